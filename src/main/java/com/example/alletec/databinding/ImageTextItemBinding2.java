/*
 * Base binding for the image_text_item layout that stores an icon, the row's ConstraintLayout, two
 * text views and two dividers. Its static factories either bind an existing tree or inflate the
 * layout through ViewDataBinding. Each factory without a component fetches DataBindingUtil's
 * default component and delegates to the variant that takes one. Results are cast to this abstract
 * type, so the object returned is whatever subclass data binding creates for the layout.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.alletec.AppResources;

public abstract class ImageTextItemBinding2 extends androidx.databinding.ViewDataBinding{

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  /**
   * Stored like any other view; getRoot from ViewDataBinding returns the _root given to the
   * constructor, not this field.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final View topDivider;

  @androidx.annotation.NonNull
  public final View bottomDivider;

  /**
   * Nothing is looked up or checked here; each argument is stored as given, and _localFieldCount
   * only goes to the base class.
   */
  public ImageTextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
      View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public static ImageTextItemBinding2 bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextItemBinding2 bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A view inflated from a different layout yields a binding of another type, and the cast
    // throws ClassCastException.
    return (ImageTextItemBinding2) bind(bindingComponent, view, AppResources.LayoutIds.image_text_item);
  }

  @androidx.annotation.NonNull
  public static ImageTextItemBinding2 inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ImageTextItemBinding2 inflateIntoGroup(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false a non-null root still supplies layout params; with true the tree is
    // also added to root.
    return inflateIntoGroupWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ImageTextItemBinding2 inflateIntoGroupWith(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ImageTextItemBinding2) inflateInternal(inflater, AppResources.LayoutIds.image_text_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ImageTextItemBinding2 inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ImageTextItemBinding2) inflateInternal(inflater, AppResources.LayoutIds.image_text_item, null, false, bindingComponent);
  }
}
