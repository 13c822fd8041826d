/*
 * Binding base for the item_text_image layout. It holds six views that a subclass constructor
 * hands in and three dialog views that it looks up itself from the root. Static factories either
 * inflate the layout through ViewDataBinding.inflateInternal or bind an already inflated view
 * through ViewDataBinding.bind. Each overload without a component argument falls back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;
import android.widget.TextView;

public abstract class AbstractImageTextBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final AppCompatTextView ratingText;

    /**
     * These three fields are not passed in. The constructor finds them by id under root, so each
     * is null when the inflated layout has no view with that id, and callers must check before
     * use.
     */
    public final TextView txtDialogBtn1;
    public final TextView txtDialogBtn2;
    public final TextView txtDialogMsg;

    public AbstractImageTextBinding(Object bindingComponent, View root, int localFieldCount,
                                    View dividerView, ImageView posterImage, AppCompatTextView titleText,
                                    AppCompatTextView subtitleText, AppCompatTextView durationText, AppCompatTextView ratingText) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.ratingText = ratingText;
        // findViewById searches root itself and all of its descendants, and raises no error when
        // an id is absent.
        this.txtDialogBtn1 = root.findViewById(R.id.txtDialogBtn1);
        this.txtDialogBtn2 = root.findViewById(R.id.txtDialogBtn2);
        this.txtDialogMsg = root.findViewById(R.id.txtDialogMsg);
    }

    /**
     * Inflates the layout with the given binding component, passed as an Object.
     *
     * @param component The DataBindingComponent or null.
     */
    @Deprecated
    @NonNull
    public static AbstractImageTextBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the ViewGroup only supplies layout
        // parameters; with true, the inflated view is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_text_image, root, attachToRoot, component);
    }

    /**
     * Inflates the layout without a parent, using the given binding component passed as an Object.
     *
     * @param component The DataBindingComponent or null.
     */
    @Deprecated
    @NonNull
    public static AbstractImageTextBinding inflateWithComponentOnly(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the inflated root gets no layout parameters from a parent until it
        // is added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_text_image, null, false,
                component);
    }

    @NonNull
    public static AbstractImageTextBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // This shortcut ends in the deprecated parent-less overload, called with the default
        // component.
        return inflateWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractImageTextBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Same as inflateWithComponent with the default component; the parent and the attach flag
        // pass through unchanged.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractImageTextBinding bindDefault(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view with the given binding component, passed as an Object.
     *
     * @param component The DataBindingComponent or null.
     */
    @Deprecated
    public static AbstractImageTextBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general ViewDataBinding for the given layout id, so the
        // cast narrows it and throws ClassCastException if the result is not an
        // AbstractImageTextBinding.
        return (AbstractImageTextBinding)bind(component, view, R.layout.item_text_image);
    }
}
