/*
 * Binds the dialog buttons layout. mapBindings gathers the root and the five views listed in
 * viewIds into a six-slot array, and the array constructor passes them to DialogButtonsBinding in
 * its parameter order. There are no variables or observed fields, so the dirty flags only record
 * whether a rebind is pending: invalidateAll marks one and requests it, and executeBindings clears
 * it without touching any view.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;

public class ButtonRowBinding extends DialogButtonsBinding {
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // View ids and their slots in the mapped bindings array
        viewIds.put(R.id.text_title, 1);
        viewIds.put(R.id.text_message, 2);
        viewIds.put(R.id.btn_negative, 3);
        viewIds.put(R.id.btn_positive, 4);
        viewIds.put(R.id.image_icon, 5);
    }

    public ButtonRowBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Six slots: slot 0 is not listed in viewIds and holds the FrameLayout later passed on as
        // the container, and slots 1 to 5 come from viewIds.
        this(bindings, root, mapBindings(bindings, root, 6, bindingComponent, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0L; }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    public ButtonRowBinding(DataBindingComponent bindings, View root, Object[] mapped) {
        // Passes slots 3, 4, 5, 0, 2 and 1 in that order: the two buttons, the icon, the container
        // FrameLayout, then the message and the title.
        super(bindings, root, 0, (Button) mapped[3], (Button) mapped[4],
            (AppCompatImageView) mapped[5], (FrameLayout) mapped[0],
            (TextView) mapped[2], (TextView) mapped[1]);
        buttonContainer.setTag(null);
        // Records this binding on the root view once the container's tag is cleared; invalidateAll
        // then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) { return true; }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
