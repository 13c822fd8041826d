/*
 * Implements the channel_item binding. The ten child views are found by id into slots 1 to 10 of
 * an eleven-slot array, slot 0 being the root ConstraintLayout, and the constructor reorders those
 * slots into the base class parameter order. The root is also kept in its own rootLayout field.
 * The dirty flag works as in the other implementations: invalidateAll raises it and requests a
 * rebind, and executeBindings lowers it, since there is nothing to evaluate.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;

public class ChannelItemBindingImpl extends ChannelItemBinding8 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each entry fixes the slot a view lands in; for example R.id.channelName goes to slot 9,
    // which the constructor passes as the first view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.progressLabel, 2);
    sViewsWithIds.put(R.id.statusLabel, 3);
    sViewsWithIds.put(R.id.favoriteIcon, 4);
    sViewsWithIds.put(R.id.channelLogo, 5);
    sViewsWithIds.put(R.id.programTime, 6);
    sViewsWithIds.put(R.id.durationLabel, 7);
    sViewsWithIds.put(R.id.channelNumber, 8);
    sViewsWithIds.put(R.id.channelName, 9);
    sViewsWithIds.put(R.id.programTitle, 10);
  }

  /**
   * ChannelItemBinding8 has no field for the root, so this subclass stores it itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags;

  public ChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots are the root plus the ten ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order, not slot order: channelName from slot 9,
    // channelNumber from 8, channelLogo from 5, and so on down to divider from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[1]
        );
    this.mDirtyFlags = -1L;
    // Slot 0 is always the root found by mapBindings, so the cast needs the layout's root to be a
    // ConstraintLayout.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the layout has no variables whose changes need separate
        // tracking.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // hasPendingBindings returns false from here until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
