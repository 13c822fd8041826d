/*
 * Abstract binding for a text input form with two TextInputLayout fields, their edit texts and
 * three labels. It also offers static factories that bind an existing view or inflate the layout
 * through the androidx data binding base class. A subclass maps the layout and passes all seven
 * views to the constructor, which stores them as given. Factories without a component argument
 * forward to their component-taking siblings with DataBindingUtil's default component.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;

public abstract class TextInputFormBinding3 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstLabel;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondLabel;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText firstInput;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText secondInput;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout firstInputLayout;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdLabel;

    /**
     * Subclasses must match this parameter order, not the field order. thirdLabel sits between
     * firstInputLayout and secondInputLayout. Same-typed neighbours, such as firstInput and
     * secondInput or the two leading labels, can be swapped without any compile error.
     */
    public TextInputFormBinding3(Object _bindingComponent, android.view.View _root,
        int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView firstLabel
        , androidx.appcompat.widget.AppCompatTextView secondLabel
        , com.google.android.material.textfield.TextInputEditText firstInput
        , com.google.android.material.textfield.TextInputEditText secondInput
        , com.google.android.material.textfield.TextInputLayout firstInputLayout
        , androidx.appcompat.widget.AppCompatTextView thirdLabel
        , com.google.android.material.textfield.TextInputLayout secondInputLayout
    ) {
        // _localFieldCount is handed to the base class unchanged, and nothing below checks the
        // views for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdLabel = thirdLabel;
    }

    public static TextInputFormBinding3 bindView(@androidx.annotation.NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextInputFormBinding3 bindViewWith(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The base class binds with this layout's id, and the result is cast to this type, so a
        // binding of another class would throw ClassCastException.
        return (TextInputFormBinding3)bind(bindingComponent, view, com.example.alletec.AppResources.LayoutIds.textInputForm3);
    }

    @androidx.annotation.NonNull
    public static TextInputFormBinding3 inflateView(@androidx.annotation.NonNull android.view.LayoutInflater view) {
        // Inflates without a parent, through inflateViewWith with the default component.
        return inflateViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @androidx.annotation.NonNull
    public static TextInputFormBinding3 inflateViewAttached(@androidx.annotation.NonNull LayoutInflater view, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Same as inflateViewAttachedWith with the default component. When attachToParent is true,
        // the new root is added to parent.
        return inflateViewAttachedWith(view, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static TextInputFormBinding3 inflateViewAttachedWith(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // A non-null parent supplies layout params for the root even when attachToParent is false,
        // following the LayoutInflater rule.
        return (TextInputFormBinding3)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.textInputForm3, parent, attachToParent, bindingComponent);
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static TextInputFormBinding3 inflateViewWith(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent and false, the root is not attached, and the layout params on its
        // root element are not built, since LayoutInflater needs a parent for that.
        return (TextInputFormBinding3)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.textInputForm3, null, false, bindingComponent);
    }

}
