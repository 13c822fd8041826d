/*
 * Abstract holder for the views of the divider_frame layout: a container frame, left and right
 * images, a round-corner layout and three dividers. A subclass constructor supplies those views,
 * while three further views are looked up by id directly under the root. The static inflate and
 * bind overloads all funnel into the library's inflateInternal or bind with the divider_frame
 * layout id. The overloads without a component fill in the library's default component before
 * delegating.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alletec.player.customviews.SkyRoundCornerLayout;

public abstract class DividerFrameBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout frameContainer;

    @androidx.annotation.NonNull
    public final ImageView imageLeft;

    @androidx.annotation.NonNull
    public final ImageView imageRight;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final SkyRoundCornerLayout roundCornerLayout;

    @androidx.annotation.NonNull
    public final View dividerTop;

    @androidx.annotation.NonNull
    public final View dividerBottom;

    @androidx.annotation.NonNull
    public final View dividerEnd;

    /**
     * These three have no NonNull mark because findViewById returns null when the inflated tree
     * has no view with that id.
     */
    public final ImageView imgFavoriteHomeMovie;
    public final View viewLeftMovie;
    public final View viewRightMovie;

    public DividerFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout frameContainer, ImageView imageLeft,
                                  ImageView imageRight, ConstraintLayout rootLayout, SkyRoundCornerLayout roundCornerLayout,
                                  View dividerTop, View dividerBottom, View dividerEnd) {
        // The superclass must be built first; the lookups below then search the whole tree under
        // _root, including nested children.
        super( _bindingComponent, _root, _localFieldCount);
        this.imgFavoriteHomeMovie = _root.findViewById(com.example.alletec.R.id.imgFavoriteHomeMovie);
        this.viewLeftMovie = _root.findViewById(com.example.alletec.R.id.viewLeftMovie);
        this.viewRightMovie = _root.findViewById(com.example.alletec.R.id.viewRightMovie);
        this.frameContainer = frameContainer;this.imageLeft = imageLeft;this.imageRight = imageRight;this.rootLayout = rootLayout;this.roundCornerLayout = roundCornerLayout;this.dividerTop = dividerTop;this.dividerBottom = dividerBottom;this.dividerEnd = dividerEnd;}

    @androidx.annotation.NonNull
    public static DividerFrameBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component; the result is not
        // attached to any parent.
        return inflate( inflater,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DividerFrameBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form with the default component; when attachToRoot is true the
        // inflated view is added to root.
        return inflate( inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static DividerFrameBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // The cast holds only if the library maps divider_frame to a DividerFrameBinding subclass;
        // root may be null when attachToRoot is false.
        return (DividerFrameBinding) androidx.databinding.ViewDataBinding.inflateInternal( inflater, com.example.alletec.AppResources.LayoutIds.divider_frame, root,
                attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static DividerFrameBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and gets no layout
        // params from a parent.
        return (DividerFrameBinding) androidx.databinding.ViewDataBinding.inflateInternal( inflater, com.example.alletec.AppResources.LayoutIds.divider_frame,
                null, false, component);
    }

    public static DividerFrameBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view that already exists instead of inflating a new one, using the default
        // component.
        return bind( view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DividerFrameBinding bind(@androidx.annotation.NonNull View view,
                                           @androidx.annotation.Nullable Object component) {
        // The view is expected to be the root of a divider_frame layout, since the result is cast
        // to this type.
        return (DividerFrameBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.example.alletec.AppResources.LayoutIds.divider_frame);
    }

}
