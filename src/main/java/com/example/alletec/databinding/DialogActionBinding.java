/*
 * Declares the typed view fields of the action dialog layout and the static ways to get one:
 * inflating LayoutIds.dialogAction, or binding a view that is already inflated. The non-deprecated
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones. Those
 * call ViewDataBinding's inflateInternal or bind with the layout id. A concrete subclass
 * constructor supplies the fields.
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

public abstract class DialogActionBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayoutCompat buttonBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable local fields the binding
   * tracks. The view fields are stored as given, with no null checks here.
   */
  public DialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, TextInputEditText inputField, FrameLayout container,
      LinearLayoutCompat buttonBar, TextView titleView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.inputField = inputField;
    this.container = container;
    this.buttonBar = buttonBar;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  /**
   * Goes through the two-argument overload, so the layout is inflated with no parent and is not
   * attached.
   */
  @NonNull
  public static DialogActionBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a root and attachToRoot false, the root only supplies layout params and the view is not
   * added.
   */
  @NonNull
  public static DialogActionBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActionBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActionBinding>inflateInternal(inflater, LayoutIds.dialogAction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogActionBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActionBinding>inflateInternal(inflater, LayoutIds.dialogAction, null, false, component);
  }

  /**
   * Uses the default component. The binding is resolved through LayoutIds.dialogAction, so the
   * view must come from that layout.
   */
  public static DialogActionBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActionBinding>bind(component, view, LayoutIds.dialogAction);
  }
}
