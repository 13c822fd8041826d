/*
 * Binds the EPG item layout: a ConstraintLayout root holding seven text views and a
 * ConstraintLayout Group. bind looks each of the eight children up by id among the root's children
 * in a fixed order. It stops at the first miss and throws a NullPointerException carrying that
 * view's resource name; otherwise it builds the object, so an instance made through bind has no
 * null fields. Both inflate methods create the tree without letting the inflater attach it, attach
 * it themselves when asked, and then bind it.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class EpgItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView firstTextView;
    @androidx.annotation.NonNull
    public final TextView secondTextView;
    /**
     * The Group is itself a view in the tree and is resolved by id like the text views. It sits
     * third in both the lookup and constructor order, between secondTextView and thirdTextView.
     */
    @androidx.annotation.NonNull
    public final Group textGroup;
    @androidx.annotation.NonNull
    public final TextView thirdTextView;
    @androidx.annotation.NonNull
    public final TextView fourthTextView;
    @androidx.annotation.NonNull
    public final TextView fifthTextView;
    @androidx.annotation.NonNull
    public final TextView sixthTextView;
    @androidx.annotation.NonNull
    public final TextView seventhTextView;

    public EpgItemBinding(
        @androidx.annotation.NonNull ConstraintLayout rootView,
        @androidx.annotation.NonNull TextView firstTextView,
        @androidx.annotation.NonNull TextView secondTextView,
        @androidx.annotation.NonNull Group textGroup,
        @androidx.annotation.NonNull TextView thirdTextView,
        @androidx.annotation.NonNull TextView fourthTextView,
        @androidx.annotation.NonNull TextView fifthTextView,
        @androidx.annotation.NonNull TextView sixthTextView,
        @androidx.annotation.NonNull TextView seventhTextView
    ) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.textGroup = textGroup;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static EpgItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EpgItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot stays false so the returned view is this item's root, which bind needs;
        // with true the inflater would return the parent instead.
        View root = inflater.inflate(com.example.alletec.AppResources.LayoutIds.epgItem, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, where parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static EpgItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each required child is looked up in turn; a missing one is reported by its resource name.
        int id;
        missingId: {
            // The root is not cast before the lookups here. A root of another type therefore
            // passes every check and fails only at the cast in the constructor call.
            id = com.example.alletec.AppResources.ViewIds.firstTextView;
            TextView firstTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.secondTextView;
            TextView secondTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.textGroup;
            Group textGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textGroup == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.thirdTextView;
            TextView thirdTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.fourthTextView;
            TextView fourthTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.fifthTextView;
            TextView fifthTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.sixthTextView;
            TextView sixthTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sixthTextView == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.seventhTextView;
            TextView seventhTextView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (seventhTextView == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed, and the root cast can still throw
            // ClassCastException.
            return new EpgItemBinding((ConstraintLayout) rootView, firstTextView, secondTextView, textGroup,
                thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView);
        }
        // Example: with firstTextView and secondTextView present but the Group absent, the break
        // leaves id at the textGroup id and the message names that resource. thirdTextView onward
        // is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
