/*
 * Gives typed access to a layout made of a ConstraintLayout root, a ProgressBar and a leanback
 * VerticalGridView. inflate loads the layout and passes it to bind. bind finds both children by id
 * and throws if either is absent, so an instance returned by bind always holds both views.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources;

public final class GridLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final VerticalGridView gridView;
  public GridLoadingBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar,
      @NonNull VerticalGridView gridView) {
    this.root = root;
    this.progressBar = progressBar;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GridLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then adds it to parent
    // only when asked; parent must be non-null in that case.
    View root = inflater.inflate(AppResources.LayoutIds.R, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the failing id for the error message. For
    // example, a found ProgressBar with no grid view leads to an exception naming the resource for
    // pj.
    missingId: {
      id = AppResources.ViewIds.mb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pj;
      VerticalGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      return new GridLoadingBinding((ConstraintLayout) rootView, progressBar, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
