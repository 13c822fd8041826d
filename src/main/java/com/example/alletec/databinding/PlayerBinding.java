/*
 * Declares typed, final references to every view of the player screen layout, plus nested objects
 * for several of its sections, and static entry points that build an instance. An instance comes
 * either from inflating that layout or from wrapping a view already inflated. The class is
 * abstract and nothing here calls new: every inflate and bind goes through ViewDataBinding, which
 * picks the concrete subclass for the layout id and passes each view into the constructor. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one explicitly.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.BluePlayerView;
import androidx.media3.ui.PlayerView;

import com.alletec.player.customviews.SkyRoundCornerLayout;

public abstract class PlayerBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The NonNull marks on these fields rest on the subclass passing non-null views; the constructor
   * stores each argument as given without checking it.
   */
  @androidx.annotation.NonNull
  public final SkyRoundCornerLayout roundCornerLayout;

  @androidx.annotation.NonNull
  public final PlayerView playerView;

  /**
   * Declared as plain View, so callers get only the View API such as visibility and click
   * listeners; anything more needs a cast that matches the layout.
   */
  @androidx.annotation.NonNull
  public final View overlay;

  @androidx.annotation.NonNull
  public final View footerDivider;

  @androidx.annotation.NonNull
  public final View controlsBackground;

  @androidx.annotation.NonNull
  public final BluePlayerView bluePlayer;

  @androidx.annotation.NonNull
  public final View loadingOverlay;

  @androidx.annotation.NonNull
  public final ImageView logoImage;

  @androidx.annotation.NonNull
  public final ImageView backIcon;

  @androidx.annotation.NonNull
  public final ImageView menuIcon;

  @androidx.annotation.NonNull
  public final ImageView closeIcon;

  @androidx.annotation.NonNull
  public final ImageView searchIcon;

  @androidx.annotation.NonNull
  public final ImageView settingsIcon;

  @androidx.annotation.NonNull
  public final LinearLayout toolbarLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout headerLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerLayout;

  @androidx.annotation.NonNull
  public final View leftPanel;

  @androidx.annotation.NonNull
  public final View rightPanel;

  @androidx.annotation.NonNull
  public final EditText searchInput;

  @androidx.annotation.NonNull
  public final View topBar;

  @androidx.annotation.NonNull
  public final View bottomBar;

  @androidx.annotation.NonNull
  public final FrameLayout playerContainer;

  @androidx.annotation.NonNull
  public final FrameLayout previewContainer;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so toggling
   * one of these four groups overrides visibility set directly on those views.
   */
  @androidx.annotation.NonNull
  public final Group liveGroup;

  @androidx.annotation.NonNull
  public final Group vodGroup;

  @androidx.annotation.NonNull
  public final Group seriesGroup;

  @androidx.annotation.NonNull
  public final Group epgGroup;

  /**
   * HorizontalGridView is a Leanback RecyclerView subclass, so it shows nothing until an adapter
   * is set, and it moves focus between its children with the directional keys.
   */
  @androidx.annotation.NonNull
  public final HorizontalGridView channelList;

  @androidx.annotation.NonNull
  public final ImageView channelLogo;

  @androidx.annotation.NonNull
  public final ImageView favoriteIcon;

  @androidx.annotation.NonNull
  public final ImageView recordIcon;

  @androidx.annotation.NonNull
  public final ImageView lockIcon;

  @androidx.annotation.NonNull
  public final ImageView prevButton;

  @androidx.annotation.NonNull
  public final ImageView nextButton;

  @androidx.annotation.NonNull
  public final ImageView playButton;

  @androidx.annotation.NonNull
  public final ImageView pauseButton;

  @androidx.annotation.NonNull
  public final ImageView stopButton;

  @androidx.annotation.NonNull
  public final ImageView rewindButton;

  @androidx.annotation.NonNull
  public final ImageView forwardButton;

  @androidx.annotation.NonNull
  public final ImageView fullscreenButton;

  /**
   * Holds a nested object of type IncludeBindings rather than a View; the views of that section
   * are reached through this object, not through fields of this class.
   */
  @androidx.annotation.NonNull
  public final IncludeBindings categoryRail;

  /**
   * episodeRail and trackSelector have two distinct types whose names differ only by a trailing
   * digit, so they are not interchangeable.
   */
  @androidx.annotation.NonNull
  public final ChannelItemBinding episodeRail;

  @androidx.annotation.NonNull
  public final ChannelItemBinding2 trackSelector;

  @androidx.annotation.NonNull
  public final DetailCardBinding qualitySelector;

  @androidx.annotation.NonNull
  public final View progressDivider;

  @androidx.annotation.NonNull
  public final View volumeDivider;

  @androidx.annotation.NonNull
  public final ConstraintLayout infoLayout;

  @androidx.annotation.NonNull
  public final LinearLayout actionsLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout statusLayout;

  @androidx.annotation.NonNull
  public final LinearLayout sideLayout;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  /**
   * titleSection and subtitleSection share one type and are filled from two separate constructor
   * arguments, so only argument order tells them apart.
   */
  @androidx.annotation.NonNull
  public final ShimmerLayoutBinding titleSection;

  @androidx.annotation.NonNull
  public final ShimmerLayoutBinding subtitleSection;

  @androidx.annotation.NonNull
  public final ConstraintLayout errorLayout;

  @androidx.annotation.NonNull
  public final View errorDivider;

  @androidx.annotation.NonNull
  public final FrameLayout bufferingLayout;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  /**
   * volumeSeekBar and seekBar are both AppCompatSeekBar, so swapping them in the constructor call
   * still compiles and silently wires the volume control to the wrong bar.
   */
  @androidx.annotation.NonNull
  public final AppCompatSeekBar volumeSeekBar;

  @androidx.annotation.NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Begins a run of 37 TextView fields that share one type. Only the position of each argument in
   * the constructor ties a field to its view, so reordering those parameters compiles and
   * misroutes text.
   */
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final TextView currentTimeText;

  @androidx.annotation.NonNull
  public final TextView totalTimeText;

  @androidx.annotation.NonNull
  public final TextView genreText;

  @androidx.annotation.NonNull
  public final TextView yearText;

  @androidx.annotation.NonNull
  public final TextView ratingText;

  @androidx.annotation.NonNull
  public final TextView castText;

  @androidx.annotation.NonNull
  public final TextView directorText;

  @androidx.annotation.NonNull
  public final TextView channelNameText;

  @androidx.annotation.NonNull
  public final TextView programTitleText;

  @androidx.annotation.NonNull
  public final TextView programTimeText;

  @androidx.annotation.NonNull
  public final TextView nextProgramText;

  @androidx.annotation.NonNull
  public final TextView clockText;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final TextView qualityText;

  @androidx.annotation.NonNull
  public final TextView speedText;

  @androidx.annotation.NonNull
  public final TextView volumeText;

  @androidx.annotation.NonNull
  public final TextView brightnessText;

  @androidx.annotation.NonNull
  public final TextView errorText;

  @androidx.annotation.NonNull
  public final TextView retryText;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final TextView counterText;

  @androidx.annotation.NonNull
  public final TextView placeholderText;

  @androidx.annotation.NonNull
  public final TextView emptyText;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final TextView messageText;

  @androidx.annotation.NonNull
  public final TextView captionText;

  @androidx.annotation.NonNull
  public final TextView headerText;

  @androidx.annotation.NonNull
  public final TextView footerText;

  @androidx.annotation.NonNull
  public final TextView sectionText;

  @androidx.annotation.NonNull
  public final TextView categoryText;

  @androidx.annotation.NonNull
  public final TextView tagText;

  @androidx.annotation.NonNull
  public final TextView badgeText;

  @androidx.annotation.NonNull
  public final TextView noticeText;

  /**
   * A Guideline is never drawn and only gives other views a line to constrain against, so moving
   * it shifts those views rather than changing anything visible on its own.
   */
  @androidx.annotation.NonNull
  public final Guideline splitGuideline;

  /**
   * categoryGrid and channelGrid are Leanback vertical grids and, like channelList, need an
   * adapter before they show any items.
   */
  @androidx.annotation.NonNull
  public final VerticalGridView categoryGrid;

  @androidx.annotation.NonNull
  public final VerticalGridView channelGrid;

  @androidx.annotation.NonNull
  public final View selectionIndicator;

  @androidx.annotation.NonNull
  public final View scrollAnchor;

  @androidx.annotation.NonNull
  public final View dividerLine;

  @androidx.annotation.NonNull
  public final View spacerView;

  /**
   * Every parameter after the first three is stored in the field of the same name. Subclasses pass
   * views positionally, so adding, removing or reordering a parameter must be matched in every
   * subclass call, or same-typed views end up in the wrong fields.
   */
  public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkyRoundCornerLayout roundCornerLayout, PlayerView playerView, View overlay,
      View footerDivider, View controlsBackground, BluePlayerView bluePlayer, View loadingOverlay,
      ImageView logoImage, ImageView backIcon, ImageView menuIcon, ImageView closeIcon,
      ImageView searchIcon, ImageView settingsIcon, LinearLayout toolbarLayout,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      View leftPanel, View rightPanel, EditText searchInput, View topBar, View bottomBar,
      FrameLayout playerContainer, FrameLayout previewContainer, Group liveGroup, Group vodGroup,
      Group seriesGroup, Group epgGroup, HorizontalGridView channelList, ImageView channelLogo,
      ImageView favoriteIcon, ImageView recordIcon, ImageView lockIcon, ImageView prevButton,
      ImageView nextButton, ImageView playButton, ImageView pauseButton, ImageView stopButton,
      ImageView rewindButton, ImageView forwardButton, ImageView fullscreenButton,
      IncludeBindings categoryRail, ChannelItemBinding episodeRail,
      ChannelItemBinding2 trackSelector, DetailCardBinding qualitySelector, View progressDivider,
      View volumeDivider, ConstraintLayout infoLayout, LinearLayout actionsLayout,
      ConstraintLayout statusLayout, LinearLayout sideLayout, LinearLayout bottomLayout,
      ShimmerLayoutBinding titleSection, ShimmerLayoutBinding subtitleSection,
      ConstraintLayout errorLayout, View errorDivider, FrameLayout bufferingLayout,
      ProgressBar progressBar, AppCompatSeekBar volumeSeekBar, AppCompatSeekBar seekBar,
      TextView titleText, TextView subtitleText, TextView timeText, TextView currentTimeText,
      TextView totalTimeText, TextView genreText, TextView yearText, TextView ratingText,
      TextView castText, TextView directorText, TextView channelNameText, TextView programTitleText,
      TextView programTimeText, TextView nextProgramText, TextView clockText, TextView dateText,
      TextView qualityText, TextView speedText, TextView volumeText, TextView brightnessText,
      TextView errorText, TextView retryText, TextView hintText, TextView counterText,
      TextView placeholderText, TextView emptyText, TextView labelText, TextView valueText,
      TextView messageText, TextView captionText, TextView headerText, TextView footerText,
      TextView sectionText, TextView categoryText, TextView tagText, TextView badgeText,
      TextView noticeText, Guideline splitGuideline, VerticalGridView categoryGrid,
      VerticalGridView channelGrid, View selectionIndicator, View scrollAnchor, View dividerLine,
      View spacerView) {
    // The base class keeps the binding component and root view, and _localFieldCount sizes its
    // table of observable fields that the subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.roundCornerLayout = roundCornerLayout;
    this.playerView = playerView;
    this.overlay = overlay;
    this.footerDivider = footerDivider;
    this.controlsBackground = controlsBackground;
    this.bluePlayer = bluePlayer;
    this.loadingOverlay = loadingOverlay;
    this.logoImage = logoImage;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.closeIcon = closeIcon;
    this.searchIcon = searchIcon;
    this.settingsIcon = settingsIcon;
    this.toolbarLayout = toolbarLayout;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.searchInput = searchInput;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.playerContainer = playerContainer;
    this.previewContainer = previewContainer;
    this.liveGroup = liveGroup;
    this.vodGroup = vodGroup;
    this.seriesGroup = seriesGroup;
    this.epgGroup = epgGroup;
    this.channelList = channelList;
    this.channelLogo = channelLogo;
    this.favoriteIcon = favoriteIcon;
    this.recordIcon = recordIcon;
    this.lockIcon = lockIcon;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.stopButton = stopButton;
    this.rewindButton = rewindButton;
    this.forwardButton = forwardButton;
    this.fullscreenButton = fullscreenButton;
    this.categoryRail = categoryRail;
    this.episodeRail = episodeRail;
    this.trackSelector = trackSelector;
    this.qualitySelector = qualitySelector;
    this.progressDivider = progressDivider;
    this.volumeDivider = volumeDivider;
    this.infoLayout = infoLayout;
    this.actionsLayout = actionsLayout;
    this.statusLayout = statusLayout;
    this.sideLayout = sideLayout;
    this.bottomLayout = bottomLayout;
    this.titleSection = titleSection;
    this.subtitleSection = subtitleSection;
    this.errorLayout = errorLayout;
    this.errorDivider = errorDivider;
    this.bufferingLayout = bufferingLayout;
    this.progressBar = progressBar;
    this.volumeSeekBar = volumeSeekBar;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
    this.genreText = genreText;
    this.yearText = yearText;
    this.ratingText = ratingText;
    this.castText = castText;
    this.directorText = directorText;
    this.channelNameText = channelNameText;
    this.programTitleText = programTitleText;
    this.programTimeText = programTimeText;
    this.nextProgramText = nextProgramText;
    this.clockText = clockText;
    this.dateText = dateText;
    this.qualityText = qualityText;
    this.speedText = speedText;
    this.volumeText = volumeText;
    this.brightnessText = brightnessText;
    this.errorText = errorText;
    this.retryText = retryText;
    this.hintText = hintText;
    this.counterText = counterText;
    this.placeholderText = placeholderText;
    this.emptyText = emptyText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.messageText = messageText;
    this.captionText = captionText;
    this.headerText = headerText;
    this.footerText = footerText;
    this.sectionText = sectionText;
    this.categoryText = categoryText;
    this.tagText = tagText;
    this.badgeText = badgeText;
    this.noticeText = noticeText;
    this.splitGuideline = splitGuideline;
    this.categoryGrid = categoryGrid;
    this.channelGrid = channelGrid;
    this.selectionIndicator = selectionIndicator;
    this.scrollAnchor = scrollAnchor;
    this.dividerLine = dividerLine;
    this.spacerView = spacerView;
  }

  @androidx.annotation.NonNull
  public static PlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's process-wide default component, which stays null unless the app has
    // set one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates the layout with no parent and no attachment. inflateInternal lets DataBindingUtil
    // map the layout id to its binding class, and the cast assumes that class extends
    // PlayerBinding; it throws ClassCastException otherwise.
    return (PlayerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        com.example.alletec.AppResources.LayoutIds.player, null, false, component);
  }

  @androidx.annotation.NonNull
  public static PlayerBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Behaves like the four-argument inflate with the default component. When attachToParent is
    // true the new root is added to parent, and a non-null parent supplies the root's layout
    // params even when the root is not attached.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // Passes parent and attachToParent through unchanged, so the inflater itself does the
    // attaching rather than a separate addView call.
    return (PlayerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
        com.example.alletec.AppResources.LayoutIds.player, parent, attachToParent, component);
  }

  public static PlayerBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a view that is already inflated, which should be the root of this layout, since the
    // layout id passed below is what selects the binding class.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // This three-argument bind is ViewDataBinding's static method taking the component first and
    // the view second, not a recursive call to the overload above.
    return (PlayerBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.example.alletec.AppResources.LayoutIds.player);
  }
}
