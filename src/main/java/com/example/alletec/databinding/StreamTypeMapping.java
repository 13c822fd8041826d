/*
 * Holds direct references to the views of one inflated layout: a ConstraintLayout root, a second
 * ConstraintLayout reference and eighteen text views. inflate loads the layout resource and hands
 * the new tree to bind. bind looks up each required child by id and passes them all to the
 * constructor. getRoot returns the top view for placing on screen. The fields are final and set
 * once, so a missing view shows up as an exception from bind rather than as a null field later.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources;

public final class StreamTypeMapping implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final AppCompatTextView titleView;
  @NonNull
  public final AppCompatTextView subtitleView;
  @NonNull
  public final AppCompatTextView timeView;
  @NonNull
  public final AppCompatTextView dateView;
  @NonNull
  public final AppCompatTextView channelView;
  @NonNull
  public final AppCompatTextView genreView;
  @NonNull
  public final AppCompatTextView ratingView;
  @NonNull
  public final AppCompatTextView durationView;
  /**
   * Set by bind to the root view itself, so in an instance returned by bind it is the same object
   * as root.
   */
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final AppCompatTextView infoView;
  @NonNull
  public final AppCompatTextView castView;
  @NonNull
  public final AppCompatTextView directorView;
  @NonNull
  public final AppCompatTextView writerView;
  @NonNull
  public final AppCompatTextView yearView;
  @NonNull
  public final AppCompatTextView countryView;
  @NonNull
  public final AppCompatTextView languageView;
  @NonNull
  public final AppCompatTextView statusView;
  @NonNull
  public final AppCompatTextView extraView;
  public StreamTypeMapping(@NonNull ConstraintLayout root, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView timeView,
      @NonNull AppCompatTextView dateView, @NonNull AppCompatTextView channelView,
      @NonNull AppCompatTextView genreView, @NonNull AppCompatTextView ratingView,
      @NonNull AppCompatTextView durationView, @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatTextView infoView, @NonNull AppCompatTextView castView,
      @NonNull AppCompatTextView directorView, @NonNull AppCompatTextView writerView,
      @NonNull AppCompatTextView yearView, @NonNull AppCompatTextView countryView,
      @NonNull AppCompatTextView languageView, @NonNull AppCompatTextView statusView,
      @NonNull AppCompatTextView extraView) {
    this.root = root;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.dateView = dateView;
    this.channelView = channelView;
    this.genreView = genreView;
    this.ratingView = ratingView;
    this.durationView = durationView;
    this.headerLayout = headerLayout;
    this.infoView = infoView;
    this.castView = castView;
    this.directorView = directorView;
    this.writerView = writerView;
    this.yearView = yearView;
    this.countryView = countryView;
    this.languageView = languageView;
    this.statusView = statusView;
    this.extraView = extraView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StreamTypeMapping inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to resolve the layout params of the XML
    // root against, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamTypeMapping inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params but the returned View is the layout root rather than the parent. Adding it by hand
    // afterwards keeps bind pointed at the right view. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(AppResources.LayoutIds.Q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamTypeMapping bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id holding exactly the id that failed. Example: if the first two views are found but
    // the Y2 lookup returns null, execution jumps to the resource-name lookup with id equal to
    // AppResources.ViewIds.Y2.
    missingId: {
      id = AppResources.ViewIds.T2;
      // findChildViewById searches the views beneath rootView; the lookups run in field order and
      // stop at the first miss.
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.V2;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.Y2;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.h3;
      AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.k3;
      AppCompatTextView channelView = ViewBindings.findChildViewById(rootView, id);
      if (channelView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.r3;
      AppCompatTextView genreView = ViewBindings.findChildViewById(rootView, id);
      if (genreView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.F3;
      AppCompatTextView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.K3;
      AppCompatTextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      // Not looked up by id: the root view is reused, and this cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.ud;
      AppCompatTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.xd;
      AppCompatTextView castView = ViewBindings.findChildViewById(rootView, id);
      if (castView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.te;
      AppCompatTextView directorView = ViewBindings.findChildViewById(rootView, id);
      if (directorView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.yf;
      AppCompatTextView writerView = ViewBindings.findChildViewById(rootView, id);
      if (writerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.Tf;
      AppCompatTextView yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vg;
      AppCompatTextView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sh;
      AppCompatTextView languageView = ViewBindings.findChildViewById(rootView, id);
      if (languageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.yh;
      AppCompatTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.Bi;
      AppCompatTextView extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; rootView is passed twice, once as root
      // and again as headerLayout.
      return new StreamTypeMapping((ConstraintLayout) rootView, titleView, subtitleView, timeView,
          dateView, channelView, genreView, ratingView, durationView, headerLayout, infoView,
          castView, directorView, writerView, yearView, countryView, languageView, statusView,
          extraView);
    }
    // Converts the numeric id into its resource name for the message, so the NullPointerException
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
