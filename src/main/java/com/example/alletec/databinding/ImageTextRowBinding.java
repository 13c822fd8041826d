/*
 * Binds a row layout whose LinearLayout root holds three ImageViews, two LinearLayouts and a
 * TextView, and gives callers typed references to them. Either inflate overload inflates the
 * layout without attaching it, adds it to the parent when asked, and then passes the view to bind.
 * bind looks up the six children by id in a fixed order and builds the binding only when all of
 * them are found. Otherwise it throws, naming the first id that was missing.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources;
import com.example.alletec.AppResources.ViewIds;

/**
 * Instances do not change: every field is final and is set once by the constructor, which bind
 * calls only after all lookups succeed.
 */
public final class ImageTextRowBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final ImageView firstIcon;

    @androidx.annotation.NonNull
    public final ImageView secondIcon;

    @androidx.annotation.NonNull
    public final ImageView thirdIcon;

    @androidx.annotation.NonNull
    public final LinearLayout leftPanel;

    @androidx.annotation.NonNull
    public final LinearLayout rightPanel;

    @androidx.annotation.NonNull
    public final TextView label;

    public ImageTextRowBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon, @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel, @NonNull TextView label) {
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.label = label;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast the inflated view to.
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static ImageTextRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the row is inflated with no parent to supply its
        // layout parameters and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ImageTextRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the row itself rather than
        // the parent, while a given parent still supplies layout parameters. If attachToParent is
        // true, parent must be non-null, or addView fails.
        View view = inflater.inflate(AppResources.LayoutIds.image_text_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ImageTextRowBinding bind(@androidx.annotation.NonNull View view) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            id = ViewIds.first_icon;
            ImageView firstIcon = ViewBindings.findChildViewById(view, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = ViewIds.second_icon;
            ImageView secondIcon = ViewBindings.findChildViewById(view, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = ViewIds.third_icon;
            ImageView thirdIcon = ViewBindings.findChildViewById(view, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = ViewIds.left_panel;
            LinearLayout leftPanel = ViewBindings.findChildViewById(view, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = ViewIds.right_panel;
            LinearLayout rightPanel = ViewBindings.findChildViewById(view, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = ViewIds.label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }

            // This is reached only when all six lookups found a view. The cast requires the
            // layout's root to be a LinearLayout; otherwise a ClassCastException is thrown.
            return new ImageTextRowBinding((LinearLayout) view, firstIcon, secondIcon, thirdIcon,
                    leftPanel, rightPanel, label);
        }
        // For example, if first_icon is found but second_icon is absent, id still holds
        // ViewIds.second_icon and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
