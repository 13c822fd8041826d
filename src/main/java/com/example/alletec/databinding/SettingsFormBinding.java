/*
 * Binds a form layout of five labels and four input fields with their text-input layouts, without
 * setting any values. A static table gives thirteen view ids slots 1 to 13 in the array filled by
 * mapBindings. The array constructor passes those thirteen slots to ItemBindingBase and keeps slot
 * 0, the root ConstraintLayout, as rootLayout. dirtyFlags is raised by invalidateAll, which also
 * requests a rebind, cleared by executeBindings and tested by hasPendingBindings.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.alletec.AppResources.ViewIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SettingsFormBinding extends ItemBindingBase {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so a new binding reads as pending until executeBindings runs.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.firstLabel, 1);
        viewsWithIds.put(ViewIds.firstLayout, 2);
        viewsWithIds.put(ViewIds.firstInput, 3);
        viewsWithIds.put(ViewIds.secondLayout, 4);
        viewsWithIds.put(ViewIds.secondInput, 5);
        viewsWithIds.put(ViewIds.thirdLayout, 6);
        viewsWithIds.put(ViewIds.thirdInput, 7);
        viewsWithIds.put(ViewIds.fourthLayout, 8);
        viewsWithIds.put(ViewIds.fourthInput, 9);
        viewsWithIds.put(ViewIds.secondLabel, 10);
        viewsWithIds.put(ViewIds.thirdLabel, 11);
        viewsWithIds.put(ViewIds.fourthLabel, 12);
        viewsWithIds.put(ViewIds.fifthLabel, 13);
    }

    public SettingsFormBinding(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View root) {
        // 14 slots: the root plus thirteen mapped views.
        this(component, root, mapBindings(component, root, 14, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized ( this) {
            dirtyFlags =  1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int fieldId, final Object object, final int fieldId2) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object object) {
        return true;
    }

    public SettingsFormBinding(final DataBindingComponent component, final View root, final Object[] array) {
        // Slots are passed out of table order, so each cast must match the view its id names. For
        // example, ViewIds.firstInput maps to 3, and array[3] goes third, cast to
        // TextInputEditText.
        super(component, root, 0, (AppCompatTextView)array[12], (AppCompatTextView)array[11], (TextInputEditText)array[3], (TextInputEditText)array[7], (TextInputEditText)array[9], (TextInputEditText)array[5], (AppCompatTextView)array[13], (AppCompatTextView)array[1], (AppCompatTextView)array[10], (TextInputLayout)array[6], (TextInputLayout)array[8], (TextInputLayout)array[4], (TextInputLayout)array[2]);
        this.rootLayout = (ConstraintLayout)array[0];
        // Clears the marker tag on the root, then setRootTag links this binding to it and
        // invalidateAll queues the first pass.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
