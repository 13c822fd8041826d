/*
 * Binds a form layout that has no data variables. Views with ids are collected once into an
 * indexed array and handed to the superclass, and the dirty-flag methods only track whether a
 * rebind was requested. The constructor steps run in a set order: mapBindings fills the array, the
 * superclass receives typed views from it, the root tag is cleared, the binding is attached to the
 * root and a full rebind is scheduled.
 */
package com.example.alletec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FormFieldsBinding2 extends TextInputFormBinding4  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 11 and slot 0
        // holds the root, which is why mapBindings is asked for 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.qi, 1);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.lg, 2);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.p3, 3);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.og, 4);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.q3, 5);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.kg, 6);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.o3, 7);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Pf, 8);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Qf, 9);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Rf, 10);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Xf, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public FormFieldsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FormFieldsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of id order to match the superclass parameter list: slot 7 (id o3)
        // goes first and slot 1 (id qi) last. Changing the ids in sViewsWithIds without adjusting
        // these indexes would hand views to the wrong parameters or fail the casts.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables; any non-zero value
                // makes hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    public long mDirtyFlags = 0xffffffffffffffffL;
}
