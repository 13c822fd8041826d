/*
 * Maps edit_form's views into a twelve-slot array, passes eleven of them positionally to
 * EditFormBinding and keeps slot 0 as its own rootLayout. Construction clears the root layout's
 * tag, stores this binding on the root and calls invalidateAll to schedule the first rebind. No
 * variables or observed fields are bound, so executeBindings only resets the dirty flag.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class EditFormBindingImpl extends EditFormBinding  {

    @androidx.annotation.Nullable
    public static final  androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots by id: submit_text 1, password_layout 2, password_input 3, email_layout 4,
        // email_input 5, username_layout 6, username_input 7, form_title_text 8, subtitle_text 9,
        // hint_text 10, error_text 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.submit_text, 1);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.password_layout, 2);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.password_input, 3);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.email_layout, 4);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.email_input, 5);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.username_layout, 6);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.username_input, 7);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.form_title_text, 8);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.subtitle_text, 9);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.hint_text, 10);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.error_text, 11);
    }
    // views
    @androidx.annotation.NonNull
    public final  ConstraintLayout rootLayout;

    public EditFormBindingImpl(@androidx.annotation.Nullable  androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull  View root) {
        // The count 12 must be larger than the highest slot listed, here 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Parent order differs from slot order: titleText is slot 8, subtitleText 9, hintText 10,
     * usernameInput 7, passwordInput 3, emailInput 5, usernameLayout 6, errorText 11,
     * passwordLayout 2, emailLayout 4 and submitText 1.
     */
    public EditFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 is claimed by no id in the table and is kept here as the ConstraintLayout root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the inflation tag on rootLayout, then setRootTag stores this binding on the root
        // so later lookups return this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Every constructor path ends here, so dirtyFlags leaves construction at 1 rather than its
        // all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, which lasts until executeBindings writes 0.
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
        // Always false because the parent was given 0 local fields and nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Shares the lock with invalidateAll, so a flag set on another thread is either
            // cleared here or set again afterwards.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
