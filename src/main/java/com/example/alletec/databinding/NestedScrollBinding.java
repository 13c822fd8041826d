/*
 * Data-binding class for a layout with a NestedScrollView root and twelve tagged children, passed
 * to the ActivityAddProfileBinding constructor. The static viewIdMap gives each view id a slot
 * from 1 to 12, and mapBindings fills a 13-element array with the root at slot 0. The second
 * constructor casts each slot to its view type in the order the superclass expects. No variable is
 * stored and no field change is handled, so the binding work is only dirty-flag bookkeeping: the
 * constructor calls invalidateAll, which sets a flag and requests a rebind, and executeBindings
 * clears it.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class NestedScrollBinding extends ActivityAddProfileBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.example.alletec.AppResources.ViewIds.main_layout, 1);
        viewIdMap.put(com.example.alletec.AppResources.ViewIds.title_text, 2);
        viewIdMap.put(com.example.alletec.AppResources.ViewIds.card_layout, 3);
        viewIdMap.put(com.example.alletec.AppResources.ViewIds.shapeable_image, 4);
        viewIdMap.put(com.example.alletec.AppResources.ViewIds.container_layout, 5);
        viewIdMap.put(com.example.alletec.AppResources.ViewIds.animation_view, 6);
        viewIdMap.put(com.example.alletec.AppResources.ViewIds.input_layout, 7);
        viewIdMap.put(com.example.alletec.AppResources.ViewIds.info_text, 8);
        viewIdMap.put(com.example.alletec.AppResources.ViewIds.input_edit_text, 9);
        viewIdMap.put(com.example.alletec.AppResources.ViewIds.check_box, 10);
        viewIdMap.put(com.example.alletec.AppResources.ViewIds.label_text, 11);
        viewIdMap.put(com.example.alletec.AppResources.ViewIds.value_text, 12);
    }

    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public NestedScrollBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the root's slot 0 plus the twelve ids put in viewIdMap; the indices cast below run
        // from 0 to 12, so the array must have at least this many slots.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    public NestedScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since this class watches no observable fields. The order
        // follows viewIdMap: for example, label_text was put at 11, so bindings[11] becomes the
        // first view argument as an AppCompatTextView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the root view; setRootTag then records this binding against root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty under the lock, so hasPendingBindings
                // reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings use to
        // write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            // No view is updated here; the method only resets the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
