/*
 * Holds the three views of the row_item layout, namely a ConstraintLayout, an icon ImageView and a
 * title text, and provides static inflate and bind entry points. Each overload without a component
 * argument passes DataBindingUtil's default component to the matching overload that takes one,
 * which names the layout id.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class RowItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final  ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final  ImageView iconImage;
    @androidx.annotation.NonNull
    public final  AppCompatTextView titleText;

    /**
     * Unlike the other bindings, where the subclass keeps the root layout in its own field, here
     * the root layout is one of the constructor's views and is stored in this class.
     */
    public RowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView iconImage
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @androidx.annotation.NonNull
    public static RowItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RowItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false; the cast throws ClassCastException if
        // row_item maps to a different binding type.
        return ((RowItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.row_item, null, false, bindingComponent));
    }

    @androidx.annotation.NonNull
    public static RowItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RowItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return ((RowItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.row_item, root, attachToRoot, bindingComponent));
    }

    /**
     * For a view already inflated from row_item; the layout id selects the binding class the
     * library returns.
     */
    public static RowItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static RowItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (RowItemBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.example.alletec.AppResources.LayoutIds.row_item);
    }
}
