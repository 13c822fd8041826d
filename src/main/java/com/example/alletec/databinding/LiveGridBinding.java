/*
 * Declares the data-binding handle for the live_grid layout, exposing its root ConstraintLayout
 * and the channel grid. The class is abstract: inflate and bind delegate to ViewDataBinding, which
 * resolves the layout id through the data binding mapper to a concrete implementation, and the
 * result is cast to this type. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.AppResources;
import com.alletec.player.customviews.LiveHorizontalGridView;

public abstract class LiveGridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LiveHorizontalGridView channelGrid;

  public LiveGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LiveHorizontalGridView channelGrid) {
    // The root and _localFieldCount go to ViewDataBinding, which uses the count to size its
    // tracking of observed fields for the layout's variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.channelGrid = channelGrid;
  }

  @NonNull
  public static LiveGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, passing the given component through to the
    // library.
    return ViewDataBinding.<LiveGridBinding>inflateInternal(inflater, AppResources.LayoutIds.live_grid, null, false, component);
  }

  @NonNull
  public static LiveGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Data binding binds to the inflated layout's root even when attachToRoot adds it to root.
    return ViewDataBinding.<LiveGridBinding>inflateInternal(inflater, AppResources.LayoutIds.live_grid, root, attachToRoot, component);
  }

  public static LiveGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view tree that was already inflated from live_grid, instead of
    // inflating a new one.
    return (LiveGridBinding)bind(component, view, AppResources.LayoutIds.live_grid);
  }
}
