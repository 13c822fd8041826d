/*
 * Holds direct references to the views of the activity_add_device_qr layout, so callers reach them
 * without repeated lookups. An instance comes either from inflate, which builds the view tree and
 * then hands it to bind, or from bind on a tree that already exists. bind resolves every child by
 * ID and stops with an exception at the first one it cannot find. All fields are final and set
 * once in the constructor, so a binding belongs to one inflated tree and must be recreated if that
 * tree is replaced.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;
import android.widget.TextView;

/**
 * Implements plain ViewBinding, with no variables, observers or rebinding; every reference is
 * fixed when bind runs.
 */
public final class ActivityAddDeviceQrBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView genreText;

  @NonNull
  public final AppCompatTextView yearText;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView castText;

  @NonNull
  public final AppCompatTextView directorText;

  @NonNull
  public final AppCompatTextView plotText;

  @NonNull
  public final AppCompatTextView channelText;

  @NonNull
  public final AppCompatTextView menuText;

  @NonNull
  public final View dividerView;

  public final TextView btnFirstOption;
  public final TextView btnGenerateCode;
  public final TextView btnPlaylists;
  public final TextView btnSecondOption;
  public final ImageView ivQrCode;
  public final Group loginGroup;
  public final TextView tvMacAddress;

  /**
   * Stores whatever it is given without checking it, so a caller other than bind must supply
   * non-null views taken from the same tree.
   */
  public ActivityAddDeviceQrBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView durationText, @NonNull AppCompatTextView genreText,
      @NonNull AppCompatTextView yearText, @NonNull ImageView posterImage, @NonNull ImageView logoImage,
      @NonNull ImageView favoriteImage, @NonNull Group infoGroup, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView ratingText, @NonNull AppCompatTextView castText,
      @NonNull AppCompatTextView directorText, @NonNull AppCompatTextView plotText,
      @NonNull AppCompatTextView channelText, @NonNull AppCompatTextView menuText, @NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.genreText = genreText;
    this.yearText = yearText;
    this.posterImage = posterImage;
    this.logoImage = logoImage;
    this.favoriteImage = favoriteImage;
    this.infoGroup = infoGroup;
    this.contentLayout = contentLayout;
    this.ratingText = ratingText;
    this.castText = castText;
    this.directorText = directorText;
    this.plotText = plotText;
    this.channelText = channelText;
    this.menuText = menuText;
    this.dividerView = dividerView;
    this.btnFirstOption = rootLayout.findViewById(R.id.btnFirstOption);
    this.btnGenerateCode = rootLayout.findViewById(R.id.btnGenerateCode);
    this.btnPlaylists = rootLayout.findViewById(R.id.btnPlaylists);
    this.btnSecondOption = rootLayout.findViewById(R.id.btnSecondOption);
    this.ivQrCode = rootLayout.findViewById(R.id.ivQrCode);
    this.loginGroup = rootLayout.findViewById(R.id.loginGroup);
    this.tvMacAddress = rootLayout.findViewById(R.id.tvMacAddress);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object as contentLayout, since bind passes rootView for both.
    return rootLayout;
  }

  @NonNull
  public static ActivityAddDeviceQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout parameters are not resolved against any
    // container until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so parent only
    // supplies layout params. The view is then added explicitly, and the binding always wraps the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_device_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceQrBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block: any lookup that returns null breaks to the throw below, with id still holding
    // the ID that failed. Reaching the return means every view was found. For example, if
    // poster_image is absent, the title through year checks have passed, id equals
    // R.id.poster_image at the break, and the later IDs are never searched.
    missingId: {
      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.genre_text;
      AppCompatTextView genreText = ViewBindings.findChildViewById(rootView, id);
      if (genreText == null) {
        break missingId;
      }

      id = R.id.year_text;
      AppCompatTextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.poster_image;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.favorite_image;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
        break missingId;
      }

      id = R.id.info_group;
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      // Cast rather than looked up: the root itself serves as contentLayout, so a root that is not
      // a ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rating_text;
      AppCompatTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.cast_text;
      AppCompatTextView castText = ViewBindings.findChildViewById(rootView, id);
      if (castText == null) {
        break missingId;
      }

      id = R.id.director_text;
      AppCompatTextView directorText = ViewBindings.findChildViewById(rootView, id);
      if (directorText == null) {
        break missingId;
      }

      id = R.id.plot_text;
      AppCompatTextView plotText = ViewBindings.findChildViewById(rootView, id);
      if (plotText == null) {
        break missingId;
      }

      id = R.id.channel_text;
      AppCompatTextView channelText = ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.menu_text;
      AppCompatTextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // rootView is cast again for rootLayout, so rootLayout and contentLayout reference the same
      // view.
      return new ActivityAddDeviceQrBinding((ConstraintLayout) rootView, titleText, subtitleText,
          durationText, genreText, yearText, posterImage, logoImage, favoriteImage, infoGroup,
          contentLayout, ratingText, castText, directorText, plotText, channelText, menuText,
          dividerView);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, which makes the
    // message name the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
