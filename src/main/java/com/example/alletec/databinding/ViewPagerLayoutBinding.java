/*
 * Holds the views of the view_pager_layout: a root ConstraintLayout, a text, two images, a linear
 * container and a ViewPager2. inflate creates the tree and passes it to bind. bind requires five
 * child views by id and throws naming the first one missing. The constructor also looks up three
 * more views by id directly under the root, and those may be null.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerLayoutBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView textView;

    @androidx.annotation.NonNull
    public final ImageView firstImage;

    @androidx.annotation.NonNull
    public final ImageView secondImage;

    @androidx.annotation.NonNull
    public final LinearLayout linearContainer;

    /**
     * Set from the view_pager id that bind checks, so it is never null.
     */
    @androidx.annotation.NonNull
    public final ViewPager2 viewPager;

    /**
     * Filled by findViewById in the constructor; null when no view under the root has the id.
     */
    public final ImageView imgNext;
    public final ImageView imgPrevious;
    /**
     * A separate field from viewPager, filled from a different id source and left null when that
     * id is absent from the tree.
     */
    public final ViewPager2 viewpager;

    public ViewPagerLayoutBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                   @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull ImageView firstImage, @androidx.annotation.NonNull ImageView secondImage, @androidx.annotation.NonNull LinearLayout linearContainer, @androidx.annotation.NonNull ViewPager2 viewPager) {
        // The lookups use the rootView parameter, so they run before the fields are assigned
        // without depending on them.
        this.imgNext = rootView.findViewById(com.example.alletec.R.id.imgNext);
        this.imgPrevious = rootView.findViewById(com.example.alletec.R.id.imgPrevious);
        this.viewpager = rootView.findViewById(com.example.alletec.R.id.viewpager);
        this.rootView = rootView;this.textView = textView;this.firstImage = firstImage;this.secondImage = secondImage;this.linearContainer = linearContainer;this.viewPager = viewPager;}

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() { return rootView;}

    @androidx.annotation.NonNull
    public static ViewPagerLayoutBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);}

    @androidx.annotation.NonNull
    public static ViewPagerLayoutBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets the parent supply layout params while attachment is decided
        // below.
        View root = inflater.inflate(com.example.alletec.AppResources.LayoutIds.view_pager_layout, parent, false);
        // When attachToParent is true the root is appended as the parent's last child.
        if (attachToParent) {parent.addView(root);}return bind( root);
    }

    @androidx.annotation.NonNull
    public static ViewPagerLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        // Keeps the id of the current lookup so a failure can report which view was missing.
        int id;
        // Any failed lookup breaks out here and the rest are skipped. For example, if
        // pager_second_image is missing, id keeps that value and the exception names it, while the
        // container and pager are never searched.
        missingId:
        {
            id = com.example.alletec.AppResources.ViewIds.pager_text_view;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {break missingId;}

            id = com.example.alletec.AppResources.ViewIds.pager_first_image;
            ImageView firstImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {break missingId;}

            id = com.example.alletec.AppResources.ViewIds.pager_second_image;
            ImageView secondImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {break missingId;}

            id = com.example.alletec.AppResources.ViewIds.pager_linear_container;
            LinearLayout linearContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {break missingId;}

            id = com.example.alletec.AppResources.ViewIds.view_pager;
            ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {break missingId;}

            // Reached only when all five views exist; rootView must be a ConstraintLayout for this
            // cast.
            return new ViewPagerLayoutBinding((ConstraintLayout) rootView, textView, firstImage, secondImage, linearContainer, viewPager);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
