/*
 * Binds the channel_item layout to typed fields. It requires seven child views found under the
 * root, plus the root itself, and also picks up four optional category views. inflate creates the
 * layout with layout params from the given parent, attaches it only on request and hands it to
 * bind; bind can also be used on a view inflated elsewhere. bind checks the children in a fixed
 * order, stops at the first one that is absent and throws with that view's resource name.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources.LayoutIds;
import com.example.alletec.AppResources.ViewIds;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ChannelItemBinding4 implements ViewBinding {
    @NonNull
    public final View separatorView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * bind sets this to the root view itself, so contentLayout and rootLayout are the same object
     * and a change made through one is seen through the other.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View selectionView;

    /**
     * The constructor fills these four with unchecked findViewById calls. Each is null when the
     * layout has no view with that id. A view of a different type under one of these ids fails the
     * implicit cast in the constructor.
     */
    public final ImageView imgLockCategory;
    public final LinearLayout layoutCategory;
    public final TextView txtCategoryCount;
    public final TextView txtCategoryName;

    public ChannelItemBinding4(@NonNull ConstraintLayout rootLayout, @NonNull View separatorView, @NonNull AppCompatImageView iconImage, @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull View selectionView) {
        this.rootLayout = rootLayout;
        this.separatorView = separatorView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.selectionView = selectionView;
        this.imgLockCategory = rootLayout.findViewById(com.example.alletec.R.id.imgLockCategory);
        this.layoutCategory = rootLayout.findViewById(com.example.alletec.R.id.layoutCategory);
        this.txtCategoryCount = rootLayout.findViewById(com.example.alletec.R.id.txtCategoryCount);
        this.txtCategoryName = rootLayout.findViewById(com.example.alletec.R.id.txtCategoryName);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static @NonNull ChannelItemBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; the view is added to it afterwards,
     * and only when attachToParent is true. In that case a null parent throws when addView is
     * called.
     */
    public static @NonNull ChannelItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.channel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ChannelItemBinding4 bind(@NonNull View rootView) {
        // viewId always holds the id of the lookup in progress, so the error after the nested
        // checks names the first missing view. For example, if separator_view, icon_image and
        // channel_title_text are found but channel_subtitle_text is not, the message names
        // channel_subtitle_text.
        int viewId = ViewIds.separator_view;
        View separatorView = ViewBindings.findChildViewById(rootView, viewId);
        if (separatorView != null) {
            viewId = ViewIds.icon_image;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (iconImage != null) {
                // contentLayout is not looked up as a child: the root is cast directly. This
                // requires the channel_item root to be a ConstraintLayout, and the cast runs
                // before titleText and the later children are checked.
                ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                viewId = ViewIds.channel_title_text;
                TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
                if (titleText != null) {
                    viewId = ViewIds.channel_subtitle_text;
                    TextView subtitleText = ViewBindings.findChildViewById(rootView, viewId);
                    if (subtitleText != null) {
                        viewId = ViewIds.top_divider;
                        View topDivider = ViewBindings.findChildViewById(rootView, viewId);
                        if (topDivider != null) {
                            viewId = ViewIds.bottom_divider;
                            View bottomDivider = ViewBindings.findChildViewById(rootView, viewId);
                            if (bottomDivider != null) {
                                viewId = ViewIds.selection_view;
                                View selectionView = ViewBindings.findChildViewById(rootView, viewId);
                                if (selectionView != null) {
                                    // This is reached only when all seven child lookups succeed.
                                    // rootView is passed again as rootLayout, so it matches
                                    // contentLayout.
                                    return new ChannelItemBinding4((ConstraintLayout) rootView, separatorView, iconImage, contentLayout, titleText, subtitleText, topDivider, bottomDivider, selectionView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into its package:type/name string for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
