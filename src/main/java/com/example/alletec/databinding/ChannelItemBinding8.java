/*
 * Exposes the ten child views of R.layout.channel_item8: name, number, program title and time,
 * progress, status and duration labels, logo and favourite images, and a divider. inflate builds a
 * fresh row from the layout, while bindView attaches a binding to a row view inflated elsewhere;
 * both go through ViewDataBinding with the channel_item layout id. The constructor only stores
 * what the implementing subclass resolved, and nothing in this type sets text or images, so
 * callers fill the public fields themselves after obtaining the binding.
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

public abstract class ChannelItemBinding8 extends ViewDataBinding {
  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView channelNumber;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final TextView programTime;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final View divider;

  public ChannelItemBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelName, TextView channelNumber, ImageView channelLogo, ImageView favoriteIcon,
      TextView programTitle, TextView programTime, TextView progressLabel, TextView statusLabel,
      TextView durationLabel, View divider) {
    // The superclass must see the root and the component before any field is read through this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelName = channelName;
    this.channelNumber = channelNumber;
    this.channelLogo = channelLogo;
    this.favoriteIcon = favoriteIcon;
    this.programTitle = programTitle;
    this.programTime = programTime;
    this.progressLabel = progressLabel;
    this.statusLabel = statusLabel;
    this.durationLabel = durationLabel;
    this.divider = divider;
  }

  @NonNull
  public static ChannelItemBinding8 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChannelItemBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChannelItemBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the path every other inflate overload ends on; the component argument may be null,
    // in which case no binding component is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.channel_item8, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChannelItemBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the row gets no parent layout parameters, so those from an adapter's parent
    // are lost unless the three-argument overload is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.channel_item8, null, false, component);
  }

  public static ChannelItemBinding8 bindView(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent() returns whatever was last set as the default
    // component, and it may be null.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelItemBinding8 bindView(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a channel_item layout; bind resolves the binding class from
    // that layout id before the cast.
    return (ChannelItemBinding8)ViewDataBinding.bind(component, view, R.layout.channel_item8);
  }
}
