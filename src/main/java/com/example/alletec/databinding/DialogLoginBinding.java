/*
 * Binds the dialog_login layout to typed view references for a login dialog. Six views arrive
 * through the constructor, and two more are looked up by ID on the root while the constructor
 * runs. Every static inflate and bind entry point ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.dialog_login. When no binding component is given, they use the default one
 * from DataBindingUtil.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.EditText;

public abstract class DialogLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView helperText;

    public final TextView btnVPNConnect;
    public final EditText edtLoginCode;

    public DialogLoginBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              TextView titleText,
                              TextView messageText,
                              TextInputEditText inputField,
                              TextView errorText,
                              TextInputLayout inputLayout,
                              TextView helperText) {
        // The base class has to be set up before any field is assigned. localFieldCount is the
        // number of observable field slots the base class tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.inputField = inputField;
        this.errorText = errorText;
        this.inputLayout = inputLayout;
        this.helperText = helperText;
        // These two views are searched for under the root instead of being passed in. They are
        // resolved once here, so views added to the root later are not picked up.
        this.btnVPNConnect = root.findViewById(R.id.btnVPNConnect);
        this.edtLoginCode = root.findViewById(R.id.edtLoginCode);
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through inflateWithObject with the
        // default component.
        return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent supplies layout params, and the inflated root is added to it only when
        // attachToParent is true.
        return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant
     */
    @Deprecated
    @NonNull
    public static DialogLoginBinding inflateWith(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent,
                                                 @Nullable Object bindingComponent) {
        // The layout ID tells the base class which layout to inflate and bind.
        return inflateInternal(inflater,
                R.layout.dialog_login, parent, attachToParent, bindingComponent);
    }

    /**
     * Deprecated variant
     */
    @Deprecated
    @NonNull
    public static DialogLoginBinding inflateWithObject(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        return inflateInternal(inflater,
                R.layout.dialog_login, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree that is already inflated instead of inflating a new one; bindWith passes
     * R.layout.dialog_login together with the view to the base class bind.
     */
    public static DialogLoginBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant
     */
    @Deprecated
    public static DialogLoginBinding bindWith(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        return bind(bindingComponent, view,
                R.layout.dialog_login);
    }
}
