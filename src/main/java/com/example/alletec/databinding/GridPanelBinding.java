/*
 * Wraps the views of the LayoutIds.C layout: a VerticalGridView, three LinearLayout rows, three
 * image icons and a nested card panel. inflate produces the root and passes it to bind, which
 * finds the required children in order, wraps the panel view in a CardBinding, and throws a
 * NullPointerException naming the first id it cannot find. contentLayout is not looked up
 * separately; it is the root itself, so it and rootView are the same object. Four more views are
 * fetched in the constructor without checks.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources.LayoutIds;
import com.example.alletec.AppResources.ViewIds;

public final class GridPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout bottomRow;

  /**
   * A sub-binding rather than a plain view, created in bind from the child found under id M7.
   */
  @NonNull
  public final CardBinding headerPanel;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final LinearLayout middleRow;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final LinearLayout topRow;

  @NonNull
  public final VerticalGridView itemGrid;

  /**
   * Not required by bind. Each one is looked up in the constructor with findViewById and is null
   * if the layout lacks that id.
   */
  public final LinearLayout linearDelete;
  public final LinearLayout linearEdit;
  public final LinearLayout linearSendToCloud;
  public final VerticalGridView vgvPlaylist;

  /**
   * The argument order (icons, panel, rows, content, grid) differs from the field order.
   * contentLayout is passed the same object as rootView.
   */
  public GridPanelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView playIcon,
      @NonNull AppCompatImageView favoriteIcon, @NonNull AppCompatImageView lockIcon,
      @NonNull CardBinding headerPanel, @NonNull LinearLayout bottomRow,
      @NonNull LinearLayout middleRow, @NonNull LinearLayout topRow,
      @NonNull ConstraintLayout contentLayout, @NonNull VerticalGridView itemGrid) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bottomRow = bottomRow;
    this.headerPanel = headerPanel;
    this.lockIcon = lockIcon;
    this.middleRow = middleRow;
    this.playIcon = playIcon;
    this.favoriteIcon = favoriteIcon;
    this.topRow = topRow;
    this.itemGrid = itemGrid;
    this.linearDelete = rootView.findViewById(com.example.alletec.R.id.linearDelete);
    this.linearEdit = rootView.findViewById(com.example.alletec.R.id.linearEdit);
    this.linearSendToCloud = rootView.findViewById(com.example.alletec.R.id.linearSendToCloud);
    this.vgvPlaylist = rootView.findViewById(com.example.alletec.R.id.vgvPlaylist);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params during inflation. Attaching happens afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.C, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridPanelBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.D5;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = ViewIds.G5;
      AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = ViewIds.n7;
      AppCompatImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      // The panel is first found as a plain View and checked for null here, so a missing panel is
      // reported under this id before CardBinding.bind ever runs.
      id = ViewIds.M7;
      View headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }
      // Runs before the three row lookups, so the nested binding is built even if a later view is
      // missing and the method then throws.
      CardBinding binding_headerPanel = CardBinding.bind(headerPanel);

      id = ViewIds.X9;
      LinearLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = ViewIds.Y9;
      LinearLayout middleRow = ViewBindings.findChildViewById(rootView, id);
      if (middleRow == null) {
        break missingId;
      }

      id = ViewIds.ba;
      LinearLayout topRow = ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as contentLayout. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the grid is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.tj;
      VerticalGridView itemGrid = ViewBindings.findChildViewById(rootView, id);
      if (itemGrid == null) {
        break missingId;
      }

      return new GridPanelBinding((ConstraintLayout) rootView, playIcon, favoriteIcon, lockIcon,
          binding_headerPanel, bottomRow, middleRow, topRow, contentLayout, itemGrid);
    }
    // Only reached by a break, with id holding the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
