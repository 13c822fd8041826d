/*
 * Gives typed access to the views of the player-controls layout on top of the data-binding base
 * class. The fields cover images, spinners, a PlayerView and a BluePlayerView, layouts, shade and
 * divider views, frames, a guideline, one IncludeBindings and one GridItemBinding field, side
 * panels, a seek bar and several text views. Only the constructor assigns these fields. All
 * inflate overloads end in ViewDataBinding.inflateInternal and both bind overloads end in
 * ViewDataBinding.bind, each with the playerControls layout id, so the library produces the
 * concrete subclass. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.BluePlayerView;
import androidx.media3.ui.PlayerView;

import com.example.alletec.AppResources;

public abstract class PlayerControlsBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final BluePlayerView bluePlayerView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final View topShade;

  @NonNull
  public final View bottomShade;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * Guideline is a ConstraintLayout positioning helper that places other views, not visible
   * content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final IncludeBindings episodeList;

  @NonNull
  public final GridItemBinding episodePanel;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final LinearLayout timeRow;

  @NonNull
  public final ProgressBar bufferSpinner;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * As an AppCompatSeekBar, its position is read and set through the standard SeekBar progress
   * methods.
   */
  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  @NonNull
  public final AppCompatTextView currentTimeText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView liveText;

  @NonNull
  public final AppCompatTextView speedText;

  @NonNull
  public final AppCompatTextView qualityText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView statusText;

  public PlayerControlsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ProgressBar loadingSpinner, PlayerView playerView,
      BluePlayerView bluePlayerView, ImageView previewImage, ImageView backImage,
      ImageView nextImage, ImageView playImage, ImageView logoImage,
      ConstraintLayout controlsLayout, ConstraintLayout overlayLayout, View topShade,
      View bottomShade, View divider, FrameLayout topFrame, FrameLayout bottomFrame,
      Guideline guideline, IncludeBindings episodeList, GridItemBinding episodePanel,
      LinearLayout leftPanel, LinearLayout rightPanel, ConstraintLayout infoLayout,
      LinearLayout timeRow, ProgressBar bufferSpinner, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatSeekBar progressSeekBar,
      AppCompatTextView currentTimeText, AppCompatTextView durationText,
      AppCompatTextView liveText, AppCompatTextView speedText, AppCompatTextView qualityText,
      AppCompatTextView errorText, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.loadingSpinner = loadingSpinner;
    this.playerView = playerView;
    this.bluePlayerView = bluePlayerView;
    this.previewImage = previewImage;
    this.backImage = backImage;
    this.nextImage = nextImage;
    this.playImage = playImage;
    this.logoImage = logoImage;
    this.controlsLayout = controlsLayout;
    this.overlayLayout = overlayLayout;
    this.topShade = topShade;
    this.bottomShade = bottomShade;
    this.divider = divider;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.guideline = guideline;
    this.episodeList = episodeList;
    this.episodePanel = episodePanel;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.infoLayout = infoLayout;
    this.timeRow = timeRow;
    this.bufferSpinner = bufferSpinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressSeekBar = progressSeekBar;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.liveText = liveText;
    this.speedText = speedText;
    this.qualityText = qualityText;
    this.errorText = errorText;
    this.statusText = statusText;
  }

  @NonNull
  public static PlayerControlsBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the chain passes a null root and attachToRoot false, so the caller must
    // add getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerControlsBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal receives the layout id, and the library decides the concrete binding class
    // for that layout. The explicit type argument fixes the static return type.
    return ViewDataBinding.<PlayerControlsBinding3>inflateInternal(inflater, AppResources.LayoutIds.playerControls, null, false, component);
  }

  @NonNull
  public static PlayerControlsBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerControlsBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root. When it is false, a
    // non-null root only supplies layout parameters.
    return ViewDataBinding.<PlayerControlsBinding3>inflateInternal(inflater, AppResources.LayoutIds.playerControls, root, attachToRoot, component);
  }

  public static PlayerControlsBinding3 bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerControlsBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the playerControls layout.
    return (PlayerControlsBinding3)bind(component, view, AppResources.LayoutIds.playerControls);
  }
}
