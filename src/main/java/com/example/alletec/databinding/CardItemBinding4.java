/*
 * Binds the views of a card layout without setting any values on them. A static table maps ten
 * view ids to slots 1 to 10 of the array filled by mapBindings, with slot 0 holding the layout
 * root. The array constructor casts each slot and hands it to ChannelItemBinding7, which keeps the
 * views as public fields. dirtyFlags is the only state: invalidateAll raises it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.alletec.AppResources.ViewIds;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public class CardItemBinding4 extends ChannelItemBinding7 {
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts as -1, with every bit set, so the binding counts as pending until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.bottomDivider, 1);
        viewsWithIds.put(ViewIds.overlayView, 2);
        viewsWithIds.put(ViewIds.topDivider, 3);
        viewsWithIds.put(ViewIds.roundCornerLayout, 4);
        viewsWithIds.put(ViewIds.thumbnailImage, 5);
        viewsWithIds.put(ViewIds.badgeImage, 6);
        viewsWithIds.put(ViewIds.cardTitleText, 7);
        viewsWithIds.put(ViewIds.cardSubtitleText, 8);
        viewsWithIds.put(ViewIds.durationText, 9);
        viewsWithIds.put(ViewIds.logoImage, 10);
    }

    public CardItemBinding4(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten mapped views.
        this(component, root, mapBindings(component, root, 11, includedLayouts, viewsWithIds));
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

    public CardItemBinding4(final DataBindingComponent component, final View root, final Object[] array) {
        // Each slot matches the table above. For example, ViewIds.thumbnailImage maps to 5, so
        // array[5] becomes thumbnailImage. Zero is passed as the count of observed fields.
        super(component, root, 0, (ImageView)array[10], (ImageView)array[5], (ImageView)array[6], (ConstraintLayout)array[0], (SkyRoundCornerLayout)array[4], (TextView)array[7], (TextView)array[8], (TextView)array[9], (View)array[3], (View)array[1], (View)array[2]);
        this.contentLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
