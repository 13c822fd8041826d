/*
 * Concrete binding for a two-field form. The constructor maps the inflated tree into a slot array
 * by the ids in sViewsWithIds, hands the slots to TextFieldFormBinding by index, then schedules a
 * rebind. dirtyFlags is the only state, guarded by synchronized(this): invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without updating any view.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.example.alletec.AppResources;

public class FormBinding extends TextFieldFormBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(AppResources.ViewIds.header_text, 1);
    sViewsWithIds.put(AppResources.ViewIds.first_input_layout, 2);
    sViewsWithIds.put(AppResources.ViewIds.first_edit_text, 3);
    sViewsWithIds.put(AppResources.ViewIds.second_input_layout, 4);
    sViewsWithIds.put(AppResources.ViewIds.second_edit_text, 5);
    sViewsWithIds.put(AppResources.ViewIds.first_label_text, 6);
    sViewsWithIds.put(AppResources.ViewIds.second_label_text, 7);
    sViewsWithIds.put(AppResources.ViewIds.third_label_text, 8);
    sViewsWithIds.put(AppResources.ViewIds.info_text, 9);
  }

  // views
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // non-zero while a rebind is pending
  public long dirtyFlags = -1L;
  public FormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public FormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are picked by slot, not in slot order: slot 3 (first_edit_text) comes first and
    // slot 1 (header_text) last, so renumbering sViewsWithIds requires changing the matching index
    // here.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on root so DataBindingUtil.getBinding(root) returns it later.
    setRootTag(root);
    // Leaves dirtyFlags at 0x1, so hasPendingBindings reports true until executeBindings runs and
    // sets it to 0.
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
