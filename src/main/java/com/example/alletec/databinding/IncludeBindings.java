/*
 * Binds the view_hierarchy_debugger layout: bind looks up five required children by ID and casts
 * rootView for the root field. It returns the binding only when all five are found, and otherwise
 * throws NullPointerException with the resource name of the first missing ID. The root FrameLayout
 * fills both rootFrame and progressContainer. inflate always inflates without attaching, adds the
 * root to parent when asked, and then binds.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;
import com.alletec.player.views.CircularProgressBar;

public final class IncludeBindings implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final CircularProgressBar progressBar;

    /**
     * Always the same object as rootFrame, since bind passes the root for both parameters.
     */
    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    public IncludeBindings(@NonNull FrameLayout rootView, @NonNull CircularProgressBar progressBar, @NonNull FrameLayout progressContainer, @NonNull ConstraintLayout infoLayout, @NonNull TextView percentText, @NonNull TextView labelText, @NonNull TextView valueText) {
        this.rootFrame = rootView;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.infoLayout = infoLayout;
        this.percentText = percentText;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static IncludeBindings inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBindings inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach set to false so that root is the layout's own root; a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_hierarchy_debugger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBindings bind(@NonNull View rootView) {
        // id tracks the last ID searched, which the error at the end names when a lookup fails.
        int id;
        id = R.id.brightness_container;
        // Searched first; when it is missing, the root is never cast and the message names
        // brightness_container.
        CircularProgressBar progressBar = (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            // The root is cast rather than searched, so a root that is not a FrameLayout throws
            // ClassCastException once the first lookup has passed.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.em_saved;
            ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoLayout != null) {
                id = R.id.epg_progress_bar;
                TextView percentText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (percentText != null) {
                    id = R.id.error_container;
                    TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (labelText != null) {
                        id = R.id.movie_vod_pause_icon;
                        TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (valueText != null) {
                            // rootFrame goes in twice, as the root and as progressContainer.
                            return new IncludeBindings(rootFrame, progressBar, rootFrame, infoLayout,
                                    percentText, labelText, valueText);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns id into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
