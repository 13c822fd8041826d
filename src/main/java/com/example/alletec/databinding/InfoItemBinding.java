/*
 * Gives typed access to the views of the LayoutIds.i0 layout. Both inflate overloads create the
 * root and pass it to bind, which looks up nine required views (three rows, three images, three
 * texts) in that order and throws a NullPointerException naming the first one absent. Only a
 * complete set reaches the constructor. The constructor then fetches four more views with
 * findViewById, with no check. getRoot returns the root handed to bind.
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

public final class InfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView posterView;

  @NonNull
  public final LinearLayout subtitleRow;

  @NonNull
  public final LinearLayout titleRow;

  /**
   * Optional views set by findViewById in the constructor. Each is null when the layout has no
   * matching id, so callers must check before using them.
   */
  public final ImageView radioEnableDisable;
  public final TextView txtEnableDisable;
  public final ImageView radioEnableBoot;
  public final TextView txtEnableBoot;

  /**
   * Parameters come in lookup order (rows, images, texts), which is not the field declaration
   * order. Positional calls must match this signature.
   */
  public InfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout titleRow,
      @NonNull LinearLayout subtitleRow, @NonNull LinearLayout actionRow,
      @NonNull ImageView posterView, @NonNull ImageView logoView, @NonNull ImageView badgeView,
      @NonNull TextView nameText, @NonNull TextView durationText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.actionRow = actionRow;
    this.badgeView = badgeView;
    this.descriptionText = descriptionText;
    this.durationText = durationText;
    this.logoView = logoView;
    this.nameText = nameText;
    this.posterView = posterView;
    this.subtitleRow = subtitleRow;
    this.titleRow = titleRow;
    this.radioEnableDisable = rootView.findViewById(com.example.alletec.R.id.radioEnableDisable);
    this.txtEnableDisable = rootView.findViewById(com.example.alletec.R.id.txtEnableDisable);
    this.radioEnableBoot = rootView.findViewById(com.example.alletec.R.id.radioEnableBoot);
    this.txtEnableBoot = rootView.findViewById(com.example.alletec.R.id.txtEnableBoot);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. With attachToParent true, the root is added to parent afterwards,
    // which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(LayoutIds.i0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed. For
    // example, if v8 is found but w8 is not, the exception names w8 and the later lookups never
    // run.
    missingId: {
      id = ViewIds.v8;
      LinearLayout titleRow = ViewBindings.findChildViewById(rootView, id);
      if (titleRow == null) {
        break missingId;
      }

      id = ViewIds.w8;
      LinearLayout subtitleRow = ViewBindings.findChildViewById(rootView, id);
      if (subtitleRow == null) {
        break missingId;
      }

      id = ViewIds.F9;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = ViewIds.Jb;
      ImageView posterView = ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      id = ViewIds.Kb;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = ViewIds.Pb;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = ViewIds.df;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.ef;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = ViewIds.ai;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; otherwise it throws ClassCastException after all
      // nine lookups succeed.
      return new InfoItemBinding((ConstraintLayout) rootView, titleRow, subtitleRow, actionRow,
          posterView, logoView, badgeView, nameText, durationText, descriptionText);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
