/*
 * Holds typed references to the views of the image-and-text item layout and offers static
 * factories that either bind an already inflated view or inflate that layout through the androidx
 * data binding base class. Three views reach the constructor from a subclass that has mapped the
 * layout, and three more are looked up by id on the root during construction. Every factory
 * without a component argument forwards to its component-taking sibling, passing the default
 * component from DataBindingUtil.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

    /**
     * Unlike the three fields above, these come from findViewById in the constructor and carry no
     * NonNull mark, because findViewById returns null when no descendant of the root has that id.
     */
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final View viewTopMargin;

    /**
     * _localFieldCount goes straight to the base class, and the three views are stored as given,
     * with no type or null check here.
     */
    public ImageTextItemBinding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount
        , android.widget.ImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        // These lookups search the whole view tree under _root, the same view handed to the base
        // constructor.
        this.iconImage = _root.findViewById(com.example.alletec.R.id.iconImage);
        this.subtitleText = _root.findViewById(com.example.alletec.R.id.subtitleText);
        this.viewTopMargin = _root.findViewById(com.example.alletec.R.id.viewTopMargin);
    }

    public static ImageTextItemBinding bindView(@androidx.annotation.NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextItemBinding bindViewWith(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The base class binds with this layout's id, and the result is cast to this type, so a
        // binding of any other class would throw ClassCastException here.
        return (ImageTextItemBinding)bind(bindingComponent, view, com.example.alletec.AppResources.LayoutIds.imageTextItem);
    }

    @androidx.annotation.NonNull
    public static ImageTextItemBinding inflateView(@androidx.annotation.NonNull android.view.LayoutInflater view) {
        return inflateViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @androidx.annotation.NonNull
    public static ImageTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater view, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Same as inflateViewAttachedWith with the default component. When attachToParent is true,
        // the inflated root is added to parent.
        return inflateViewAttachedWith(view, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static ImageTextItemBinding inflateViewAttachedWith(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // A non-null parent supplies layout params for the root even when attachToParent is false,
        // as LayoutInflater does.
        return (ImageTextItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.imageTextItem, parent, attachToParent, bindingComponent);
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static ImageTextItemBinding inflateViewWith(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent and false, the root is not attached, and the layout params on its
        // root element are not built, since LayoutInflater needs a parent for that.
        return (ImageTextItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.imageTextItem, null, false, bindingComponent);
    }

}
