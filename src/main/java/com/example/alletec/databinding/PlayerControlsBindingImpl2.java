/*
 * Concrete HomeBinding for a large player screen layout. A static table maps thirty-nine view ids
 * to slots 1 to 39, mapBindings walks the root into a forty-slot array, and the constructor casts
 * each slot to a widget type and passes it up. Slot 1 is an included layout, so it reaches the
 * parent through ChannelItemBinding2.bind rather than as a raw view. After construction the dirty
 * flag holds 0x1L and a rebind is requested. With no variables or observable fields,
 * executeBindings only clears that flag.
 */
package com.example.alletec.databinding;

public class PlayerControlsBindingImpl2 extends HomeBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot in the bindings array. The numbers run from 1 to 39
        // without gaps, and the 40 given to mapBindings is that highest slot plus one for the root
        // in slot 0. A new view needs slot 40 and a larger count, or the array is too short for
        // it.
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.descriptionBinding, 1);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.playerContainer, 2);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.iconImage, 3);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.playIcon, 4);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.closeIcon, 5);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.titleText, 6);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.timeText, 7);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.overlayContainer, 8);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.posterImage, 9);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.thumbImage, 10);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.menuIcon, 11);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.subtitleText, 12);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.genreText, 13);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.controlsLayout, 14);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.arrowImage, 15);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.logoImage, 16);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.avatarImage, 17);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.yearText, 18);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.ratingText, 19);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.infoLayout, 20);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.backgroundImage, 21);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.previewImage, 22);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.thumbnailImage, 23);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.durationText, 24);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.channelText, 25);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.actionLayout, 26);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.shadowView, 27);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.buttonMovies, 28);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.buttonSearch, 29);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.constraintButton, 30);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.buttonFavorites, 31);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.buttonSeries, 32);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.buttonLiveTv, 33);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.buttonSettings, 34);

        // Slots 35 to 39 continue the same sequence. Slot 39, the playerView id, is the first
        // argument the constructor passes up.
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.overlayView, 35);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.bottomLayout, 36);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.categoryText, 37);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.dateText, 38);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.playerView, 39);

    }
    // variables
    public long mDirtyFlags = -1L;

    public PlayerControlsBindingImpl2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The mapped array is built once here and handed to the three-argument constructor, which
        // does the typing.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public PlayerControlsBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each argument is a plain cast of one slot, so a view of the wrong class throws
        // ClassCastException, while an absent view passes through as null. Slot 1 is the
        // exception: it becomes ChannelItemBinding2.bind of that view when present, and null
        // otherwise. The order must match HomeBinding's constructor: slot 39 first, then 35, 30,
        // 28 and so on.
        super(bindingComponent, root, 0

                , (androidx.media3.ui.BluePlayerView) bindings[39]
                , (android.view.View) bindings[35]
                , (com.alletec.player.views.ImageTextButtonConstraintVertical) bindings[30]
                , (com.alletec.player.views.ImageTextButtonVertical) bindings[28]
                , (com.alletec.player.views.ImageTextButtonVertical) bindings[33]
                , (com.alletec.player.views.ImageTextButtonVertical) bindings[32]
                , (com.alletec.player.views.ImageTextButtonVertical) bindings[31]
                , (com.alletec.player.views.ImageTextButtonVertical) bindings[29]
                , (com.alletec.player.views.ImageTextButtonVertical) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[16]
                , bindings[1] != null ? com.example.alletec.databinding.ChannelItemBinding2.bind((android.view.View) bindings[1]) : null
                , (android.widget.LinearLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (android.view.View) bindings[27]
        );
        // topLayout is inherited rather than declared here. Its plain tag is cleared before
        // setRootTag attaches this binding to the root.
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with the single bit 0x1L, under the same lock
                // that hasPendingBindings and executeBindings take. It then asks the base class to
                // schedule a rebind after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts. After construction the value is 0x1L, so a fresh binding
            // reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
                // Returns true for every id, even one this binding has no use for, and keeps
                // nothing.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so there is nothing to observe and this never marks
        // the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass. No view is written.
            mDirtyFlags = 0;
        }
    }
}
