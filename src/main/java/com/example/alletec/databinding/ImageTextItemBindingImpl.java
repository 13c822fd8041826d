/*
 * Concrete binding for the image-and-text item. A static table maps two view ids to slots, and the
 * constructor fills those slots through mapBindings and hands them to the abstract parent. No
 * variables or observable fields are bound, so the dirty flag only records whether a rebind is
 * pending. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.example.alletec.databinding;

public class ImageTextItemBindingImpl extends ImageTextItemBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slot indices. Slot 0 is left for the root, so two
        // entries need an array of three, which is the 3 passed to mapBindings.
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.imageView, 1);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.itemTitleText, 2);

    }

    // variables
    public long mDirtyFlags = -1L;

    public ImageTextItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ImageTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1, filled from the imageView id, becomes imageView. Slot 0 becomes rootLayout. Slot
        // 2, filled from the itemTitleText id, becomes titleText.
        super(bindingComponent, root, 0

                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the plain tag on the root in slot 0, then setRootTag attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field initializer leaves -1L, with every bit set. Here it becomes 0x1L, still
            // non-zero, so hasPendingBindings answers true until executeBindings runs.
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
        // Reports every id as handled and stores nothing, because no view here depends on a
        // variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and no change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views, so clearing the flags is the whole bind
            // pass. Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
