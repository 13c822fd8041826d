/*
 * Gives typed access to the views of R.layout.player_controls4: an included card layout held as its
 * own CardBinding, a FrameLayout, and the ConstraintLayout root. Every inflate overload fills in
 * the default binding component and ends in ViewDataBinding.inflateInternal, while bindView wraps
 * a view that is already inflated through ViewDataBinding.bind. A concrete subclass finds the
 * actual views and hands them to the constructor, so the three fields are fixed once construction
 * returns.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;

public abstract class PlayerControlsBinding4 extends ViewDataBinding {
  @NonNull
  public final CardBinding includedLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  public PlayerControlsBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CardBinding includedLayout, FrameLayout frameContainer, ConstraintLayout rootLayout) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.frameContainer = frameContainer;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static PlayerControlsBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerControlsBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerControlsBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated tree is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.player_controls4, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlayerControlsBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.player_controls4, null, false, component);
  }

  public static PlayerControlsBinding4 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerControlsBinding4 bindView(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated player_controls layout for the binding to resolve
    // to this type and the cast to hold.
    return (PlayerControlsBinding4)ViewDataBinding.bind(component, view, R.layout.player_controls4);
  }
}
