/*
 * View binding for dashboard_theme_selection. inflate builds the layout and hands it to bind,
 * which looks up the required FrameLayout by id and wraps the root, cast to ConstraintLayout. A
 * binding is constructed only when the view is found; otherwise bind throws a NullPointerException
 * naming the missing id.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;

/**
 * Holds the view of dashboard_theme_selection: the frame that shows the theme selection fragment.
 */
public final class DashboardThemeSelectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout layoutFragmentThemeSelection;

    public DashboardThemeSelectionBinding(@NonNull ConstraintLayout root,
            @NonNull FrameLayout layoutFragmentThemeSelection) {
        this.root = root;
        this.layoutFragmentThemeSelection = layoutFragmentThemeSelection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DashboardThemeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root tag's layout_ attributes are not applied to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardThemeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false and then adding the view by hand keeps the layout's
        // root as the return value; attaching here would return parent, which bind cannot use.
        View root = inflater.inflate(R.layout.dashboard_theme_selection, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardThemeSelectionBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the message names the first view that is missing.
        int id;
        // break missingId jumps past the return to the throw below.
        missingId: {
            id = R.id.layoutFragmentThemeSelection;
            FrameLayout layoutFragmentThemeSelection = ViewBindings.findChildViewById(rootView, id);
            if (layoutFragmentThemeSelection == null) {
                break missingId;
            }

            // The cast expects the layout's root tag to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new DashboardThemeSelectionBinding((ConstraintLayout) rootView, layoutFragmentThemeSelection);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
