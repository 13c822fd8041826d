/*
 * Maps the views of edit_dialog into an eight-slot array with mapBindings, passes them
 * positionally to EditDialogBinding and keeps a single dirty flag. Construction clears the
 * container's tag, stores this binding on the root and calls invalidateAll, which schedules a
 * rebind. With no variables or observed fields, executeBindings only resets the flag.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class EditDialogBindingImpl extends EditDialogBinding  {

    @androidx.annotation.Nullable
    public static final  androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots by id: header_text 1 (becomes hintText), status_text 2 (statusText), name_input 3
        // (inputName), message_text 4 (messageText), url_input 5 (inputUrl), positive_button 6,
        // negative_button 7; slot 0 becomes the container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.header_text, 1);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.status_text, 2);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.name_input, 3);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.message_text, 4);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.url_input, 5);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.positive_button, 6);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.negative_button, 7);
    }

    public EditDialogBindingImpl(@androidx.annotation.Nullable  androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull  View root) {
        // The count 8 must be larger than the highest slot listed, here 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are positional: the positive_button view in slot 6 arrives as labelText and the
     * negative_button view in slot 7 as valueText, both cast to TextView.
     */
    public EditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the container's inflation tag before the root is tagged with this binding, so a
        // lookup from the root finds this object.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only value ever written besides 0; requestRebind then schedules
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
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
        // Always false because no observable is registered; the parent was given 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidation from
            // being lost unseen.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
