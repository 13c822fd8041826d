/*
 * Binds the two-input text form that sits inside a NestedScrollView. Seven view ids map to slots 1
 * to 7, and mapBindings fills an eight-slot array from the root. The typed input views go up to
 * TextInputFormBinding3, while the scroll view in slot 0 is kept in this class. The dirty flag
 * only records whether a rebind is pending, since no variables or observable fields exist.
 */
package com.example.alletec.databinding;

public class NestedTextInputFormBinding extends TextInputFormBinding3 {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide where mapBindings puts each view, and the constructor below
        // must read the same indices. For example, firstInputLayout is slot 1 and is the fifth
        // argument to the parent.
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.firstInputLayout, 1);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.firstInput, 2);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.secondInputLayout, 3);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.secondInput, 4);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.thirdLabel, 5);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.firstLabel, 6);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.secondLabel, 7);

    }

    // variables
    public long mDirtyFlags = -1L;
    // views

    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    public NestedTextInputFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Seven ids plus the root in slot 0 give the array size of 8.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public NestedTextInputFormBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. firstLabel comes from
        // slot 6, secondLabel from 7, firstInput from 2, secondInput from 4, firstInputLayout from
        // 1, thirdLabel from 5 and secondInputLayout from 3.
        super(bindingComponent, root, 0

                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        );
        // Slot 0 holds the root view. Its plain tag is cleared before setRootTag attaches this
        // binding to the root.
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so the binding starts out with pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock is shared with hasPendingBindings and executeBindings, so the flag is never
            // read or cleared halfway through a set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and keeps nothing, since no variable is bound.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags. No view is written.
            mDirtyFlags = 0;
        }
    }
}
