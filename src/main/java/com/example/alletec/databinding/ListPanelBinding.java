/*
 * Gives typed access to the views of an inflated list_panel layout, whose root is a LinearLayout
 * holding a header, a divider, a leanback VerticalGridView and a list of five text views. inflate
 * creates the tree, attaches it to a parent if asked, and calls bindView. bindView looks up nine
 * children in a fixed order and passes them with the cast root to the constructor. All ten fields
 * are required. The first child that cannot be found ends binding with a NullPointerException
 * naming its resource, so no partly built binding is returned.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;

public final class ListPanelBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Not looked up by ID: it is the view passed to bindView, cast to LinearLayout, and it is also
   * what getRoot returns.
   */
  @androidx.annotation.NonNull
  public final LinearLayout rootList;

  /**
   * Typed as plain View, so any widget type with the panel_divider ID satisfies the lookup.
   */
  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final TextView headerText;

  @androidx.annotation.NonNull
  public final VerticalGridView gridView;

  @androidx.annotation.NonNull
  public final LinearLayout contentList;

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  @androidx.annotation.NonNull
  public final TextView fourthText;

  @androidx.annotation.NonNull
  public final TextView fifthText;

  public ListPanelBinding(@androidx.annotation.NonNull final LinearLayout rootList,
      @androidx.annotation.NonNull final View divider, @androidx.annotation.NonNull final TextView headerText,
      @androidx.annotation.NonNull final VerticalGridView gridView, @androidx.annotation.NonNull final LinearLayout contentList,
      @androidx.annotation.NonNull final TextView firstText, @androidx.annotation.NonNull final TextView secondText,
      @androidx.annotation.NonNull final TextView thirdText, @androidx.annotation.NonNull final TextView fourthText,
      @androidx.annotation.NonNull final TextView fifthText) {
    this.rootList = rootList;
    this.divider = divider;
    this.headerText = headerText;
    this.gridView = gridView;
    this.contentList = contentList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootList;
  }

  @androidx.annotation.NonNull
  public static ListPanelBinding bindView(@androidx.annotation.NonNull final View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup so that, on a break, it names the view that failed.
    // Example: divider and header found, grid missing, so id is R.id.panel_grid_view when control
    // leaves the block and the six later lookups are skipped.
    missingId: {
      id = R.id.panel_divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.panel_header_text;
      final TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.panel_grid_view;
      final VerticalGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.panel_content_list;
      final LinearLayout contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.panel_first_text;
      final TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.panel_second_text;
      final TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.panel_third_text;
      final TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.panel_fourth_text;
      final TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.panel_fifth_text;
      final TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bindView is not a LinearLayout,
      // even when every child was found.
      return new ListPanelBinding((LinearLayout) rootView, divider, headerText, gridView, contentList, firstText,
          secondText, thirdText, fourthText, fifthText);
    }
    // Reached only by a break, and getResourceName turns the numeric ID into its package:type/name
    // form for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static ListPanelBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ListPanelBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach is false here so inflate returns the panel's own root rather than the parent, which
    // bindView needs for its lookups and cast.
    final View root = inflater.inflate(R.layout.list_panel, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }
}
