/*
 * Builds the player_controls binding from an inflated tree. The static table maps two view ids to
 * binding slots; mapBindings fills an array of three slots, with slot 0 holding the root, and the
 * constructor passes those slots to the base class. The layout has no variables or observed
 * fields, so the dirty flag only records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;

public class PlayerControlsBindingImpl4 extends PlayerControlsBinding4 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers index the array from mapBindings: R.id.includedLayout fills slot 1 and
    // R.id.frameContainer fills slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includedLayout, 1);
    sViewsWithIds.put(R.id.frameContainer, 2);
  }

  public long mDirtyFlags;

  public PlayerControlsBindingImpl4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 covers the root plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public PlayerControlsBindingImpl4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds the included card's root view, so it is wrapped with CardBinding.bind; if it
    // was not found the field is null.
    super(bindingComponent, root, 0
        , bindings[1] != null ? CardBinding.bind((View) bindings[1]) : null
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // All bits are set so nothing is treated as clean until invalidateAll runs.
    this.mDirtyFlags = -1L;
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock keeps this write ordered against the reads in hasPendingBindings and the clear
        // in executeBindings.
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
        // With no variables to apply, running bindings only marks the binding clean, so
        // hasPendingBindings reports false afterwards.
        mDirtyFlags = 0;
    }
  }
}
