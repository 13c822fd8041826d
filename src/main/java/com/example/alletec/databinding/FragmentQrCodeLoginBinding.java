/*
 * Binds the views of the fragment_qr_code_login layout to typed final fields. The inflate
 * overloads build the view tree from the layout and pass its top view to bind. bind looks up each
 * required child by id in a fixed order and throws if any is absent, so a returned binding always
 * has all nine child views set, plus the root. Callers show the tree through getRoot and reach the
 * QR image, the loader, the texts and the buttons through the fields.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;

/**
 * Holds the views of fragment_qr_code_login: the QR code with its frame and loader, the code text,
 * the steps, and the back and retry buttons.
 */
public final class FragmentQrCodeLoginBinding implements ViewBinding {
    /**
     * The layout's top view, which getRoot also returns; bind casts the view it was given to this
     * type.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final TextView btnRetry;

    @NonNull
    public final FrameLayout qrContainer;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final ProgressBar qrLoading;

    @NonNull
    public final TextView txtQrCode;

    @NonNull
    public final TextView txtScanQr;

    @NonNull
    public final TextView txtScanQrMsg;

    @NonNull
    public final TextView txtSteps;

    public FragmentQrCodeLoginBinding(@NonNull ConstraintLayout root,
            @NonNull TextView btnBack,
            @NonNull TextView btnRetry,
            @NonNull FrameLayout qrContainer,
            @NonNull ImageView qrImage,
            @NonNull ProgressBar qrLoading,
            @NonNull TextView txtQrCode,
            @NonNull TextView txtScanQr,
            @NonNull TextView txtScanQrMsg,
            @NonNull TextView txtSteps) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnRetry = btnRetry;
        this.qrContainer = qrContainer;
        this.qrImage = qrImage;
        this.qrLoading = qrLoading;
        this.txtQrCode = txtQrCode;
        this.txtScanQr = txtScanQr;
        this.txtScanQrMsg = txtScanQrMsg;
        this.txtSteps = txtSteps;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root tag's layout_ attributes have no container
        // to resolve against, so LayoutInflater does not apply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false and adds the view afterwards. That way inflate
        // returns the layout's own top view, which bind needs, rather than the parent, while the
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_qr_code_login, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true requires a non-null parent; with null, this line
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree inflated from this layout, for example a view the fragment already has.
     * Each lookup searches the descendants of rootView, not rootView itself.
     */
    @NonNull
    public static FragmentQrCodeLoginBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the message names the first view that is missing.
        int id;
        // A labeled block: each failed lookup breaks out to the throw below, and full success
        // returns from inside. The throw is therefore reached only when a view is missing.
        missingId: {
            id = R.id.btnBack;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.qrContainer;
            FrameLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
            if (qrContainer == null) {
                break missingId;
            }

            id = R.id.qrImage;
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
                break missingId;
            }

            id = R.id.qrLoading;
            ProgressBar qrLoading = ViewBindings.findChildViewById(rootView, id);
            if (qrLoading == null) {
                break missingId;
            }

            id = R.id.txtQrCode;
            TextView txtQrCode = ViewBindings.findChildViewById(rootView, id);
            if (txtQrCode == null) {
                break missingId;
            }

            id = R.id.txtScanQr;
            TextView txtScanQr = ViewBindings.findChildViewById(rootView, id);
            if (txtScanQr == null) {
                break missingId;
            }

            id = R.id.txtScanQrMsg;
            TextView txtScanQrMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtScanQrMsg == null) {
                break missingId;
            }

            id = R.id.txtSteps;
            TextView txtSteps = ViewBindings.findChildViewById(rootView, id);
            if (txtSteps == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a ConstraintLayout; a tree with another
            // top view type throws ClassCastException here.
            return new FragmentQrCodeLoginBinding((ConstraintLayout) rootView, btnBack, btnRetry, qrContainer, qrImage, qrLoading, txtQrCode, txtScanQr, txtScanQrMsg, txtSteps);
        }
        // Turns the int id into its full resource name for the message, of the form
        // package:id/txtSteps.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
