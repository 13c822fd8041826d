/*
 * Plain view binding for the card_item layout. The bind method finds each required child of a
 * ConstraintLayout root by ID and hands them to the constructor, while both inflate overloads
 * build the view tree first and then call bind. A missing child stops the lookup at the first gap
 * and throws a NullPointerException naming that ID, so a holder is either complete or not created
 * at all. Callers then read the views straight from the public fields, with getRoot returning the
 * inflated root.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final View selectionOverlay;

  /**
   * Each argument is stored unchanged; bind passes the root itself as infoLayout, so infoLayout
   * and rootView refer to one view.
   */
  public CardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView posterImage, @NonNull ConstraintLayout infoLayout, @NonNull ImageView logoImage,
      @NonNull ImageView thumbnailImage, @NonNull ImageView favoriteImage, @NonNull ImageView badgeImage,
      @NonNull ImageView arrowImage, @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView timeText, @NonNull TextView ratingText,
      @NonNull TextView genreText, @NonNull TextView yearText, @NonNull View selectionOverlay) {
    this.rootView = rootView;
    this.posterImage = posterImage;
    this.infoLayout = infoLayout;
    this.logoImage = logoImage;
    this.thumbnailImage = thumbnailImage;
    this.favoriteImage = favoriteImage;
    this.badgeImage = badgeImage;
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.ratingText = ratingText;
    this.genreText = genreText;
    this.yearText = yearText;
    this.selectionOverlay = selectionOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so its layout params apply, with attachToRoot left false. The view
    // is then added by hand when asked, and parent must be non-null whenever attachToParent is
    // true or addView throws.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // The id is set just before each break, so the code after the labeled block knows which lookup
    // failed.
    int id;
    // Lookups run in a fixed order and the block exits at the first missing view. For example, if
    // logo_image and year_text are both absent, only logo_image is reported.
    missingId: {
      // findChildViewById searches the children of rootView, so the root itself never matches, and
      // a null result means the ID is absent from the inflated tree.
      final ImageView posterImage = ViewBindings.findChildViewById(rootView, R.id.poster_image);
      if (posterImage == null) {
        id = R.id.poster_image;
        break missingId;
      }

      // This throws ClassCastException if the root is not a ConstraintLayout, and the cast is
      // reached only after poster_image was found.
      final ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      final ImageView logoImage = ViewBindings.findChildViewById(rootView, R.id.logo_image);
      if (logoImage == null) {
        id = R.id.logo_image;
        break missingId;
      }

      final ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, R.id.thumbnail_image);
      if (thumbnailImage == null) {
        id = R.id.thumbnail_image;
        break missingId;
      }

      final ImageView favoriteImage = ViewBindings.findChildViewById(rootView, R.id.favorite_image);
      if (favoriteImage == null) {
        id = R.id.favorite_image;
        break missingId;
      }

      final ImageView badgeImage = ViewBindings.findChildViewById(rootView, R.id.badge_image);
      if (badgeImage == null) {
        id = R.id.badge_image;
        break missingId;
      }

      final ImageView arrowImage = ViewBindings.findChildViewById(rootView, R.id.arrow_image);
      if (arrowImage == null) {
        id = R.id.arrow_image;
        break missingId;
      }

      final ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.icon_image);
      if (iconImage == null) {
        id = R.id.icon_image;
        break missingId;
      }

      final TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }

      final TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
      if (subtitleText == null) {
        id = R.id.subtitle_text;
        break missingId;
      }

      final TextView timeText = ViewBindings.findChildViewById(rootView, R.id.time_text);
      if (timeText == null) {
        id = R.id.time_text;
        break missingId;
      }

      final TextView ratingText = ViewBindings.findChildViewById(rootView, R.id.rating_text);
      if (ratingText == null) {
        id = R.id.rating_text;
        break missingId;
      }

      final TextView genreText = ViewBindings.findChildViewById(rootView, R.id.genre_text);
      if (genreText == null) {
        id = R.id.genre_text;
        break missingId;
      }

      final TextView yearText = ViewBindings.findChildViewById(rootView, R.id.year_text);
      if (yearText == null) {
        id = R.id.year_text;
        break missingId;
      }

      final View selectionOverlay = ViewBindings.findChildViewById(rootView, R.id.selection_overlay);
      if (selectionOverlay == null) {
        id = R.id.selection_overlay;
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every view argument here is non-null.
      return new CardItemBinding((ConstraintLayout) rootView, posterImage, rootLayout,
          logoImage, thumbnailImage, favoriteImage, badgeImage, arrowImage, iconImage, titleText,
          subtitleText, timeText, ratingText, genreText, yearText, selectionOverlay);
    }
    // Builds one message for whichever ID broke out, e.g. "Missing required view with ID:
    // com.example.alletec:id/logo_image".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
