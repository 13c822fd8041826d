/*
 * Declares the data-binding class for the player_controls layout, exposing its views as fields and
 * providing static factories. Required views and nested bindings arrive through the constructor.
 * Most of the remaining fields are resolved by the constructor with findViewById on the root and
 * may be null. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding to inflate or bind
 * R.layout.player_controls and return the resulting subclass instance.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class PlayerControlsBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final View mainPlayerView;

  @NonNull
  public final AppCompatTextView mainPlayerViewChannelName;

  @NonNull
  public final AppCompatTextView mainPlayerViewEpgSummary;

  @NonNull
  public final AppCompatTextView mainPlayerViewEpgTitle;

  @NonNull
  public final AppCompatTextView mainPlayerViewEpgTitleLive;

  @NonNull
  public final ImageView mainPlayerViewImgHomescreen;

  @NonNull
  public final ImageView mainPlayerViewImgSkyhomescreen;

  @NonNull
  public final ImageView mainPlayerViewImgSkysports;

  @NonNull
  public final ImageView mainPlayerViewImgTech;

  @NonNull
  public final ImageView mainPlayerViewImgUk;

  @NonNull
  public final ImageView mainPlayerViewImgUltimate;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ImageView playerIcon;

  @NonNull
  public final ChannelItemBinding2 seekBarLayout;

  @NonNull
  public final FrameLayout videoBuffering;

  @NonNull
  public final FrameLayout videoTitle;

  @NonNull
  public final FrameLayout vpOverlayBottom;

  @NonNull
  public final FrameLayout vpOverlayTop;

  @NonNull
  public final View mainPlayerViewHighlighter;

  @NonNull
  public final View mainPlayerViewLeftDivider;

  @NonNull
  public final View mainPlayerViewRightDivider;

  @NonNull
  public final View mainPlayerViewTopDivider;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * These fields are not constructor parameters. Those set by findViewById stay null when
   * player_controls has no view with that ID, so callers must test them before use.
   */
  public final ImageView bannerImage;
  public final TextView footerText;
  public final ChannelItemBinding2 headerLayout;
  public final ImageView imgEpgDone;
  public final ImageView imgLiveTvDone;
  public final ImageView imgMovieDone;
  public final ImageView imgSeriesDone;
  public final LinearLayout layoutProgressEpg;
  public final LinearLayout layoutProgressLiveTv;
  public final LinearLayout layoutProgressMovie;
  public final LinearLayout layoutProgressSeries;
  public final ProgressBar progressEpg;
  public final ProgressBar progressLiveTv;
  public final ProgressBar progressMovie;
  public final ProgressBar progressSeries;
  public final TextView subtitleText;

  /**
   * The views follow the three ViewDataBinding arguments in a fixed position. Long runs of
   * parameters share a type, such as ImageView or AppCompatTextView, so only the caller's argument
   * order decides which view lands in which field; a swap still compiles.
   */
  public PlayerControlsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView channelLogo, ImageView imageView10, ImageView imageView6,
      View mainPlayerView, AppCompatTextView mainPlayerViewChannelName, AppCompatTextView mainPlayerViewEpgSummary,
      AppCompatTextView mainPlayerViewEpgTitle, AppCompatTextView mainPlayerViewEpgTitleLive, ImageView mainPlayerViewImgHomescreen,
      ImageView mainPlayerViewImgSkyhomescreen, ImageView mainPlayerViewImgSkysports,
      ImageView mainPlayerViewImgTech, ImageView mainPlayerViewImgUk, ImageView mainPlayerViewImgUltimate, ImageView playPause,
      ImageView playerIcon, ChannelItemBinding2 seekBarLayout, FrameLayout videoBuffering, FrameLayout videoTitle,
      FrameLayout vpOverlayBottom, FrameLayout vpOverlayTop, View mainPlayerViewHighlighter,
      View mainPlayerViewLeftDivider, View mainPlayerViewRightDivider, View mainPlayerViewTopDivider,
      AppCompatTextView tvTime) {
    // _localFieldCount tells ViewDataBinding how many observable local fields it tracks for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.channelLogo = channelLogo;
    this.imageView10 = imageView10;
    this.imageView6 = imageView6;
    this.mainPlayerView = mainPlayerView;
    this.mainPlayerViewChannelName = mainPlayerViewChannelName;
    this.mainPlayerViewEpgSummary = mainPlayerViewEpgSummary;
    this.mainPlayerViewEpgTitle = mainPlayerViewEpgTitle;
    this.mainPlayerViewEpgTitleLive = mainPlayerViewEpgTitleLive;
    this.mainPlayerViewImgHomescreen = mainPlayerViewImgHomescreen;
    this.mainPlayerViewImgSkyhomescreen = mainPlayerViewImgSkyhomescreen;
    this.mainPlayerViewImgSkysports = mainPlayerViewImgSkysports;
    this.mainPlayerViewImgTech = mainPlayerViewImgTech;
    this.mainPlayerViewImgUk = mainPlayerViewImgUk;
    this.mainPlayerViewImgUltimate = mainPlayerViewImgUltimate;
    this.playPause = playPause;
    this.playerIcon = playerIcon;
    this.seekBarLayout = seekBarLayout;
    this.videoBuffering = videoBuffering;
    this.videoTitle = videoTitle;
    this.vpOverlayBottom = vpOverlayBottom;
    this.vpOverlayTop = vpOverlayTop;
    this.mainPlayerViewHighlighter = mainPlayerViewHighlighter;
    this.mainPlayerViewLeftDivider = mainPlayerViewLeftDivider;
    this.mainPlayerViewRightDivider = mainPlayerViewRightDivider;
    this.mainPlayerViewTopDivider = mainPlayerViewTopDivider;
    this.tvTime = tvTime;
    // findViewById searches _root and its whole tree and returns the first match. If an ID appears
    // twice in the layout, only one of those views is reachable here.
    this.bannerImage = _root.findViewById(R.id.bannerImage);
    this.footerText = _root.findViewById(R.id.footerText);
    this.headerLayout = seekBarLayout;
    this.imgEpgDone = _root.findViewById(R.id.imgEpgDone);
    this.imgLiveTvDone = _root.findViewById(R.id.imgLiveTvDone);
    this.imgMovieDone = _root.findViewById(R.id.imgMovieDone);
    this.imgSeriesDone = _root.findViewById(R.id.imgSeriesDone);
    this.layoutProgressEpg = _root.findViewById(R.id.layoutProgressEpg);
    this.layoutProgressLiveTv = _root.findViewById(R.id.layoutProgressLiveTv);
    this.layoutProgressMovie = _root.findViewById(R.id.layoutProgressMovie);
    this.layoutProgressSeries = _root.findViewById(R.id.layoutProgressSeries);
    this.progressEpg = _root.findViewById(R.id.progressEpg);
    this.progressLiveTv = _root.findViewById(R.id.progressLiveTv);
    this.progressMovie = _root.findViewById(R.id.progressMovie);
    this.progressSeries = _root.findViewById(R.id.progressSeries);
    this.subtitleText = _root.findViewById(R.id.subtitleText);
  }

  @NonNull
  public static PlayerControlsBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which stays null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerControlsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return ViewDataBinding.inflateInternal(inflater, R.layout.player_controls, null, false, component);
  }

  @NonNull
  public static PlayerControlsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When root is null, attachToRoot has no effect because
    // there is nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerControlsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout into root when attachToRoot is true, and still returns the
    // binding for the player_controls views rather than for root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.player_controls, root, attachToRoot, component);
  }

  public static PlayerControlsBinding2 bind(@NonNull View view) {
    // Binds a view already inflated from player_controls, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerControlsBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The untyped result is cast on the assumption that the view came from player_controls.
    return (PlayerControlsBinding2)ViewDataBinding.bind(component, view, R.layout.player_controls);
  }
}
