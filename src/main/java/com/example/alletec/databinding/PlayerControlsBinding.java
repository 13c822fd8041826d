/*
 * A data-binding class that finds the views of one layout through tags and ids and hands them,
 * typed, to its FragmentSearchBinding base. It also binds two included layouts with their own
 * binding classes. It binds no variables or observed fields. Its dirty-flag cycle therefore only
 * records that a rebind was requested, and executeBindings clears that record without updating any
 * view.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.alletec.R;

public class PlayerControlsBinding extends FragmentSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Maps view ids to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.channel_item_include, 2);
        sViewsWithIds.put(R.id.detail_card_include, 3);
        sViewsWithIds.put(R.id.search_divider, 4);
        sViewsWithIds.put(R.id.search_background, 5);
        sViewsWithIds.put(R.id.search_header_text, 6);
        sViewsWithIds.put(R.id.search_icon_one, 7);
        sViewsWithIds.put(R.id.search_icon_two, 8);
        sViewsWithIds.put(R.id.search_input, 9);
        sViewsWithIds.put(R.id.search_icon_three, 10);
        sViewsWithIds.put(R.id.search_text_one, 11);
        sViewsWithIds.put(R.id.search_grid_one, 12);
        sViewsWithIds.put(R.id.search_progress, 13);
        sViewsWithIds.put(R.id.search_overlay, 14);
        sViewsWithIds.put(R.id.search_grid_two, 15);
        sViewsWithIds.put(R.id.search_grid_three, 16);
        sViewsWithIds.put(R.id.search_text_two, 17);
        sViewsWithIds.put(R.id.search_loading_animation, 18);
    }

    /**
     * -1 sets every bit. invalidateAll, called at the end of construction, narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    public PlayerControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one more than the highest index used, which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public PlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 2 and 3 hold the roots of included layouts. Each is wrapped by its own binding's
        // bind, or passed as null when absent. For the detail card, that bind throws if a required
        // view is missing.
        super(bindingComponent, root, 0,
                (View) bindings[5],
                (ImageView) bindings[8],
                (ImageView) bindings[7],
                (ImageView) bindings[10],
                (LottieAnimationView) bindings[18],
                (EditText) bindings[9],
                (bindings[2] != null) ? ChannelItemBinding2.bind((View) bindings[2]) : null,
                (bindings[3] != null) ? DetailCardBinding.bind((View) bindings[3]) : null,
                (View) bindings[4],
                (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (View) bindings[14],
                (ProgressBar) bindings[13],
                (AppCompatTextView) bindings[6],
                (TextView) bindings[17],
                (TextView) bindings[11],
                (VerticalGridView) bindings[15],
                (VerticalGridView) bindings[16],
                (VerticalGridView) bindings[12]);

        // mapBindings has already used these views to fill the array, so their tags can be cleared
        // here.
        contentLayout.setTag(null);
        rootLayout.setTag(null);

        // Registers this binding on the root view before a rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags and updates no view, so hasPendingBindings returns false after
            // this runs.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
