/*
 * Concrete data binding for the home movie layout, built on PlayerScreenBinding2. Static tables
 * give every view a slot in a 28-entry array filled by mapBindings, with slots 2 and 3 holding the
 * bindings of two included layouts. The constructor casts each slot into the base class's fields.
 * The included bindings bottomMenu and rightMenu are the only observed fields, and their changes
 * set bits in dirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to both includes as well as handling this binding's own flags under
 * synchronized(this).
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.media3.ui.BluePlayerView;
import androidx.media3.ui.PlayerView;

public class HomeMovieBinding extends PlayerScreenBinding2 {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 28 slots. setIncludes(0, ...) places both included layouts
        // inside the view at slot 0 and sends them to slots 2 and 3, with the layout ids listed in
        // the same order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[]{"include_home_movie_description", "include_home_livetv_description"},
                new int[]{2, 3}, new int[]{com.example.alletec.AppResources.LayoutIds.includeHomeMovieDescription, com.example.alletec.AppResources.LayoutIds.includeHomeLivetvDescription});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are absent from this id table because the includes above fill them.
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.channelItemContainer, 1);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.homeImage, 4);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.previewLayout, 5);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.previewPlayerView, 6);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.previewImage, 7);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.previewTitleText, 8);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.previewSubtitleText, 9);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.homeGridView, 10);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.homeSeparatorView, 11);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.firstItemLayout, 12);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.firstItemImage, 13);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.firstItemText, 14);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.secondItemLayout, 15);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.secondItemImage, 16);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.secondItemText, 17);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.thirdItemLayout, 18);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.thirdItemImage, 19);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.thirdItemText, 20);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.fourthItemLayout, 21);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.fourthItemImage, 22);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.fourthItemText, 23);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.fifthItemLayout, 24);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.fifthItemImage, 25);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.fifthItemText, 26);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.bluePlayerView, 27);
    }
    /**
     * Bit 0x1 marks a change in local field 0, 0x2 a change in field 1, and 0x4 a full
     * invalidation; the initial -1 keeps every bit set until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public HomeMovieBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public HomeMovieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes a ChannelItemBinding2 built from that view, or null if mapBindings found
        // no view for it. Every other slot is cast directly, so the view type in each slot must
        // match its parameter.
        super(bindingComponent, root, 2, (BluePlayerView) bindings[27], (View) bindings[11],
            (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[14],
            (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[23], (ConstraintLayout) bindings[0],
            (PlayerView) bindings[6], (ConstraintLayout) bindings[5], (HorizontalGridView) bindings[10],
            (ImageView) bindings[25], (ImageView) bindings[19], (ImageView) bindings[7], (ImageView) bindings[13],
            (ImageView) bindings[16], (ImageView) bindings[22], bindings[1] != null ? ChannelItemBinding2.bind((View) bindings[1]) : null,
            (ItemDetailBinding) bindings[3], (GroupedDetailBinding) bindings[2], (ImageView) bindings[4],
            (LinearLayout) bindings[24], (LinearLayout) bindings[18], (LinearLayout) bindings[12],
            (LinearLayout) bindings[15], (LinearLayout) bindings[21], (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[9]
        );
        this.infoPanel.setTag(null);
        // Registers both includes as contained in this binding before the first invalidateAll,
        // which also reaches into them.
        setContainedBinding(this.rightMenu);
        setContainedBinding(this.bottomMenu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the value rather than ORing, so earlier field bits are dropped; 0x4
                // alone is enough to make hasPendingBindings return true.
                dirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so the next executeBindings pass rebinds them as well.
        bottomMenu.invalidateAll();
        rightMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; after that, pending work in either include
        // makes this binding count as pending.
        if (bottomMenu.hasPendingBindings()) {
            return true;
        }
        if (rightMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both includes observe the same lifecycle as this binding.
        bottomMenu.setLifecycleOwner(lifecycleOwner);
        rightMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is bottomMenu and 1 is rightMenu. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMovieDescription((GroupedDetailBinding) object, fieldId);
            case 1 :
                return onChangeLiveTvDescription((ItemDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the 0x1 bit and reports a change; any other id returns false and leaves
     * dirtyFlags as it is. For example, with dirtyFlags at 0x4, a call with fieldId 0 leaves 0x5.
     */
    public final boolean onChangeMovieDescription(GroupedDetailBinding MovieDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works as above for local field 1 with bit 0x2: starting from 0x0, fieldId 0 gives 0x2.
     */
    public final boolean onChangeLiveTvDescription(ItemDetailBinding LiveTvDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a change reported while
            // they execute sets a fresh bit instead of being lost.
            dirtyFlags = 0L;
        }
        // executeBindingsOn runs each include's pending bindings, always bottomMenu before
        // rightMenu.
        androidx.databinding.ViewDataBinding.executeBindingsOn(bottomMenu);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rightMenu);
    }
}
