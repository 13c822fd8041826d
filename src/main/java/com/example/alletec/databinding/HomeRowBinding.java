/*
 * View binding for a row layout whose root is a ConstraintLayout holding a logo, thumbnail and
 * icon image, a horizontal grid, a list, a header text and a divider. bind checks the children one
 * by one in a fixed order and throws for the first absent view. inflate creates the layout,
 * optionally attaches it, then binds it. getRoot returns the same ConstraintLayout that is exposed
 * as rootLayout and contentLayout.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources.LayoutIds;
import com.example.alletec.AppResources.ViewIds;

public final class HomeRowBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final ImageView logoImage;
    @androidx.annotation.NonNull
    public final HorizontalGridView gridView;
    @androidx.annotation.NonNull
    public final ImageView thumbnailImage;
    @androidx.annotation.NonNull
    public final ImageView iconImage;
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final RecyclerView listView;
    @androidx.annotation.NonNull
    public final AppCompatTextView headerText;
    @androidx.annotation.NonNull
    public final View dividerView;

    /**
     * Stores each argument in the field of the same position; the two ConstraintLayout parameters
     * fill rootLayout and contentLayout.
     */
    public HomeRowBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout,
            @androidx.annotation.NonNull ImageView imageView,
                           @androidx.annotation.NonNull HorizontalGridView horizontalGridView,
            @androidx.annotation.NonNull ImageView imageView2,
            @androidx.annotation.NonNull ImageView imageView3,
            @androidx.annotation.NonNull ConstraintLayout constraintLayout2,
                           @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull AppCompatTextView appCompatTextView,
                           @androidx.annotation.NonNull View view) {
        this.rootLayout = constraintLayout;
        this.logoImage = imageView;
        this.gridView = horizontalGridView;
        this.thumbnailImage = imageView2;
        this.iconImage = imageView3;
        this.contentLayout = constraintLayout2;
        this.listView = recyclerView;
        this.headerText = appCompatTextView;
        this.dividerView = view;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @androidx.annotation.NonNull
    public static HomeRowBinding bind(@androidx.annotation.NonNull View view) {
        // i is updated before each lookup so that, when one fails, the exception message names
        // that view's resource. For example, a layout without the grid reaches the throw with i
        // equal to ViewIds.gridView.
        int i = ViewIds.rowLogoImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds.gridView;
            HorizontalGridView horizontalGridView = (HorizontalGridView) ViewBindings.findChildViewById(view, i);
            if (horizontalGridView != null) {
                i = ViewIds.rowThumbnailImage;
                ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = ViewIds.rowIconImage;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView3 != null) {
                        i = ViewIds.listView;
                        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = ViewIds.headerText;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView != null) {
                                i = ViewIds.dividerView;
                                View view2 = ViewBindings.findChildViewById(view, i);
                                // Reached only when all seven children exist. The root is then
                                // cast to ConstraintLayout, which throws ClassCastException if the
                                // root is another type.
                                if (view2 != null) {
                                    // The root layout is also exposed as the content layout
                                    return new HomeRowBinding((ConstraintLayout) view, imageView, horizontalGridView, imageView2, imageView3, (ConstraintLayout) view, recyclerView, appCompatTextView, view2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static HomeRowBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment; the caller adds the returned root to a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static HomeRowBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout parameters, with attachToRoot false, so the row
        // root is returned rather than the parent and bind can run against it. When z is true the
        // view is added afterwards, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutIds.homeRow, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
