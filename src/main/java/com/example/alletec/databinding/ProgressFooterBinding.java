/*
 * Holds the six views of the progress_footer layout: a root frame, title, subtitle, content
 * container, progress bar and status text. inflate creates the view tree and hands it to bind,
 * which looks up each child by id and builds the holder only when all five are present. There is
 * no rebind state; the fields are set once in the constructor and never change.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressFooterBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final FrameLayout rootFrame;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final LinearLayout contentContainer;

    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final TextView statusText;

    public ProgressFooterBinding(@androidx.annotation.NonNull FrameLayout rootFrame,
                                  @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull TextView subtitleText, @androidx.annotation.NonNull LinearLayout contentContainer, @androidx.annotation.NonNull ProgressBar progressBar, @androidx.annotation.NonNull TextView statusText) {
        this.rootFrame = rootFrame;this.titleText = titleText;this.subtitleText = subtitleText;this.contentContainer = contentContainer;this.progressBar = progressBar;this.statusText = statusText;}

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() { return rootFrame;}

    @androidx.annotation.NonNull
    public static ProgressFooterBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);}

    @androidx.annotation.NonNull
    public static ProgressFooterBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params; the view is
        // attached below only on request.
        View root = inflater.inflate(com.example.alletec.AppResources.LayoutIds.progress_footer, parent, false);
        // When attachToParent is true the new root is appended as the last child of parent.
        if (attachToParent) {parent.addView(root);}return bind( root);
    }

    @androidx.annotation.NonNull
    public static ProgressFooterBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id being looked up, so after a failed lookup it still names the view that was
        // missing.
        int id;
        // The first failed lookup breaks out of this block and skips every later lookup. For
        // example, if footer_progress_bar is absent, id keeps that value, the status text is never
        // searched, and the exception names the progress bar.
        missingId:
        {
            id = com.example.alletec.AppResources.ViewIds.footer_title_text;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {break missingId;}

            id = com.example.alletec.AppResources.ViewIds.footer_subtitle_text;
            TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {break missingId;}

            id = com.example.alletec.AppResources.ViewIds.footer_content_container;
            LinearLayout contentContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {break missingId;}

            id = com.example.alletec.AppResources.ViewIds.footer_progress_bar;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {break missingId;}

            id = com.example.alletec.AppResources.ViewIds.footer_status_text;
            TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {break missingId;}

            // Reached only when all five views were found; rootView must itself be a FrameLayout
            // or this cast throws.
            return new ProgressFooterBinding((FrameLayout) rootView, titleText, subtitleText, contentContainer, progressBar, statusText);
        }
        // Turns the numeric id into its resource name so the message shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
