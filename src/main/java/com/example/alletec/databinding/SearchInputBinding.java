/*
 * Declares the data-binding holder for the search_input layout. It exposes a divider, an icon, two
 * TextInputLayout and TextInputEditText pairs and three text views as public final fields. The
 * concrete subclass fills these fields through the constructor. All inflate and bind overloads
 * route to ViewDataBinding's helpers with R.layout.search_input, and the ones without a component
 * use DataBindingUtil's default component. After inflate or bind, callers reach the views through
 * the fields without any lookup of their own.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchInputBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Subclasses must pass views in exactly this order. Each of the nine view arguments is stored in
   * the field of the same name, so swapping two of the same type would compile but bind the wrong
   * views.
   */
  public SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView iconView, TextInputEditText emailInput,
      TextInputEditText passwordInput, TextView helperText, TextView errorText, TextView titleText,
      TextInputLayout emailLayout, TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconView = iconView;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.helperText = helperText;
    this.errorText = errorText;
    this.titleText = titleText;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null, in which case the result is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library building a SearchInputBinding subclass for
    // R.layout.search_input, and the views join root only when attachToRoot is true.
    return (SearchInputBinding)inflateInternal(inflater, R.layout.search_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above with no root, so the returned tree is always detached.
    return (SearchInputBinding)inflateInternal(inflater, R.layout.search_input, null, false, component);
  }

  public static SearchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must come from search_input because the layout id
    // chooses which binding class the library creates.
    return (SearchInputBinding)bind(component, view, R.layout.search_input);
  }
}
