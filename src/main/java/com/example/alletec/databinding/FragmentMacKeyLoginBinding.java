/*
 * Declares the data-binding type for the fragment_mac_key_login layout: eight text views plus a
 * divider, held as final fields. Instances are built by ViewDataBinding.inflateInternal or bind,
 * which select the implementation class registered for this layout ID. Every public overload ends
 * in one of those two calls, supplying the default binding component when the caller gives none.
 * The class is abstract, so variable handling and rebinding live in the subclass.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;
import android.widget.LinearLayout;

public abstract class FragmentMacKeyLoginBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView genreView;

  @NonNull
  public final TextView yearView;

  @NonNull
  public final TextView ratingView;

  @NonNull
  public final TextView castView;

  @NonNull
  public final TextView directorView;

  @NonNull
  public final TextView plotView;

  @NonNull
  public final TextView runtimeView;

  @NonNull
  public final View dividerView;

  public final TextView btnMacKeySkip;
  public final TextView btnRetry;
  public final LinearLayout contentLayout;
  public final TextView txtDeviceId;
  public final TextView txtDeviceIdTitle;
  public final TextView txtDeviceKey;
  public final TextView txtDeviceKeyTitle;
  public final TextView txtSteps;

  /**
   * Fields are assigned by argument position, so the subclass decides which inflated view lands in
   * which field. The super call receives the root and the count of observed local fields.
   */
  public FragmentMacKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, TextView genreView, TextView yearView, TextView ratingView,
      TextView castView, TextView directorView, TextView plotView, TextView runtimeView,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.genreView = genreView;
    this.yearView = yearView;
    this.ratingView = ratingView;
    this.castView = castView;
    this.directorView = directorView;
    this.plotView = plotView;
    this.runtimeView = runtimeView;
    this.dividerView = dividerView;
    this.btnMacKeySkip = _root.findViewById(R.id.btnMacKeySkip);
    this.btnRetry = _root.findViewById(R.id.btnRetry);
    this.contentLayout = _root.findViewById(R.id.contentLayout);
    this.txtDeviceId = _root.findViewById(R.id.txtDeviceId);
    this.txtDeviceIdTitle = _root.findViewById(R.id.txtDeviceIdTitle);
    this.txtDeviceKey = _root.findViewById(R.id.txtDeviceKey);
    this.txtDeviceKeyTitle = _root.findViewById(R.id.txtDeviceKeyTitle);
    this.txtSteps = _root.findViewById(R.id.txtSteps);
  }

  @NonNull
  public static FragmentMacKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, giving an unattached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMacKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMacKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.fragment_mac_key_login lets the mapper choose the implementation. root and
    // attachToRoot are forwarded as given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mac_key_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMacKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must attach getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mac_key_login, null, false, component);
  }

  public static FragmentMacKeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMacKeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the implementation for this layout around the existing view, and the
    // result is cast to this type.
    return (FragmentMacKeyLoginBinding) bind(component, view, R.layout.fragment_mac_key_login);
  }
}
