/*
 * Declares the base binding for the dialog_buttons layout: two buttons, a close icon, a container,
 * and title and message text, all final and set once in the constructor. The static inflate and
 * bind methods funnel through the overloads that take a component, filling in the library's
 * default binding component when none is given. They end in the library calls that create the
 * binding for the dialog_buttons layout id.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class DialogButtonsBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final Button positiveButton;

  @androidx.annotation.NonNull
  public final Button negativeButton;

  @androidx.annotation.NonNull
  public final AppCompatImageView closeIcon;

  @androidx.annotation.NonNull
  public final FrameLayout buttonContainer;

  @androidx.annotation.NonNull
  public final TextView messageText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton, AppCompatImageView closeIcon,
      FrameLayout buttonContainer, TextView messageText, TextView titleText) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its per-field observer storage
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.closeIcon = closeIcon;
    this.buttonContainer = buttonContainer;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static DialogButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with the default component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.dialog_buttons, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with false means the root gets no layout params from a container, and the
    // caller must add the view somewhere itself.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.dialog_buttons, null, false, component);
  }

  public static DialogButtonsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogButtonsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The result is cast to this type, so this only works for a view whose layout maps to a
    // subclass of this binding.
    return (DialogButtonsBinding)bind(component, view, com.example.alletec.AppResources.LayoutIds.dialog_buttons);
  }
}
