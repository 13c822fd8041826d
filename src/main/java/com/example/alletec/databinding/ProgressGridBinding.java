/*
 * Binds the progress_grid layout: one progress bar, three text views and three vertical grids, all
 * required, plus four more views looked up without checks. bind walks the seven required ids in
 * order, the progress bar first, then the three texts, then the three grids. It breaks out at the
 * first absent view and throws with that view's resource name. The constructor runs plain
 * findViewById calls on the root for progressBarPlayer and the three vgvPC grids, so those four
 * fields are null whenever the layout lacks those ids, and callers must check them.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

public final class ProgressGridBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  @androidx.annotation.NonNull
  public final VerticalGridView firstGrid;

  @androidx.annotation.NonNull
  public final VerticalGridView secondGrid;

  @androidx.annotation.NonNull
  public final VerticalGridView thirdGrid;

  /**
   * These four fields have no NonNull mark and are not verified by bind; each holds whatever
   * findViewById on root returns, which is null if the id is absent.
   */
  public final ProgressBar progressBarPlayer;
  public final VerticalGridView vgvPCLiveTv;
  public final VerticalGridView vgvPCMovie;
  public final VerticalGridView vgvPCSeries;

  public ProgressGridBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull ProgressBar progressBar, @androidx.annotation.NonNull TextView firstText,
      @androidx.annotation.NonNull TextView secondText, @androidx.annotation.NonNull TextView thirdText,
      @androidx.annotation.NonNull VerticalGridView firstGrid,
      @androidx.annotation.NonNull VerticalGridView secondGrid,
      @androidx.annotation.NonNull VerticalGridView thirdGrid) {
    this.root = root;
    this.progressBar = progressBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstGrid = firstGrid;
    this.secondGrid = secondGrid;
    this.thirdGrid = thirdGrid;
    // These lookups run after the required fields are assigned, and they use R.id constants rather
    // than the AppResources ids that bind uses.
    this.progressBarPlayer = root.findViewById(com.example.alletec.R.id.progressBarPlayer);
    this.vgvPCLiveTv = root.findViewById(com.example.alletec.R.id.vgvPCLiveTv);
    this.vgvPCMovie = root.findViewById(com.example.alletec.R.id.vgvPCMovie);
    this.vgvPCSeries = root.findViewById(com.example.alletec.R.id.vgvPCSeries);
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ProgressGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ProgressGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root is the layout's own view; it is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(com.example.alletec.AppResources.LayoutIds.progress_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ProgressGridBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The order of the checks decides which id an error reports: if first_grid and second_grid are
    // both missing, only first_grid is named.
    missingId: {
      id = com.example.alletec.AppResources.ViewIds.progress_bar;
      ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.example.alletec.AppResources.ViewIds.progress_first_text;
      TextView firstText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = com.example.alletec.AppResources.ViewIds.progress_second_text;
      TextView secondText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = com.example.alletec.AppResources.ViewIds.progress_third_text;
      TextView thirdText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = com.example.alletec.AppResources.ViewIds.first_grid;
      VerticalGridView firstGrid = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstGrid == null) {
        break missingId;
      }

      id = com.example.alletec.AppResources.ViewIds.second_grid;
      VerticalGridView secondGrid = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondGrid == null) {
        break missingId;
      }

      id = com.example.alletec.AppResources.ViewIds.third_grid;
      VerticalGridView thirdGrid = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thirdGrid == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; all seven required views are
      // non-null by this point.
      return new ProgressGridBinding((ConstraintLayout) rootView, progressBar, firstText,
          secondText, thirdText, firstGrid, secondGrid, thirdGrid);
    }
    // id is the first required view that findChildViewById did not find, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
