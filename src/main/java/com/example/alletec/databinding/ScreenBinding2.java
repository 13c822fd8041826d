/*
 * Data-binding handle for the screen_detail layout: an abstract ViewDataBinding whose inflate and
 * bind overloads delegate to the library, which resolves screen_detail to a concrete subclass and
 * runs this constructor. The constructor stores the views it receives, including three nested
 * bindings for included layouts. It then fills a second set of fields, most by findViewById on the
 * root and three as aliases of the nested bindings. Only the first set carries @NonNull; each
 * looked-up field is null whenever the inflated tree has no view with that id.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.alletec.AppResources;
import com.alletec.player.customviews.SkyRoundCornerLayout;
import com.alletec.player.customviews.SvgRatingBar;

public abstract class ScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final SkyRoundCornerLayout roundCornerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText searchInput;

  /**
   * Written fully qualified, but it is the same ConstraintLayout Group type as the imported
   * constructor parameter.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group contentGroup;

  @NonNull
  public final HorizontalGridView rowGrid;

  @NonNull
  public final HorizontalGridView secondRowGrid;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView menuButton;

  /**
   * Binding of an included layout; the same object is also exposed as layoutHeader.
   */
  @NonNull
  public final ChannelItemBinding2 header;

  /**
   * Binding of an included layout; the same object is also exposed as layoutToolbar.
   */
  @NonNull
  public final com.example.alletec.databinding.DetailCardBinding poster;

  @NonNull
  public final View overlayView;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  /**
   * Binding of an included layout; the same object is also exposed as layoutShimmer.
   */
  @NonNull
  public final ShimmerLayoutBinding controlBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View focusView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final SkyRoundCornerLayout cardLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final SvgRatingBar ratingBar;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView castText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView studioText;

  @NonNull
  public final TextView directorText;

  @NonNull
  public final Guideline splitGuide;

  @NonNull
  public final VerticalGridView columnGrid;

  /**
   * The fields from here on are set inside the constructor rather than passed in. They carry no
   * non-null annotation because findViewById returns null for an id that is not in the tree.
   */
  public final View bgHeader;
  public final ImageView btnClearSearch;
  public final ImageView btnNextCategory;
  public final ImageView btnPreviousCategory;
  public final TextView btnWatchNowSD;
  public final TextView btnWatchTrailerSD;
  public final EditText edtSearch;
  public final HorizontalGridView hgvEpisodes;
  public final HorizontalGridView hgvSeasons;
  public final ImageView imgBackdrop;
  public final ImageView imgFavoriteMovie;
  public final ImageView imgFavoriteSeries;
  public final ImageView imgPoster;
  public final ConstraintLayout layoutDetails;
  public final ChannelItemBinding2 layoutHeader;
  public final ConstraintLayout layoutMain;
  public final ShimmerLayoutBinding layoutShimmer;
  public final com.example.alletec.databinding.DetailCardBinding layoutToolbar;
  public final LinearLayout layoutTop;
  public final ProgressBar progressLoad;
  public final ProgressBar progressLoadSeriesEpisode;
  public final SvgRatingBar ratingBarDetails;
  public final TextView txtCategoryType;
  public final TextView txtDuration;
  public final TextView txtGenre;
  public final TextView txtNoDataforChannelVgv;
  public final TextView txtNoDataforSeriesEpisodes;
  public final TextView txtPlot;
  public final TextView txtRating;
  public final TextView txtReleaseDate;
  public final TextView txtTitle;
  public final VerticalGridView vgvChannelList;

  /**
   * Stores its arguments as given, without checks. The argument order must match the subclass's
   * super call exactly, because many parameters share a type, such as the nine TextViews after
   * infoPanel, and the compiler would not catch two of them being swapped.
   */
  public ScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, SkyRoundCornerLayout roundCornerLayout, View dividerView,
      View shadowView, ImageView leftArrow, ImageView rightArrow, ImageView thumbnailImage,
      ImageView badgeImage, TextView titleText, EditText searchInput, Group contentGroup,
      HorizontalGridView rowGrid, HorizontalGridView secondRowGrid, ImageView closeButton,
      ImageView menuButton, ChannelItemBinding2 header, DetailCardBinding poster, View overlayView,
      LinearLayout leftPanel, LinearLayout rightPanel, ShimmerLayoutBinding controlBar,
      ConstraintLayout contentLayout, View focusView, ImageView logoImage,
      SkyRoundCornerLayout cardLayout, ProgressBar loadingBar, LottieAnimationView animationView,
      SvgRatingBar ratingBar, LinearLayout infoPanel, TextView subtitleText, TextView durationText,
      TextView genreText, TextView yearText, TextView castText, TextView descriptionText,
      TextView ratingText, TextView studioText, TextView directorText, Guideline splitGuide,
      VerticalGridView columnGrid) {
    // super receives the root and the field count; _root is then reused for every lookup below.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.roundCornerLayout = roundCornerLayout;
    this.dividerView = dividerView;
    this.shadowView = shadowView;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.thumbnailImage = thumbnailImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.contentGroup = contentGroup;
    this.rowGrid = rowGrid;
    this.secondRowGrid = secondRowGrid;
    this.closeButton = closeButton;
    this.menuButton = menuButton;
    this.header = header;
    this.poster = poster;
    this.overlayView = overlayView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.controlBar = controlBar;
    this.contentLayout = contentLayout;
    this.focusView = focusView;
    this.logoImage = logoImage;
    this.cardLayout = cardLayout;
    this.loadingBar = loadingBar;
    this.animationView = animationView;
    this.ratingBar = ratingBar;
    this.infoPanel = infoPanel;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.genreText = genreText;
    this.yearText = yearText;
    this.castText = castText;
    this.descriptionText = descriptionText;
    this.ratingText = ratingText;
    this.studioText = studioText;
    this.directorText = directorText;
    this.splitGuide = splitGuide;
    this.columnGrid = columnGrid;
    // findViewById searches _root and all its descendants. The results are fixed at construction
    // and do not follow later changes to the tree.
    this.bgHeader = _root.findViewById(com.example.alletec.R.id.bgHeader);
    this.btnClearSearch = _root.findViewById(com.example.alletec.R.id.btnClearSearch);
    this.btnNextCategory = _root.findViewById(com.example.alletec.R.id.btnNextCategory);
    this.btnPreviousCategory = _root.findViewById(com.example.alletec.R.id.btnPreviousCategory);
    this.btnWatchNowSD = _root.findViewById(com.example.alletec.R.id.btnWatchNowSD);
    this.btnWatchTrailerSD = _root.findViewById(com.example.alletec.R.id.btnWatchTrailerSD);
    this.edtSearch = _root.findViewById(com.example.alletec.R.id.edtSearch);
    this.hgvEpisodes = _root.findViewById(com.example.alletec.R.id.hgvEpisodes);
    this.hgvSeasons = _root.findViewById(com.example.alletec.R.id.hgvSeasons);
    this.imgBackdrop = _root.findViewById(com.example.alletec.R.id.imgBackdrop);
    this.imgFavoriteMovie = _root.findViewById(com.example.alletec.R.id.imgFavoriteMovie);
    this.imgFavoriteSeries = _root.findViewById(com.example.alletec.R.id.imgFavoriteSeries);
    this.imgPoster = _root.findViewById(com.example.alletec.R.id.imgPoster);
    this.layoutDetails = _root.findViewById(com.example.alletec.R.id.layoutDetails);
    // These are aliases, not lookups: layoutHeader, layoutShimmer and layoutToolbar point to the
    // same binding objects as header, controlBar and poster, so a change made through one name is
    // visible through the other.
    this.layoutHeader = header;
    // Back to tree lookups; like the others, this returns null if screen_detail has no view with
    // this id.
    this.layoutMain = _root.findViewById(com.example.alletec.R.id.layoutMain);
    this.layoutShimmer = controlBar;
    this.layoutToolbar = poster;
    this.layoutTop = _root.findViewById(com.example.alletec.R.id.layoutTop);
    this.progressLoad = _root.findViewById(com.example.alletec.R.id.progressLoad);
    this.progressLoadSeriesEpisode = _root.findViewById(com.example.alletec.R.id.progressLoadSeriesEpisode);
    this.ratingBarDetails = _root.findViewById(com.example.alletec.R.id.ratingBarDetails);
    this.txtCategoryType = _root.findViewById(com.example.alletec.R.id.txtCategoryType);
    this.txtDuration = _root.findViewById(com.example.alletec.R.id.txtDuration);
    this.txtGenre = _root.findViewById(com.example.alletec.R.id.txtGenre);
    this.txtNoDataforChannelVgv = _root.findViewById(com.example.alletec.R.id.txtNoDataforChannelVgv);
    this.txtNoDataforSeriesEpisodes = _root.findViewById(com.example.alletec.R.id.txtNoDataforSeriesEpisodes);
    this.txtPlot = _root.findViewById(com.example.alletec.R.id.txtPlot);
    this.txtRating = _root.findViewById(com.example.alletec.R.id.txtRating);
    this.txtReleaseDate = _root.findViewById(com.example.alletec.R.id.txtReleaseDate);
    this.txtTitle = _root.findViewById(com.example.alletec.R.id.txtTitle);
    this.vgvChannelList = _root.findViewById(com.example.alletec.R.id.vgvChannelList);
  }

  @NonNull
  public static ScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so any binding adapters it supplies apply to this
    // layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, passing the component through to the library.
    return ViewDataBinding.<ScreenBinding2>inflateInternal(inflater, AppResources.LayoutIds.screen_detail, null, false, component);
  }

  @NonNull
  public static ScreenBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then inflates into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Data binding binds to the inflated layout's root even when attachToRoot adds it to root.
    return ViewDataBinding.<ScreenBinding2>inflateInternal(inflater, AppResources.LayoutIds.screen_detail, root, attachToRoot, component);
  }

  public static ScreenBinding2 bind(@NonNull View view) {
    // Fills in the default component before binding the existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view tree already inflated from screen_detail; the cast narrows the
    // library's general ViewDataBinding result to this type.
    return (ScreenBinding2)bind(component, view, AppResources.LayoutIds.screen_detail);
  }
}
