/*
 * Fills a twelve-slot array from a five-item layout in which each item has a text and an icon,
 * plus error_text, and passes them positionally to GeneratedBindingBase's constructor. Slot 0 is
 * kept as rootLayout. Construction clears the root layout's tag, stores this binding on the root
 * and calls invalidateAll. Because nothing is observed or bound, executeBindings only resets the
 * dirty flag.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class PlayerControlsBindingImpl extends GeneratedBindingBase  {

    @androidx.annotation.Nullable
    public static final  androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Item n's text takes slot 2n-1 and its icon slot 2n; for example the third item uses 5
        // and 6, and the fifth uses 9 and 10, leaving slot 11 for error_text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.first_item_text, 1);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.first_item_icon, 2);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.second_item_text, 3);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.second_item_icon, 4);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.third_item_text, 5);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.third_item_icon, 6);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.fourth_item_text, 7);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.fourth_item_icon, 8);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.fifth_item_text, 9);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.fifth_item_icon, 10);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.error_text, 11);
    }
    // views
    @androidx.annotation.NonNull
    public final  ConstraintLayout rootLayout;

    public PlayerControlsBindingImpl(@androidx.annotation.Nullable  androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull  View root) {
        // The count 12 must be larger than the highest slot listed, here 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched. The argument order must match
        // GeneratedBindingBase's constructor: icons for items one, four, five, three and two,
        // then error_text, then the texts in that same item order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is claimed by no id in the table and becomes the ConstraintLayout root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears rootLayout's inflation tag before setRootTag stores this binding on the root, so
        // lookups from the root return this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Every constructor path reaches this call, so the dirty flag is 1 when construction
        // finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0 and 1 are ever written; requestRebind then schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable  Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero local fields were registered and no observable can report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The same lock as invalidateAll, so a concurrent invalidation is not lost between
            // check and clear.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
