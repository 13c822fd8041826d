/*
 * Holds typed references to the views of one layout, built either by inflating LayoutIds.j0 or by
 * wrapping a root view that already exists. Both inflate overloads end in bind, which looks up ten
 * required views in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. The constructor runs only after every lookup succeeds. The constructor also fetches seven
 * more views with findViewById; these are not checked and stay null if the layout lacks them.
 * getRoot returns the same ConstraintLayout that bind received.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources.LayoutIds;
import com.example.alletec.AppResources.ViewIds;

public final class DetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout centerRow;

  @NonNull
  public final TextView castText;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ImageView flagView;

  @NonNull
  public final LinearLayout leftRow;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final LinearLayout rightRow;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yearText;

  /**
   * Optional views are assigned in the constructor from rootView.findViewById with no check, so
   * each is null when the layout has no view with that id. Null-check them before use.
   */
  public final ImageView radioYes;
  public final ImageView radioNo;
  public final ImageView radioAskAtVideoStartup;
  public final TextView txtYes;
  public final TextView txtNo;
  public final TextView txtAskAtVideoStartup;
  public final TextView txtResumePlayback;

  /**
   * Takes views already found by bind. The arguments come as rows, images, then texts, which
   * differs from the field declaration order, so positional calls must follow this signature.
   */
  public DetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout leftRow,
      @NonNull LinearLayout centerRow, @NonNull LinearLayout rightRow,
      @NonNull ImageView coverView, @NonNull ImageView thumbView, @NonNull ImageView flagView,
      @NonNull TextView titleText, @NonNull TextView yearText, @NonNull TextView ratingText,
      @NonNull TextView castText) {
    this.rootView = rootView;
    this.radioYes = rootView.findViewById(com.example.alletec.R.id.radioYes);
    this.radioNo = rootView.findViewById(com.example.alletec.R.id.radioNo);
    this.radioAskAtVideoStartup = rootView.findViewById(com.example.alletec.R.id.radioAskAtVideoStartup);
    this.txtYes = rootView.findViewById(com.example.alletec.R.id.txtYes);
    this.txtNo = rootView.findViewById(com.example.alletec.R.id.txtNo);
    this.txtAskAtVideoStartup = rootView.findViewById(com.example.alletec.R.id.txtAskAtVideoStartup);
    this.txtResumePlayback = rootView.findViewById(com.example.alletec.R.id.txtResumePlayback);
    this.centerRow = centerRow;
    this.castText = castText;
    this.coverView = coverView;
    this.flagView = flagView;
    this.leftRow = leftRow;
    this.ratingText = ratingText;
    this.rightRow = rightRow;
    this.thumbView = thumbView;
    this.titleText = titleText;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards, so here the parent only
    // supplies layout params. With attachToParent true the parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.j0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out to the throw below with id still holding the failing id, so
    // only the first missing view in this order is reported. For example, if both Y8 and Fd are
    // absent, the message names Y8.
    missingId: {
      id = ViewIds.Y7;
      LinearLayout leftRow = ViewBindings.findChildViewById(rootView, id);
      if (leftRow == null) {
        break missingId;
      }

      id = ViewIds.Y8;
      LinearLayout centerRow = ViewBindings.findChildViewById(rootView, id);
      if (centerRow == null) {
        break missingId;
      }

      id = ViewIds.T9;
      LinearLayout rightRow = ViewBindings.findChildViewById(rootView, id);
      if (rightRow == null) {
        break missingId;
      }

      id = ViewIds.Bb;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = ViewIds.Nb;
      ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = ViewIds.Wb;
      ImageView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = ViewIds.Fd;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.Ig;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = ViewIds.Oh;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = ViewIds.bj;
      TextView castText = ViewBindings.findChildViewById(rootView, id);
      if (castText == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even when all ten views were found.
      return new DetailItemBinding((ConstraintLayout) rootView, leftRow, centerRow, rightRow,
          coverView, thumbView, flagView, titleText, yearText, ratingText, castText);
    }
    // Reached only after a break. It turns the numeric id into its resource name so the exception
    // message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
