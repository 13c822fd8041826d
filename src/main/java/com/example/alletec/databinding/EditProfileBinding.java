/*
 * Binds the edit_profile layout. It exposes title, subtitle and hint texts, two input fields with
 * their wrapping TextInputLayouts, and the root as both rootLayout and contentLayout. bind casts
 * the root first, then looks up seven children in a fixed order and throws a NullPointerException
 * naming the first one it does not find. inflate feeds a freshly inflated root into bind. Two
 * further EditText fields are filled by unchecked findViewById calls and can be null.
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

import com.example.alletec.AppResources.LayoutIds;
import com.example.alletec.AppResources.ViewIds;
import com.google.android.material.textfield.TextInputLayout;
import com.alletec.player.views.CustomTextInputEditText;
import android.widget.EditText;

public final class EditProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * bind casts the found view to CustomTextInputEditText, so a view of another type under
     * username_input or password_input throws ClassCastException instead of the missing-view
     * error.
     */
    @NonNull
    public final CustomTextInputEditText usernameInput;

    @NonNull
    public final CustomTextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout usernameLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextView hintText;

    /**
     * Unlike the fields above, these two are not checked by bind. The constructor finds them by id
     * on the root, and each is null if the tree has no such view.
     */
    public final EditText edtPCSetConfirmPwd;
    public final EditText edtPCSetPwd;

    public EditProfileBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull CustomTextInputEditText usernameInput, @NonNull CustomTextInputEditText passwordInput, @NonNull TextInputLayout usernameLayout, @NonNull TextInputLayout passwordLayout, @NonNull TextView hintText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.usernameLayout = usernameLayout;
        this.passwordLayout = passwordLayout;
        this.hintText = hintText;
        this.edtPCSetConfirmPwd = rootLayout.findViewById(com.example.alletec.R.id.edtPCSetConfirmPwd);
        this.edtPCSetPwd = rootLayout.findViewById(com.example.alletec.R.id.edtPCSetPwd);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static @NonNull EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with the parent gives the root correct layout params; attaching is a separate step
     * and needs a non-null parent when attachToParent is true.
     */
    public static @NonNull EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull EditProfileBinding bind(@NonNull View rootView) {
        // The root is cast before any child lookup, so a root that is not a ConstraintLayout fails
        // here first. The same object is later passed as rootLayout.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // viewId tracks the current lookup. If profile_title_text and profile_subtitle_text are
        // found but username_input is not, viewId is left at username_input and that name ends up
        // in the exception message.
        int viewId = ViewIds.profile_title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
        if (titleText != null) {
            viewId = ViewIds.profile_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, viewId);
            if (subtitleText != null) {
                viewId = ViewIds.username_input;
                CustomTextInputEditText usernameInput = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, viewId);
                if (usernameInput != null) {
                    viewId = ViewIds.password_input;
                    CustomTextInputEditText passwordInput = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, viewId);
                    if (passwordInput != null) {
                        // The layouts are checked only after both inputs, so a tree missing an
                        // input and its layout reports the input.
                        viewId = ViewIds.username_layout;
                        TextInputLayout usernameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (usernameLayout != null) {
                            viewId = ViewIds.password_layout;
                            TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, viewId);
                            if (passwordLayout != null) {
                                viewId = ViewIds.hint_text;
                                TextView hintText = ViewBindings.findChildViewById(rootView, viewId);
                                if (hintText != null) {
                                    // Reached only when all seven children were found; each one is
                                    // passed to the constructor exactly once.
                                    return new EditProfileBinding((ConstraintLayout) rootView, contentLayout, titleText, subtitleText, usernameInput, passwordInput, usernameLayout, passwordLayout, hintText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName produces the package:type/name form of whichever id failed last.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
