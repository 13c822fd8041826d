/*
 * Concrete data binding for item_text_image. The static map gives each of six child view ids a
 * slot from 1 to 6, and mapBindings fills a seven-slot array with the root in slot 0. The second
 * constructor hands the slots to the base class and marks everything dirty. setVariable stores
 * nothing and onFieldChange never reports a change, so a rebind only clears dirtyFlags.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;

public class ImageTextBindingImpl extends AbstractImageTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdsMap;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit set of pending work, guarded by synchronized(this). It starts at -1 (all bits set),
     * invalidateAll narrows it to 1, and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts = null;
        // Slot numbers index the array from mapBindings; for example, R.id.image lands in
        // bindings[2] and reaches the base class as posterImage.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.divider, 1);
        viewIdsMap.put(R.id.image, 2);
        viewIdsMap.put(R.id.txtDuration, 3);
        viewIdsMap.put(R.id.txtImdb, 4);
        viewIdsMap.put(R.id.txtReleaseDate, 5);
        viewIdsMap.put(R.id.txtTitle, 6);
    }

    public ImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 is the array length: slot 0 for the root plus the six mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewIdsMap));
    }

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields. Slot 6 (txtTitle) becomes titleText, 5
        // (txtReleaseDate) subtitleText, 4 (txtImdb) durationText and 3 (txtDuration) ratingText.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (ImageView) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Attaches this binding to the root view.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as handled without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write into views, so executing bindings only clears the pending
            // flag, after which hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
