/*
 * Holds typed references to a channel row's views: an icon, title, subtitle, duration and progress
 * texts, plus an optional txtEpgPlaying text. inflate builds the row from LayoutIds.channelRow and
 * defers to bind. bind checks each required child in turn and throws with the resource name of the
 * first one missing.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources.LayoutIds;
import com.example.alletec.AppResources.ViewIds;
import android.widget.TextView;

public final class ChannelItemBinding6 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView durationView;

  @NonNull
  public final AppCompatTextView progressView;

  /**
   * May be null: the constructor looks it up with findViewById, so it stays null when the layout
   * has no txtEpgPlaying view.
   */
  public final TextView txtEpgPlaying;

  public ChannelItemBinding6(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView durationView,
      @NonNull AppCompatTextView progressView) {
    this.rootLayout = rootView;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.durationView = durationView;
    this.progressView = progressView;
    this.txtEpgPlaying = rootView.findViewById(com.example.alletec.R.id.txtEpgPlaying);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChannelItemBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelItemBinding6 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // without adding it. The root is added afterwards only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.channelRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemBinding6 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike CardItemBinding3, the icon is checked before the root is cast. A missing icon is
      // therefore reported as a NullPointerException even when the root is not a ConstraintLayout.
      id = ViewIds.channelIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // contentLayout and rootLayout end up as the same root object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.channelTitle;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.channelSubtitle;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.channelDuration;
      AppCompatTextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = ViewIds.channelProgress;
      AppCompatTextView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new ChannelItemBinding6((ConstraintLayout) rootView, iconView, contentLayout, titleView, subtitleView, durationView, progressView);
    }
    // Reaching here means a break fired, and id holds the last id tried. For example, it is
    // channelDuration when the title and subtitle were found but the duration was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
