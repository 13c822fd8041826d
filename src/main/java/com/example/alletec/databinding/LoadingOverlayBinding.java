/*
 * Declares the base binding for the loading_overlay layout, holding an icon, a root
 * ConstraintLayout, a content row, a Lottie animation view, message text and a dimming view. The
 * constructor stores the six views it is handed, then finds three more by id under the root. The
 * static inflate and bind overloads default to the library's binding component and end in
 * inflateInternal or bind for the loading_overlay layout id.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingOverlayBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final LinearLayout contentRow;

  @androidx.annotation.NonNull
  public final LottieAnimationView animationView;

  @androidx.annotation.NonNull
  public final TextView messageText;

  @androidx.annotation.NonNull
  public final View dimView;

  /**
   * These three carry no NonNull annotation: findViewById returns null when the root has no view
   * with that id, so callers must check before use.
   */
  public final ImageView imgSettingIcon;
  public final TextView txtSetting;
  public final View viewBgSettingMobile;

  public LoadingOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ConstraintLayout rootLayout, LinearLayout contentRow,
      LottieAnimationView animationView, TextView messageText, View dimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.contentRow = contentRow;
    this.animationView = animationView;
    this.messageText = messageText;
    this.dimView = dimView;
    // Each lookup searches the whole tree under _root, so it finds the first view with that id
    // even when it sits inside a nested layout.
    this.imgSettingIcon = _root.findViewById(com.example.alletec.R.id.imgSettingIcon);
    this.txtSetting = _root.findViewById(com.example.alletec.R.id.txtSetting);
    this.viewBgSettingMobile = _root.findViewById(com.example.alletec.R.id.viewBgSettingMobile);
  }

  @androidx.annotation.NonNull
  public static LoadingOverlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LoadingOverlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LoadingOverlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.loading_overlay, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LoadingOverlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with false attachment gives a detached root that the caller must add to a
    // container.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.loading_overlay, null, false, component);
  }

  public static LoadingOverlayBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingOverlayBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the library's binding for the view; this works only when the view came from
    // loading_overlay.
    return (LoadingOverlayBinding)bind(component, view, com.example.alletec.AppResources.LayoutIds.loading_overlay);
  }
}
