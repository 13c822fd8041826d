/*
 * Declares the data-binding view holder for the browse_frame layout. It exposes a divider, an
 * overlay, a leanback BrowseFrameLayout and a nested ChannelItemBinding2 for the content area.
 * Every inflate and bind overload ends in the ViewDataBinding helpers with R.layout.browse_frame,
 * and the library uses that layout id to build the concrete subclass, which fills these final
 * fields through the constructor. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;

import com.example.alletec.R;

public abstract class BrowseFrameBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final BrowseFrameLayout browseFrame;

  @NonNull
  public final View overlay;

  @NonNull
  public final ChannelItemBinding2 contentBinding;

  /**
   * The parameter order (frame, divider, overlay, content) differs from the field order above, so
   * subclasses must pass views in exactly this order.
   */
  public BrowseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrowseFrameLayout browseFrame, View divider, View overlay,
      ChannelItemBinding2 contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseFrame = browseFrame;
    this.divider = divider;
    this.overlay = overlay;
    this.contentBinding = contentBinding;
  }

  @NonNull
  public static BrowseFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrowseFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null, in which case the inflated tree is returned without being attached to
    // anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BrowseFrameBinding)inflateInternal(inflater, R.layout.browse_frame, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrowseFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BrowseFrameBinding)inflateInternal(inflater, R.layout.browse_frame, null, false, component);
  }

  public static BrowseFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowseFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from browse_frame, because the layout id decides which binding class the
    // library creates for it.
    return (BrowseFrameBinding)bind(component, view, R.layout.browse_frame);
  }
}
