/*
 * Declares the data-binding type for the announcement_dialog layout, exposing its images,
 * container, scroll view and text views as final fields. Concrete instances come only from
 * ViewDataBinding.inflateInternal or bind, which pick the implementation registered for this
 * layout. The inflate and bind overloads all lead to those two calls and fill in the default
 * binding component when none is given. Being abstract, it leaves variables, dirty tracking and
 * executeBindings to that implementation.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;

public abstract class AnnouncementDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView ratingView;

  @NonNull
  public final TextView durationView;

  public final TextView actionButton;
  public final TextView dateText;
  public final TextView descriptionText;
  public final ImageView imageAnnouncement;
  public final TextView titleText;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view arguments are
   * assigned to fields strictly by position, so a subclass must pass them in this parameter order.
   */
  public AnnouncementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView posterImage, ImageView backgroundImage, LinearLayout infoContainer,
      NestedScrollView scrollView, TextView titleView, TextView subtitleView, TextView ratingView,
      TextView durationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.backgroundImage = backgroundImage;
    this.infoContainer = infoContainer;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.ratingView = ratingView;
    this.durationView = durationView;
    this.actionButton = _root.findViewById(R.id.actionButton);
    this.dateText = _root.findViewById(R.id.dateText);
    this.descriptionText = _root.findViewById(R.id.descriptionText);
    this.imageAnnouncement = _root.findViewById(R.id.imageAnnouncement);
    this.titleText = _root.findViewById(R.id.titleText);
  }

  @NonNull
  public static AnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout ID lets the data-binding mapper build the implementation for announcement_dialog.
    // root and attachToRoot are passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.announcement_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and attachToRoot false, so the caller must add
    // getRoot() to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.announcement_dialog, null, false, component);
  }

  public static AnnouncementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the mapper which implementation to wrap around view; the result is cast
    // to this type.
    return (AnnouncementDialogBinding) bind(component, view, R.layout.announcement_dialog);
  }
}
