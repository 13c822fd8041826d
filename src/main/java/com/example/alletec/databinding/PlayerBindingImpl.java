/*
 * Builds the concrete player_view binding. A static table maps sixteen view IDs to slots in an
 * array that mapBindings fills from the root, and the second constructor casts each slot into the
 * matching PlayerBinding2 field. After construction, a long dirty-flag field records pending work:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports whether it is non-zero,
 * and executeBindings clears it. No variables or observable fields feed into the views, so a
 * rebind only resets the flag.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.example.alletec.R;

public class PlayerBindingImpl extends PlayerBinding2  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_icon_image, 1);
        sViewsWithIds.put(R.id.player_close_image, 2);
        sViewsWithIds.put(R.id.player_video_view, 3);
        sViewsWithIds.put(R.id.player_empty_animation, 4);
        sViewsWithIds.put(R.id.player_status_text, 5);
        sViewsWithIds.put(R.id.player_time_text, 6);
        sViewsWithIds.put(R.id.player_top_bar, 7);
        sViewsWithIds.put(R.id.player_logo_image, 8);
        sViewsWithIds.put(R.id.player_date_text, 9);
        sViewsWithIds.put(R.id.player_loading_animation, 10);
        sViewsWithIds.put(R.id.player_overlay_frame, 11);
        sViewsWithIds.put(R.id.player_select_check_box, 12);
        sViewsWithIds.put(R.id.player_name_text, 13);
        sViewsWithIds.put(R.id.player_subtitle_text, 14);
        sViewsWithIds.put(R.id.player_title_text, 15);
        sViewsWithIds.put(R.id.player_info_text, 16);
    }

    public PlayerBindingImpl(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        // 17 is the array length: the sixteen mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public PlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot the table gave that ID. For example, player_title_text
        // maps to 15, so bindings[15] becomes titleText, and a wrong index fails with
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.alletec.player.views.FullScreenVideoView) bindings[3]
            );
        // bottomBar takes slot 0, the one not in sViewsWithIds, and its tag is cleared once the
        // array is built.
        this.bottomBar.setTag(null);
        // Records this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Runs last, after every field is set, because it sets the dirty flag and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 replaces the all-ones starting value, so the flag is non-zero until
                // executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones starting value, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, so no value reaches executeBindings.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the only work done, and afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
