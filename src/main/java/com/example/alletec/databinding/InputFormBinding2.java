/*
 * Holds the typed fields of the LayoutIds.inputForm2 layout: title, subtitle and label texts, five
 * text inputs each with its own TextInputLayout, and two buttons found by id. The static
 * inflateLayout and bindView route through ViewDataBinding with that layout id, using
 * DataBindingUtil's default component unless a component is passed. A subclass supplies the views
 * through the constructor; ScrollInputFormBindingImpl fills them from its id-to-slot map.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.AppResources.LayoutIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.TextView;

/**
 * Data-binding base for LayoutIds.inputForm2. It holds a title, a subtitle, a label and five input
 * fields, each paired with its own layout field, e.g. portInput with portLayout.
 */
public abstract class InputFormBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText urlInput;

  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText portInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout urlLayout;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout portLayout;

  /**
   * Not passed in by subclasses: the constructor looks it up by id on the root, so it is null when
   * the layout lacks that id. The same applies to btnSubmit.
   */
  public final TextView btnAppLogin;
  public final TextView btnSubmit;

  /**
   * The parameter order is title, subtitle, the five inputs, then the layouts, with labelView
   * between usernameLayout and passwordLayout. A subclass must pass views in exactly this order.
   * Neighbouring parameters share a type, so a swap still compiles.
   */
  public InputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView subtitleView, TextInputEditText nameInput,
      TextInputEditText urlInput, TextInputEditText usernameInput, TextInputEditText passwordInput,
      TextInputEditText portInput, TextInputLayout nameLayout, TextInputLayout urlLayout,
      TextInputLayout usernameLayout, AppCompatTextView labelView, TextInputLayout passwordLayout,
      TextInputLayout portLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.nameInput = nameInput;
    this.urlInput = urlInput;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.portInput = portInput;
    this.nameLayout = nameLayout;
    this.urlLayout = urlLayout;
    this.usernameLayout = usernameLayout;
    this.labelView = labelView;
    this.passwordLayout = passwordLayout;
    this.portLayout = portLayout;
    // Runs after the supplied fields are set and searches the whole tree under _root, not just its
    // direct children.
    this.btnAppLogin = _root.findViewById(com.example.alletec.R.id.btnAppLogin);
    this.btnSubmit = _root.findViewById(com.example.alletec.R.id.btnSubmit);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static InputFormBinding2 inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a root and attachToRoot false, the root only supplies layout params to the inflated view.
   */
  @NonNull
  public static InputFormBinding2 inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputFormBinding2 inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are the only place LayoutIds.inputForm2 is applied; the
    // non-deprecated overloads route through them, and the component may be null.
    return ViewDataBinding.<InputFormBinding2>inflateInternal(inflater, LayoutIds.inputForm2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InputFormBinding2 inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputFormBinding2>inflateInternal(inflater, LayoutIds.inputForm2, null, false, component);
  }

  /**
   * Uses the default component. The view must come from LayoutIds.inputForm2 for
   * ViewDataBinding.bind to resolve this binding.
   */
  public static InputFormBinding2 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is passed through unchanged.
   */
  @Deprecated
  public static InputFormBinding2 bindView(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<InputFormBinding2>bind(component, view, LayoutIds.inputForm2);
  }
}
