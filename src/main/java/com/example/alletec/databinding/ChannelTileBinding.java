/*
 * Fills the nine grid-item view fields from a tile layout and tracks whether a rebind is pending.
 * The first constructor has mapBindings walk the inflated tree into an array indexed by the static
 * id table, and the second casts each slot into the superclass fields. The layout has no
 * variables, so the dirty flag carries no data and executeBindings only clears it.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ChannelTileBinding extends GridItemBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because mapBindings puts the root in slot 0, which is why the array size
    // passed below is 10.
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.frame_three, 1);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.image_three, 2);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.label_three, 3);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.frame_two, 4);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.image_two, 5);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.label_two, 6);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.frame_one, 7);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.image_one, 8);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.label_one, 9);
  }

  // views
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  public ChannelTileBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ChannelTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order to fit the parameter list: frame_one sits in slot 7, so
    // bindings[7] becomes frameOne, while frame_three in slot 1 becomes frameThree.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    // setRootTag stores this binding on the root so the library can look it up from the view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
