/*
 * Binds the button form layout through data binding, with no variables to bind. The static table
 * maps six view ids to slots 1 to 6 of the array that mapBindings fills. The second constructor
 * casts those slots, plus slot 0 as the FrameLayout container, into the LoginFormBinding fields.
 * dirtyFlags, guarded by synchronized(this), is the only state: invalidateAll sets it and asks for
 * a rebind, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

public class ButtonFormBinding extends LoginFormBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the second constructor; for example
        // formFirstButton goes to slot 5 and becomes the first Button argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.formTitleText, 1);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.formMessageText, 2);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.formInputContainer, 3);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.formInputEditText, 4);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.formFirstButton, 5);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.formSecondButton, 6);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    public long dirtyFlags = -1L;

    public ButtonFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots cover the view at index 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ButtonFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[6],
            (TextInputEditText) bindings[4], (FrameLayout) bindings[0], (LinearLayoutCompat) bindings[3],
            (TextView) bindings[2], (TextView) bindings[1]
        );
        // Clears the tag on the container once mapBindings has found it; setRootTag then ties the
        // root view to this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and value; nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
