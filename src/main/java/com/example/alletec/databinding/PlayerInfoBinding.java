/*
 * Fills a text-panel binding from the player info layout: two plain views and four text views,
 * found through a 7-slot array that mapBindings builds from the static id table. The root
 * ConstraintLayout is kept in its own field. As there are no layout variables, the dirty flag only
 * marks that requestRebind has a pass pending, and executeBindings clears it.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class PlayerInfoBinding extends TextPanelBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root, so these six ids use slots 1 to 6.
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.info_first_view, 1);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.info_second_view, 2);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.info_fourth_text, 3);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.info_third_text, 4);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.info_first_text, 5);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.info_second_text, 6);
  }

  // views
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  public PlayerInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public PlayerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The text views are passed in the order first, second, third, fourth, read from slots 5, 6, 4
    // and 3, which differs from the table order.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is the root; its tag is cleared and setRootTag then stores this binding on it.
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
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
