/*
 * Abstract holder for the text_field_form layout: two text input edit texts, each inside its own
 * input layout, four labels and a footer text. Two login edit texts are also found by id under the
 * root in the constructor instead of being passed in. The static inflate and bind overloads fill
 * in the default component and end in the library's inflateInternal or bind calls with the
 * text_field_form layout id. A subclass constructor supplies the nine declared views in the order
 * of the constructor parameters.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.EditText;

public abstract class TextFieldFormBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The two edit texts sit inside firstInputLayout and secondInputLayout, which carry the hint
     * and error display.
     */
    @androidx.annotation.NonNull
    public final TextInputEditText firstInput;

    @androidx.annotation.NonNull
    public final TextInputEditText secondInput;

    @androidx.annotation.NonNull
    public final TextView firstLabel;

    @androidx.annotation.NonNull
    public final TextView secondLabel;

    @androidx.annotation.NonNull
    public final TextView thirdLabel;

    @androidx.annotation.NonNull
    public final TextView fourthLabel;

    @androidx.annotation.NonNull
    public final TextInputLayout firstInputLayout;

    @androidx.annotation.NonNull
    public final TextInputLayout secondInputLayout;

    @androidx.annotation.NonNull
    public final TextView footerText;

    /**
     * These lack NonNull because findViewById returns null when no view under the root has the id;
     * they are typed EditText, so a TextInputEditText also fits.
     */
    public final EditText edtLoginId;
    public final EditText edtLoginPwd;

    public TextFieldFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextInputEditText firstInput, TextInputEditText secondInput, TextView firstLabel,
                                   TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
                                   TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextView footerText) {
        // Runs before the id lookups, which search the whole tree under _root.
        super( _bindingComponent, _root, _localFieldCount);
        this.edtLoginId = _root.findViewById(com.example.alletec.R.id.edtLoginId);
        this.edtLoginPwd = _root.findViewById(com.example.alletec.R.id.edtLoginPwd);
        this.firstInput = firstInput;this.secondInput = secondInput;this.firstLabel = firstLabel;this.secondLabel = secondLabel;this.thirdLabel = thirdLabel;this.fourthLabel = fourthLabel;this.firstInputLayout = firstInputLayout;this.secondInputLayout = secondInputLayout;this.footerText = footerText;}

    @androidx.annotation.NonNull
    public static TextFieldFormBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Default component, no parent, not attached.
        return inflate( inflater,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TextFieldFormBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // Default component; attachToRoot true adds the inflated view to root.
        return inflate( inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static TextFieldFormBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // Cast holds only if text_field_form resolves to a TextFieldFormBinding subclass.
        return (TextFieldFormBinding) androidx.databinding.ViewDataBinding.inflateInternal( inflater, com.example.alletec.AppResources.LayoutIds.text_field_form, root,
                attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static TextFieldFormBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Detached inflation with a null parent.
        return (TextFieldFormBinding) androidx.databinding.ViewDataBinding.inflateInternal( inflater, com.example.alletec.AppResources.LayoutIds.text_field_form,
                null, false, component);
    }

    public static TextFieldFormBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing view tree instead of inflating one.
        return bind( view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextFieldFormBinding bind(@androidx.annotation.NonNull View view,
                                            @androidx.annotation.Nullable Object component) {
        // The view should be the root of a text_field_form layout.
        return (TextFieldFormBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.example.alletec.AppResources.LayoutIds.text_field_form);
    }

}
