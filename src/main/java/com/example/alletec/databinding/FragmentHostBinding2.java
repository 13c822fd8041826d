/*
 * Concrete binding for a host layout that holds a fragment container, an included card and a text
 * view. The constructor maps four slots, builds the card's binding from slot 1, and passes all
 * three to FragmentHostBinding. It then follows the same synchronized dirtyFlags cycle: set to 0x1
 * at construction, and cleared by executeBindings, which updates no view.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.example.alletec.AppResources;

public class FragmentHostBinding2 extends FragmentHostBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(AppResources.ViewIds.card_include, 1);
    sViewsWithIds.put(AppResources.ViewIds.fragment_container, 2);
    sViewsWithIds.put(AppResources.ViewIds.info_text, 3);
  }

  // views
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // non-zero while a rebind is pending
  public long dirtyFlags = -1L;
  public FragmentHostBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
      // Size 4 is slot 0 for the root plus the three ids registered above.
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentHostBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (bindings[1]!=null) ? com.example.alletec.databinding.CardBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag lets DataBindingUtil.getBinding(root) return this object.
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
