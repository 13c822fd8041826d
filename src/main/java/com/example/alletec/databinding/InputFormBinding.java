/*
 * Declares the data-binding base for the input form layout. A subclass passes seven found views
 * into the constructor, which stores them and also looks up edtPCPwd by id on the root. The static
 * bind and inflate methods end in ViewDataBinding.bind or inflateInternal with the inputForm
 * layout id. They use DataBindingUtil's default component unless a deprecated variant is given
 * one.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.EditText;

public abstract class InputFormBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView labelText;

    @androidx.annotation.NonNull
    public final TextView helperText;

    @androidx.annotation.NonNull
    public final View dividerView;

    @androidx.annotation.NonNull
    public final TextInputEditText inputField;

    @androidx.annotation.NonNull
    public final TextView errorText;

    @androidx.annotation.NonNull
    public final TextInputLayout inputLayout;

    /**
     * Not a constructor parameter and not checked, so it is null whenever the root's tree has no
     * view with that id.
     */
    public final EditText edtPCPwd;

    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView labelText, TextView helperText, View dividerView, TextInputEditText inputField, TextView errorText, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.helperText = helperText;
        this.dividerView = dividerView;
        this.inputField = inputField;
        this.errorText = errorText;
        this.inputLayout = inputLayout;
        // The generic findViewById result is cast on assignment, so a view with this id that is
        // not an EditText throws ClassCastException here.
        this.edtPCPwd = _root.findViewById(com.example.alletec.R.id.edtPCPwd);
    }

    public static InputFormBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputFormBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The library chooses the binding class for the inputForm id, and the cast assumes it is
        // an InputFormBinding.
        return (InputFormBinding) bind(component, view, com.example.alletec.AppResources.LayoutIds.inputForm);
    }

    @androidx.annotation.NonNull
    public static InputFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static InputFormBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static InputFormBinding inflateWithParentComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // With attachToParent true the inflated root is added to parent; the binding is returned
        // in either case.
        return (InputFormBinding) inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.inputForm, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static InputFormBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent and false mean the root is neither attached nor given LayoutParams from a
        // parent.
        return (InputFormBinding) inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.inputForm, null, false, component);
    }
}
