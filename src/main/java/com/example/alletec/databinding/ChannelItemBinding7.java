/*
 * Abstract data-binding base that holds eleven views of the channelItem7 layout as public final
 * fields and offers static ways to get a binding for it. The constructor only stores the views it
 * is given, so subclasses decide which view goes where. The factories either bind an existing view
 * tree or inflate the layout, all through ViewDataBinding, and cast the result to this type. The
 * non-deprecated factories pass DataBindingUtil's default component, while the deprecated ones let
 * the caller supply one.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.alletec.AppResources.LayoutIds;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public abstract class ChannelItemBinding7 extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView logoImage;
    @androidx.annotation.NonNull
    public final ImageView thumbnailImage;
    @androidx.annotation.NonNull
    public final ImageView badgeImage;
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final SkyRoundCornerLayout roundCornerLayout;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView durationText;
    @androidx.annotation.NonNull
    public final View topDivider;
    @androidx.annotation.NonNull
    public final View bottomDivider;
    @androidx.annotation.NonNull
    public final View overlayView;

    /**
     * Views are stored in parameter order. The three ImageViews become logo, thumbnail and badge,
     * the three TextViews become title, subtitle and duration, and the three plain Views become
     * top divider, bottom divider and overlay. obj, view and i go straight to ViewDataBinding.
     */
    public ChannelItemBinding7(Object obj, View view, int i,
                               ImageView imageView,
                               ImageView imageView2,
                               ImageView imageView3,
                               ConstraintLayout constraintLayout,
                               SkyRoundCornerLayout skyRoundCornerLayout,
                               TextView textView,
                               TextView textView2,
                               TextView textView3,
                               View view2,
                               View view3,
                               View view4) {
        super(obj, view, i);
        this.logoImage = imageView;
        this.thumbnailImage = imageView2;
        this.badgeImage = imageView3;
        this.contentLayout = constraintLayout;
        this.roundCornerLayout = skyRoundCornerLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.durationText = textView3;
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.overlayView = view4;
    }

    public static ChannelItemBinding7 fromView(@androidx.annotation.NonNull View view) {
        return fromViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChannelItemBinding7 fromViewWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Looks up or creates the binding for a view tree already inflated from channelItem7. The
        // result is cast to this type, so a binding of another class throws ClassCastException.
        return (ChannelItemBinding7) androidx.databinding.ViewDataBinding.bind(obj, view, LayoutIds.channelItem7);
    }

    @androidx.annotation.NonNull
    public static ChannelItemBinding7 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflateWithTag(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ChannelItemBinding7 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        return inflateWith(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ChannelItemBinding7 inflateWith(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        // When z is true the inflated root is attached to viewGroup; otherwise viewGroup, if
        // given, only supplies layout parameters.
        return (ChannelItemBinding7) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.channelItem7, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ChannelItemBinding7 inflateWithTag(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        return (ChannelItemBinding7) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.channelItem7, null, false, obj);
    }
}
