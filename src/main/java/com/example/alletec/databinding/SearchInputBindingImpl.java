/*
 * Concrete binding for search_input. mapBindings collects the layout's views into a ten-slot array
 * keyed by viewIdMap, the constructor casts those slots into the parent's fields, and a single
 * dirty flag tracks pending work. The layout has no variables or observed fields, so a rebind only
 * clears that flag.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SearchInputBindingImpl extends SearchInputBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Each ID maps to a slot in the array from mapBindings, and slot 0 is reserved for the
        // root, which is why the count passed below is 10 for nine IDs.
        viewIdMap.put(R.id.search_divider, 1);
        viewIdMap.put(R.id.search_icon, 2);
        viewIdMap.put(R.id.search_title, 3);
        viewIdMap.put(R.id.password_layout, 4);
        viewIdMap.put(R.id.password_input, 5);
        viewIdMap.put(R.id.email_layout, 6);
        viewIdMap.put(R.id.email_input, 7);
        viewIdMap.put(R.id.helper_text, 8);
        viewIdMap.put(R.id.error_text, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SearchInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    public SearchInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameter list: email_input is slot 7,
        // password_input 5, helper_text 8, error_text 9, search_title 3, email_layout 6 and
        // password_layout 4. Changing viewIdMap means changing these indices too, or the casts
        // pick the wrong views.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root so
        // that bind on the same view can reuse it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initializer ran right after super returned, so this sets the flag
                // to 0x1, and requestRebind then schedules executeBindings.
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
        // Any variable id is accepted and true is returned, with nothing stored.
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
            // With no expressions to evaluate, zeroing the flag completes the pass and makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
