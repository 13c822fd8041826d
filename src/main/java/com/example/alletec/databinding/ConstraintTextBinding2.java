/*
 * Gives typed access to a layout made of a ConstraintLayout root, a separator view and a title
 * text view, built on the data-binding base class. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the constraintText layout id, so
 * the library supplies the concrete subclass. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.AppResources;

public abstract class ConstraintTextBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The three views are stored as given, without checks. In the implementing class, rootLayout
   * receives slot 0 of the mapped views, which is the root itself.
   */
  public ConstraintTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View separatorView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
    this.titleText = titleText;
  }

  @NonNull
  public static ConstraintTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConstraintTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConstraintTextBinding2>inflateInternal(inflater, AppResources.LayoutIds.constraintText, null, false, component);
  }

  @NonNull
  public static ConstraintTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters during
    // inflation, and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConstraintTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConstraintTextBinding2>inflateInternal(inflater, AppResources.LayoutIds.constraintText, root, attachToRoot, component);
  }

  public static ConstraintTextBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintTextBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the constraintText layout.
    return (ConstraintTextBinding2)bind(component, view, AppResources.LayoutIds.constraintText);
  }
}
