/*
 * Concrete binding for the player layout. It maps 34 view ids to slots 1–34, keeps slot 0 for the
 * root ConstraintLayout, and passes the views to PlayerLayoutBinding in that constructor's
 * parameter order. The included channel row in slot 1 is wrapped in its own ChannelItemBinding2
 * rather than passed as a raw view. The layout declares no variables, so the dirty flag is set on
 * construction and by invalidateAll, and only executeBindings clears it.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.AppResources;

public class PlayerControlsBindingImpl3 extends PlayerLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in groups. Slot 1 is the included channel row. Four panes take six slots each
        // (a frame, three images and two texts) at 2–7, 8–13, 14–19 and 20–25. The button bar is
        // at 26, seven buttons at 27–33, and the player view at 34.
        sViewsWithIds.put(AppResources.ViewIds.channelItemInclude, 1);
        sViewsWithIds.put(AppResources.ViewIds.paneOneFrame, 2);
        sViewsWithIds.put(AppResources.ViewIds.paneOneFirstImage, 3);
        sViewsWithIds.put(AppResources.ViewIds.paneOneSecondImage, 4);
        sViewsWithIds.put(AppResources.ViewIds.paneOneThirdImage, 5);
        sViewsWithIds.put(AppResources.ViewIds.paneOneFirstText, 6);
        sViewsWithIds.put(AppResources.ViewIds.paneOneSecondText, 7);
        sViewsWithIds.put(AppResources.ViewIds.paneTwoFrame, 8);
        sViewsWithIds.put(AppResources.ViewIds.paneTwoFirstImage, 9);
        sViewsWithIds.put(AppResources.ViewIds.paneTwoSecondImage, 10);
        sViewsWithIds.put(AppResources.ViewIds.paneTwoThirdImage, 11);
        sViewsWithIds.put(AppResources.ViewIds.paneTwoFirstText, 12);
        sViewsWithIds.put(AppResources.ViewIds.paneTwoSecondText, 13);
        sViewsWithIds.put(AppResources.ViewIds.paneThreeFrame, 14);
        sViewsWithIds.put(AppResources.ViewIds.paneThreeFirstImage, 15);
        sViewsWithIds.put(AppResources.ViewIds.paneThreeSecondImage, 16);
        sViewsWithIds.put(AppResources.ViewIds.paneThreeThirdImage, 17);
        sViewsWithIds.put(AppResources.ViewIds.paneThreeFirstText, 18);
        sViewsWithIds.put(AppResources.ViewIds.paneThreeSecondText, 19);
        sViewsWithIds.put(AppResources.ViewIds.paneFourFrame, 20);
        sViewsWithIds.put(AppResources.ViewIds.paneFourFirstImage, 21);
        sViewsWithIds.put(AppResources.ViewIds.paneFourSecondImage, 22);
        sViewsWithIds.put(AppResources.ViewIds.paneFourThirdImage, 23);
        sViewsWithIds.put(AppResources.ViewIds.paneFourFirstText, 24);
        sViewsWithIds.put(AppResources.ViewIds.paneFourSecondText, 25);
        sViewsWithIds.put(AppResources.ViewIds.controlsButtonBar, 26);
        sViewsWithIds.put(AppResources.ViewIds.controlsFirstButton, 27);
        sViewsWithIds.put(AppResources.ViewIds.controlsSecondButton, 28);
        sViewsWithIds.put(AppResources.ViewIds.controlsThirdButton, 29);
        sViewsWithIds.put(AppResources.ViewIds.controlsFourthButton, 30);
        sViewsWithIds.put(AppResources.ViewIds.controlsFifthButton, 31);
        sViewsWithIds.put(AppResources.ViewIds.controlsSixthButton, 32);
        sViewsWithIds.put(AppResources.ViewIds.controlsSeventhButton, 33);
        sViewsWithIds.put(AppResources.ViewIds.playerView, 34);
    }
    /**
     * Starts with every bit set; invalidateAll replaces this with 0x1, and executeBindings resets
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    public PlayerControlsBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 35 is one more than the highest slot, so indices 0–34 all fit in the array that
        // mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public PlayerControlsBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the image
        // arguments read slots 23, 5, 11, 21 and so on, so paneTwoThirdImage (slot 11) is the
        // third ImageView argument. Slot 30 is cast to ImageTextButtonConstraintVertical, while
        // the other six buttons use ImageTextButtonVertical. When bindings[1] is null, null is
        // passed in place of the include binding. Adding or moving a view means updating both the
        // map and its argument position; swapping same-typed slots still compiles and binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (androidx.media3.ui.BluePlayerView) bindings[34]
            , (com.alletec.player.views.ImageTextButtonConstraintVertical) bindings[30]
            , (com.alletec.player.views.ImageTextButtonVertical) bindings[27]
            , (com.alletec.player.views.ImageTextButtonVertical) bindings[31]
            , (com.alletec.player.views.ImageTextButtonVertical) bindings[29]
            , (com.alletec.player.views.ImageTextButtonVertical) bindings[32]
            , (com.alletec.player.views.ImageTextButtonVertical) bindings[28]
            , (com.alletec.player.views.ImageTextButtonVertical) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , bindings[1] != null ? com.example.alletec.databinding.ChannelItemBinding2.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // rootLayout is the superclass field that holds slot 0. Its tag is cleared before
        // setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock that hasPendingBindings and executeBindings also take, then a
                // rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
