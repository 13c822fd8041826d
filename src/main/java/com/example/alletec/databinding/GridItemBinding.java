/*
 * Declares the base binding for the grid_item layout, holding three frame, image and label groups
 * numbered one to three. Subclasses such as ChannelTileBinding locate the views and pass them to
 * the constructor, which stores them in final fields. The static inflate and bind overloads all
 * default to the library's binding component and end in inflateInternal or bind for the grid_item
 * layout id, casting the result to this type.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class GridItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Each frame, image and label trio shares its number; the constructor takes the three frame and
   * image pairs first and the three labels last, so callers must keep that order.
   */
  @androidx.annotation.NonNull
  public final FrameLayout frameOne;

  @androidx.annotation.NonNull
  public final ImageView imageOne;

  @androidx.annotation.NonNull
  public final FrameLayout frameTwo;

  @androidx.annotation.NonNull
  public final ImageView imageTwo;

  @androidx.annotation.NonNull
  public final FrameLayout frameThree;

  @androidx.annotation.NonNull
  public final ImageView imageThree;

  @androidx.annotation.NonNull
  public final TextView labelOne;

  @androidx.annotation.NonNull
  public final TextView labelTwo;

  @androidx.annotation.NonNull
  public final TextView labelThree;

  public GridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, ImageView imageOne, FrameLayout frameTwo, ImageView imageTwo,
      FrameLayout frameThree, ImageView imageThree, TextView labelOne, TextView labelTwo,
      TextView labelThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.imageOne = imageOne;
    this.frameTwo = frameTwo;
    this.imageTwo = imageTwo;
    this.frameThree = frameThree;
    this.imageThree = imageThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  @androidx.annotation.NonNull
  public static GridItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null parent and no attachment, so the
    // returned root carries no layout params from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static GridItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GridItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.grid_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GridItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.grid_item, null, false, component);
  }

  public static GridItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Works on a view already inflated from grid_item; the library builds or looks up the binding
    // for it and the cast narrows the result to this type.
    return (GridItemBinding)bind(component, view, com.example.alletec.AppResources.LayoutIds.grid_item);
  }
}
