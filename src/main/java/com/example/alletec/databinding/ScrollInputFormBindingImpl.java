/*
 * Concrete binding for the input form wrapped in a NestedScrollView. It maps thirteen ids to slots
 * 1–13, keeps the scroll view at slot 0 in its own field, and hands the rest to InputFormBinding2
 * in that class's parameter order. With no variables or observed fields, it only tracks a dirty
 * flag: the constructor and invalidateAll set it, and executeBindings clears it.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.AppResources;

public class ScrollInputFormBindingImpl extends InputFormBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each TextInputLayout sits one slot below its input, for example formPortLayout at 7 and
        // formPortInput at 8. The base class's two buttons are not mapped here and are found by id
        // instead.
        sViewsWithIds.put(AppResources.ViewIds.formUsernameLayout, 1);
        sViewsWithIds.put(AppResources.ViewIds.formUsernameInput, 2);
        sViewsWithIds.put(AppResources.ViewIds.formPasswordLayout, 3);
        sViewsWithIds.put(AppResources.ViewIds.formPasswordInput, 4);
        sViewsWithIds.put(AppResources.ViewIds.formUrlLayout, 5);
        sViewsWithIds.put(AppResources.ViewIds.formUrlInput, 6);
        sViewsWithIds.put(AppResources.ViewIds.formPortLayout, 7);
        sViewsWithIds.put(AppResources.ViewIds.formPortInput, 8);
        sViewsWithIds.put(AppResources.ViewIds.formNameLayout, 9);
        sViewsWithIds.put(AppResources.ViewIds.formNameInput, 10);
        sViewsWithIds.put(AppResources.ViewIds.formLabel, 11);
        sViewsWithIds.put(AppResources.ViewIds.formTitle, 12);
        sViewsWithIds.put(AppResources.ViewIds.formSubtitle, 13);
    }
    /**
     * Slot 0, the root. The base class has no field for it, so it is kept here.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    public long mDirtyFlags = -1L;

    public ScrollInputFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 slots cover index 0 for the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ScrollInputFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Positions follow the base constructor. Title is slot 12 and subtitle 13. The inputs are
        // name 10, url 6, username 2, password 4 and port 8. The layouts are name 9, url 5 and
        // username 1, then label 11, password 3 and port 7. All inputs share one type and all
        // layouts another, so a wrong slot still compiles.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the scroll view's tag before setRootTag stores the binding on root; invalidateAll
        // then queues the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings reads it with.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
