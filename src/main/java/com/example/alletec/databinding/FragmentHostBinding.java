/*
 * Abstract holder for the fragment_host layout: a fragment container, a nested CardBinding for
 * included content and a title text. The two extra views, a login frame and a legal-message text,
 * are found by id under the root in the constructor rather than passed in. The static inflate and
 * bind overloads supply the default component and end in the library's inflateInternal or bind
 * calls with the fragment_host layout id.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import android.widget.FrameLayout;

public abstract class FragmentHostBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * A binding for an included layout rather than a single view, so its own views are reached
     * through it.
     */
    @androidx.annotation.NonNull
    public final CardBinding contentBinding;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * These two may be null, since findViewById returns null when the tree under the root holds no
     * view with that id.
     */
    public final FrameLayout fragmentLoginFrame;
    public final TextView txtLegalMsg;

    public FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FragmentContainerView fragmentContainer, CardBinding contentBinding,
                                  TextView titleText) {
        // Must run before the lookups below; both search the full tree under _root.
        super( _bindingComponent, _root, _localFieldCount);
        this.fragmentLoginFrame = _root.findViewById(com.example.alletec.R.id.fragmentLoginFrame);
        this.txtLegalMsg = _root.findViewById(com.example.alletec.R.id.txtLegalMsg);
        this.fragmentContainer = fragmentContainer;this.contentBinding = contentBinding;this.titleText = titleText;}

    @androidx.annotation.NonNull
    public static FragmentHostBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate( inflater,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentHostBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the new view to root.
        return inflate( inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentHostBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // The result is cast to this class, which holds only if fragment_host resolves to a
        // FragmentHostBinding subclass.
        return (FragmentHostBinding) androidx.databinding.ViewDataBinding.inflateInternal( inflater, com.example.alletec.AppResources.LayoutIds.fragment_host, root,
                attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentHostBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return (FragmentHostBinding) androidx.databinding.ViewDataBinding.inflateInternal( inflater, com.example.alletec.AppResources.LayoutIds.fragment_host,
                null, false, component);
    }

    public static FragmentHostBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind( view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHostBinding bind(@androidx.annotation.NonNull View view,
                                           @androidx.annotation.Nullable Object component) {
        // The view should be the root of a fragment_host layout for the cast to hold.
        return (FragmentHostBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.example.alletec.AppResources.LayoutIds.fragment_host);
    }

}
