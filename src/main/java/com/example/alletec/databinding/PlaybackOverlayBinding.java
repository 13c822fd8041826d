/*
 * Wraps an already inflated overlay layout in a data-binding object: a static table assigns each
 * child view ID a slot, ViewDataBinding.mapBindings fills a 20-slot array from the root view, and
 * the second constructor casts those slots and hands them to PlaybackOverlayBinding2 in a fixed
 * order. No variables or observable fields are declared, so the only state is dirtyFlags, read and
 * written under a lock on this. invalidateAll sets that flag and requests a rebind, and
 * executeBindings only clears it.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public class PlaybackOverlayBinding extends PlayerOverlayBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers run from 1 to 19; slot 0 is left for the root view, which the constructor
        // reads as bindings[0], so the array length of 20 passed to mapBindings must stay one
        // above the highest slot here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.channel_logo_background, 1);
        viewsWithIds.put(R.id.channel_overlay_second, 2);
        viewsWithIds.put(R.id.channel_selection_overlay, 3);
        viewsWithIds.put(R.id.text_view_end, 4);
        viewsWithIds.put(R.id.seek_bar_text_current, 5);
        viewsWithIds.put(R.id.text_view_date, 6);
        viewsWithIds.put(R.id.controls_row_up, 7);
        viewsWithIds.put(R.id.mm_rewind_image_chimed, 8);
        viewsWithIds.put(R.id.seek_bar_text_epg_time, 9);
        viewsWithIds.put(R.id.controls_row_up_bottom, 10);
        viewsWithIds.put(R.id.mm_rewind_image_hidden1, 11);
        viewsWithIds.put(R.id.text_view_channel_number, 12);
        viewsWithIds.put(R.id.seek_bar_text_epg_program_next, 13);
        viewsWithIds.put(R.id.controls_down, 14);
        viewsWithIds.put(R.id.mm_rewind_image, 15);
        viewsWithIds.put(R.id.seek_bar_text_epg_program, 16);
        viewsWithIds.put(R.id.seconds_indicator_fast_forward, 17);
        viewsWithIds.put(R.id.loading_indicator, 18);
        viewsWithIds.put(R.id.text_view_date_text_fast_forward, 19);
    }

    /**
     * Starts as -1L, with every bit set, so the binding reports pending work until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1L;

    public PlaybackOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // The 20 is the size of the array mapBindings fills: the root at index 0 plus the 19
        // mapped views.
        this(
                bindingComponent,
                rootView,
                ViewDataBinding.mapBindings(
                        bindingComponent, rootView, 20, includes, viewsWithIds));
    }

    public PlaybackOverlayBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings)
    {
        // Each argument position must match the superclass constructor, and the 0 means no
        // observable local fields. Slot 1 is not cast but wrapped with ChannelItemBinding2.bind,
        // and it becomes null when that view was not found.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatTextView) bindings[17],
                bindings[1] != null ? ChannelItemBinding2.bind((View) bindings[1]) : null,
                (SkyRoundCornerLayout) bindings[2],
                (ConstraintLayout) bindings[3],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[10],
                (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[18],
                (ImageView) bindings[15],
                (ImageView) bindings[8],
                (ImageView) bindings[11],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[4]);
        // The tag on infoOverlay is cleared before setRootTag records this binding on root.
        infoLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so a first executeBindings pass is queued
        // right after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no binding expressions there is nothing to evaluate, and resetting the flag is
            // what makes hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variableId and value are ignored and true is returned for every id, since this
        // layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

}
