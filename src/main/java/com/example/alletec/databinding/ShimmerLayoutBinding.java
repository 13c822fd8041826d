/*
 * View binding for the shimmer_layout layout, which wraps a ShimmerFrameLayout, two constraint
 * Groups and nine text views under a ConstraintLayout root. The bind method looks up twelve
 * required children in a fixed order and throws on the first missing one, and the inflate
 * overloads inflate the layout and then delegate to bind. Besides storing those views, the
 * constructor derives three more fields: one optional Group found by a plain findViewById, and two
 * aliases of the shimmer frame. Callers read the views straight from the public fields.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Group groupPrimary;
    @NonNull
    public final Group groupSecondary;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final TextView labelSeven;

    public final Group groupShimmerView;
    /**
     * Both fields refer to the same ShimmerFrameLayout as shimmerLayout, so starting or stopping
     * the shimmer through any of the three affects one view.
     */
    public final ShimmerFrameLayout shimmerView;
    public final ShimmerFrameLayout shimmer;

    public ShimmerLayoutBinding(@NonNull ConstraintLayout root,
                                @NonNull TextView titleText,
                                @NonNull TextView subtitleText,
                                @NonNull Group groupPrimary,
                                @NonNull Group groupSecondary,
                                @NonNull ShimmerFrameLayout shimmerLayout,
                                @NonNull TextView labelOne,
                                @NonNull TextView labelTwo,
                                @NonNull TextView labelThree,
                                @NonNull TextView labelFour,
                                @NonNull TextView labelFive,
                                @NonNull TextView labelSix,
                                @NonNull TextView labelSeven) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.groupPrimary = groupPrimary;
        this.groupSecondary = groupSecondary;
        this.shimmerLayout = shimmerLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        // Unlike findChildViewById, root.findViewById also matches root itself and returns null
        // instead of throwing when the ID is absent.
        this.groupShimmerView = root.findViewById(R.id.groupShimmerView);
        this.shimmerView = shimmerLayout;
        this.shimmer = shimmerLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false, so the inflater returns this layout's root rather than the
        // parent. The view is added afterwards only when asked, and parent must then be non-null.
        View view = inflater.inflate(R.layout.shimmer_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ShimmerLayoutBinding bind(@NonNull View rootView) {
        // Resource IDs differ from field names here: title_label fills titleText, subtitle_label
        // fills subtitleText and shimmer_frame fills shimmerLayout.
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_label);
        if (titleText == null) {
            String missingId = "Missing required view with ID: ";
            // The message carries the full resource name, e.g. "Missing required view with ID:
            // com.example.alletec:id/title_label", so the missing view can be traced to its
            // layout.
            throw new NullPointerException(missingId + rootView.getResources().getResourceName(R.id.title_label));
        }

        // Each check exits by throwing, so later lookups run only once every earlier view was
        // found. With subtitle_label and label_three both missing, only subtitle_label is
        // reported.
        TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_label);
        if (subtitleText == null) {
            String missingId = "Missing required view with ID: ";
            throw new NullPointerException(missingId + rootView.getResources().getResourceName(R.id.subtitle_label));
        }

        Group groupPrimary = ViewBindings.findChildViewById(rootView, R.id.group_primary);
        if (groupPrimary == null) {
            String missingId = "Missing required view with ID: ";
            throw new NullPointerException(missingId + rootView.getResources().getResourceName(R.id.group_primary));
        }

        Group groupSecondary = ViewBindings.findChildViewById(rootView, R.id.group_secondary);
        if (groupSecondary == null) {
            String missingId = "Missing required view with ID: ";
            throw new NullPointerException(missingId + rootView.getResources().getResourceName(R.id.group_secondary));
        }

        ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, R.id.shimmer_frame);
        if (shimmerLayout == null) {
            String missingId = "Missing required view with ID: ";
            throw new NullPointerException(missingId + rootView.getResources().getResourceName(R.id.shimmer_frame));
        }

        // The seven labels are checked in order from one to seven, with the message built inline
        // but in the same form as the checks above.
        TextView labelOne = ViewBindings.findChildViewById(rootView, R.id.label_one);
        if (labelOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label_one));
        }
        TextView labelTwo = ViewBindings.findChildViewById(rootView, R.id.label_two);
        if (labelTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label_two));
        }
        TextView labelThree = ViewBindings.findChildViewById(rootView, R.id.label_three);
        if (labelThree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label_three));
        }
        TextView labelFour = ViewBindings.findChildViewById(rootView, R.id.label_four);
        if (labelFour == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label_four));
        }
        TextView labelFive = ViewBindings.findChildViewById(rootView, R.id.label_five);
        if (labelFive == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label_five));
        }
        TextView labelSix = ViewBindings.findChildViewById(rootView, R.id.label_six);
        if (labelSix == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label_six));
        }
        TextView labelSeven = ViewBindings.findChildViewById(rootView, R.id.label_seven);
        if (labelSeven == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label_seven));
        }

        // The root cast comes last, after all twelve lookups. A root that is not a
        // ConstraintLayout then fails with ClassCastException, while a missing view fails first
        // with the NullPointerException above.
        return new ShimmerLayoutBinding(
                (ConstraintLayout) rootView,
                titleText,
                subtitleText,
                groupPrimary,
                groupSecondary,
                shimmerLayout,
                labelOne,
                labelTwo,
                labelThree,
                labelFour,
                labelFive,
                labelSix,
                labelSeven);
    }
}
