/*
 * Keeps direct references to the views of the card_item_frames layout so callers avoid repeated
 * lookups. inflate builds the view tree and passes its root to bind, which finds twenty-two
 * required children by id and hands them, with the root, to the constructor. A binding is produced
 * only when every child exists, so each field is set once and never reassigned. If a child is
 * absent, bind throws a NullPointerException naming the first missing id, in the order text views,
 * then images, then the eight frames.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources;

/**
 * Implements ViewBinding so that getRoot can be used anywhere the library expects a binding's root
 * view, for example as an activity's content or an adapter item's view.
 */
public final class CardItemBinding2 implements ViewBinding {
  /**
   * The fields are public and final, so callers read the views directly; each is assigned exactly
   * once, in the constructor.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView castText;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView watchedIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final FrameLayout fourthFrame;

  @NonNull
  public final FrameLayout fifthFrame;

  @NonNull
  public final FrameLayout sixthFrame;

  @NonNull
  public final FrameLayout seventhFrame;

  @NonNull
  public final FrameLayout eighthFrame;

  /**
   * Stores the given views without checking them. bind is the path that guarantees each one is
   * non-null, so code that calls this constructor directly takes on that duty itself.
   */
  public CardItemBinding2(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView durationText, @NonNull TextView genreText,
      @NonNull TextView yearText, @NonNull TextView ratingText, @NonNull TextView castText, @NonNull ImageView posterImage,
      @NonNull ImageView backdropImage, @NonNull ImageView favoriteIcon, @NonNull ImageView playIcon,
      @NonNull ImageView moreIcon, @NonNull ImageView watchedIcon, @NonNull ImageView logoImage,
      @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame,
      @NonNull FrameLayout fourthFrame, @NonNull FrameLayout fifthFrame, @NonNull FrameLayout sixthFrame,
      @NonNull FrameLayout seventhFrame, @NonNull FrameLayout eighthFrame) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.genreText = genreText;
    this.yearText = yearText;
    this.ratingText = ratingText;
    this.castText = castText;
    this.posterImage = posterImage;
    this.backdropImage = backdropImage;
    this.favoriteIcon = favoriteIcon;
    this.playIcon = playIcon;
    this.moreIcon = moreIcon;
    this.watchedIcon = watchedIcon;
    this.logoImage = logoImage;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.fifthFrame = fifthFrame;
    this.sixthFrame = sixthFrame;
    this.seventhFrame = seventhFrame;
    this.eighthFrame = eighthFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the view that was passed to bind, not a looked-up child, so it cannot be missing
    // the way a child can.
    return rootLayout;
  }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout's own root. With attach set to true, inflate would return
    // the parent instead, and bind's cast to ConstraintLayout would then apply to the wrong view.
    View root = inflater.inflate(AppResources.LayoutIds.card_item_frames, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the last id tried, so after a break it names the missing view. Example: if title_text and
    // subtitle_text are found but duration_text is not, the block exits with id equal to
    // duration_text, and the remaining nineteen lookups never run.
    missingId: {
      id = AppResources.ViewIds.title_text;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when none carries the id; the expected view type is taken from the variable it is assigned
      // to.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.genre_text;
      TextView genreText = ViewBindings.findChildViewById(rootView, id);
      if (genreText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.year_text;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cast_text;
      TextView castText = ViewBindings.findChildViewById(rootView, id);
      if (castText == null) {
        break missingId;
      }

      // Image lookups follow the text views, so a layout that lacks both a text view and an image
      // reports the text view.
      id = AppResources.ViewIds.poster_image;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.backdrop_image;
      ImageView backdropImage = ViewBindings.findChildViewById(rootView, id);
      if (backdropImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.watched_icon;
      ImageView watchedIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchedIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The eight frames are looked up last, so a layout that lacks both an icon and a frame
      // reports the icon.
      id = AppResources.ViewIds.first_frame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = AppResources.ViewIds.second_frame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = AppResources.ViewIds.third_frame;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fourth_frame;
      FrameLayout fourthFrame = ViewBindings.findChildViewById(rootView, id);
      if (fourthFrame == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fifth_frame;
      FrameLayout fifthFrame = ViewBindings.findChildViewById(rootView, id);
      if (fifthFrame == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sixth_frame;
      FrameLayout sixthFrame = ViewBindings.findChildViewById(rootView, id);
      if (sixthFrame == null) {
        break missingId;
      }

      id = AppResources.ViewIds.seventh_frame;
      FrameLayout seventhFrame = ViewBindings.findChildViewById(rootView, id);
      if (seventhFrame == null) {
        break missingId;
      }

      id = AppResources.ViewIds.eighth_frame;
      FrameLayout eighthFrame = ViewBindings.findChildViewById(rootView, id);
      if (eighthFrame == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new CardItemBinding2((ConstraintLayout) rootView, titleText, subtitleText, durationText,
          genreText, yearText, ratingText, castText, posterImage, backdropImage, favoriteIcon,
          playIcon, moreIcon, watchedIcon, logoImage, firstFrame, secondFrame, thirdFrame,
          fourthFrame, fifthFrame, sixthFrame, seventhFrame, eighthFrame);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message and throws Resources.NotFoundException if the id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
