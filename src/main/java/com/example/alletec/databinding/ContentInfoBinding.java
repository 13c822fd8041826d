/*
 * Binds a ConstraintLayout-rooted layout to the view fields of GroupedDetailBinding; the layout
 * has no binding variables. The public constructor has mapBindings walk the root and fill a
 * 13-slot array using sViewsWithIds. The array constructor then casts the slots into the
 * superclass, clears view tags and marks the binding dirty. mDirtyFlags, guarded by
 * synchronized(this), is the only mutable state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ContentInfoBinding extends GroupedDetailBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1L, with every bit set, so hasPendingBindings is true even before invalidateAll
     * runs; only executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final LinearLayout mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array. Slots 0 and 1 are absent, so mapBindings fills
        // them from the views' binding tags. Slot 2 receives the root view of the included shimmer
        // layout.
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.tc, 2);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Ag, 3);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Mg, 4);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.C4, 5);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.I4, 6);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Ie, 7);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Kh, 8);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.zi, 9);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.bf, 10);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.x1, 11);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.A1, 12);
    }

    public ContentInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 13 is the highest slot, 12, plus one; an id mapped to slot 13 would need this
        // raised to 14.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // There are no variables, so any id is accepted, nothing is stored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public ContentInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observed local fields, which matches
        // onFieldChange returning false. Slot 2 goes through ShimmerLayoutBinding.bind only when
        // it is non-null, and null is passed otherwise. Every other slot is cast directly, so a
        // view whose real type differs fails here with ClassCastException.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (android.view.View) bindings[6]
                , (bindings[2] != null) ? com.example.alletec.databinding.ShimmerLayoutBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        this.contentLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so the dirty flag is set only after every field is assigned and the root is
        // tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and any non-zero value keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
