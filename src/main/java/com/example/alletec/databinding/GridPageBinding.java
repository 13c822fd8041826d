/*
 * Base binding for the grid_page layout that stores a header view, two text views and two
 * VerticalGridViews. Its static factories bind or inflate that layout through ViewDataBinding and
 * cast the result. GridListBinding extends it and supplies the views from its slot array. The
 * factories without a component fetch DataBindingUtil's default component and forward to their
 * counterparts that take one.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import com.example.alletec.AppResources;

public abstract class GridPageBinding extends androidx.databinding.ViewDataBinding{

  @androidx.annotation.NonNull
  public final View headerView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final VerticalGridView leftGrid;

  @androidx.annotation.NonNull
  public final VerticalGridView rightGrid;

  /**
   * Stores the views exactly as passed, with no lookup or check; subclasses must pass the five
   * views in this parameter order.
   */
  public GridPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, TextView titleText, TextView subtitleText, VerticalGridView leftGrid,
      VerticalGridView rightGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftGrid = leftGrid;
    this.rightGrid = rightGrid;
  }

  public static GridPageBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridPageBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Throws ClassCastException if the binding produced for view is not a GridPageBinding, for
    // example when view was inflated from a different layout.
    return (GridPageBinding) bind(bindingComponent, view, AppResources.LayoutIds.grid_page);
  }

  @androidx.annotation.NonNull
  public static GridPageBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static GridPageBinding inflateIntoGroup(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false still uses a non-null root for
    // layout params.
    return inflateIntoGroupWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GridPageBinding inflateIntoGroupWith(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (GridPageBinding) inflateInternal(inflater, AppResources.LayoutIds.grid_page, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GridPageBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A null parent means the root gets no layout params from a container.
    return (GridPageBinding) inflateInternal(inflater, AppResources.LayoutIds.grid_page, null, false, bindingComponent);
  }
}
