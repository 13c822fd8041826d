/*
 * A data-binding class for a small form layout. It maps ids to array slots, passes six of the
 * found views to its DialogLoginBinding base, and keeps the root plus five more views found by id
 * itself. Its dirty flags follow a request-and-clear cycle that updates no views. Its inflate
 * delegates to the base class and casts the result.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.EditText;

public class TextInputFormBinding extends DialogLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Maps view ids to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.form_title, 1);
        sViewsWithIds.put(R.id.form_input_layout, 2);
        sViewsWithIds.put(R.id.form_input, 3);
        sViewsWithIds.put(R.id.form_text_one, 4);
        sViewsWithIds.put(R.id.form_text_two, 5);
        // The bindings array has seven slots: slot 0 is read as the root, and slots 1 to 6 come
        // from this map.
        sViewsWithIds.put(R.id.form_text_three, 6);
    }

    public long mDirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found with findViewById after the base constructor has run. Each is null when no view under
     * root has its id.
     */
    public final TextView btnAppLogin;
    public final TextView btnSubmit;
    public final EditText firstInput;
    public final EditText secondInput;
    public final TextView txtForgetPassword;

    public TextInputFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TextInputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order to the base differs from index order: slots 4, 5, 3, 6, 2 and 1, in
        // that sequence.
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextInputEditText) bindings[3],
                (TextView) bindings[6],
                (TextInputLayout) bindings[2],
                (TextView) bindings[1]);

        // Slot 0 must hold a ConstraintLayout, or this cast throws ClassCastException.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Marks bindings as pending before the five lookups below. executeBindings never touches
        // those fields, so this order does not affect them.
        invalidateAll();
        this.btnAppLogin = root.findViewById(R.id.btnAppLogin);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
        this.firstInput = root.findViewById(R.id.firstInput);
        this.secondInput = root.findViewById(R.id.secondInput);
        this.txtForgetPassword = root.findViewById(R.id.txtForgetPassword);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without changing any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Hides the base's static inflate of the same signature. The cast throws ClassCastException if
     * the base returns a binding of another type.
     */
    @NonNull
    public static TextInputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // dialog_login binds to this class, so the base's inflate returns one.
        return (TextInputFormBinding) DialogLoginBinding.inflate(inflater, parent, attachToParent);
    }
}
