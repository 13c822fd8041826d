/*
 * Wires a large player screen into a data-binding subclass of PlayerBinding that binds no
 * variables. A static table gives each view id a slot in a 104-entry array. The first constructor
 * has mapBindings fill that array from the root view, and the second casts each slot into the
 * parent constructor's parameters, binding the six included layouts through their own bind
 * methods. After construction, mDirtyFlags tracks whether a rebind is pending: invalidateAll sets
 * it and requests a rebind, and executeBindings only clears it because there are no expressions to
 * evaluate.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.AppResources.ViewIds;

public class PlayerBinding3 extends PlayerBinding {

    /**
     * This is null because no included layout is described through it. The included layouts at
     * slots 6 to 11 are found as plain id entries and bound by hand in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the array that mapBindings returns. It is filled once in the
     * static block and only read afterwards. Every index from 6 to 103 appears exactly once, while
     * 0 to 5 have no entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit set of pending rebind work. It starts at -1, with all 64 bits set, and invalidateAll
     * replaces it with 1 during construction. A new binding therefore always reports pending
     * bindings until executeBindings clears the flags.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each value must match the index the second constructor reads for the same view.
        // Renumbering one entry without changing the matching bindings[...] cast hands the wrong
        // view to the parent constructor, which usually fails with a ClassCastException. The
        // largest value, 103, is why mapBindings is asked for 104 slots.
        sViewsWithIds.put(ViewIds.channel_item_alt_include, 6);
        sViewsWithIds.put(ViewIds.shimmer_first_include, 7);
        sViewsWithIds.put(ViewIds.detail_card_include, 8);
        sViewsWithIds.put(ViewIds.shimmer_second_include, 9);
        sViewsWithIds.put(ViewIds.channel_item_include, 10);
        sViewsWithIds.put(ViewIds.include_layout, 11);
        sViewsWithIds.put(ViewIds.constraint_layout_12, 12);
        sViewsWithIds.put(ViewIds.view_13, 13);
        sViewsWithIds.put(ViewIds.text_view_14, 14);
        sViewsWithIds.put(ViewIds.image_view_15, 15);
        sViewsWithIds.put(ViewIds.image_view_16, 16);
        sViewsWithIds.put(ViewIds.edit_text, 17);
        sViewsWithIds.put(ViewIds.image_view_18, 18);
        sViewsWithIds.put(ViewIds.vertical_grid_19, 19);
        sViewsWithIds.put(ViewIds.progress_bar, 20);
        sViewsWithIds.put(ViewIds.text_view_21, 21);
        sViewsWithIds.put(ViewIds.view_22, 22);
        sViewsWithIds.put(ViewIds.view_23, 23);
        sViewsWithIds.put(ViewIds.guideline, 24);
        sViewsWithIds.put(ViewIds.text_view_25, 25);
        sViewsWithIds.put(ViewIds.image_view_26, 26);
        sViewsWithIds.put(ViewIds.text_view_27, 27);
        sViewsWithIds.put(ViewIds.text_view_28, 28);
        sViewsWithIds.put(ViewIds.text_view_29, 29);
        sViewsWithIds.put(ViewIds.text_view_30, 30);
        sViewsWithIds.put(ViewIds.group_31, 31);
        sViewsWithIds.put(ViewIds.text_view_32, 32);
        sViewsWithIds.put(ViewIds.text_view_33, 33);
        sViewsWithIds.put(ViewIds.image_view_34, 34);
        sViewsWithIds.put(ViewIds.image_view_35, 35);
        sViewsWithIds.put(ViewIds.image_view_36, 36);
        sViewsWithIds.put(ViewIds.image_view_37, 37);
        sViewsWithIds.put(ViewIds.view_38, 38);
        sViewsWithIds.put(ViewIds.round_corner_layout, 39);
        sViewsWithIds.put(ViewIds.frame_layout_40, 40);
        sViewsWithIds.put(ViewIds.group_41, 41);
        sViewsWithIds.put(ViewIds.text_view_42, 42);
        sViewsWithIds.put(ViewIds.text_view_43, 43);
        sViewsWithIds.put(ViewIds.view_44, 44);
        sViewsWithIds.put(ViewIds.text_view_45, 45);
        sViewsWithIds.put(ViewIds.seek_bar_46, 46);
        sViewsWithIds.put(ViewIds.text_view_47, 47);
        sViewsWithIds.put(ViewIds.text_view_48, 48);
        sViewsWithIds.put(ViewIds.text_view_49, 49);
        sViewsWithIds.put(ViewIds.text_view_50, 50);
        sViewsWithIds.put(ViewIds.text_view_51, 51);
        sViewsWithIds.put(ViewIds.text_view_52, 52);
        sViewsWithIds.put(ViewIds.view_53, 53);
        sViewsWithIds.put(ViewIds.view_54, 54);
        sViewsWithIds.put(ViewIds.view_55, 55);
        sViewsWithIds.put(ViewIds.view_56, 56);
        sViewsWithIds.put(ViewIds.frame_layout_57, 57);
        sViewsWithIds.put(ViewIds.text_view_58, 58);
        sViewsWithIds.put(ViewIds.text_view_59, 59);
        sViewsWithIds.put(ViewIds.view_60, 60);
        sViewsWithIds.put(ViewIds.constraint_layout_61, 61);
        sViewsWithIds.put(ViewIds.constraint_layout_62, 62);
        sViewsWithIds.put(ViewIds.text_view_63, 63);
        sViewsWithIds.put(ViewIds.view_64, 64);
        sViewsWithIds.put(ViewIds.view_65, 65);
        sViewsWithIds.put(ViewIds.view_66, 66);
        sViewsWithIds.put(ViewIds.image_view_67, 67);
        sViewsWithIds.put(ViewIds.image_view_68, 68);
        sViewsWithIds.put(ViewIds.text_view_69, 69);
        sViewsWithIds.put(ViewIds.image_view_70, 70);
        sViewsWithIds.put(ViewIds.text_view_71, 71);
        sViewsWithIds.put(ViewIds.group_72, 72);
        sViewsWithIds.put(ViewIds.text_view_73, 73);
        sViewsWithIds.put(ViewIds.text_view_74, 74);
        sViewsWithIds.put(ViewIds.text_view_75, 75);
        sViewsWithIds.put(ViewIds.text_view_76, 76);
        sViewsWithIds.put(ViewIds.seek_bar_77, 77);
        sViewsWithIds.put(ViewIds.group_78, 78);
        sViewsWithIds.put(ViewIds.image_view_79, 79);
        sViewsWithIds.put(ViewIds.image_view_80, 80);
        sViewsWithIds.put(ViewIds.image_view_81, 81);
        sViewsWithIds.put(ViewIds.text_view_82, 82);
        sViewsWithIds.put(ViewIds.image_view_83, 83);
        sViewsWithIds.put(ViewIds.image_view_84, 84);
        sViewsWithIds.put(ViewIds.text_view_85, 85);
        sViewsWithIds.put(ViewIds.constraint_layout_86, 86);
        sViewsWithIds.put(ViewIds.view_87, 87);
        sViewsWithIds.put(ViewIds.text_view_88, 88);
        sViewsWithIds.put(ViewIds.image_view_89, 89);
        sViewsWithIds.put(ViewIds.image_view_90, 90);
        sViewsWithIds.put(ViewIds.vertical_grid_91, 91);
        sViewsWithIds.put(ViewIds.text_view_92, 92);
        sViewsWithIds.put(ViewIds.horizontal_grid, 93);
        sViewsWithIds.put(ViewIds.constraint_layout_94, 94);
        sViewsWithIds.put(ViewIds.text_view_95, 95);
        sViewsWithIds.put(ViewIds.text_view_96, 96);
        sViewsWithIds.put(ViewIds.text_view_97, 97);
        sViewsWithIds.put(ViewIds.text_view_98, 98);
        sViewsWithIds.put(ViewIds.text_view_99, 99);
        sViewsWithIds.put(ViewIds.text_view_100, 100);
        sViewsWithIds.put(ViewIds.view_101, 101);
        sViewsWithIds.put(ViewIds.player_view, 102);
        sViewsWithIds.put(ViewIds.blue_player_view, 103);
    }
    /**
     * Builds the array of views in one pass over the tree and then delegates. The third argument
     * to mapBindings is the array length, which must exceed the largest index in sViewsWithIds.
     */
    public PlayerBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 104, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the bindings array to be laid out as sViewsWithIds describes. The arguments follow
     * the order of PlayerBinding's constructor parameters, not the slot numbers, so a reorder on
     * either side must be mirrored here.
     */
    public PlayerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle. Include slots 6 to 11 are null-checked, so an absent include yields
        // a null binding field instead of a failed bind call. Slots 7 and 9 both use
        // ShimmerLayoutBinding.
        super(bindingComponent, root, 0
            , (com.alletec.player.customviews.SkyRoundCornerLayout) bindings[39]
            , (androidx.media3.ui.PlayerView) bindings[102]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[13]
            , (androidx.media3.ui.BluePlayerView) bindings[103]
            , (android.view.View) bindings[64]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[101]
            , (android.widget.EditText) bindings[17]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[66]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[57]
            , (androidx.constraintlayout.widget.Group) bindings[72]
            , (androidx.constraintlayout.widget.Group) bindings[78]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.leanback.widget.HorizontalGridView) bindings[93]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[67]
            , bindings[11] != null ? IncludeBindings.bind((android.view.View) bindings[11]) : null
            , bindings[10] != null ? ChannelItemBinding.bind((android.view.View) bindings[10]) : null
            , bindings[6] != null ? ChannelItemBinding2.bind((android.view.View) bindings[6]) : null
            , bindings[8] != null ? DetailCardBinding.bind((android.view.View) bindings[8]) : null
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , bindings[7] != null ? ShimmerLayoutBinding.bind((android.view.View) bindings[7]) : null
            , bindings[9] != null ? ShimmerLayoutBinding.bind((android.view.View) bindings[9]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[22]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[77]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[71]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.leanback.widget.VerticalGridView) bindings[19]
            , (androidx.leanback.widget.VerticalGridView) bindings[91]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[44]
            );
        // These fields were assigned by the super call, so they can only be used after it. The
        // tags of these six views are reset to null once the bindings array has been built.
        this.toolbarLayout.setTag(null);
        this.playerContainer.setTag(null);
        this.actionsLayout.setTag(null);
        this.sideLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.errorLayout.setTag(null);
        // Attaches this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings runs after
        // construction rather than inside it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock on this binding guards mDirtyFlags. hasPendingBindings and invalidateAll take
        // the same lock, so reads and writes of this 64-bit field do not interleave across
        // threads.
        synchronized(this) {
            // No expressions are bound, so clearing every bit is the whole rebind. After this,
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the initial -1 and the 1 set by invalidateAll
            // report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them; with only one bit in use,
                // setting 1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        // This is called after the flag is set and outside the synchronized block, so the
        // scheduled rebind sees the dirty state without this method still holding the lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables: any id is accepted, the value is ignored, and true is returned.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered through the constructor, so no change ever needs a
        // rebind and false is returned for every field.
        return false;
    }

}
