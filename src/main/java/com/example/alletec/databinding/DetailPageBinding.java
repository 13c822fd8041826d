/*
 * Holds typed references to the views of the detail_page layout so callers reach them without
 * findViewById, and offers static factories that either bind an existing view tree or inflate the
 * layout. Each factory without a component argument fetches DataBindingUtil's default component
 * and delegates to its counterpart that takes one. That counterpart calls ViewDataBinding.bind or
 * inflateInternal with the detail_page layout id and casts the result. The class is abstract, so
 * the object returned is whatever subclass data binding creates for that layout, and its
 * constructor only stores views that were already found.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.example.alletec.AppResources;

public abstract class DetailPageBinding extends androidx.databinding.ViewDataBinding{

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final TextView durationText;

  @androidx.annotation.NonNull
  public final TextView infoText;

  @androidx.annotation.NonNull
  public final TextView descriptionText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final ConstraintLayout headerLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling
   * headerGroup shows or hides those members together without a wrapping container.
   */
  @androidx.annotation.NonNull
  public final Group headerGroup;

  @androidx.annotation.NonNull
  public final Group detailGroup;

  @androidx.annotation.NonNull
  public final Group actionGroup;

  @androidx.annotation.NonNull
  public final ImageView posterImage;

  @androidx.annotation.NonNull
  public final ImageView backgroundImage;

  @androidx.annotation.NonNull
  public final ImageView logoImage;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final ImageView thumbnailImage;

  @androidx.annotation.NonNull
  public final ImageView favoriteImage;

  @androidx.annotation.NonNull
  public final ImageView playImage;

  /**
   * Holds a CardBinding rather than a view, so the views it wraps are reached through this object
   * and not through fields of this class.
   */
  @androidx.annotation.NonNull
  public final CardBinding progressView;

  @androidx.annotation.NonNull
  public final LinearLayout rowLayout;

  @androidx.annotation.NonNull
  public final LinearLayout columnLayout;

  @androidx.annotation.NonNull
  public final LinearLayout leftLayout;

  @androidx.annotation.NonNull
  public final LinearLayout rightLayout;

  @androidx.annotation.NonNull
  public final LinearLayout centerLayout;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  @androidx.annotation.NonNull
  public final LinearLayout toolbarLayout;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final View topDivider;

  @androidx.annotation.NonNull
  public final View bottomDivider;

  @androidx.annotation.NonNull
  public final View overlayView;

  @androidx.annotation.NonNull
  public final View shadowView;

  @androidx.annotation.NonNull
  public final View selectionView;

  @androidx.annotation.NonNull
  public final View touchView;

  /**
   * Every view argument is stored unchanged, with no lookup or null check here, so the NonNull
   * annotations describe what the caller must supply and a null passed in stays null.
   */
  public DetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView timeText, TextView durationText,
      TextView infoText, TextView descriptionText, TextView statusText,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      Group headerGroup, Group detailGroup, Group actionGroup, ImageView posterImage,
      ImageView backgroundImage, ImageView logoImage, ImageView iconImage,
      ImageView thumbnailImage, ImageView favoriteImage, ImageView playImage,
      CardBinding progressView, LinearLayout rowLayout, LinearLayout columnLayout,
      LinearLayout leftLayout, LinearLayout rightLayout, LinearLayout centerLayout,
      LinearLayout bottomLayout, LinearLayout toolbarLayout, TextView nameText, TextView valueText,
      TextView countText, View topDivider, View bottomDivider, View overlayView, View shadowView,
      View selectionView, View touchView) {
    // The component, root view and local-field count go to ViewDataBinding before any field is
    // set; the count sizes the table the base class uses to track observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.durationText = durationText;
    this.infoText = infoText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerGroup = headerGroup;
    this.detailGroup = detailGroup;
    this.actionGroup = actionGroup;
    this.posterImage = posterImage;
    this.backgroundImage = backgroundImage;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.thumbnailImage = thumbnailImage;
    this.favoriteImage = favoriteImage;
    this.playImage = playImage;
    this.progressView = progressView;
    this.rowLayout = rowLayout;
    this.columnLayout = columnLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.centerLayout = centerLayout;
    this.bottomLayout = bottomLayout;
    this.toolbarLayout = toolbarLayout;
    this.nameText = nameText;
    this.valueText = valueText;
    this.countText = countText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.overlayView = overlayView;
    this.shadowView = shadowView;
    this.selectionView = selectionView;
    this.touchView = touchView;
  }

  /**
   * The view must be the root of an inflated detail_page tree; the cast in bindViewWithComponent
   * throws ClassCastException if the binding produced for it is not a DetailPageBinding.
   */
  public static DetailPageBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailPageBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // bindingComponent may be null and is forwarded as is along with the detail_page layout id.
    return (DetailPageBinding) bind(bindingComponent, view, AppResources.LayoutIds.detail_page);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout params from a container and the
   * caller must add it to one.
   */
  @androidx.annotation.NonNull
  public static DetailPageBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root lets the inflater build layout params from it even when attachToRoot is false;
   * with attachToRoot true the inflated tree is also added to root.
   */
  @androidx.annotation.NonNull
  public static DetailPageBinding inflateIntoGroup(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateIntoGroupWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DetailPageBinding inflateIntoGroupWith(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (DetailPageBinding) inflateInternal(inflater, AppResources.LayoutIds.detail_page, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DetailPageBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Same path as inflateIntoGroupWith with root null and attachToRoot false, which is where
    // inflateView ends up.
    return (DetailPageBinding) inflateInternal(inflater, AppResources.LayoutIds.detail_page, null, false, bindingComponent);
  }
}
