/*
 * Binds the loading overlay layout. mapBindings fills a six-slot array with the root and the five
 * views listed in viewIds, and the array constructor passes them to LoadingOverlayBinding, the
 * Lottie animation view among them. There are no variables or observed fields, so the dirty flags
 * only record that a rebind is pending; executeBindings clears them and changes no view.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.alletec.R;

public class LottieOverlayBinding extends LoadingOverlayBinding {
    /**
     * With -1 every bit is set, so a pending binding is reported from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // View ids and their slots in the mapped bindings array
        viewIds.put(R.id.view_overlay, 1);
        viewIds.put(R.id.image_loading, 2);
        viewIds.put(R.id.linear_loading, 3);
        viewIds.put(R.id.lottie_loading, 4);
        viewIds.put(R.id.text_loading, 5);
    }

    public LottieOverlayBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Slot 0 is not listed in viewIds and holds the root ConstraintLayout; slots 1 to 5 hold
        // the views registered above.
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

    public LottieOverlayBinding(DataBindingComponent bindings, View root, Object[] mapped) {
        // Passes slots 2, 0, 3, 4, 5 and 1: the loading image, the root ConstraintLayout, the
        // linear layout, the Lottie view, the text and, last, the overlay view.
        super(bindings, root, 0, (ImageView) mapped[2], (ConstraintLayout) mapped[0],
            (LinearLayout) mapped[3], (LottieAnimationView) mapped[4],
            (TextView) mapped[5], (View) mapped[1]);
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets a single dirty bit and requests a rebind, so executeBindings runs on the next pass
        // and clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) { return true; }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
