/*
 * Concrete binding for the profile form. Its constructor walks the inflated tree once, using a
 * static table that gives each view id a numbered slot, then hands the slotted views to the parent
 * constructor in the order it expects. The class tracks no variables or observed fields and maps
 * no includes, so its rebind cycle only sets and clears a dirty flag.
 */
package com.example.alletec.databinding;

import android.view.View;

public class ProfileFormBindingImpl extends ProfileFormBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 1 to 19 are listed here, and
        // slot 0 is read below as the root container. For example, title_label maps to 17, and
        // bindings[17] is the first view argument, titleLabel.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.cancel_label, 1);
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.name_input_layout, 2);
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.name_input, 3);
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.password_label, 4);
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.password_input_layout, 5);
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.password_input, 6);
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.email_input_layout, 7);
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.email_input, 8);
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.form_layout, 9);
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.button_layout, 10);
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.clear_icon, 11);
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.error_text, 12);
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.form_container, 13);
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.show_password_icon, 14);
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.submit_text, 15);
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.name_label, 16);
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.title_label, 17);
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.email_label, 18);
        viewsWithIds.put(com.example.alletec.AppResources.ViewIds.footer_label, 19);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public ProfileFormBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings makes one pass over the tree and returns the slot array. The 20 must stay
        // one more than the highest slot in viewsWithIds, or the array reads below go out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    public ProfileFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never tracking anything. Each cast
        // assumes its slot holds the stated view type, and a mismatched layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view so the binding can be looked up from the view later.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Runs after the dirtyFlags initializer, because field initializers run right after super
        // returns, so the all-ones start value is replaced by 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock keeps reads and writes of dirtyFlags consistent between threads that
        // invalidate and the thread that executes bindings.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this returns true from construction until
            // executeBindings clears the flags.
            if (dirtyFlags != 0) {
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
            // There is nothing to bind, so executing bindings only clears the flags, which makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
