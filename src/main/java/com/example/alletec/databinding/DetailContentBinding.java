/*
 * Holds direct references to the views of a detail screen made of a title, a divider, an included
 * channel item and four rows, each row having a frame, an icon, a start icon, a text and an end
 * icon. The first constructor asks mapBindings to fill a 28-slot array from the view tree using
 * sViewsWithIds. The second constructor casts those slots into the superclass constructor, tags
 * the root and marks everything dirty. The rebind cycle only tracks one dirty flag: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports it; no variables or
 * observable fields are bound.
 */
package com.example.alletec.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class DetailContentBinding extends PlayerControlsBinding2  {

    /**
     * No included layouts are registered by layout name; the channel item include is reached
     * through its id in sViewsWithIds (slot 1) and bound separately in the constructor.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =        null;

    /**
     * Maps each view id to its slot in the bindings array. Slots 1 through 27 are used and slot 0
     * is read as the root layout, which is why mapBindings is asked for 28 slots; adding a view
     * means a new slot number and a larger count.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds
            =        new android.util.SparseIntArray();

    static {sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.channel_item_include, 1);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_divider, 2);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_title_text, 3);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_first_view, 4);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_first_frame, 5);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_first_icon, 6);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_first_start_icon, 7);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_first_text, 8);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_first_end_icon, 9);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_second_view, 10);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_second_frame, 11);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_second_icon, 12);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_second_start_icon, 13);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_second_text, 14);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_second_end_icon, 15);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_third_view, 16);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_third_frame, 17);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_third_icon, 18);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_third_start_icon, 19);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_third_text, 20);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_third_end_icon, 21);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_fourth_view, 22);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_fourth_frame, 23);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_fourth_icon, 24);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_fourth_start_icon, 25);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_fourth_text, 26);sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.detail_fourth_end_icon, 27);}

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set (-1), and the constructor's invalidateAll then narrows it to 1;
     * any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    
    public DetailContentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent investigationBindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the tree under root and places each view whose id appears in
        // sViewsWithIds at its mapped slot; views it does not find leave their slot null.
        this(investigationBindingComponent, root, mapBindings(investigationBindingComponent, root, 28, sIncludes, sViewsWithIds));
        }
    public DetailContentBinding(androidx.databinding.DataBindingComponent investigationBindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the second icon (slot
        // 12) comes first and the first icon (slot 6) second. Slot 1 is wrapped with
        // ChannelItemBinding2.bind only when it was found; otherwise null is passed. A slot
        // holding the wrong view type fails here with a ClassCastException.
        super(investigationBindingComponent, root, 0
            , (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[24], (android.view.View) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[26], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[25], (android.widget.ImageView) bindings[27], bindings[1] != null ? ChannelItemBinding2.bind((android.view.View) bindings[1]) : null, (android.widget.FrameLayout) bindings[11], (android.widget.FrameLayout) bindings[5], (android.widget.FrameLayout) bindings[17], (android.widget.FrameLayout) bindings[23], (android.view.View) bindings[10], (android.view.View) bindings[4], (android.view.View) bindings[16], (android.view.View) bindings[22], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        // Slot 0 must be a ConstraintLayout for this cast to hold.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root by inflation so it is not matched again as a binding
        // tag.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can later return it for that view.
        setRootTag(root);
        // Guarantees one pass of executeBindings after construction, since it leaves the flag
        // nonzero and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
            // The flag can be set from any thread while executeBindings clears it on the UI side,
            // so both sides lock on this object.
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            // Schedules executeBindings for a later frame rather than running it now.
            requestRebind();
        }

        @Override
    public boolean hasPendingBindings() {
    // Only the dirty flag is checked; with no variables there is nothing else that can be pending.
    synchronized(this) {if(mDirtyFlags != 0) {return true;}
                    }
                return false;
        }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object component) {
            // Accepts every variable id and reports it as set without storing the value, so
            // callers never see an unknown-variable result.
            boolean variableSet = true;
            return variableSet;
        }

                @Override
            public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                    // No observable fields are tracked, matching the local field count of 0 passed
                    // to the superclass, so no change ever triggers a rebind.
                    return false;
                }
            

        @Override
        public void executeBindings() {
            synchronized(this) {
                    // Clearing the flag is the whole binding pass, since no expressions are bound
                    // to the views.
                    mDirtyFlags = 0;
            }
        }

}
