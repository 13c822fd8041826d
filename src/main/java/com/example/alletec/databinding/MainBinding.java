/*
 * Binds the main layout: a ConstraintLayout root with a backdrop view, a fragment container, two
 * panels and an info text, plus two optional linear layouts. bind resolves the five required
 * children among the root's children in order and throws a NullPointerException naming the first
 * missing id. The root itself becomes mainLayout. The constructor separately searches the tree for
 * the two optional layouts and leaves those fields null when they are absent.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textview.MaterialTextView;
import android.widget.LinearLayout;

public final class MainBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final View backdropView;
    @androidx.annotation.NonNull
    public final FragmentContainerView fragmentContainer;
    @androidx.annotation.NonNull
    public final LinearLayoutCompat firstPanel;
    @androidx.annotation.NonNull
    public final LinearLayoutCompat secondPanel;
    /**
     * Same instance as rootView, because bind derives both from the root.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout mainLayout;
    @androidx.annotation.NonNull
    public final MaterialTextView infoText;

    /**
     * Not annotated NonNull. Filled by findViewById in the constructor, and null if the tree has
     * no view with that id.
     */
    public final LinearLayout llLogin;
    public final LinearLayout llRegister;

    public MainBinding(
        @androidx.annotation.NonNull ConstraintLayout rootView,
        @androidx.annotation.NonNull View backdropView,
        @androidx.annotation.NonNull FragmentContainerView fragmentContainer,
        @androidx.annotation.NonNull LinearLayoutCompat firstPanel,
        @androidx.annotation.NonNull LinearLayoutCompat secondPanel,
        @androidx.annotation.NonNull ConstraintLayout mainLayout,
        @androidx.annotation.NonNull MaterialTextView infoText
    ) {
        this.rootView = rootView;
        this.backdropView = backdropView;
        this.fragmentContainer = fragmentContainer;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.mainLayout = mainLayout;
        this.infoText = infoText;
        // These use R.id constants, not the AppResources ids used in bind, and findViewById also
        // matches the root itself.
        this.llLogin = rootView.findViewById(com.example.alletec.R.id.llLogin);
        this.llRegister = rootView.findViewById(com.example.alletec.R.id.llRegister);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static MainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only lends layout params, and attaching happens below. attachToParent true
        // therefore requires a non-null parent.
        View root = inflater.inflate(com.example.alletec.AppResources.LayoutIds.main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MainBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each required child is looked up in turn; a missing one is reported by its resource name.
        int id;
        missingId: {
            id = com.example.alletec.AppResources.ViewIds.backdropView;
            View backdropView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backdropView == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.fragmentContainer;
            FragmentContainerView fragmentContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.firstPanel;
            LinearLayoutCompat firstPanel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstPanel == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.secondPanel;
            LinearLayoutCompat secondPanel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondPanel == null) {
                break missingId;
            }

            // The root cast runs after four lookups have succeeded. A root that is not a
            // ConstraintLayout throws ClassCastException only if those four children exist;
            // otherwise the missing child is reported first.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = com.example.alletec.AppResources.ViewIds.infoText;
            MaterialTextView infoText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            return new MainBinding((ConstraintLayout) rootView, backdropView, fragmentContainer, firstPanel, secondPanel,
                mainLayout, infoText);
        }
        // Example: if infoText alone is missing, the cast for mainLayout has already run, id holds
        // the infoText id, and the message names infoText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
