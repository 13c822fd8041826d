/*
 * Gives typed access to the views of the channel row layout through view binding. inflate builds
 * the view tree and hands its root to bind, which finds seven required children by id and fails on
 * the first one that is missing. The constructor then looks up five more views by id without
 * checking them. The root ConstraintLayout is stored in both rootLayout and contentLayout, and
 * getRoot returns it.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChannelItemBinding5 implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final ImageView thumbnailImage;

    @androidx.annotation.NonNull
    public final ImageView iconImage;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView durationText;

    @androidx.annotation.NonNull
    public final View dividerView;

    @androidx.annotation.NonNull
    public final View footerView;

    /**
     * These five are found by findViewById in the constructor rather than checked in bind, so each
     * one is null when the inflated layout lacks its id.
     */
    public final ImageView imgFavoriteInRow;
    public final ImageView imgLockInRow;
    public final TextView txtChannelName;
    public final TextView txtChannelNo;
    public final View viewBgChannelMobile;

    public ChannelItemBinding5(@androidx.annotation.NonNull ConstraintLayout rootLayout, @androidx.annotation.NonNull ConstraintLayout contentLayout, @androidx.annotation.NonNull ImageView thumbnailImage, @androidx.annotation.NonNull ImageView iconImage, @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull TextView subtitleText, @androidx.annotation.NonNull TextView durationText, @androidx.annotation.NonNull View dividerView, @androidx.annotation.NonNull View footerView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.dividerView = dividerView;
        this.footerView = footerView;
        this.imgFavoriteInRow = rootLayout.findViewById(com.example.alletec.R.id.imgFavoriteInRow);
        this.imgLockInRow = rootLayout.findViewById(com.example.alletec.R.id.imgLockInRow);
        this.txtChannelName = rootLayout.findViewById(com.example.alletec.R.id.txtChannelName);
        this.txtChannelNo = rootLayout.findViewById(com.example.alletec.R.id.txtChannelNo);
        this.viewBgChannelMobile = rootLayout.findViewById(com.example.alletec.R.id.viewBgChannelMobile);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static ChannelItemBinding5 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes of the layout's root are not turned into
        // LayoutParams, and the view is not attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ChannelItemBinding5 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so that inflate returns the layout root rather than the
        // parent; parent still supplies LayoutParams. attachToParent true therefore needs a
        // non-null parent, or addView throws a NullPointerException.
        var view = inflater.inflate(com.example.alletec.AppResources.LayoutIds.channelItem5, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ChannelItemBinding5 bind(@androidx.annotation.NonNull View view) {
        int id;
        // The cast throws ClassCastException if the bound view is not a ConstraintLayout, and it
        // runs before any child lookup.
        var contentLayout = (ConstraintLayout) view;

        // Each lookup records its id so a missing view can be reported after the block
        missingId: {
            // Lookups run in a fixed order and stop at the first null, so when several views are
            // missing only the earliest is reported, starting with the thumbnail.
            // findChildViewById searches below the given view, not the view itself.
            id = com.example.alletec.AppResources.ViewIds.channelThumbnailImage;
            var thumbnailImage=(ImageView) ViewBindings.findChildViewById(view, id);
            if(thumbnailImage==null){
                break missingId;
            }

            id=com.example.alletec.AppResources.ViewIds.channelIconImage;
            var iconImage=(ImageView) ViewBindings.findChildViewById(view,id);
            if(iconImage==null){
                break missingId;
            }

            id= com.example.alletec.AppResources.ViewIds.channelTitleText;
            var titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.channelSubtitleText;
            var subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.channelDurationText;
            var durationText = (TextView) ViewBindings.findChildViewById(view, id);
            if (durationText == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.channelDividerView;
            var dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.channelFooterView;
            var footerView = ViewBindings.findChildViewById(view, id);

            if (footerView == null) {
                break missingId;
            }

            // The same root view is passed for both rootLayout and contentLayout, so the two
            // fields always refer to one object.
            return new ChannelItemBinding5(
                    contentLayout,
                    contentLayout,
                    thumbnailImage,
                    iconImage,
                    titleText,
                    subtitleText,
                    durationText,
                    dividerView,
                    footerView
            );
        }
        // Reached only through a break. For example, if the thumbnail and icon exist but the title
        // is absent, id is channelTitleText here and the message ends with that resource's full
        // name. getResourceName itself throws Resources.NotFoundException for an id it cannot
        // resolve.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

}
