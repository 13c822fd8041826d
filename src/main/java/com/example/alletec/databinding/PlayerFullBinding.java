/*
 * Fills PlayerOverlayBinding's fields from the full player layout and keeps a one-bit
 * pending-rebind flag. mapBindings walks the inflated tree into a 15-slot array keyed by the
 * static id table, and the second constructor casts each slot into the superclass parameters,
 * wrapping the controls view in a CardBinding. The layout declares no variables, so
 * executeBindings only clears the flag that invalidateAll sets before calling requestRebind.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class PlayerFullBinding extends PlayerOverlayBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root, so these fourteen ids take slots 1 to 14 and the array size
    // passed below is 15.
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.controls, 1);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.icon_image, 2);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.subtitle_text, 3);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.duration_text, 4);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.title_text, 5);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.divider, 6);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.grid_view, 7);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.custom_layout, 8);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.progress_frame, 9);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.content_frame, 10);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.info_row, 11);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.logo_image, 12);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.name_text, 13);
    sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.value_text, 14);
  }

  public PlayerFullBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public PlayerFullBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the superclass parameter order, not the table order: custom_layout is slot 8
    // yet comes first, and the root in slot 0 becomes rootLayout. The controls slot is wrapped
    // with CardBinding.bind, or passed as null when mapBindings found no such view.
    super(bindingComponent, root, 0
        , (com.alletec.player.customviews.SkyRoundCornerLayout) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , bindings[1] != null ? CardBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (androidx.leanback.widget.VerticalGridView) bindings[7]
        );
    // rootLayout is the inherited field filled from slot 0, so its tag is cleared after mapping
    // and setRootTag then ties this binding to the root.
    this.rootLayout.setTag(null);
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
