/*
 * Plain view binding for the item_channel layout, with no data binding variables and no dirty
 * tracking. bind looks up six required child views in a fixed order and throws a
 * NullPointerException that names the first one missing. imageAnnouncement is optional and is
 * resolved in the constructor instead. inflate never lets the inflater attach the view; it adds
 * the root to the parent itself when asked, then calls bind.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;

public final class ItemChannelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView durationText;

    public final ImageView imageAnnouncement;

    public ItemChannelBinding(@NonNull ConstraintLayout root,
                              @NonNull ImageView logoImage,
                              @NonNull ImageView arrowImage,
                              @NonNull LinearLayout infoLayout,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitleText,
                              @NonNull TextView durationText) {
        this.root = root;
        this.logoImage = logoImage;
        this.arrowImage = arrowImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        // Looked up here instead of in bind, so a missing view with this ID leaves the field null
        // and does not make bind throw.
        this.imageAnnouncement = root.findViewById(R.id.imageAnnouncement);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view. With true,
        // LayoutInflater.inflate would return the parent instead of the item's own root, and bind
        // would then cast the wrong view to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_channel, parent, false);

        if (attachToParent) {
            // When attachToParent is true, parent must be non-null because addView is called on
            // it.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemChannelBinding bind(@NonNull View rootView) {
        // id always holds the ID of the view being looked up. When a lookup returns null, control
        // falls through the nested ifs to the throw, and the message names that view. Example: if
        // the logo, arrow and info layout are found but channel_title_text is missing, id equals
        // R.id.channel_title_text, and its resource name ends the message.
        int id = R.id.channel_logo_image;
        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (logoImage != null) {
            id = R.id.channel_arrow_image;
            ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImage != null) {
                id = R.id.channel_info_layout;
                LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (infoLayout != null) {
                    id = R.id.channel_title_text;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.channel_subtitle_text;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = R.id.channel_duration_text;
                            TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (durationText != null) {
                                // Runs only when all six lookups succeed. rootView must itself be
                                // a ConstraintLayout, or this cast throws ClassCastException.
                                return new ItemChannelBinding((ConstraintLayout) rootView, logoImage, arrowImage, infoLayout, titleText, subtitleText, durationText);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its full resource name, so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
