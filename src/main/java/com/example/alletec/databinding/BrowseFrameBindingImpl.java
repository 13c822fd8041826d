/*
 * Concrete binding for browse_frame that finds the layout's views once and casts them into the
 * parent's fields. It keeps a single dirty flag because the layout binds no variables and observes
 * no fields, so a rebind only clears that flag.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;

import com.example.alletec.R;

public class BrowseFrameBindingImpl extends BrowseFrameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Each ID maps to a slot in the array that mapBindings returns, and slot 0 is reserved for
        // the root, so four IDs need five slots.
        viewIdMap.put(R.id.browse_content, 1);
        viewIdMap.put(R.id.browse_divider, 2);
        viewIdMap.put(R.id.browse_overlay, 3);
        viewIdMap.put(R.id.browse_frame_layout, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BrowseFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public BrowseFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read to match the parent's parameter list: slot 4 (browse_frame_layout)
        // becomes browseFrame, slot 2 the divider and slot 3 the overlay. Slot 1 is wrapped by
        // ChannelItemBinding2.bind, and contentBinding is left null when no browse_content view
        // was found. A local field count of 0 means there are no observable fields.
        super(bindingComponent, root, 0
            , (BrowseFrameLayout) bindings[4]
            , (View) bindings[2]
            , (View) bindings[3]
            , bindings[1] != null ? ChannelItemBinding2.bind((View) bindings[1]) : null
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root so
        // that a later bind on the same view can reuse it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones field initializer has already run right after super returned, so
                // this narrows the flag to 0x1, and any non-zero value reads as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as set, with nothing stored, because the layout
        // declares no variables.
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
            // There are no expressions to evaluate, so zeroing the flag is the whole pass and
            // makes hasPendingBindings return false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
