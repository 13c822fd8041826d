/*
 * Plain view binding for the item_vod_card layout, with no data binding variables and no dirty
 * tracking. bind looks up twelve required child views in a fixed order, and the first one missing
 * ends the search with a NullPointerException that names it. textPlaylistDns is optional and is
 * resolved in the constructor with findViewById. inflate always inflates detached, adds the root
 * to the parent itself when asked, then calls bind, so each way of creating the binding goes
 * through the same required-view checks.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;
import com.google.android.material.textview.MaterialTextView;
import com.alletec.player.customviews.SkyRoundCornerLayout;
import android.widget.TextView;

public final class ItemVodCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView playButton;

    @NonNull
    public final AppCompatImageView favoriteButton;

    @NonNull
    public final AppCompatImageView watchedIcon;

    @NonNull
    public final AppCompatImageView moreButton;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final LinearLayout metaLayout;

    @NonNull
    public final LinearLayout badgeLayout;

    @NonNull
    public final SkyRoundCornerLayout posterFrame;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView durationText;

    @NonNull
    public final View overlayView;

    public final TextView textPlaylistDns;

    public ItemVodCardBinding(@NonNull ConstraintLayout root,
                              @NonNull AppCompatImageView playButton,
                              @NonNull AppCompatImageView favoriteButton,
                              @NonNull AppCompatImageView watchedIcon,
                              @NonNull AppCompatImageView moreButton,
                              @NonNull LinearLayout actionsLayout,
                              @NonNull LinearLayout metaLayout,
                              @NonNull LinearLayout badgeLayout,
                              @NonNull SkyRoundCornerLayout posterFrame,
                              @NonNull MaterialTextView titleText,
                              @NonNull MaterialTextView subtitleText,
                              @NonNull MaterialTextView durationText,
                              @NonNull View overlayView) {
        this.root = root;
        this.playButton = playButton;
        this.favoriteButton = favoriteButton;
        this.watchedIcon = watchedIcon;
        this.moreButton = moreButton;
        this.actionsLayout = actionsLayout;
        this.metaLayout = metaLayout;
        this.badgeLayout = badgeLayout;
        this.posterFrame = posterFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.overlayView = overlayView;
        // Looked up here instead of in bind, so a missing view leaves the field null and does not
        // make bind throw. Because the search starts from root, it also covers views nested
        // anywhere inside it.
        this.textPlaylistDns = root.findViewById(R.id.textPlaylistDns);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemVodCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVodCardBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing false makes the inflater return the card's own root instead of the parent. bind
        // depends on this, because it casts that view to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_vod_card, parent, false);

        if (attachToParent) {
            // When attachToParent is true, parent must be non-null because addView is called on
            // it. The view is added before bind runs, so if a required view is missing, the card
            // is already attached when the exception is thrown.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemVodCardBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so it always holds the ID that was searched for last.
        // Example: if the first seven views are found but vod_poster_frame is missing, control
        // leaves the nested ifs with id equal to R.id.vod_poster_frame, and the message names that
        // resource. Each found view is cast to the class of its field, so a view of another class
        // at one of these IDs throws ClassCastException instead.
        int id = R.id.vod_play_button;
        AppCompatImageView playButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (playButton != null) {
            id = R.id.vod_favorite_button;
            AppCompatImageView favoriteButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (favoriteButton != null) {
                id = R.id.vod_watched_icon;
                AppCompatImageView watchedIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (watchedIcon != null) {
                    id = R.id.vod_more_button;
                    AppCompatImageView moreButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (moreButton != null) {
                        id = R.id.vod_actions_layout;
                        LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (actionsLayout != null) {
                            id = R.id.vod_meta_layout;
                            LinearLayout metaLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (metaLayout != null) {
                                id = R.id.vod_badge_layout;
                                LinearLayout badgeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (badgeLayout != null) {
                                    id = R.id.vod_poster_frame;
                                    SkyRoundCornerLayout posterFrame = (SkyRoundCornerLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (posterFrame != null) {
                                        id = R.id.vod_title_text;
                                        MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            id = R.id.vod_subtitle_text;
                                            MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (subtitleText != null) {
                                                id = R.id.vod_duration_text;
                                                MaterialTextView durationText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (durationText != null) {
                                                    id = R.id.vod_overlay_view;
                                                    // Kept as a plain View with no cast, so any view
                                                    // class is accepted for this ID.
                                                    View overlayView = ViewBindings.findChildViewById(rootView, id);
                                                    if (overlayView != null) {
                                                        // Runs only when all twelve lookups succeed.
                                                        // rootView has to be a ConstraintLayout, or this
                                                        // cast throws ClassCastException.
                                                        return new ItemVodCardBinding((ConstraintLayout) rootView, playButton, favoriteButton, watchedIcon, moreButton, actionsLayout, metaLayout, badgeLayout, posterFrame, titleText, subtitleText, durationText, overlayView);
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

        // getResourceName turns the numeric ID of the missing view into its full resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
