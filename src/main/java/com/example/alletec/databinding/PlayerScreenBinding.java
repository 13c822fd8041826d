/*
 * Binds a player screen layout through the data-binding library. A static table maps 30 view ids
 * to slots in a 34-entry array, and one further slot holds an included layout with its own
 * binding. The first constructor has mapBindings fill that array from the root, and the second
 * casts each slot to the type the superclass expects and hands it on. Only the included binding is
 * tracked: dirtyFlags records pending work, and executeBindings clears it and runs the included
 * binding's pending bindings.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.BluePlayerView;
import androidx.media3.ui.PlayerView;

public class PlayerScreenBinding extends PlayerControlsBinding3 {

    /**
     * A bit set of pending work. It starts as -1 (every bit set), invalidateAll sets it to 2, a
     * change in the included binding ORs in 1, and executeBindings resets it to 0. Any non-zero
     * value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIndexMap;

    static {

        // 34 is the slot count also passed to mapBindings; setIncludes registers, for the view at
        // slot 1, one include whose binding goes to slot 4, using layout LayoutIds.F0.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        includedLayouts.setIncludes(1,
                new String[]{"include_controller_player_button_exo"},
                new int[]{4}, new int[]{com.example.alletec.AppResources.LayoutIds.F0});
        // Each entry gives a view id its slot in the bindings array; slots 0, 1, 2 and 4 have no
        // entry here, and slot 3 is the only one the constructor wraps with IncludeBindings.bind.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.I7, 3);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.g4, 5);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.m4, 6);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.M2, 7);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.s2, 8);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.cj, 9);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.V4, 10);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.U8, 11);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.Zc, 12);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.ad, 13);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.Yc, 14);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.pc, 15);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.A2, 16);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.mc, 17);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.Te, 18);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.lc, 19);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.L1, 20);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.I1, 21);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.M1, 22);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.K1, 23);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.H1, 24);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.ga, 25);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.e, 26);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.f, 27);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.nb, 28);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.Jc, 29);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.O2, 30);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.g, 31);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.ve, 32);
        viewIndexMap.put(com.example.alletec.AppResources.ViewIds.E, 33); } public PlayerScreenBinding(
                @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {

        // mapBindings walks the view tree under root and returns a 34-element array indexed by
        // slot, with null for any slot it did not fill.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 34, includedLayouts, viewIndexMap)
        );
    }

    public PlayerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // Each argument is a fixed slot cast to the type the superclass constructor takes, and 1
        // is the count of local fields tracked for changes, matching the single case in
        // onFieldChange. Slot 3 is the only one guarded for null. A null in any other slot is
        // passed on as null, while a view of the wrong type throws ClassCastException.
        super(bindingComponent, root, 1,
                (ImageView) bindings[26],
                (ProgressBar) bindings[27],
                (PlayerView) bindings[31],
                (BluePlayerView) bindings[33],
                (ImageView) bindings[24],
                (ImageView) bindings[21],
                (ImageView) bindings[23],
                (ImageView) bindings[20],
                (ImageView) bindings[22],
                (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[8],
                (View) bindings[7],
                (View) bindings[30],
                (View) bindings[5],
                (FrameLayout) bindings[2],
                (FrameLayout) bindings[6],
                (Guideline) bindings[10],
                (bindings[3] != null) ? IncludeBindings.bind((View) bindings[3]) : null,
                (GridItemBinding) bindings[4],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[11],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[25],
                (ProgressBar) bindings[28],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[17],
                (AppCompatSeekBar) bindings[15],
                (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[18]);
        this.topFrame.setTag(null);
        setContainedBinding(this.episodePanel);
        this.leftPanel.setTag(null);
        this.infoLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it touches episodePanel and schedules a
        // rebind; it leaves dirtyFlags at 2.
        invalidateAll();

    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            // The reset is done under the same lock as every other write to dirtyFlags, so a
            // change flagged after it stays pending for the next run.
            dirtyFlags = 0; } androidx.databinding.ViewDataBinding.executeBindingsOn(episodePanel); }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // True if this binding has flags set or, failing that, if the included binding reports
            // pending work. Example: right after construction dirtyFlags is 2, so this returns
            // true without asking episodePanel.
            if (dirtyFlags != 0) { return true; } } if (episodePanel.hasPendingBindings()) { return true; } return false; }

    @Override
    public void invalidateAll() {

        // Sets the flags to 2 rather than OR-ing, so an earlier bit 1 is dropped; the include is
        // invalidated too, and requestRebind asks for executeBindings to run.
        synchronized (this) { dirtyFlags = 2; }
        episodePanel.invalidateAll();
        requestRebind();
    }

    public final boolean onChangeEpisodePanel(GridItemBinding EpisodePanel, int fieldId) {

        // 0 stands for a change of all fields of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true; } return false; }

    @Override
    public boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEpisodePanel((GridItemBinding) object, fieldId); }
        return false; }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner owner) {
        // The owner is passed to the include as well, so both bindings use the same lifecycle
        // owner.
        super.setLifecycleOwner(owner);
        episodePanel.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {

        // Returns true for every variableId; no variable is read or stored here.
        boolean doBinding = true;return doBinding; }
}
