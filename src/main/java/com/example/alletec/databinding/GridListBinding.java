/*
 * Concrete GridPageBinding that maps the header, two text views and two VerticalGridViews of its
 * layout into a six-slot array and passes them to the base constructor, which stores them in its
 * fields. The same synchronized dirtyFlags cycle applies: it is set to 0x1 at construction and
 * cleared by executeBindings, which updates no view.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.example.alletec.AppResources;

public class GridListBinding extends GridPageBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers do not follow field order: left_grid takes slot 3 and subtitle_text slot 4, so
    // the constructor has to reorder them.
    sViewsWithIds.put(AppResources.ViewIds.header_view, 1);
    sViewsWithIds.put(AppResources.ViewIds.title_text, 2);
    sViewsWithIds.put(AppResources.ViewIds.left_grid, 3);
    sViewsWithIds.put(AppResources.ViewIds.subtitle_text, 4);
    sViewsWithIds.put(AppResources.ViewIds.right_grid, 5);
  }

  // views
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // non-zero while a rebind is pending
  public long dirtyFlags = -1L;
  public GridListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public GridListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow GridPageBinding's parameter order, so bindings[4] (subtitle_text) goes
    // before bindings[3] (left_grid); swapping them would fail the VerticalGridView cast.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.leanback.widget.VerticalGridView) bindings[3]
        , (androidx.leanback.widget.VerticalGridView) bindings[5]
        );
    // Slot 0 is the root view, cast to ConstraintLayout; any other root type throws
    // ClassCastException here.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
        this.dirtyFlags = 0;
    }
  }
}
