/*
 * Binds the item detail layout: slots 2 to 13 come from the ID table, slot 1 is the LinearLayout
 * kept here as mainLayout, and slot 0 is the root ConstraintLayout passed up as rootLayout.
 * mapBindings fills a 14-entry array from the view tree, the constructor casts it into the fields
 * of ItemDetailBinding, and the dirty flag only tracks a pending rebind, since there are no
 * variables to apply.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.example.alletec.AppResources;

public class ItemDetailBindingImpl extends ItemDetailBinding {
  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 is not listed here; mainLayout reaches it without an ID entry, and 14 stays one more
    // than the top slot, 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.item_detail_header,2);
    sViewsWithIds.put(AppResources.ViewIds.item_detail_image,3);
    sViewsWithIds.put(AppResources.ViewIds.item_detail_ninth_text,4);
    sViewsWithIds.put(AppResources.ViewIds.item_detail_fourth_text,5);
    sViewsWithIds.put(AppResources.ViewIds.item_detail_group,6);
    sViewsWithIds.put(AppResources.ViewIds.item_detail_second_text,7);
    sViewsWithIds.put(AppResources.ViewIds.item_detail_first_text,8);
    sViewsWithIds.put(AppResources.ViewIds.item_detail_eighth_text,9);
    sViewsWithIds.put(AppResources.ViewIds.item_detail_third_text,10);
    sViewsWithIds.put(AppResources.ViewIds.item_detail_fifth_text,11);
    sViewsWithIds.put(AppResources.ViewIds.item_detail_sixth_text,12);
    sViewsWithIds.put(AppResources.ViewIds.item_detail_seventh_text,13);
  }

  // views
  @androidx.annotation.NonNull
  public final LinearLayout mainLayout;


  public long mDirtyFlags = -1L;

  /**
   * Constructor for databinding.
   *
   * @param bindingComponent  component of the data binding.
   * @param view  root view of the view binding.
   */
  public ItemDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
  }
  public ItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the ItemDetailBinding constructor: item_detail_fifth_text is slot 11, so
    // bindings[11] becomes fifthText; slot 2 becomes headerBinding through
    // ShimmerLayoutBinding.bind only when non-null, otherwise null.
    super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[6]
            , (ImageView) bindings[3]
            , bindings[2] != null ? ShimmerLayoutBinding.bind((View) bindings[2]) : null
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
    // rootLayout was set from bindings[0] by the superclass constructor, so it is usable here.
    this.rootLayout.setTag(null);
    this.mainLayout = (LinearLayout) bindings[1];
    this.mainLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
    // Returns true for every variableId and value without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, so no field notification marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the pending flag only; no view is updated.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
