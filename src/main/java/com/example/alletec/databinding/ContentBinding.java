/*
 * Declares the typed view fields of the content layout for the data binding library, leaving the
 * behaviour of a concrete binding to a subclass. Each inflate and bind overload fills in the
 * default DataBindingComponent when the caller gives none. It then hands off to ViewDataBinding,
 * which inflates or binds the content layout and returns the binding for it, cast here to this
 * type. The constructor only stores the child views it is given, after the superclass records the
 * component, root view and local field count.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ContentBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final View header;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.NonNull
    public final LinearLayout actionsContainer;
    @androidx.annotation.NonNull
    public final ImageView thumbnail;
    @androidx.annotation.NonNull
    public final ImageView badge;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleView;
    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleView;
    @androidx.annotation.NonNull
    public final AppCompatTextView durationView;
    @androidx.annotation.NonNull
    public final AppCompatTextView ratingView;
    @androidx.annotation.NonNull
    public final AppCompatTextView descriptionView;

    /**
     * The parameter order differs from the order of ids in the bindings array. The subclass picks
     * each argument by index and passes it in this fixed sequence.
     */
    public ContentBinding(
            Object component,
            View view, 
            int localFieldCount,
            View header,
            View divider,
            LinearLayout container, 
            LinearLayout actionsContainer,
            ImageView thumbnail,
            ImageView badge,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            AppCompatTextView durationView,
            AppCompatTextView ratingView,
            AppCompatTextView descriptionView) {
        
        // The superclass receives the component, root and local field count. The view arguments
        // below are stored without null checks, so the NonNull field annotations depend on the
        // caller.
        super(component, view, localFieldCount);
        
        this.header = header;
        this.divider = divider;
        this.container = container;
        
        this.actionsContainer = actionsContainer;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
        this.ratingView = ratingView;
        this.descriptionView = descriptionView;
    }

    @androidx.annotation.NonNull
    public static ContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which may be null when none was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the content layout and creates its binding in one call. With
        // attachToRoot true, the layout is added to root.
        return (ContentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.content, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, 
            @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form, with no parent and no attachment.
        return (ContentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.content, null, false, component);
    }

    public static ContentBinding bind(@androidx.annotation.NonNull View view) {
        // Falls back to the default component, as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of the content layout, because the layout id passed here tells
        // the library which binding to create for it.
        return (ContentBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.example.alletec.AppResources.LayoutIds.content);
    }
}
