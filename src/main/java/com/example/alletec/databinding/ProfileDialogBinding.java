/*
 * Binds the views of the profile_dialog layout to typed final fields. The inflate overloads build
 * the tree from the layout and pass its top view to bind. bind looks up the ten required children
 * by id in a fixed order, including the nested layoutMain container, and throws naming the first
 * one absent. A returned binding therefore has every field set, and callers fill the account texts
 * through the fields and show the tree through getRoot.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;

/**
 * Holds the views of profile_dialog: the account values of the current playlist.
 */
public final class ProfileDialogBinding implements ViewBinding {
    /**
     * The top view of the dialog layout, which getRoot returns; it is a separate ConstraintLayout
     * from layoutMain, which is found by id inside it.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout nested under the root and looked up like any other child, so a layout
     * without this id fails bind.
     */
    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final TextView playlistName;

    @NonNull
    public final TextView username;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView expiryDate;

    @NonNull
    public final TextView isTrial;

    @NonNull
    public final TextView activeConnection;

    @NonNull
    public final TextView txtMaxConnection;

    @NonNull
    public final TextView edtMaxConnection;

    @NonNull
    public final TextView createdAt;

    public ProfileDialogBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout layoutMain,
            @NonNull TextView playlistName,
            @NonNull TextView username,
            @NonNull TextView status,
            @NonNull TextView expiryDate,
            @NonNull TextView isTrial,
            @NonNull TextView activeConnection,
            @NonNull TextView txtMaxConnection,
            @NonNull TextView edtMaxConnection,
            @NonNull TextView createdAt) {
        this.root = root;
        this.layoutMain = layoutMain;
        this.playlistName = playlistName;
        this.username = username;
        this.status = status;
        this.expiryDate = expiryDate;
        this.isTrial = isTrial;
        this.activeConnection = activeConnection;
        this.txtMaxConnection = txtMaxConnection;
        this.edtMaxConnection = edtMaxConnection;
        this.createdAt = createdAt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root tag's layout_ attributes are not applied,
        // because there is no container to resolve them against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so that inflate returns the
        // dialog's own top view for bind instead of the parent.
        View root = inflater.inflate(R.layout.profile_dialog, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true requires a non-null parent; with null, this line
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree inflated from profile_dialog. Each lookup searches the descendants of
     * rootView, so rootView itself is never matched as layoutMain.
     */
    @NonNull
    public static ProfileDialogBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the message names the first view that is missing.
        int id;
        // A labeled block: a missing view breaks out to the throw after it, and success returns
        // from inside. The code after the block runs only on failure.
        missingId: {
            id = R.id.layoutMain;
            ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.playlistName;
            TextView playlistName = ViewBindings.findChildViewById(rootView, id);
            if (playlistName == null) {
                break missingId;
            }

            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.expiryDate;
            TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
            if (expiryDate == null) {
                break missingId;
            }

            id = R.id.isTrial;
            TextView isTrial = ViewBindings.findChildViewById(rootView, id);
            if (isTrial == null) {
                break missingId;
            }

            id = R.id.activeConnection;
            TextView activeConnection = ViewBindings.findChildViewById(rootView, id);
            if (activeConnection == null) {
                break missingId;
            }

            id = R.id.txtMaxConnection;
            TextView txtMaxConnection = ViewBindings.findChildViewById(rootView, id);
            if (txtMaxConnection == null) {
                break missingId;
            }

            id = R.id.edtMaxConnection;
            TextView edtMaxConnection = ViewBindings.findChildViewById(rootView, id);
            if (edtMaxConnection == null) {
                break missingId;
            }

            id = R.id.createdAt;
            TextView createdAt = ViewBindings.findChildViewById(rootView, id);
            if (createdAt == null) {
                break missingId;
            }

            // The cast assumes the dialog's top view is a ConstraintLayout; another type throws
            // ClassCastException here.
            return new ProfileDialogBinding((ConstraintLayout) rootView, layoutMain, playlistName, username, status, expiryDate, isTrial, activeConnection, txtMaxConnection, edtMaxConnection, createdAt);
        }
        // Gives the full resource name, of the form package:id/createdAt, so the exception text
        // shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
