/*
 * Holds references to the views of the edit_form layout and provides static inflate and bind entry
 * points for it. Eleven views arrive from the subclass through the constructor. Six more, the
 * playlist, EPG and VPN views, are looked up with findViewById on the root using R.id values. Each
 * overload without a component argument passes DataBindingUtil's default component to the matching
 * overload that takes one, which names the layout id.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;

public abstract class EditFormBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final  AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final  AppCompatTextView subtitleText;
    @androidx.annotation.NonNull
    public final  AppCompatTextView hintText;
    @androidx.annotation.NonNull
    public final  TextInputEditText usernameInput;
    @androidx.annotation.NonNull
    public final  TextInputEditText passwordInput;
    @androidx.annotation.NonNull
    public final  TextInputEditText emailInput;
    /**
     * Each input field is matched by a TextInputLayout field, and the subclass fills the pair from
     * separate slots, for example usernameLayout from slot 6 and usernameInput from slot 7.
     */
    @androidx.annotation.NonNull
    public final  TextInputLayout usernameLayout;
    @androidx.annotation.NonNull
    public final  AppCompatTextView errorText;
    @androidx.annotation.NonNull
    public final  TextInputLayout passwordLayout;
    @androidx.annotation.NonNull
    public final  TextInputLayout emailLayout;
    @androidx.annotation.NonNull
    public final  AppCompatTextView submitText;

    /**
     * This field and the five after it carry no NonNull mark: findViewById returns null for any id
     * the inflated layout lacks.
     */
    public final TextView btnAddPlaylistSubmit;
    public final TextView btnVPNConnect;
    public final EditText edtEpgUrl;
    public final EditText edtPlayListName;
    public final EditText edtPlaylistUrl;
    public final TextView txtTitleM3u;

    /**
     * Parameter order must match the positional arguments in EditFormBindingImpl; swapping two
     * parameters of the same type would not fail to compile and would silently bind the wrong
     * views.
     */
    public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView hintText
        , TextInputEditText usernameInput
        , TextInputEditText passwordInput
        , TextInputEditText emailInput
        , TextInputLayout usernameLayout
        , AppCompatTextView errorText
        , TextInputLayout passwordLayout
        , TextInputLayout emailLayout
        , AppCompatTextView submitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.emailInput = emailInput;
        this.usernameLayout = usernameLayout;
        this.errorText = errorText;
        this.passwordLayout = passwordLayout;
        this.emailLayout = emailLayout;
        this.submitText = submitText;
        // Runs once during construction, so each of these six fields reflects only views present
        // under _root at that moment.
        this.btnAddPlaylistSubmit = _root.findViewById(com.example.alletec.R.id.btnAddPlaylistSubmit);
        this.btnVPNConnect = _root.findViewById(com.example.alletec.R.id.btnVPNConnect);
        this.edtEpgUrl = _root.findViewById(com.example.alletec.R.id.edtEpgUrl);
        this.edtPlayListName = _root.findViewById(com.example.alletec.R.id.edtPlayListName);
        this.edtPlaylistUrl = _root.findViewById(com.example.alletec.R.id.edtPlaylistUrl);
        this.txtTitleM3u = _root.findViewById(com.example.alletec.R.id.txtTitleM3u);
    }

    @androidx.annotation.NonNull
    public static EditFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EditFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false; the cast throws ClassCastException if
        // edit_form maps to a different binding type.
        return ((EditFormBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.edit_form, null, false, bindingComponent));
    }

    @androidx.annotation.NonNull
    public static EditFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EditFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return ((EditFormBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.edit_form, root, attachToRoot, bindingComponent));
    }

    /**
     * For a view already inflated from edit_form; the layout id selects the binding class the
     * library returns.
     */
    public static EditFormBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static EditFormBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (EditFormBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.example.alletec.AppResources.LayoutIds.edit_form);
    }
}
