/*
 * Holds typed references to the six views of the dialog_buttons_2 layout and provides the static
 * entry points that inflate that layout or bind an existing view to it. The concrete subclass
 * finds the views and passes them to the constructor, and this class stores them in final fields
 * that do not change afterwards. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the matching overload that takes one. Only the overloads
 * that take a component name the layout id and call into ViewDataBinding.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class DialogButtonsBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final  Button positiveButton;
    @androidx.annotation.NonNull
    public final  Button negativeButton;
    @androidx.annotation.NonNull
    public final  AppCompatImageView icon;
    @androidx.annotation.NonNull
    public final  FrameLayout container;
    @androidx.annotation.NonNull
    public final  AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final  AppCompatTextView messageText;

    /**
     * Receives views the subclass has already cast to these types, so a mismatch between layout
     * and types fails in the subclass, not here; _localFieldCount goes straight to
     * ViewDataBinding, and DialogButtonsBindingImpl passes 0.
     */
    public DialogButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button positiveButton
        , Button negativeButton
        , AppCompatImageView icon
        , FrameLayout container
        , AppCompatTextView titleText
        , AppCompatTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @androidx.annotation.NonNull
    public static DialogButtonsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogButtonsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast succeeds only if the library maps dialog_buttons_2 to a DialogButtonsBinding2
        // subclass; if it maps to another binding type, Java throws ClassCastException here.
        return ((DialogButtonsBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.dialog_buttons_2, null, false, bindingComponent));
    }

    @androidx.annotation.NonNull
    public static DialogButtonsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogButtonsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return ((DialogButtonsBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.dialog_buttons_2, root, attachToRoot, bindingComponent));
    }

    /**
     * Meant for a view already inflated from dialog_buttons_2; the layout id passed on tells the
     * library which binding class to produce for it.
     */
    public static DialogButtonsBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static DialogButtonsBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (DialogButtonsBinding2)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.example.alletec.AppResources.LayoutIds.dialog_buttons_2);
    }
}
