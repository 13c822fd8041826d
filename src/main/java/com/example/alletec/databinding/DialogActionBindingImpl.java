/*
 * Concrete binding for the action dialog. It maps six view ids to slots, fills the base class
 * fields from those slots and keeps a dirty flag. It declares no variables or observable fields,
 * so a rebind pass only clears the flag. The constructor marks the binding dirty and requests a
 * rebind; hasPendingBindings reports false once executeBindings has run.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.AppResources;

public class DialogActionBindingImpl extends DialogActionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array
    static {
        includes = null;
        // Slots start at 1 because slot 0 is left for the root FrameLayout, which is why the count
        // passed to mapBindings is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.dialogMessage, 1);
        sViewsWithIds.put(AppResources.ViewIds.dialogTitle, 2);
        sViewsWithIds.put(AppResources.ViewIds.dialogButtonBar, 3);
        sViewsWithIds.put(AppResources.ViewIds.dialogInput, 4);
        sViewsWithIds.put(AppResources.ViewIds.dialogCancelButton, 5);
        sViewsWithIds.put(AppResources.ViewIds.dialogConfirmButton, 6);
    }
    /**
     * Starts with every bit set; invalidateAll then narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public DialogActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    public DialogActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the container's tag before setRootTag stores this binding on root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock because hasPendingBindings and executeBindings read
        // and clear it under the same lock.
        synchronized(this) {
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
        // Returns true for any variableId and stores nothing, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
