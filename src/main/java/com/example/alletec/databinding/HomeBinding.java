/*
 * Declares the data-binding base for the home screen layout. Its constructor receives thirty-nine
 * views and one nested binding, stores them in final fields, and then looks up twelve more views
 * by resource id on the root. The static bind and inflate methods all end in ViewDataBinding.bind
 * or inflateInternal with the home layout id. The plain variants supply DataBindingUtil's default
 * component, and the deprecated ones take the caller's component. No variables or binding logic
 * are defined here.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.BluePlayerView;

import com.alletec.player.views.ImageTextButtonConstraintVertical;
import com.alletec.player.views.ImageTextButtonVertical;

/**
 * Being abstract, the abstract ViewDataBinding methods such as executeBindings must come from a
 * subclass. The static factories return whatever instance the library creates for the home layout,
 * cast to this type.
 */
public abstract class HomeBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final BluePlayerView playerView;

    @androidx.annotation.NonNull
    public final View overlayView;

    @androidx.annotation.NonNull
    public final ImageTextButtonConstraintVertical constraintButton;

    @NonNull
    public final ImageTextButtonVertical buttonMovies;
    @NonNull
    public final ImageTextButtonVertical buttonLiveTv;
    @NonNull
    public final ImageTextButtonVertical buttonSeries;
    @NonNull
    public final ImageTextButtonVertical buttonFavorites;
    @NonNull
    public final ImageTextButtonVertical buttonSearch;
    @NonNull
    public final ImageTextButtonVertical buttonSettings;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView menuIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;


    @NonNull
    public final android.widget.ImageView posterImage;
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.ImageView avatarImage;

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatImageView playIcon;

    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView arrowImage;

    /**
     * Holds a nested binding object instead of a view; the views it covers are reached through its
     * own fields.
     */
    @androidx.annotation.NonNull
    public final ChannelItemBinding2 descriptionBinding;

    @androidx.annotation.NonNull
    public final LinearLayout actionLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout infoLayout;

    @androidx.annotation.NonNull
    public final FrameLayout playerContainer;

    @androidx.annotation.NonNull
    public final FrameLayout overlayContainer;

    @androidx.annotation.NonNull
    public final ConstraintLayout controlsLayout;

    // Text views
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView channelText;
    @NonNull
    public final AppCompatTextView categoryText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView ratingText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView genreText;
    @NonNull
    public final AppCompatTextView castText;

    @androidx.annotation.NonNull
    public final View dividerView;

    /**
     * These twelve fields are not constructor parameters. The constructor fills them with
     * findViewById on the root, so they carry no NonNull annotation and are null whenever the home
     * layout lacks the id.
     */
    public final BluePlayerView bluePlayerView;
    public final ImageTextButtonVertical btnEpg;
    public final ImageTextButtonVertical btnLanguage;
    public final ImageTextButtonVertical btnParentControl;
    public final ImageView imgPosterCatchup;
    public final ImageView imgPosterLiveTv;
    public final ImageView imgPosterMovie;
    public final ImageView imgPosterSeries;
    public final ImageView imgShadowCatchup;
    public final ImageView imgShadowLiveTv;
    public final ImageView imgShadowMovie;
    public final ImageView imgShadowSeries;

    /**
     * Arguments are matched by position. Passing them in a different order would put views in the
     * wrong fields without any error as long as the types agree, and many neighbours share a type,
     * such as the six ImageTextButtonVertical buttons and the ten text views.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       BluePlayerView playerView, View overlayView, ImageTextButtonConstraintVertical constraintButton,
                       ImageTextButtonVertical buttonMovies, ImageTextButtonVertical buttonLiveTv, ImageTextButtonVertical buttonSeries,
                       ImageTextButtonVertical buttonFavorites, ImageTextButtonVertical buttonSearch, ImageTextButtonVertical buttonSettings,
                       ConstraintLayout topLayout, ConstraintLayout bottomLayout,
                       AppCompatImageView logoImage, AppCompatImageView menuIcon, AppCompatImageView closeIcon,
                       ImageView posterImage, ImageView backgroundImage, ImageView avatarImage,
                       ImageView iconImage, AppCompatImageView playIcon,
                       ImageView thumbImage, ImageView previewImage, ImageView badgeImage, ImageView arrowImage,
                       ChannelItemBinding2 descriptionBinding,
                       LinearLayout actionLayout, ConstraintLayout infoLayout,
                       FrameLayout playerContainer, FrameLayout overlayContainer, ConstraintLayout controlsLayout,
                       AppCompatTextView titleText, AppCompatTextView timeText, AppCompatTextView durationText,
                       AppCompatTextView channelText, AppCompatTextView categoryText, AppCompatTextView dateText,
                       AppCompatTextView ratingText, AppCompatTextView descriptionText, AppCompatTextView genreText,
                       AppCompatTextView castText, View dividerView) {
        // _localFieldCount tells the base class how many observed local fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.overlayView = overlayView;
        this.constraintButton = constraintButton;
        this.buttonMovies = buttonMovies;
        this.buttonLiveTv = buttonLiveTv;
        this.buttonSeries = buttonSeries;
        this.buttonFavorites = buttonFavorites;
        this.buttonSearch = buttonSearch;
        this.buttonSettings = buttonSettings;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.logoImage = logoImage;
        this.menuIcon = menuIcon;
        this.closeIcon = closeIcon;
        this.posterImage = posterImage;
        this.backgroundImage = backgroundImage;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.playIcon = playIcon;
        this.thumbImage = thumbImage;
        this.previewImage = previewImage;
        this.badgeImage = badgeImage;
        this.arrowImage = arrowImage;
        this.descriptionBinding = descriptionBinding;
        this.actionLayout = actionLayout;
        this.infoLayout = infoLayout;
        this.playerContainer = playerContainer;
        this.overlayContainer = overlayContainer;
        this.controlsLayout = controlsLayout;
        this.titleText = titleText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.channelText = channelText;
        this.categoryText = categoryText;
        this.dateText = dateText;
        this.ratingText = ratingText;
        this.descriptionText = descriptionText;
        this.genreText = genreText;
        this.castText = castText;
        this.dividerView = dividerView;
        // Each lookup walks the tree under _root and takes the first view carrying that id, or
        // null if there is none. The generic result is cast on assignment, so a view of another
        // class with that id fails here with ClassCastException.
        this.bluePlayerView = _root.findViewById(com.example.alletec.R.id.bluePlayerView);
        this.btnEpg = _root.findViewById(com.example.alletec.R.id.btn_epg);
        this.btnLanguage = _root.findViewById(com.example.alletec.R.id.btn_language);
        this.btnParentControl = _root.findViewById(com.example.alletec.R.id.btn_parent_control);
        this.imgPosterCatchup = _root.findViewById(com.example.alletec.R.id.imgPosterCatchup);
        this.imgPosterLiveTv = _root.findViewById(com.example.alletec.R.id.imgPosterLiveTv);
        this.imgPosterMovie = _root.findViewById(com.example.alletec.R.id.imgPosterMovie);
        this.imgPosterSeries = _root.findViewById(com.example.alletec.R.id.imgPosterSeries);
        this.imgShadowCatchup = _root.findViewById(com.example.alletec.R.id.imgShadowCatchup);
        this.imgShadowLiveTv = _root.findViewById(com.example.alletec.R.id.imgShadowLiveTv);
        this.imgShadowMovie = _root.findViewById(com.example.alletec.R.id.imgShadowMovie);
        this.imgShadowSeries = _root.findViewById(com.example.alletec.R.id.imgShadowSeries);
    }

    /**
     * Binds an already-inflated view using the default component set through DataBindingUtil,
     * which is null unless one was set.
     */
    public static HomeBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The library picks the binding class for the home layout id, and this method casts the
        // result to HomeBinding.
        return (HomeBinding) bind(component, view, com.example.alletec.AppResources.LayoutIds.home);
    }

    @androidx.annotation.NonNull
    public static HomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through inflateWithComponent with no parent and no attaching, so the layout root's
        // layout_ attributes get no LayoutParams.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static HomeBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form with the default component; with attachToParent true the
        // new root is added to parent.
        return inflateWithParentComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HomeBinding inflateWithParentComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the home layout into parent as asked and binds it; the binding
        // for the inflated layout is returned either way, not the parent.
        return (HomeBinding) inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.home, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HomeBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, so the view is neither attached nor given LayoutParams
        // from a parent.
        return (HomeBinding) inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.home, null, false, component);
    }
}
