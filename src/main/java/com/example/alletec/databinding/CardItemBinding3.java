/*
 * Wraps an inflated card layout whose root is a ConstraintLayout and holds typed references to its
 * image, rounded-corner container, title and three divider-like views. Both inflate overloads end
 * in bind, which looks up every required child and fails with the resource name of the first one
 * missing. Two episode views are looked up afterwards in the constructor and may be absent.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources.LayoutIds;
import com.example.alletec.AppResources.ViewIds;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public final class CardItemBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SkyRoundCornerLayout cornerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View separatorView;

  /**
   * Not annotated non-null: the constructor fills it with findViewById on the root, so it is null
   * when the layout has no view with that id. The same holds for viewEpisodeRight.
   */
  public final View viewEpisodeLeft;
  public final View viewEpisodeRight;

  public CardItemBinding3(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView,
      @NonNull SkyRoundCornerLayout cornerLayout, @NonNull TextView titleView,
      @NonNull View dividerView, @NonNull View bottomDivider, @NonNull View separatorView) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.cornerLayout = cornerLayout;
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.bottomDivider = bottomDivider;
    this.separatorView = separatorView;
    // These lookups run on every construction path, including direct constructor calls, and they
    // search the whole subtree under rootView.
    this.viewEpisodeLeft = rootView.findViewById(com.example.alletec.R.id.viewEpisodeLeft);
    this.viewEpisodeRight = rootView.findViewById(com.example.alletec.R.id.viewEpisodeRight);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the parent give layout params to the
    // root. The root is then added by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.cardItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding3 bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on break, id names the first missing child.
    // For example, if the image is found but cardCornerLayout is not, the exception names
    // cardCornerLayout and the later children are never searched.
    missingId: {
      // The root doubles as the content layout. A root that is not a ConstraintLayout fails here
      // with a ClassCastException before any child lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.cardImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.cardCornerLayout;
      SkyRoundCornerLayout cornerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cornerLayout == null) {
        break missingId;
      }

      id = ViewIds.cardTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.cardDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.cardBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ViewIds.cardSeparator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new CardItemBinding3((ConstraintLayout) rootView, contentLayout, imageView,
          cornerLayout, titleView, dividerView, bottomDivider, separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
