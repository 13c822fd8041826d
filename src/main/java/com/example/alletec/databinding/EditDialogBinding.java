/*
 * Stores references to the views of the edit_dialog layout and provides static inflate and bind
 * entry points for it. Eight views come from the subclass through the constructor. Two more,
 * secondPinView and textRePinLbl, are looked up here with findViewById on the root using R.id
 * values rather than the AppResources ids used elsewhere. Overloads without a component argument
 * pass DataBindingUtil's default component to the overload that takes one, and only that overload
 * names the layout id.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import android.widget.EditText;

public abstract class EditDialogBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final  TextView labelText;
    @androidx.annotation.NonNull
    public final  TextView valueText;
    @androidx.annotation.NonNull
    public final  TextInputEditText inputName;
    @androidx.annotation.NonNull
    public final  FrameLayout container;
    @androidx.annotation.NonNull
    public final  TextInputEditText inputUrl;
    @androidx.annotation.NonNull
    public final  MaterialTextView statusText;
    @androidx.annotation.NonNull
    public final  MaterialTextView messageText;
    @androidx.annotation.NonNull
    public final  TextView hintText;

    /**
     * Not marked NonNull: findViewById returns null when the inflated hierarchy has no view with
     * this id, so callers must check before use.
     */
    public final EditText secondPinView;
    /**
     * Same lookup rule as secondPinView; it is null if no view under _root has the textRePinLbl
     * id.
     */
    public final TextView textRePinLbl;

    public EditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelText
        , TextView valueText
        , TextInputEditText inputName
        , FrameLayout container
        , TextInputEditText inputUrl
        , MaterialTextView statusText
        , MaterialTextView messageText
        , TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.inputName = inputName;
        this.container = container;
        this.inputUrl = inputUrl;
        this.statusText = statusText;
        this.messageText = messageText;
        this.hintText = hintText;
        // These lookups run once during construction against the hierarchy as inflated; a view
        // added later under either id is not picked up.
        this.secondPinView = _root.findViewById(com.example.alletec.R.id.secondPinView);
        this.textRePinLbl = _root.findViewById(com.example.alletec.R.id.textRePinLbl);
    }

    @androidx.annotation.NonNull
    public static EditDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EditDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false; the cast throws ClassCastException
        // if edit_dialog maps to a different binding type.
        return ((EditDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.edit_dialog, null, false, bindingComponent));
    }

    @androidx.annotation.NonNull
    public static EditDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EditDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return ((EditDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.edit_dialog, root, attachToRoot, bindingComponent));
    }

    /**
     * For a view already inflated from edit_dialog; the layout id tells the library which binding
     * class to create or return.
     */
    public static EditDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static EditDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (EditDialogBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.example.alletec.AppResources.LayoutIds.edit_dialog);
    }
}
