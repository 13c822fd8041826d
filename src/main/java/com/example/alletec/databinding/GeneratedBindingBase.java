/*
 * Base binding for the item_media_info layout: it holds eleven image and text views, each set once
 * by the constructor and never reassigned, and it offers static factories that either inflate that
 * layout or bind a view already built from it. The variants without a component fetch
 * DataBindingUtil's default component and delegate to the variants that take one. Those call
 * ViewDataBinding and cast the binding it returns to this type.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;

public abstract class GeneratedBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;


    public GeneratedBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView backgroundImage, ImageView thumbnailImage, ImageView iconImage, ImageView arrowImage, ImageView badgeImage, TextView titleText, TextView subtitleText, TextView durationText, TextView descriptionText, TextView timeText, TextView statusText) {
        // localFieldCount goes straight to ViewDataBinding, and the views are stored exactly as
        // given, with no null check here.
        super(bindingComponent, root, localFieldCount);

        this.backgroundImage = backgroundImage;
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
        this.statusText = statusText;
    }


    @NonNull
    public static GeneratedBindingBase inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GeneratedBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the caller's parent and attach flag through unchanged; only the component is
        // filled in.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GeneratedBindingBase inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // A null parent is accepted, and the cast throws ClassCastException if the binding created
        // for this layout is not a GeneratedBindingBase.
        return (GeneratedBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_media_info, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GeneratedBindingBase inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return (GeneratedBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_media_info, null, false, bindingComponent);
    }


    public static GeneratedBindingBase bindDefault(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GeneratedBindingBase bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is fixed here, so view is expected to be the root of an inflated
        // item_media_info layout.
        return (GeneratedBindingBase) ViewDataBinding.bind(bindingComponent, view, R.layout.item_media_info);
    }
}
