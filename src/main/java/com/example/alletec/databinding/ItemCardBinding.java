/*
 * Binds the item_card layout with plain view binding: it looks up an icon and a label under a
 * ConstraintLayout root and keeps them in final fields. inflate always inflates without attaching,
 * adds the view to the parent itself when asked, then hands it to bind. bind fails fast with a
 * NullPointerException naming the missing view's resource.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCardBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root of the associated layout.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ImageView iconView;

  /**
   * container is the root view itself, since bind passes the same ConstraintLayout for both root
   * and container.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  @androidx.annotation.NonNull
  public final TextView labelView;

  public ItemCardBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView iconView, @androidx.annotation.NonNull ConstraintLayout container,
      @androidx.annotation.NonNull TextView labelView) {
    this.root = rootView;
    this.iconView = iconView;
    this.container = container;
    this.labelView = labelView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ItemCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets the parent supply layout params while
    // still returning the inflated root rather than the parent.
    View view = inflater.inflate(com.example.alletec.AppResources.LayoutIds.item_card, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @androidx.annotation.NonNull
  public static ItemCardBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labelled block exits on the first missing child and leaves id holding that child's id,
    // so the message below names it; for example, a missing card_label reports the resource name
    // of card_label.
    missingId: {
      id = com.example.alletec.AppResources.ViewIds.card_icon;
      ImageView iconView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = com.example.alletec.AppResources.ViewIds.card_label;
      TextView labelView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new ItemCardBinding((ConstraintLayout) rootView, iconView, root, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
