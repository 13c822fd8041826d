/*
 * Binds R.layout.info_dialog to a button, a FrameLayout container and two AppCompatTextView
 * labels. The short inflate and bindView overloads only add DataBindingUtil's default component
 * and forward to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The subclass that locates the views is built by that
 * machinery, so callers use only the static factories and then read the public fields.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;
import android.widget.TextView;

public abstract class InfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public final TextView okButton;

  public InfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, FrameLayout frameContainer, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    // Fields are assigned only after the superclass constructor has stored the component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.okButton = _root.findViewById(R.id.okButton);
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false gives the new views correct layout
    // parameters without adding them to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.info_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached, and the caller must add getRoot() to a parent before it shows.
    return ViewDataBinding.inflateInternal(inflater, R.layout.info_dialog, null, false, component);
  }

  public static InfoDialogBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoDialogBinding bindView(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for info_dialog, so a view inflated from any other
    // layout cannot be cast to this type.
    return (InfoDialogBinding)ViewDataBinding.bind(component, view, R.layout.info_dialog);
  }
}
