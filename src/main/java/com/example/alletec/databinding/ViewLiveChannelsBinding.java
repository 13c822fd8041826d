/*
 * Concrete data binding for a layout that holds the live channel grid, with no variables or
 * observable fields. The two-argument constructor maps the view tree into a two-slot array, and
 * the array constructor passes slot 0 as the root ConstraintLayout and slot 1 as the grid to
 * LiveGridBinding. mDirtyFlags follows the same cycle as the other data bindings: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings tests it under the lock.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;
import com.alletec.player.customviews.LiveHorizontalGridView;

public class ViewLiveChannelsBinding extends LiveGridBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the grid is mapped by ID here. Slot 0 is not listed, yet the array constructor
        // reads it as the root layout.
        sViewsWithIds.put(R.id.live_channels_grid, 1);
    }

    /**
     * Starts at -1, so a rebind counts as pending until executeBindings first clears it.
     */
    public long mDirtyFlags = -1L;

    public ViewLiveChannelsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array length, covering slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable ID without storing anything.
        return true;
    }

    public ViewLiveChannelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked. A view of another class
        // in either slot throws ClassCastException here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (LiveHorizontalGridView) bindings[1]);
        // Clears the tag on the root layout, then stores this binding on the root and requests the
        // first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
