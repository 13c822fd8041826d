/*
 * Declares the data-binding class for the player_screen layout. It holds player views, text
 * labels, icon images, bars and three nested bindings for included menus. The constructor stores
 * the views it is given, then fills a second set of fields by findViewById on the root. It also
 * points channelInfo, header and movieInfo at the same nested bindings as rightMenu, leftMenu and
 * bottomMenu. Static inflate and bind overloads pass the player_screen layout id and a binding
 * component, the default one when none is given, to ViewDataBinding.
 */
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
import android.widget.FrameLayout;
import android.widget.TextView;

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
   * This nested binding covers an included layout; header refers to the same instance.
   */
  @NonNull
  public final ChannelItemBinding2 leftMenu;

  /**
   * This nested binding covers an included layout; channelInfo refers to the same instance.
   */
  @NonNull
  public final ItemDetailBinding rightMenu;

  /**
   * This nested binding covers an included layout; movieInfo refers to the same instance.
   */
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

  /**
   * None of the fields from here on are constructor parameters. All but three are found by id on
   * _root in the constructor, and each is null when the tree has no view with that id.
   */
  public final BluePlayerView bluePlayerView;
  public final View bottomView;
  public final TextView btnCatchUp;
  public final TextView btnEpg;
  public final TextView btnLiveTv;
  public final TextView btnMovie;
  public final TextView btnSeries;
  /**
   * channelInfo is an alias of rightMenu, not a separate lookup, so both fields always hold the
   * same instance.
   */
  public final ItemDetailBinding channelInfo;
  /**
   * header is an alias of leftMenu, assigned from the same constructor argument.
   */
  public final ChannelItemBinding2 header;
  public final HorizontalGridView hgvRecentChannel;
  public final ImageView imgArrow;
  public final ImageView imgBackdrop;
  public final ImageView imgCatchUp;
  public final ImageView imgEpg;
  public final ImageView imgLiveTv;
  public final ImageView imgMovies;
  public final ImageView imgSeries;
  public final LinearLayout layoutCatchUp;
  public final LinearLayout layoutEpg;
  public final LinearLayout layoutLiveTv;
  public final LinearLayout layoutMovie;
  public final LinearLayout layoutSeries;
  public final ConstraintLayout mainLayout;
  /**
   * movieInfo is an alias of bottomMenu, assigned from the same constructor argument.
   */
  public final GroupedDetailBinding movieInfo;
  public final FrameLayout playerLayout;
  public final TextView txtDashNoData;
  public final TextView txtRowTitle;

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
    // The super call must come first. The lookups below then read _root, which the caller supplies
    // directly.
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
    // findViewById searches every descendant of _root, including views inside included layouts,
    // and returns the first match in tree order. A view under an id of a different type fails the
    // implicit cast.
    this.bluePlayerView = _root.findViewById(com.example.alletec.R.id.bluePlayerView);
    this.bottomView = _root.findViewById(com.example.alletec.R.id.bottomView);
    this.btnCatchUp = _root.findViewById(com.example.alletec.R.id.btnCatchUp);
    this.btnEpg = _root.findViewById(com.example.alletec.R.id.btnEpg);
    this.btnLiveTv = _root.findViewById(com.example.alletec.R.id.btnLiveTv);
    this.btnMovie = _root.findViewById(com.example.alletec.R.id.btnMovie);
    this.btnSeries = _root.findViewById(com.example.alletec.R.id.btnSeries);
    // These lines perform no lookup. They copy the nested-binding arguments, so each alias can
    // never differ from its counterpart.
    this.channelInfo = rightMenu;
    this.header = leftMenu;
    this.hgvRecentChannel = _root.findViewById(com.example.alletec.R.id.hgvRecentChannel);
    this.imgArrow = _root.findViewById(com.example.alletec.R.id.imgArrow);
    this.imgBackdrop = _root.findViewById(com.example.alletec.R.id.imgBackdrop);
    this.imgCatchUp = _root.findViewById(com.example.alletec.R.id.imgCatchUp);
    this.imgEpg = _root.findViewById(com.example.alletec.R.id.imgEpg);
    this.imgLiveTv = _root.findViewById(com.example.alletec.R.id.imgLiveTv);
    this.imgMovies = _root.findViewById(com.example.alletec.R.id.imgMovies);
    this.imgSeries = _root.findViewById(com.example.alletec.R.id.imgSeries);
    this.layoutCatchUp = _root.findViewById(com.example.alletec.R.id.layoutCatchUp);
    this.layoutEpg = _root.findViewById(com.example.alletec.R.id.layoutEpg);
    this.layoutLiveTv = _root.findViewById(com.example.alletec.R.id.layoutLiveTv);
    this.layoutMovie = _root.findViewById(com.example.alletec.R.id.layoutMovie);
    this.layoutSeries = _root.findViewById(com.example.alletec.R.id.layoutSeries);
    this.mainLayout = _root.findViewById(com.example.alletec.R.id.mainLayout);
    this.movieInfo = bottomMenu;
    this.playerLayout = _root.findViewById(com.example.alletec.R.id.playerLayout);
    this.txtDashNoData = _root.findViewById(com.example.alletec.R.id.txtDashNoData);
    this.txtRowTitle = _root.findViewById(com.example.alletec.R.id.txtRowTitle);
  }

  /**
   * Uses the default component and delegates to the component overload, which inflates with no
   * parent and does not attach.
   */
  @NonNull
  public static PlayerScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The caller chooses the parent and whether to attach; the default component is filled in.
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
    // root supplies layout params when given, and attachToRoot controls whether the view is added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.player_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayerScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.player_screen, null, false, component);
  }

  /**
   * Binds an existing view tree to this class using the default component.
   */
  public static PlayerScreenBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerScreenBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The player_screen layout id tells ViewDataBinding which binding to produce for the view.
    return ViewDataBinding.bind(component, view, LayoutIds.player_screen);
  }
}
