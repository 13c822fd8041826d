/*
 * Wraps the card layout's view tree in an object that exposes the root and four required children
 * as typed final fields. Callers either inflate the layout through one of the two inflate methods,
 * which always end in bind, or call bind on a tree they already have. bind resolves each child by
 * id among the root's children and fails fast with a NullPointerException naming the first id it
 * cannot find. As a result, an instance built through bind never holds a null field.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    /**
     * Same instance as rootView, because bind derives both from the one root view.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout cardLayout;
    @androidx.annotation.NonNull
    public final ImageView cardImage;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView detailText;

    public CardBinding(
        @androidx.annotation.NonNull ConstraintLayout rootView,
        @androidx.annotation.NonNull ConstraintLayout cardLayout,
        @androidx.annotation.NonNull ImageView cardImage,
        @androidx.annotation.NonNull TextView titleText,
        @androidx.annotation.NonNull TextView subtitleText,
        @androidx.annotation.NonNull TextView detailText
    ) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.cardImage = cardImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching happens separately below, so a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(com.example.alletec.AppResources.LayoutIds.card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CardBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each required child is looked up in turn; a missing one is reported by its resource name.
        int id;
        missingId: {
            // The root itself serves as cardLayout. A root that is not a ConstraintLayout ends in
            // a ClassCastException here, before any lookup, rather than the missing-view message.
            ConstraintLayout cardLayout = (ConstraintLayout) rootView;

            id = com.example.alletec.AppResources.ViewIds.cardImage;
            ImageView cardImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.titleText;
            TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.subtitleText;
            TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.detailText;
            TextView detailText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            return new CardBinding((ConstraintLayout) rootView, cardLayout, cardImage, titleText, subtitleText, detailText);
        }
        // id still holds the value from the lookup that failed. For example, if titleText is
        // absent, cardImage was found, the break leaves id at the titleText id, and the subtitle
        // and detail ids are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
