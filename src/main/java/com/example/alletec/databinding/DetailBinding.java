/*
 * Binds a detail layout's views without setting values on them. A static table assigns eleven view
 * ids to slots 1 to 11 of the array that mapBindings fills. The array constructor passes those
 * slots to MovieItemBinding and keeps slot 0, the root ConstraintLayout, as rootLayout. dirtyFlags
 * tracks pending work: invalidateAll sets it and requests a rebind, executeBindings resets it to
 * zero, and hasPendingBindings tests it.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.alletec.AppResources.ViewIds;

public class DetailBinding extends MovieItemBinding {
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Begins at -1 so a fresh binding reports pending bindings before its first execution.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.detailTopDivider, 1);
        viewsWithIds.put(ViewIds.detailBottomDivider, 2);
        viewsWithIds.put(ViewIds.favoriteButton, 3);
        viewsWithIds.put(ViewIds.playButton, 4);
        viewsWithIds.put(ViewIds.genreText, 5);
        viewsWithIds.put(ViewIds.detailSubtitleText, 6);
        viewsWithIds.put(ViewIds.ratingText, 7);
        viewsWithIds.put(ViewIds.detailTitleText, 8);
        viewsWithIds.put(ViewIds.infoText, 9);
        viewsWithIds.put(ViewIds.timeText, 10);
        viewsWithIds.put(ViewIds.detailDurationText, 11);
    }

    public DetailBinding(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View root) {
        // 12 slots: the root plus the eleven mapped views.
        this(component, root, mapBindings(component, root, 12, includedLayouts, viewsWithIds));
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

    public DetailBinding(final DataBindingComponent component, final View root, final Object[] array) {
        // Slot order follows the table. ViewIds.detailTitleText maps to 8, so array[8] becomes
        // titleText, and ViewIds.playButton maps to 4, giving playButton.
        super(component, root, 0, (View)array[1], (View)array[2], (AppCompatTextView)array[8], (AppCompatTextView)array[6], (TextView)array[10], (AppCompatTextView)array[7], (AppCompatTextView)array[5], (TextView)array[11], (AppCompatTextView)array[4], (AppCompatTextView)array[3], (AppCompatTextView)array[9]);
        this.rootLayout = (ConstraintLayout)array[0];
        // Clears the root's marker tag before setRootTag ties this binding to the root, then
        // invalidateAll queues the first pass.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
