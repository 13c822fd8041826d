/*
 * Declares the data-binding class for the login_form layout, with seven view fields and static
 * factories that hand all inflation and binding to ViewDataBinding. Because the class is abstract,
 * the factories return whatever instance ViewDataBinding produces for LayoutIds.login_form, typed
 * as this class. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal or
 * ViewDataBinding.bind.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.AppResources.LayoutIds;
import com.google.android.material.textfield.TextInputEditText;

public abstract class LoginFormBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayoutCompat formLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView titleText;

  public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, TextInputEditText inputField,
      FrameLayout container, LinearLayoutCompat formLayout, TextView errorText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.inputField = inputField;
    this.container = container;
    this.formLayout = formLayout;
    this.errorText = errorText;
    this.titleText = titleText;
  }

  /**
   * Routes through the component overload with the default component, which inflates without a
   * parent and without attaching.
   */
  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when it is given, and attachToRoot decides whether the inflated
    // view is added to it.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.login_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.login_form, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component and the login_form layout
   * id.
   */
  public static LoginFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding the view belongs to.
    return ViewDataBinding.bind(component, view, LayoutIds.login_form);
  }
}
