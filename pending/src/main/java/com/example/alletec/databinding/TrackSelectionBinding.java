package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources;
import com.alletec.player.utils.TrackSelectionView;

/**
 * The layout root is a ScrollView that is also exposed as firstScrollView, so both fields hold the
 * same object.
 */
public final class TrackSelectionBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ScrollView rootView;

  @androidx.annotation.NonNull
  public final ScrollView firstScrollView;

  @androidx.annotation.NonNull
  public final TrackSelectionView trackSelectionView;

  /**
   * Constructor of the view binding class.
   *
   * @param rootView  root view of the view binding.
   * @param firstScrollView  first scroll view.
   * @param trackSelectionView  track selection view.
   */
  public TrackSelectionBinding(@androidx.annotation.NonNull ScrollView rootView,
      @androidx.annotation.NonNull ScrollView firstScrollView,
      @androidx.annotation.NonNull TrackSelectionView trackSelectionView) {
    this.rootView = rootView;
    this.firstScrollView = firstScrollView;
    this.trackSelectionView = trackSelectionView;
  }

  @Override
  @androidx.annotation.NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This method actually handles the view binding.
   *
   * @param rootView  layout view.
   * @return the binding.
   */
  @androidx.annotation.NonNull
  public static TrackSelectionBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Leaving this block early means the required view was absent; id then holds the ID that
    // failed.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ScrollView.
      ScrollView firstScrollView = (ScrollView) rootView;
      id = AppResources.ViewIds.track_selection_view;
      // Searches the root's descendants and returns null when no view carries this ID.
      TrackSelectionView trackSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (trackSelectionView == null) {
        break missingId;
      }

      return new TrackSelectionBinding((ScrollView) rootView, firstScrollView, trackSelectionView);
    }
    // Resolves the numeric ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates views from the layout.
   *
   * @param inflater  layout inflater.
   * @return the inflated layout.
   */
  @androidx.annotation.NonNull
  public static TrackSelectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates views from the layout.
   *
   * @param inflater  layout inflater.
   * @param parent  parent view.
   * @param attachToParent  flag for attaching root.
   * @return the inflated layout.
   */
  @androidx.annotation.NonNull
  public static TrackSelectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root itself is returned, then adds it by hand. With
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(AppResources.LayoutIds.track_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
