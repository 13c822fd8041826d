/*
 * Holds typed references to the views of the category_item layout so callers do not repeat
 * lookups. Callers either call inflate, which hands the new root to bind, or call bind on a view
 * that was already inflated. bind checks that three required children exist and throws if any is
 * absent. Two more views are found in the constructor by plain findViewById and may be null.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources.LayoutIds;
import com.example.alletec.AppResources.ViewIds;
import android.widget.ImageView;

public final class CategoryItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final TextView labelText;

    /**
     * These two fields are looked up on the root with findViewById instead of being checked in
     * bind. Each is null when no view with that id lies in the tree, so callers must test it
     * before use.
     */
    public final ImageView imgLockCategory;
    public final TextView textCategory;

    public CategoryItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconImage, @NonNull LinearLayout listContainer, @NonNull TextView labelText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.listContainer = listContainer;
        this.labelText = labelText;
        this.imgLockCategory = rootLayout.findViewById(com.example.alletec.R.id.imgLockCategory);
        this.textCategory = rootLayout.findViewById(com.example.alletec.R.id.textCategory);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static @NonNull CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only so the root gets layout params from it; attaching is
     * done separately afterwards. When attachToParent is true the parent must be non-null, because
     * addView is called on it.
     */
    public static @NonNull CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull CategoryItemBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup, so on failure it still names the first required
        // view that was missing. For example, if icon_image is found but list_container is not,
        // the exception reports list_container.
        int viewId = ViewIds.icon_image;
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (iconImage != null) {
            viewId = ViewIds.list_container;
            LinearLayout listContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (listContainer != null) {
                viewId = ViewIds.label_text;
                TextView labelText = ViewBindings.findChildViewById(rootView, viewId);
                if (labelText != null) {
                    // The cast requires the layout root to be a ConstraintLayout; any other root
                    // type throws ClassCastException here.
                    return new CategoryItemBinding((ConstraintLayout) rootView, iconImage, listContainer, labelText);
                }
            }
        }
        // getResourceName returns the full package:type/name form of the id, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
