/*
 * Binds a large details layout with no data variables, turning thirty-seven id-mapped views plus
 * the root into typed references for the superclass. mapBindings walks the inflated tree once and
 * fills a 38-slot array using the indexes in sViewsWithIds. The constructor then casts each slot
 * to the type the superclass expects, wraps one nested view in its own CardBinding and stores the
 * root. The dirty-flag methods only record and clear a pending rebind, since there are no
 * variables to apply.
 */
package com.example.alletec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailsPanelBinding extends DetailPageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every id maps to one slot from 1 to 37, and slot 0 is the root, so the array passed to
        // mapBindings needs 38 entries. Adding an id here means raising that count and passing the
        // new slot to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.M7, 1);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.r2, 2);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.w4, 3);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.gk, 4);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.ui, 5);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Pj, 6);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.P8, 7);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.H6, 8);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.v0, 9);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.S9, 10);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.G7, 11);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.C1, 12);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.x4, 13);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.hk, 14);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.ri, 15);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Qj, 16);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.t2, 17);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.N9, 18);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.D7, 19);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.q1, 20);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.O8, 21);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.D6, 22);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.t0, 23);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.y9, 24);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.l7, 25);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Z0, 26);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.y4, 27);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.ik, 28);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.oi, 29);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Rj, 30);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.u2, 31);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.W7, 32);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.n5, 33);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.J, 34);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.R8, 35);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.I6, 36);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.w0, 37);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public DetailsPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings, or one built with the same slot layout. Slot 1 (id
     * M7) is the only entry turned into a nested binding, through CardBinding.bind, and null is
     * passed instead when that slot is empty.
     */
    public DetailsPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here follows the superclass parameters, not the id table. Text views from
        // slots 34, 23, 9, 37, 26, 20 and 12 come first, followed by layouts, groups, images and
        // plain views. A slot passed at the wrong position fails its cast or, when the types
        // agree, silently binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (bindings[1] != null) ? com.example.alletec.databinding.CardBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[28]
            );
        // The root comes from slot 0 and is kept in this class's own field.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the single dirty bit and calling requestRebind schedules executeBindings;
        // hasPendingBindings reports true until that runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a flag
        // set on another thread is seen here.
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
        // Clears every pending bit; with no variables, there are no view updates to make first.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    public long mDirtyFlags = 0xffffffffffffffffL;
}
