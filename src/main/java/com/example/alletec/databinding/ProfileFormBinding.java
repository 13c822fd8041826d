/*
 * Declares typed, final references to the views of a profile form with name, email and password
 * inputs. It also provides static entry points that inflate that layout or wrap one already
 * inflated. The class is abstract: every path goes through ViewDataBinding, which builds the
 * concrete subclass for the layout id. The overloads without a component fill in DataBindingUtil's
 * default one.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileFormBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatTextView titleLabel;

  @androidx.annotation.NonNull
  public final AppCompatTextView nameLabel;

  @androidx.annotation.NonNull
  public final AppCompatTextView emailLabel;

  @androidx.annotation.NonNull
  public final AppCompatTextView passwordLabel;

  /**
   * The entered text is read from these TextInputEditText fields, while hints and error messages
   * are shown through the matching TextInputLayout fields below.
   */
  @androidx.annotation.NonNull
  public final TextInputEditText nameInput;

  @androidx.annotation.NonNull
  public final TextInputEditText emailInput;

  @androidx.annotation.NonNull
  public final TextInputEditText passwordInput;

  @androidx.annotation.NonNull
  public final LinearLayout formContainer;

  @androidx.annotation.NonNull
  public final ConstraintLayout formLayout;

  @androidx.annotation.NonNull
  public final LinearLayout buttonLayout;

  @androidx.annotation.NonNull
  public final ImageView showPasswordIcon;

  @androidx.annotation.NonNull
  public final ImageView clearIcon;

  @androidx.annotation.NonNull
  public final TextView submitText;

  @androidx.annotation.NonNull
  public final AppCompatTextView cancelLabel;

  /**
   * The three input layouts share one type, as do the three inputs, so constructor argument order
   * is the only thing keeping the name, email and password views apart.
   */
  @androidx.annotation.NonNull
  public final TextInputLayout nameInputLayout;

  @androidx.annotation.NonNull
  public final TextInputLayout emailInputLayout;

  @androidx.annotation.NonNull
  public final TextInputLayout passwordInputLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView footerLabel;

  @androidx.annotation.NonNull
  public final TextView errorText;

  /**
   * The three leading parameters go to ViewDataBinding. The rest are stored as given without null
   * checks, so the NonNull marks depend on the caller.
   */
  public ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleLabel, AppCompatTextView nameLabel, AppCompatTextView emailLabel,
      AppCompatTextView passwordLabel, TextInputEditText nameInput, TextInputEditText emailInput,
      TextInputEditText passwordInput, LinearLayout formContainer, ConstraintLayout formLayout,
      LinearLayout buttonLayout, ImageView showPasswordIcon, ImageView clearIcon, TextView submitText,
      AppCompatTextView cancelLabel, TextInputLayout nameInputLayout,
      TextInputLayout emailInputLayout, TextInputLayout passwordInputLayout,
      AppCompatTextView footerLabel, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.nameLabel = nameLabel;
    this.emailLabel = emailLabel;
    this.passwordLabel = passwordLabel;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.formContainer = formContainer;
    this.formLayout = formLayout;
    this.buttonLayout = buttonLayout;
    this.showPasswordIcon = showPasswordIcon;
    this.clearIcon = clearIcon;
    this.submitText = submitText;
    this.cancelLabel = cancelLabel;
    this.nameInputLayout = nameInputLayout;
    this.emailInputLayout = emailInputLayout;
    this.passwordInputLayout = passwordInputLayout;
    this.footerLabel = footerLabel;
    this.errorText = errorText;
  }

  @androidx.annotation.NonNull
  public static ProfileFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProfileFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal is reached unqualified because this class extends ViewDataBinding. It
    // inflates without a parent or attachment, and the cast assumes the mapped binding class
    // extends ProfileFormBinding.
    return (ProfileFormBinding) inflateInternal(inflater,
        com.example.alletec.AppResources.LayoutIds.profile_form, null, false, component);
  }

  @androidx.annotation.NonNull
  public static ProfileFormBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent; a non-null parent also supplies the
    // root's layout params either way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProfileFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    return (ProfileFormBinding) inflateInternal(inflater,
        com.example.alletec.AppResources.LayoutIds.profile_form, parent, attachToParent, component);
  }

  public static ProfileFormBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFormBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int), not to the overload above,
    // because the argument order and the int layout id differ.
    return (ProfileFormBinding) bind(component, view, com.example.alletec.AppResources.LayoutIds.profile_form);
  }
}
