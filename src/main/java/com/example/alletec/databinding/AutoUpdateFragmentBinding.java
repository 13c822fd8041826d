/*
 * Binds a fragment layout whose ConstraintLayout root holds four LinearLayout panels, four
 * ImageViews and four TextViews, giving callers typed fields instead of repeated lookups. The
 * inflate overloads inflate the layout detached, add it to the parent when asked, and hand the
 * view to bind. bind resolves the twelve children by id in field order and builds the binding only
 * when every one is found. Otherwise it throws with the resource name of the first id that failed.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources;
import com.example.alletec.AppResources.ViewIds;

/**
 * All thirteen fields are final and declared non-null. Apart from direct construction, the only
 * way to get an instance is through bind, which guarantees every view was found.
 */
public final class AutoUpdateFragmentBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final LinearLayout firstPanel;

    @androidx.annotation.NonNull
    public final LinearLayout secondPanel;

    @androidx.annotation.NonNull
    public final LinearLayout thirdPanel;

    @androidx.annotation.NonNull
    public final LinearLayout fourthPanel;

    @androidx.annotation.NonNull
    public final ImageView firstImage;

    @androidx.annotation.NonNull
    public final ImageView secondImage;

    @androidx.annotation.NonNull
    public final ImageView thirdImage;

    @androidx.annotation.NonNull
    public final ImageView fourthImage;

    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final TextView thirdText;

    @androidx.annotation.NonNull
    public final TextView fourthText;

    public final LinearLayout channelToggle;
    public final LinearLayout moviesToggle;
    public final ImageView radioAutoUpdateChannel;
    public final ImageView radioAutoUpdateMovies;
    public final ImageView radioAutoUpdateShow;
    public final ImageView radioAutoUpdateTVGuide;
    public final LinearLayout showsToggle;
    public final LinearLayout tvGuideToggle;
    public final TextView txtAutoUpdateChannel;
    public final TextView txtAutoUpdateMovies;
    public final TextView txtAutoUpdateShow;
    public final TextView txtAutoUpdateTVGuide;

    public AutoUpdateFragmentBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout firstPanel, @NonNull LinearLayout secondPanel, @NonNull LinearLayout thirdPanel, @NonNull LinearLayout fourthPanel, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull ImageView fourthImage, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
        this.rootLayout = rootLayout;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.channelToggle = rootLayout.findViewById(com.example.alletec.R.id.channelToggle);
        this.moviesToggle = rootLayout.findViewById(com.example.alletec.R.id.moviesToggle);
        this.radioAutoUpdateChannel = rootLayout.findViewById(com.example.alletec.R.id.radioAutoUpdateChannel);
        this.radioAutoUpdateMovies = rootLayout.findViewById(com.example.alletec.R.id.radioAutoUpdateMovies);
        this.radioAutoUpdateShow = rootLayout.findViewById(com.example.alletec.R.id.radioAutoUpdateShow);
        this.radioAutoUpdateTVGuide = rootLayout.findViewById(com.example.alletec.R.id.radioAutoUpdateTVGuide);
        this.showsToggle = rootLayout.findViewById(com.example.alletec.R.id.showsToggle);
        this.tvGuideToggle = rootLayout.findViewById(com.example.alletec.R.id.tvGuideToggle);
        this.txtAutoUpdateChannel = rootLayout.findViewById(com.example.alletec.R.id.txtAutoUpdateChannel);
        this.txtAutoUpdateMovies = rootLayout.findViewById(com.example.alletec.R.id.txtAutoUpdateMovies);
        this.txtAutoUpdateShow = rootLayout.findViewById(com.example.alletec.R.id.txtAutoUpdateShow);
        this.txtAutoUpdateTVGuide = rootLayout.findViewById(com.example.alletec.R.id.txtAutoUpdateTVGuide);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast the inflated view to; this is the view the
        // caller places in its hierarchy.
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static AutoUpdateFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching, so the root's own layout
        // parameters are not applied by any parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AutoUpdateFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root itself, which
        // is what bind needs. Attaching is done separately by addView, and passing true with a
        // null parent fails there.
        View view = inflater.inflate(AppResources.LayoutIds.auto_update_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static AutoUpdateFragmentBinding bind(@androidx.annotation.NonNull View view) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            // Lookups run panels first, then images, then texts. When several views are missing,
            // only the first one in this order is reported.
            id = ViewIds.first_panel;
            LinearLayout firstPanel = ViewBindings.findChildViewById(view, id);
            if (firstPanel == null) {
                break missingId;
            }

            id = ViewIds.second_panel;
            LinearLayout secondPanel = ViewBindings.findChildViewById(view, id);
            if (secondPanel == null) {
                break missingId;
            }

            id = ViewIds.third_panel;
            LinearLayout thirdPanel = ViewBindings.findChildViewById(view, id);
            if (thirdPanel == null) {
                break missingId;
            }

            id = ViewIds.fourth_panel;
            LinearLayout fourthPanel = ViewBindings.findChildViewById(view, id);
            if (fourthPanel == null) {
                break missingId;
            }

            // For example, if all four panels are found but first_image is absent, the block is
            // left with id equal to ViewIds.first_image and no binding is built.
            id = ViewIds.first_image;
            ImageView firstImage = ViewBindings.findChildViewById(view, id);
            if (firstImage == null) {
                break missingId;
            }

            id = ViewIds.second_image;
            ImageView secondImage = ViewBindings.findChildViewById(view, id);
            if (secondImage == null) {
                break missingId;
            }

            id = ViewIds.third_image;
            ImageView thirdImage = ViewBindings.findChildViewById(view, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = ViewIds.fourth_image;
            ImageView fourthImage = ViewBindings.findChildViewById(view, id);
            if (fourthImage == null) {
                break missingId;
            }

            id = ViewIds.first_text;
            TextView firstText = ViewBindings.findChildViewById(view, id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.second_text;
            TextView secondText = ViewBindings.findChildViewById(view, id);
            if (secondText == null) {
                break missingId;
            }

            id = ViewIds.third_text;
            TextView thirdText = ViewBindings.findChildViewById(view, id);
            if (thirdText == null) {
                break missingId;
            }

            id = ViewIds.fourth_text;
            TextView fourthText = ViewBindings.findChildViewById(view, id);
            if (fourthText == null) {
                break missingId;
            }

            // Every reference is known to be non-null at this point. The root cast throws a
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new AutoUpdateFragmentBinding((ConstraintLayout) view, firstPanel, secondPanel,
                    thirdPanel, fourthPanel, firstImage, secondImage, thirdImage, fourthImage, firstText,
                    secondText, thirdText, fourthText);
        }
        // getResourceName turns the int id back into its resource name for the message. A missing
        // view therefore surfaces as a NullPointerException at bind time rather than as a null
        // field later.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
