/*
 * Concrete data binding for the details screen, whose layout declares no variables or observable
 * fields. The two-argument constructor calls ViewDataBinding.mapBindings to collect the view tree
 * into a 40-slot array. The array constructor then casts each slot into the ScreenBinding2
 * constructor and wraps the three included layouts in their own bindings. mDirtyFlags records
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it, each under the instance lock.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.alletec.R;
import com.alletec.player.customviews.SkyRoundCornerLayout;
import com.alletec.player.customviews.SvgRatingBar;

public class FragmentDetailsBinding extends ScreenBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.details_include_channel_item, 3);
        sViewsWithIds.put(R.id.details_include_shimmer, 4);
        sViewsWithIds.put(R.id.details_include_detail_card, 5);
        sViewsWithIds.put(R.id.details_overlay_view, 6);
        sViewsWithIds.put(R.id.details_background_view, 7);
        sViewsWithIds.put(R.id.details_title_text, 8);
        sViewsWithIds.put(R.id.details_backdrop_image, 9);
        sViewsWithIds.put(R.id.details_poster_image, 10);
        sViewsWithIds.put(R.id.details_search_input, 11);
        sViewsWithIds.put(R.id.details_logo_image, 12);
        sViewsWithIds.put(R.id.details_description_text, 13);
        sViewsWithIds.put(R.id.details_episodes_grid, 14);
        sViewsWithIds.put(R.id.details_progress_bar, 15);
        sViewsWithIds.put(R.id.details_shade_view, 16);
        sViewsWithIds.put(R.id.details_cover_frame, 17);
        sViewsWithIds.put(R.id.details_cover_image, 18);
        sViewsWithIds.put(R.id.details_cover_overlay, 19);
        sViewsWithIds.put(R.id.details_guideline, 20);
        sViewsWithIds.put(R.id.details_year_text, 21);
        sViewsWithIds.put(R.id.details_info_group, 22);
        sViewsWithIds.put(R.id.details_rating_layout, 23);
        sViewsWithIds.put(R.id.details_rating_bar, 24);
        sViewsWithIds.put(R.id.details_rating_text, 25);
        sViewsWithIds.put(R.id.details_favorite_image, 26);
        sViewsWithIds.put(R.id.details_genre_text, 27);
        sViewsWithIds.put(R.id.details_duration_text, 28);
        sViewsWithIds.put(R.id.details_director_text, 29);
        sViewsWithIds.put(R.id.details_cast_text, 30);
        sViewsWithIds.put(R.id.details_play_image, 31);
        sViewsWithIds.put(R.id.details_play_text, 32);
        sViewsWithIds.put(R.id.details_trailer_image, 33);
        sViewsWithIds.put(R.id.details_thumbnail_frame, 34);
        sViewsWithIds.put(R.id.details_thumbnail_image, 35);
        sViewsWithIds.put(R.id.details_seasons_grid, 36);
        sViewsWithIds.put(R.id.details_related_grid, 37);
        sViewsWithIds.put(R.id.details_loading_animation, 38);
        sViewsWithIds.put(R.id.details_empty_text, 39);
    }

    /**
     * Starts at -1, so every bit is set and hasPendingBindings returns true before the first
     * executeBindings. The code only ever tests this value for zero or non-zero.
     */
    public long mDirtyFlags = -1L;

    public FragmentDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the length of the array. The highest slot in sViewsWithIds is 39, so every index
        // read by the array constructor, from 0 to 39, is in range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                40,
                sIncludes,
                sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no binding expressions to evaluate, so running the bindings only clears
            // the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks work as pending, and requestRebind is called after the lock
            // is released. For example, after invalidateAll the flags are 1 and hasPendingBindings
            // returns true; once executeBindings runs they are 0 and it returns false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change ever requires a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable ID, so callers are told the variable was accepted, but
        // nothing is stored.
        return true;
    }

    public FragmentDetailsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked. Each slot is cast
        // directly, so a view of a different class at that ID throws ClassCastException here.
        // Slots 3, 5 and 4 are wrapped with ChannelItemBinding2, DetailCardBinding and
        // ShimmerLayoutBinding only when the slot is non-null; otherwise null is passed for that
        // nested binding.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[18],
                (SkyRoundCornerLayout) bindings[17],
                (View) bindings[19],
                (View) bindings[7],
                (ImageView) bindings[10],
                (ImageView) bindings[9],
                (ImageView) bindings[12],
                (ImageView) bindings[31],
                (TextView) bindings[32],
                (EditText) bindings[11],
                (Group) bindings[22],
                (HorizontalGridView) bindings[37],
                (HorizontalGridView) bindings[36],
                (ImageView) bindings[33],
                (ImageView) bindings[26],
                bindings[3] != null
                        ? ChannelItemBinding2.bind((View) bindings[3])
                        : null,
                bindings[5] != null
                        ? DetailCardBinding.bind((View) bindings[5])
                        : null,
                (View) bindings[6],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[1],
                bindings[4] != null
                        ? ShimmerLayoutBinding.bind((View) bindings[4])
                        : null,
                (ConstraintLayout) bindings[0],
                (View) bindings[16],
                (ImageView) bindings[35],
                (SkyRoundCornerLayout) bindings[34],
                (ProgressBar) bindings[15],
                (LottieAnimationView) bindings[38],
                (SvgRatingBar) bindings[24],
                (LinearLayout) bindings[23],
                (TextView) bindings[8],
                (TextView) bindings[30],
                (TextView) bindings[29],
                (TextView) bindings[13],
                (TextView) bindings[39],
                (TextView) bindings[25],
                (TextView) bindings[27],
                (TextView) bindings[21],
                (TextView) bindings[28],
                (Guideline) bindings[20],
                (VerticalGridView) bindings[14]);
        // Resets these three views' tags to null once mapping is done. setRootTag then stores this
        // binding on the root, where the data binding library can find it again.
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag and requests the first rebind, so a new binding always starts with
        // pending work.
        invalidateAll();
    }
}
