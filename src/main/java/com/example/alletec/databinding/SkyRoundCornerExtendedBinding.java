/*
 * Concrete binding for the layout behind SkyRoundCornerBinding, with a ConstraintLayout root in
 * slot 0 and six tagged children in slots 1 to 6 through viewIdMap. The second constructor
 * reorders those slots into the superclass constructor, then tags the root and marks the binding
 * dirty. There is no variable or field to bind, so executeBindings only clears the mDirtyFlags
 * value that invalidateAll set.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class SkyRoundCornerExtendedBinding extends SkyRoundCornerBinding {
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.example.alletec.AppResources.ViewIds.divider_view, 1);
        viewIdMap.put(com.example.alletec.AppResources.ViewIds.sky_label, 2);
        viewIdMap.put(com.example.alletec.AppResources.ViewIds.sky_grid, 3);
        viewIdMap.put(com.example.alletec.AppResources.ViewIds.sky_layout, 4);
        viewIdMap.put(com.example.alletec.AppResources.ViewIds.frame_container, 5);
        viewIdMap.put(com.example.alletec.AppResources.ViewIds.sky_text, 6);
    }

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SkyRoundCornerExtendedBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the root's slot plus the six ids in viewIdMap, which covers indices 0 through 6
        // used below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public SkyRoundCornerExtendedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to the superclass parameters: sky_layout was put at 4, so
        // bindings[4] becomes skyLayout, the first view argument, while divider_view at slot 1
        // becomes the second.
        super(bindingComponent, root, 0
            , (com.alletec.player.customviews.SkyRoundCornerLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.leanback.widget.VerticalGridView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 set under the lock marks a pending rebind that hasPendingBindings will
                // report.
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
            // No view is updated; resetting the flags is the only effect, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
