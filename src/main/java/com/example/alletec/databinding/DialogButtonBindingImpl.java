/*
 * Implements InfoDialogBinding from an inflated dialog view. mapBindings walks the tree and places
 * the root at slot 0 and the three id-tagged views at slots 1 to 3, and the constructor casts each
 * slot to the type the base class expects. Because the layout declares no variables, the dirty
 * flag only tracks whether a rebind is pending between invalidateAll and executeBindings.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;

public class DialogButtonBindingImpl extends InfoDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The numbers pick slots in the bindings array: subtitleText is slot 1, titleText slot 2 and
    // actionButton slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subtitleText, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.actionButton, 3);
  }

  public long mDirtyFlags;

  public DialogButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 plus the three mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DialogButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base-class frameContainer receives slot 0, the root view, since the container has no
    // entry in the id table.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mDirtyFlags = -1L;
    // Clears the tag on the root view left for mapBindings once mapping is done.
    this.frameContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single bit marks the whole binding dirty, and requestRebind then queues
        // executeBindings.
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
    // Resetting to 0 is all executeBindings does, because there are no expressions to evaluate.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
