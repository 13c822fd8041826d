/*
 * Finds the views of dialog_buttons_2 by slot number, hands them to DialogButtonsBinding2 and
 * keeps a dirty flag that invalidation sets and execution clears. The two-argument constructor
 * lets mapBindings fill a six-slot array using the id table built in the static block. The
 * three-argument constructor then casts each slot to the parent's view type, tags the root and
 * requests the first rebind. No observable field is watched, and executeBindings only clears the
 * flag without writing to any view.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class DialogButtonsBindingImpl extends DialogButtonsBinding2  {

    @androidx.annotation.Nullable
    public static final  androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each view id with its slot: header_text 1 (becomes messageText), title_text 2
        // (titleText), positive_button 3, negative_button 4, dialog_icon 5; slot 0 is claimed by
        // no id here and is read as the container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.header_text, 1);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.title_text, 2);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.positive_button, 3);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.negative_button, 4);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.dialog_icon, 5);
    }

    public DialogButtonsBindingImpl(@androidx.annotation.Nullable  androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull  View root) {
        // The slot count 6 must be larger than the highest slot in sViewsWithIds, here 5; adding
        // an id at slot 6 would need a count of at least 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag the container carried from inflation, then setRootTag stores this binding
        // on the root so later lookups from that view return this object.
        this.container.setTag(null);
        setRootTag(root);
        // Every constructor path ends here, so dirtyFlags always leaves construction at 1,
        // replacing its all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 1 is enough because executeBindings never checks which bits are
                // set; requestRebind then schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this stays true from invalidateAll until
            // executeBindings sets the flag to 0.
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
        // Returning false means no observed change ever triggers a rebind, matching the zero local
        // fields passed to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The lock pairs with the one in invalidateAll, so a flag set on another thread is
            // either seen here or set again after this clear.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
