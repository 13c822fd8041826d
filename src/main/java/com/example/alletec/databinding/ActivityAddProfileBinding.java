/*
 * Declares the data-binding type for the activity_add_profile layout. It exposes text views, a
 * text input, an avatar image, button and footer rows, a loading animation, an empty-state
 * container, a checkbox and message texts as final fields. Construction goes through
 * ViewDataBinding.inflateInternal or bind with this layout ID, which return the implementation
 * registered for it. The overloads without a component argument supply DataBindingUtil's default
 * component before delegating. Because the class is abstract, rebinding and any variables belong
 * to that implementation.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.alletec.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityAddProfileBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ConstraintLayout emptyStateView;

  @NonNull
  public final AppCompatCheckBox rememberCheckBox;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final MaterialTextView hintText;

  public final LottieAnimationView avatarAnimation;
  public final TextView chooseImageButton;
  public final ImageView clearNameButton;
  public final FrameLayout imageContainer;
  public final EditText nameField;
  public final AppCompatCheckBox pinCheckBox;
  public final ImageView profileImage;
  public final TextView saveButton;

  /**
   * Each view argument is stored by position, so the subclass must pass them in exactly this
   * order. The super call registers the root and the number of observed local fields before the
   * fields are set.
   */
  public ActivityAddProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, TextInputEditText searchInput,
      ShapeableImageView avatarImage, LinearLayout buttonRow, ConstraintLayout contentContainer,
      LinearLayout footerRow, LottieAnimationView loadingAnimation, ConstraintLayout emptyStateView,
      AppCompatCheckBox rememberCheckBox, MaterialTextView errorText, MaterialTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.searchInput = searchInput;
    this.avatarImage = avatarImage;
    this.buttonRow = buttonRow;
    this.contentContainer = contentContainer;
    this.footerRow = footerRow;
    this.loadingAnimation = loadingAnimation;
    this.emptyStateView = emptyStateView;
    this.rememberCheckBox = rememberCheckBox;
    this.errorText = errorText;
    this.hintText = hintText;
    this.avatarAnimation = _root.findViewById(R.id.avatarAnimation);
    this.chooseImageButton = _root.findViewById(R.id.chooseImageButton);
    this.clearNameButton = _root.findViewById(R.id.clearNameButton);
    this.imageContainer = _root.findViewById(R.id.imageContainer);
    this.nameField = _root.findViewById(R.id.nameField);
    this.pinCheckBox = _root.findViewById(R.id.pinCheckBox);
    this.profileImage = _root.findViewById(R.id.profileImage);
    this.saveButton = _root.findViewById(R.id.saveButton);
  }

  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_add_profile tells the mapper which implementation to create. When
    // attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, attachToRoot false, so layout params are not resolved until
    // the caller attaches getRoot().
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_profile, null, false, component);
  }

  public static ActivityAddProfileBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper wraps view with the implementation for activity_add_profile, and the result is
    // cast to this type.
    return (ActivityAddProfileBinding) bind(component, view, R.layout.activity_add_profile);
  }
}
