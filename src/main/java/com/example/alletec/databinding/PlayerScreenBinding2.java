package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.media3.ui.BluePlayerView;
import androidx.media3.ui.PlayerView;

import com.example.alletec.AppResources.LayoutIds;

/**
 * Abstract data binding for player_screen. The static factories get instances from ViewDataBinding
 * using that layout id rather than calling this constructor.
 */
public abstract class PlayerScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final BluePlayerView playerView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final ConstraintLayout infoPanel;

  /**
   * A second player view field, typed PlayerView, separate from playerView above.
   */
  @NonNull
  public final PlayerView player;

  @NonNull
  public final ConstraintLayout controlsPanel;

  @NonNull
  public final HorizontalGridView channelGrid;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ImageView previousIcon;

  @NonNull
  public final ImageView rewindIcon;

  /**
   * leftMenu, rightMenu and bottomMenu hold bindings of nested layouts, not views. Their views are
   * reached through those bindings' own fields.
   */
  @NonNull
  public final ChannelItemBinding2 leftMenu;

  @NonNull
  public final ItemDetailBinding rightMenu;

  @NonNull
  public final GroupedDetailBinding bottomMenu;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final LinearLayout leftBar;

  @NonNull
  public final LinearLayout rightBar;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout footerBar;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView labelText;

  public PlayerScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BluePlayerView playerView, View overlayView, AppCompatTextView titleText,
      AppCompatTextView descriptionText, AppCompatTextView timeText,
      AppCompatTextView durationText, AppCompatTextView statusText,
      ConstraintLayout infoPanel, PlayerView player, ConstraintLayout controlsPanel,
      HorizontalGridView channelGrid, ImageView logoImage, ImageView thumbnailImage,
      ImageView iconImage, ImageView nextIcon, ImageView previousIcon, ImageView rewindIcon,
      ChannelItemBinding2 leftMenu, ItemDetailBinding rightMenu, GroupedDetailBinding bottomMenu,
      ImageView fullscreenButton, LinearLayout leftBar, LinearLayout rightBar, LinearLayout topBar,
      LinearLayout bottomBar, LinearLayout footerBar, AppCompatTextView hintText,
      AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.overlayView = overlayView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.durationText = durationText;
    this.statusText = statusText;
    this.infoPanel = infoPanel;
    this.player = player;
    this.controlsPanel = controlsPanel;
    this.channelGrid = channelGrid;
    this.logoImage = logoImage;
    this.thumbnailImage = thumbnailImage;
    this.iconImage = iconImage;
    this.nextIcon = nextIcon;
    this.previousIcon = previousIcon;
    this.rewindIcon = rewindIcon;
    this.leftMenu = leftMenu;
    this.rightMenu = rightMenu;
    this.bottomMenu = bottomMenu;
    this.fullscreenButton = fullscreenButton;
    this.leftBar = leftBar;
    this.rightBar = rightBar;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.footerBar = footerBar;
    this.hintText = hintText;
    this.labelText = labelText;
  }

  /**
   * This ends in inflateInternal with a null root and attachToRoot false. The result is
   * unattached, and the layout_ attributes on its root element are not applied.
   */
  @NonNull
  public static PlayerScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads always pass DataBindingUtil.getDefaultComponent(). Only the
   * deprecated ones let a caller choose the component.
   */
  @NonNull
  public static PlayerScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.player_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayerScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.player_screen, null, false, component);
  }

  public static PlayerScreenBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerScreenBinding2 bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, LayoutIds.player_screen);
  }
}
