/*
 * Finds the eighteen views of the item card layout once and keeps them in final fields, so callers
 * avoid repeated view lookups. inflate and inflateWithParent inflate the layout and hand its root
 * to bind. bind looks up each required child by id and fails fast, naming the first id it cannot
 * find. The root ConstraintLayout serves as both rootLayout and contentLayout, so those two fields
 * always refer to the same view. Nothing is observed or rebound later, so the binding is a fixed
 * set of references.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;

/**
 * Implements ViewBinding, which asks only for getRoot; unlike the data binding classes here, it
 * keeps no variables, dirty flags or rebinding.
 */
public final class ItemCardBinding2 implements ViewBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView yearText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final ImageView favoriteImage;

    @NonNull
    public final TextView genreText;

    @NonNull
    public final ImageView menuImage;

    /**
     * bind fills this from the same object as contentLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView ratingText;

    public ItemCardBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView posterImage,
            @NonNull ImageView thumbnailImage, @NonNull ImageView logoImage, @NonNull ImageView badgeImage,
            @NonNull ImageView playImage, @NonNull ImageView favoriteImage, @NonNull ImageView menuImage,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView timeText,
            @NonNull TextView durationText, @NonNull TextView genreText, @NonNull TextView ratingText,
            @NonNull TextView yearText, @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.posterImage = posterImage;
        this.thumbnailImage = thumbnailImage;
        this.logoImage = logoImage;
        this.badgeImage = badgeImage;
        this.playImage = playImage;
        this.favoriteImage = favoriteImage;
        this.menuImage = menuImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.genreText = genreText;
        this.ratingText = ratingText;
        this.yearText = yearText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received, which is the card's outermost view.
        return rootLayout;
    }

    @NonNull
    public static ItemCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not applied and the card stays
        // detached.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ItemCardBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, because LayoutInflater would otherwise return
        // the parent, and bind needs the card root itself.
        View root = inflater.inflate(R.layout.item_card2, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null, or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        // Any missing child id makes bind throw, so a layout lacking a required view fails at
        // inflation time rather than later.
        return bind(root);
    }

    @NonNull
    public static ItemCardBinding2 bind(@NonNull View view) {
        // Each required child is looked up in turn; the first missing id is reported
        int id = R.id.card_icon_image;
        // id is reassigned before each lookup, so on any null it still names the view that was not
        // found. For example, a layout lacking card_poster_image passes the icon check, sets id to
        // card_poster_image, gets null and falls through to the throw with that name.
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            // The cast comes only after the first child is found; a root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            ConstraintLayout layout = (ConstraintLayout) view;
            id = R.id.card_poster_image;
            ImageView poster = (ImageView) ViewBindings.findChildViewById(view, id);
            if (poster != null) {
                id = R.id.card_thumbnail_image;
                ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, id);
                if (thumbnail != null) {
                    id = R.id.card_logo_image;
                    ImageView logo = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (logo != null) {
                        id = R.id.card_badge_image;
                        ImageView badge = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (badge != null) {
                            id = R.id.card_play_image;
                            ImageView play = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (play != null) {
                                id = R.id.card_favorite_image;
                                ImageView favorite = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (favorite != null) {
                                    id = R.id.card_menu_image;
                                    ImageView menu = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (menu != null) {
                                        id = R.id.card_title_text;
                                        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (title != null) {
                                            id = R.id.card_subtitle_text;
                                            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (subtitle != null) {
                                                id = R.id.card_time_text;
                                                TextView time = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (time != null) {
                                                    id = R.id.card_duration_text;
                                                    TextView duration = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (duration != null) {
                                                        id = R.id.card_genre_text;
                                                        TextView genre = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (genre != null) {
                                                            id = R.id.card_rating_text;
                                                            TextView rating = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (rating != null) {
                                                                id = R.id.card_year_text;
                                                                TextView year = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (year != null) {
                                                                    id = R.id.card_divider_view;
                                                                    // The divider is the only child taken as a plain
                                                                    // View, so no cast can fail for it.
                                                                    View divider = ViewBindings.findChildViewById(view, id);
                                                                    if (divider != null) {
                                                                        // layout is passed twice, filling both rootLayout
                                                                        // and contentLayout; the other arguments follow the
                                                                        // constructor's parameter order, which is also the
                                                                        // order of lookup.
                                                                        return new ItemCardBinding2(layout, icon, layout,
                                                                            poster, thumbnail, logo, badge, play, favorite,
                                                                            menu, title, subtitle, time, duration, genre,
                                                                            rating, year, divider);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the last stored id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
