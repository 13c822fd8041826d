/*
 * Holds typed references to the views of the horizontal_grid layout so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind, which looks up the
 * required grid and title views by id. If one is absent, bind throws with that id's resource name.
 * The constructor then fills one more field, hgvHomeRow, with a plain findViewById on the root, so
 * that field is never checked and stays null when the layout has no such id.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;

public final class HorizontalGridBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ConstraintLayout layout;

  @androidx.annotation.NonNull
  public final HorizontalGridView gridView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Carries no NonNull mark because findViewById returns null when the root holds no view with
   * this id.
   */
  public final HorizontalGridView hgvHomeRow;

  public HorizontalGridBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull ConstraintLayout layout,
      @androidx.annotation.NonNull HorizontalGridView gridView, @androidx.annotation.NonNull TextView titleText) {
    this.root = root;
    this.layout = layout;
    this.gridView = gridView;
    this.titleText = titleText;
    this.hgvHomeRow = root.findViewById(com.example.alletec.R.id.hgvHomeRow);
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static HorizontalGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HorizontalGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root rather than
    // the parent; the addView below attaches it only when the caller asks.
    View root = inflater.inflate(com.example.alletec.AppResources.LayoutIds.horizontal_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HorizontalGridBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // before any child is looked up.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = com.example.alletec.AppResources.ViewIds.horizontal_grid_view;
      HorizontalGridView gridView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = com.example.alletec.AppResources.ViewIds.grid_title_text;
      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new HorizontalGridBinding((ConstraintLayout) rootView, layout, gridView, titleText);
    }
    // id still holds the last id tried, so the message names the first required view that was not
    // found, for example grid_title_text when the grid was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
