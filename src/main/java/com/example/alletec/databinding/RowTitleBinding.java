/*
 * Binds the row_title layout to its root and four text views. inflate builds the layout with
 * layout params from an optional parent, attaches it only when asked and passes the root to bind.
 * bind may also be called directly on a view that is already inflated. bind requires all four
 * texts and reports the first missing one by resource name.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources.LayoutIds;
import com.example.alletec.AppResources.ViewIds;

public final class RowTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView actionText;

    /**
     * The constructor only stores references and checks nothing; bind does the checking before it
     * calls the constructor.
     */
    public RowTitleBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull TextView actionText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static @NonNull RowTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation. Attaching happens after
     * inflation and needs a non-null parent when attachToParent is true, because addView is called
     * on it.
     */
    public static @NonNull RowTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.row_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull RowTitleBinding bind(@NonNull View rootView) {
        // contentLayout is the root cast directly, not a child lookup. It is the same object as
        // rootLayout, and a root of another type throws ClassCastException before any text is
        // checked.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // viewId is updated before each lookup. If row_title_text and row_subtitle_text are found
        // but row_value_text is not, the nested checks stop there and viewId still names
        // row_value_text for the error.
        int viewId = ViewIds.row_title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
        if (titleText != null) {
            viewId = ViewIds.row_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, viewId);
            if (subtitleText != null) {
                viewId = ViewIds.row_value_text;
                TextView valueText = ViewBindings.findChildViewById(rootView, viewId);
                if (valueText != null) {
                    viewId = ViewIds.row_action_text;
                    TextView actionText = ViewBindings.findChildViewById(rootView, viewId);
                    if (actionText != null) {
                        // Reached only when all four texts were found; rootView is passed again as
                        // rootLayout.
                        return new RowTitleBinding((ConstraintLayout) rootView, contentLayout, titleText, subtitleText, valueText, actionText);
                    }
                }
            }
        }
        // getResourceName turns the failing id into a package:type/name string for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
