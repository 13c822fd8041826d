/*
 * Concrete InputFormBinding for a single-field text form. Six view ids map to slots 1 to 6,
 * mapBindings fills a seven-slot array from the root, and the constructor casts the slots and
 * passes them to the parent in its parameter order. The dirty flag only tracks a pending rebind,
 * since no variables or observable fields are bound: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.example.alletec.databinding;

public class TextFormBindingImpl extends InputFormBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the indices read in the constructor. Six entries plus the
        // root in slot 0 give the 7 passed to mapBindings.
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.dividerView, 1);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.helperText, 2);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.inputLayout, 3);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.inputField, 4);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.labelText, 5);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.errorText, 6);

    }
    // variables
    public long mDirtyFlags = -1L;

    public TextFormBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The mapped array is built once and handed to the three-argument constructor, which does
        // the typing.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TextFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order follows InputFormBinding's constructor: slot 0, the root, comes first, then
        // slots 6, 5, 1, 4, 2 and 3. Each slot is cast to the type its parameter takes, so a view
        // of another class throws ClassCastException.
        super(bindingComponent, root, 0

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        );
        // rootLayout is inherited from the parent. Its plain tag is cleared before setRootTag
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the same lock as hasPendingBindings and executeBindings.
                // requestRebind is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still owed. After construction the value is
            // 0x1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
                // Every id is reported as handled and nothing is stored.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags. After that, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
