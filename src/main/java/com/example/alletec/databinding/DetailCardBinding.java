/*
 * Wraps one inflated detail card layout and holds direct references to its icons, header, dividers
 * and labels, so callers need no repeated lookups. Both inflate methods inflate the layout
 * resource and hand the root to bind. bind looks up every required child in a fixed order and only
 * then calls the constructor. The constructor adds two toolbar views that it finds by id under the
 * root without any check. A finished instance is immutable, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;

public final class DetailCardBinding implements ViewBinding {

    /**
     * Root of the card. bind casts the view it is given to this type, so a root of any other type
     * fails with ClassCastException before an instance exists.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconSix;

    /**
     * The dividers are typed as plain View, so bind accepts any widget under these ids without a
     * narrowing cast.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerFour;

    @NonNull
    public final View dividerFive;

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

    public final TextView btnToolbarFirst;
    public final TextView btnToolbarSecond;

    /**
     * Takes the views that bind has already found and checked. Calling it directly skips those
     * checks, so each argument must be non-null as annotated. The two toolbar fields are the only
     * ones it looks up itself.
     */
    public DetailCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
            @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull TextView headerText, @NonNull ImageView iconFive,
            @NonNull ImageView iconSix, @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree,
            @NonNull View dividerFour, @NonNull View dividerFive, @NonNull TextView labelOne, @NonNull TextView labelTwo,
            @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive) {
        this.rootLayout = rootLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.headerText = headerText;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        // These lookups run from the root once, at construction, so a matching view added to the
        // card later is not picked up.
        this.btnToolbarFirst = rootLayout.findViewById(R.id.btnToolbarFirst);
        this.btnToolbarSecond = rootLayout.findViewById(R.id.btnToolbarSecond);
    }

    /**
     * Returns the view that bind received, which is also the view that inflate created. Attach or
     * detach this view, not one of its children.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the XML layout parameters of the root are not resolved against
     * any container and the card stays unattached.
     */
    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; attachment, when asked for, is done with addView
     * afterwards. Passing parent still lets the inflater build layout params for it. When
     * attachToParent is true, parent must not be null, or addView throws NullPointerException.
     */
    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.detail_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if all the earlier ones succeeded, and id is updated before each
     * lookup. When the chain stops, id therefore holds the first missing view in this order: icons
     * one to four, header, icons five and six, dividers one to five, labels one to five. For
     * example, if both label_two and label_four are absent, the exception names label_two. A view
     * with the right id but the wrong type fails its cast with ClassCastException instead.
     */
    @NonNull
    public static DetailCardBinding bind(@NonNull View rootView) {
        int id = R.id.icon_one;
        ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconOne != null) {
            id = R.id.icon_two;
            ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconTwo != null) {
                id = R.id.icon_three;
                ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (iconThree != null) {
                    id = R.id.icon_four;
                    ImageView iconFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iconFour != null) {
                        id = R.id.header_text;
                        TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (headerText != null) {
                            id = R.id.icon_five;
                            ImageView iconFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (iconFive != null) {
                                id = R.id.icon_six;
                                ImageView iconSix = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (iconSix != null) {
                                    id = R.id.divider_one;
                                    View dividerOne = ViewBindings.findChildViewById(rootView, id);
                                    if (dividerOne != null) {
                                        id = R.id.divider_two;
                                        View dividerTwo = ViewBindings.findChildViewById(rootView, id);
                                        if (dividerTwo != null) {
                                            id = R.id.divider_three;
                                            View dividerThree = ViewBindings.findChildViewById(rootView, id);
                                            if (dividerThree != null) {
                                                id = R.id.divider_four;
                                                View dividerFour = ViewBindings.findChildViewById(rootView, id);
                                                if (dividerFour != null) {
                                                    id = R.id.divider_five;
                                                    View dividerFive = ViewBindings.findChildViewById(rootView, id);
                                                    if (dividerFive != null) {
                                                        id = R.id.label_one;
                                                        TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (labelOne != null) {
                                                            id = R.id.label_two;
                                                            TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (labelTwo != null) {
                                                                id = R.id.label_three;
                                                                TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (labelThree != null) {
                                                                    id = R.id.label_four;
                                                                    TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (labelFour != null) {
                                                                        id = R.id.label_five;
                                                                        TextView labelFive = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (labelFive != null) {
                                                                            // The root cast is not checked until this point, so
                                                                            // bind only works on a root whose top view is a
                                                                            // ConstraintLayout.
                                                                            return new DetailCardBinding((ConstraintLayout) rootView, iconOne, iconTwo, iconThree, iconFour,
                                                                                    headerText, iconFive, iconSix, dividerOne, dividerTwo,
                                                                                    dividerThree, dividerFour, dividerFive, labelOne, labelTwo,
                                                                                    labelThree, labelFour, labelFive);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a required lookup returned null. For example, a missing label_two
        // gives "com.example.alletec:id/label_two".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
