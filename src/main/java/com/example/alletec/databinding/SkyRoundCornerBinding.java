/*
 * Abstract data-binding base for the sky_round_corner layout, exposing six typed views that a
 * concrete subclass supplies through the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the sky_round_corner layout id, and both bind overloads
 * reach ViewDataBinding.bind with that same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. The view fields are final and assigned once, in
 * the constructor.
 */
package com.example.alletec.databinding;

import android.view.View;

public abstract class SkyRoundCornerBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.alletec.player.customviews.SkyRoundCornerLayout skyLayout;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frame;
    @androidx.annotation.NonNull
    public final android.widget.TextView text;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;
    @androidx.annotation.NonNull
    public final androidx.leanback.widget.VerticalGridView gridView;

    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
     * subclass tracks; the six views come from the subclass, already cast to these types.
     */
    public SkyRoundCornerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.alletec.player.customviews.SkyRoundCornerLayout skyLayout
            , android.view.View divider
            , android.widget.FrameLayout frame
            , android.widget.TextView text
            , androidx.appcompat.widget.AppCompatTextView label
            , androidx.leanback.widget.VerticalGridView gridView
    ) {
        // The superclass constructor must run before the view fields are set; it records the
        // component and root used by the rest of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.skyLayout = skyLayout;
        this.divider = divider;
        this.frame = frame;
        this.text = text;
        this.label = label;
        this.gridView = gridView;
    }

    @androidx.annotation.NonNull
    public static SkyRoundCornerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Falls back to the default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SkyRoundCornerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SkyRoundCornerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Explicit-component overload; the non-deprecated three-argument inflate routes here with
        // the default component.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.sky_round_corner, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SkyRoundCornerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the overload above, but with no parent and no attaching.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.sky_round_corner, null, false, component);
    }

    /**
     * Unlike the inflate methods, the result here carries no NonNull mark.
     */
    public static SkyRoundCornerBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SkyRoundCornerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Calls the static ViewDataBinding.bind with this layout id; the cast assumes the binding
        // made for that layout is a subclass of this type.
        return (SkyRoundCornerBinding)bind(component, view, com.example.alletec.AppResources.LayoutIds.sky_round_corner);
    }

}
