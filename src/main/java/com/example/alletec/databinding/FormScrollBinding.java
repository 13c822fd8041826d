/*
 * Binds the form_scroll layout. inflate creates the view tree, and bind checks that nine required
 * children exist, then passes them with the NestedScrollView root to the constructor. The
 * constructor also looks up btnSubmit on its own, outside bind's checks, so that field may be null
 * while every other field is non-null. A missing required child stops binding with a
 * NullPointerException that names the first absent id.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormScrollBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText urlInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout urlLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView hintText;

  /**
   * Unlike the annotated fields, this one has no non-null guarantee: findViewById returns null
   * when the tree has no view with the btnSubmit id, so callers should check it before use.
   */
  public final TextView btnSubmit;

  public FormScrollBinding(@NonNull NestedScrollView scrollView, @NonNull TextView errorText,
      @NonNull TextInputEditText nameInput, @NonNull TextInputEditText urlInput,
      @NonNull TextInputEditText passwordInput, @NonNull AppCompatImageView iconImage,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout urlLayout,
      @NonNull TextInputLayout passwordLayout, @NonNull TextView hintText) {
    this.scrollView = scrollView;
    this.errorText = errorText;
    this.nameInput = nameInput;
    this.urlInput = urlInput;
    this.passwordInput = passwordInput;
    this.iconImage = iconImage;
    this.nameLayout = nameLayout;
    this.urlLayout = urlLayout;
    this.passwordLayout = passwordLayout;
    this.hintText = hintText;
    // Looked up through the scroll view after the other fields are set. findViewById also checks
    // the root itself, so the search covers the whole tree.
    this.btnSubmit = scrollView.findViewById(com.example.alletec.R.id.btnSubmit);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return scrollView;
  }

  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false and then added by hand, so bind receives the layout's own
    // root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.form_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScrollBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each step writes its id before searching, so a break leaves id set to the first missing
    // view. For example, a layout without url_input exits right after name_input succeeds, and the
    // later lookups are skipped.
    missingId: {
      id = AppResources.ViewIds.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = AppResources.ViewIds.url_input;
      TextInputEditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      id = AppResources.ViewIds.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.url_layout;
      TextInputLayout urlLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is not looked up by id; it must be a NestedScrollView, or the cast throws
      // ClassCastException.
      return new FormScrollBinding((NestedScrollView) rootView, errorText, nameInput, urlInput,
          passwordInput, iconImage, nameLayout, urlLayout, passwordLayout, hintText);
    }
    // getResourceName supplies the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
