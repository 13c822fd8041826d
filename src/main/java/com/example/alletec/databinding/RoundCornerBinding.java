/*
 * Concrete binding for the divider_frame layout, supplying the views that DividerFrameBinding
 * declares: three dividers, a round-corner layout, a container frame and two images. Its first
 * constructor fills an 8-slot array with mapBindings, and the second passes the slots to the
 * superclass in its parameter order. One dirty flag makes up the rebind state, set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.example.alletec.databinding;

import android.view.View;

public class RoundCornerBinding extends DividerFrameBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =        null;

    /**
     * Seven ids map to slots 1 through 7; slot 0 is the root ConstraintLayout, giving the count of
     * 8 used below.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds
            =        new android.util.SparseIntArray();

    static {sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.frame_divider_bottom, 1);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.frame_divider_end, 2);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.frame_divider_top, 3);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.frame_round_corner_layout, 4);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.frame_container, 5);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.frame_image_right, 6);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.frame_image_left, 7);}

    /**
     * All bits set at first, then 1 after the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    
    public RoundCornerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent investigationBindingComponent, @androidx.annotation.NonNull View root) {
        this(investigationBindingComponent, root, mapBindings(investigationBindingComponent, root, 8, sIncludes, sViewsWithIds));
        }
    public RoundCornerBinding(androidx.databinding.DataBindingComponent investigationBindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: container (slot 5), left image (slot 7), right
        // image (slot 6), root (slot 0), round-corner layout (slot 4), then top (3), bottom (1)
        // and end (2) dividers. After super returns, the root's leftover tag is cleared.
        super(investigationBindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.alletec.player.customviews.SkyRoundCornerLayout) bindings[4], (android.view.View) bindings[3], (android.view.View) bindings[1], (android.view.View) bindings[2]);this.rootLayout.setTag(null);
        // Records this binding on the root so the library can return it for that view.
        setRootTag(root);
        // Ensures one binding pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
            synchronized(this) {
                    // Guarded by the same lock as executeBindings.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
    public boolean hasPendingBindings() {
    synchronized(this) {if(mDirtyFlags != 0) {return true;}
                    }
                return false;
        }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object component) {
            // Reports success for any id without storing anything.
            boolean variableSet = true;
            return variableSet;
        }

                @Override
            public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                    // Returns false because no observable fields are registered.
                    return false;
                }
            

        @Override
        public void executeBindings() {
            synchronized(this) {
                    // Resets the flag; there are no bound values to apply.
                    mDirtyFlags = 0;
            }
        }

}
