/*
 * Abstract data-binding base that keeps eleven views of the movieItem layout as public final
 * fields: dividers, text views and two text-view buttons. Its constructor stores the views handed
 * in by a subclass. Its static factories obtain a binding through ViewDataBinding, either by
 * binding an existing tree or by inflating the layout, then cast it to this type. The plain
 * factories supply DataBindingUtil's default component; the deprecated ones take the component
 * from the caller.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.alletec.AppResources.LayoutIds;

public abstract class MovieItemBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final View topDivider;
    @androidx.annotation.NonNull
    public final View bottomDivider;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView timeText;
    @androidx.annotation.NonNull
    public final AppCompatTextView ratingText;
    @androidx.annotation.NonNull
    public final AppCompatTextView genreText;
    @androidx.annotation.NonNull
    public final TextView durationText;
    @androidx.annotation.NonNull
    public final AppCompatTextView playButton;
    @androidx.annotation.NonNull
    public final AppCompatTextView favoriteButton;
    @androidx.annotation.NonNull
    public final AppCompatTextView infoText;

    /**
     * Views go to fields by position. view2 and view3 are the top and bottom dividers, and the two
     * TextViews are timeText and durationText. The seven AppCompatTextViews are title, subtitle,
     * rating, genre, play button, favorite button and info text, in that order.
     */
    public MovieItemBinding(Object obj,
                            View view,
                            int i,
                            View view2,
                            View view3,
                            AppCompatTextView appCompatTextView,
                            AppCompatTextView appCompatTextView2,
                            TextView textView,
                            AppCompatTextView appCompatTextView3,
                            AppCompatTextView appCompatTextView4,
                            TextView textView2,
                            AppCompatTextView appCompatTextView5,
                            AppCompatTextView appCompatTextView6,
                            AppCompatTextView appCompatTextView7) {
        // obj, view and i pass through unchanged to ViewDataBinding as component, root and
        // observed-field count.
        super(obj, view, i);
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.timeText = textView;
        this.ratingText = appCompatTextView3;
        this.genreText = appCompatTextView4;
        this.durationText = textView2;
        this.playButton = appCompatTextView5;
        this.favoriteButton = appCompatTextView6;
        this.infoText = appCompatTextView7;
    }

    public static MovieItemBinding fromView(@androidx.annotation.NonNull View view) {
        return fromViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MovieItemBinding fromViewWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Returns the binding for a view already inflated from movieItem; a binding of another
        // class fails the cast with ClassCastException.
        return (MovieItemBinding) androidx.databinding.ViewDataBinding.bind(obj, view, LayoutIds.movieItem);
    }

    @androidx.annotation.NonNull
    public static MovieItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // No parent and no attachment: the caller places the returned root itself.
        return inflateWithTag(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MovieItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        return inflateWith(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MovieItemBinding inflateWith(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        // With z true the root is attached to viewGroup; with z false viewGroup only lends layout
        // parameters.
        return (MovieItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.movieItem, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MovieItemBinding inflateWithTag(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Same inflation as inflateWith with a null parent and z false.
        return (MovieItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.movieItem, null, false, obj);
    }
}
