/*
 * View binding for an info item whose ConstraintLayout root holds an icon, title, subtitle,
 * description and count text and a guideline. bind resolves the six children in a fixed order and
 * throws on the first that is absent, naming it by resource. The two inflate methods create the
 * layout from LayoutIds.infoItem2 and route through bind, and getRoot hands back the root layout.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources.LayoutIds;
import com.example.alletec.AppResources.ViewIds;

public final class InfoItemBinding2 implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final AppCompatImageView iconImage;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleText;
    @androidx.annotation.NonNull
    public final Guideline guideline;
    @androidx.annotation.NonNull
    public final AppCompatTextView descriptionText;
    @androidx.annotation.NonNull
    public final AppCompatTextView countText;

    /**
     * Parameters fill fields by position: the first text view becomes titleText, the second
     * subtitleText, the third descriptionText and the fourth countText.
     */
    public InfoItemBinding2(@androidx.annotation.NonNull ConstraintLayout constraintLayout,
            @androidx.annotation.NonNull AppCompatImageView imageView,
                                 @androidx.annotation.NonNull AppCompatTextView textView,
                                 @androidx.annotation.NonNull AppCompatTextView textView2,
                                 @androidx.annotation.NonNull Guideline guideline,
            @androidx.annotation.NonNull AppCompatTextView textView3,
                                 @androidx.annotation.NonNull AppCompatTextView textView4) {
        this.rootLayout = constraintLayout;
        this.iconImage = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.guideline = guideline;
        this.descriptionText = textView3;
        this.countText = textView4;
    }

    @androidx.annotation.NonNull
    public static InfoItemBinding2 bind(@androidx.annotation.NonNull View view) {
        // Each lookup first stores its id in i, so whichever lookup returns null leaves i pointing
        // at the view to report. If only countText is absent, i ends as ViewIds.countText.
        int i = ViewIds.iconImage;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds.titleText;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = ViewIds.subtitleText;
                AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = ViewIds.guideline;
                    // The guideline is looked up like any other child, so a layout without it also
                    // fails bind.
                    Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, i);
                    if (guideline != null) {
                        i = ViewIds.descriptionText;
                        AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = ViewIds.countText;
                            AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                // Expects the item's root view, a ConstraintLayout; a root of
                                // another type throws ClassCastException.
                                return new InfoItemBinding2((ConstraintLayout) view, imageView, textView, textView2, guideline, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static InfoItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static InfoItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so inflate returns the item root itself and viewGroup only
        // supplies layout parameters. When z is true the root is added to viewGroup afterwards,
        // which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutIds.infoItem2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
