/*
 * Binds the details layout to typed fields: a static table gives each known view ID a slot,
 * mapBindings fills a 16-entry array from the view tree with the root in slot 0, and the
 * constructor casts those slots into the fields of DetailsBinding. The layout has no variables or
 * observed fields, so the dirty flag only records whether a rebind is pending: invalidateAll sets
 * it and executeBindings clears it without writing to any view.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.VerticalGridView;

import com.example.alletec.AppResources;
import com.alletec.player.customviews.SvgRatingBar;

public class DetailsBindingImpl extends DetailsBinding {
  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots start at 1 because slot 0 holds the root view, and the array size 16 passed to
    // mapBindings must stay one more than the highest slot, 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.details_rating_include,1);
    sViewsWithIds.put(AppResources.ViewIds.details_image,2);
    sViewsWithIds.put(AppResources.ViewIds.details_divider,3);
    sViewsWithIds.put(AppResources.ViewIds.details_guideline,4);
    sViewsWithIds.put(AppResources.ViewIds.details_fifth_text,5);
    sViewsWithIds.put(AppResources.ViewIds.details_group,6);
    sViewsWithIds.put(AppResources.ViewIds.details_info_layout,7);
    sViewsWithIds.put(AppResources.ViewIds.details_rating_bar,8);
    sViewsWithIds.put(AppResources.ViewIds.details_second_text,9);
    sViewsWithIds.put(AppResources.ViewIds.details_third_text,10);
    sViewsWithIds.put(AppResources.ViewIds.details_sixth_text,11);
    sViewsWithIds.put(AppResources.ViewIds.details_fourth_text,12);
    sViewsWithIds.put(AppResources.ViewIds.details_first_text,13);
    sViewsWithIds.put(AppResources.ViewIds.details_second_grid,14);
    sViewsWithIds.put(AppResources.ViewIds.details_first_grid,15);
  }

  // views
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;


  public long mDirtyFlags = -1L;

  /**
   * Constructor for databinding.
   *
   * @param bindingComponent  component of the data binding.
   * @param view  root view of the view binding.
   */
  public DetailsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
    // mapBindings places each view whose ID is in sViewsWithIds at its slot in a 16-entry array.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
  }
  public DetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the DetailsBinding constructor order, not slot order: details_first_text is
    // slot 13, so bindings[13] becomes firstText, and slot 1 becomes ratingBinding through
    // ChannelItemBinding2.bind only when it is non-null.
    super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (Group) bindings[6]
            , bindings[1] != null ? ChannelItemBinding2.bind((View) bindings[1]) : null
            , (SvgRatingBar) bindings[8]
            , (LinearLayout) bindings[7]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[11]
            , (Guideline) bindings[4]
            , (VerticalGridView) bindings[15]
            , (VerticalGridView) bindings[14]
            );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and asks for a rebind, so one executeBindings pass follows construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Reads and writes of mDirtyFlags are synchronized on this binding, so these three methods see
    // a consistent value.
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
}
