/*
 * Concrete binding for an input form with a divider, a title, a text input layout wrapping an edit
 * text, and two further texts. Its first constructor has mapBindings fill a 7-slot array through
 * sViewsWithIds, and the second casts those slots into the InputFormBinding3 constructor before
 * tagging the root and marking it dirty. A single dirty flag drives the rebind cycle:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.example.alletec.databinding;

import android.view.View;

public class InputFormBinding4 extends InputFormBinding3  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =        null;

    /**
     * Maps six view ids to slots 1 through 6; slot 0 is the root, so mapBindings is asked for 7
     * slots.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds
            =        new android.util.SparseIntArray();

    static {sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.input_divider, 1);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.input_title, 2);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.input_text_layout, 3);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.input_edit_text, 4);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.input_second_text, 5);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.input_first_text, 6);}

    /**
     * Set to all bits at construction and reduced to 1 by invalidateAll; nonzero means a rebind is
     * pending.
     */
    public long mDirtyFlags = -1L;
    
    public InputFormBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent investigationBindingComponent, @androidx.annotation.NonNull View root) {
        // Views whose ids are missing from the tree leave their slots null.
        this(investigationBindingComponent, root, mapBindings(investigationBindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
    public InputFormBinding4(androidx.databinding.DataBindingComponent investigationBindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: root (slot 0), then input_first_text (slot
        // 6), input_second_text (slot 5), divider (slot 1), edit text (slot 4), title (slot 2) and
        // text layout (slot 3).
        super(investigationBindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.view.View) bindings[1], (com.google.android.material.textfield.TextInputEditText) bindings[4], (android.widget.TextView) bindings[2], (com.google.android.material.textfield.TextInputLayout) bindings[3]);this.itemLl.setTag(null);
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        // Forces one executeBindings pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
            // Locks so a concurrent executeBindings cannot clear the flag mid-update.
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
    public boolean hasPendingBindings() {
    synchronized(this) {if(mDirtyFlags != 0) {return true;}
                    }
                return false;
        }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object component) {
            // Reports every variable as set without keeping it.
            boolean variableSet = true;
            return variableSet;
        }

                @Override
            public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                    // No observed fields exist, matching the 0 field count given to the
                    // superclass.
                    return false;
                }
            

        @Override
        public void executeBindings() {
            synchronized(this) {
                    // The pass only resets the flag; no view values are written.
                    mDirtyFlags = 0;
            }
        }

}
