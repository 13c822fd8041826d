/*
 * Binds a card layout with six views and no data variables. mapBindings fills six slots, with slot
 * 0 being the root ConstraintLayout, and the typed views are passed on to the superclass. The
 * remaining methods keep only a dirty flag, so a rebind makes no view updates and simply clears
 * it.
 */
package com.example.alletec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChannelCardBinding extends ImageTextItemBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 5; the size 6 given to mapBindings leaves slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.fk, 1);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Bj, 2);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.ch, 3);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.bh, 4);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.R6, 5);
    }

    public ChannelCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ChannelCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken from slot 5 down to slot 1, with the root from slot 0 in second
        // position, matching the superclass constructor order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clears the root's tag before setRootTag links this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so executing only resets the flag that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    public long mDirtyFlags = 0xffffffffffffffffL;
}
