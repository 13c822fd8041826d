/*
 * Concrete data binding that maps a layout's views into an array and passes them to
 * ContentBindingBase. The two-argument constructor builds that array with mapBindings, using 11
 * slots and the ID table from the static block. The array constructor then casts each slot into
 * the superclass's parameters. Rebind state lives in mDirtyFlags, guarded by synchronizing on
 * this: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;

public class ItemDetailsBinding extends ContentBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // Maps view IDs to their slot in the bindings array.
  static {
    sIncludes = null;
    // Slots 1 to 10 come from this table. Slot 0 is not listed here, and the constructor takes it
    // as a ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_DescriptionText, 1);
    sViewsWithIds.put(R.id.viewSeparator1, 2);
    sViewsWithIds.put(R.id.cn_1Col_conentLeftCol, 3);
    sViewsWithIds.put(R.id.btnPro, 4);
    sViewsWithIds.put(R.id.ivPro, 5);
    sViewsWithIds.put(R.id.RelativeLayout, 6);
    sViewsWithIds.put(R.id.progressbar, 7);
    sViewsWithIds.put(R.id.tv_leftprime, 8);
    sViewsWithIds.put(R.id.tv_rightprime, 9);
    sViewsWithIds.put(R.id.heading_video_quality, 10);
  }

  public ItemDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 11 covers slot 0 plus the ten IDs in the table, so no ID can be given a slot above
    // 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ItemDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are not passed in index order: slot 6 goes first and slot 0 fifth. Each cast must
    // therefore match the class of the view registered at that slot.
    super(bindingComponent, root, 0, (View) bindings[6], (View) bindings[3], (ImageView) bindings[5], (ImageView) bindings[10], (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[4], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (View) bindings[1]
        , (View) bindings[2]);
    leftPanel.setTag(null);
    // Tags the root view with this binding, so later lookups of the binding from that view find
    // this object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings return true. This class uses only the value
        // 1.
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
