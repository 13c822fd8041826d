/*
 * Binds the list_include layout, which holds a label, a vertical grid and an included item whose
 * subtree is wrapped in its own ChannelItemBinding2. bind checks the three ids in a fixed order,
 * the included item first, then the label, then the grid, and stops at the first one missing. The
 * inflate overloads only create the tree and delegate to bind. Every field is final and set once,
 * so a binding reflects the views present when bind ran.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

public final class ListIncludeBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  /**
   * Nested binding over the included subtree; that subtree's own views are reached through this
   * object rather than through fields of this class.
   */
  @androidx.annotation.NonNull
  public final ChannelItemBinding2 includedBinding;

  @androidx.annotation.NonNull
  public final AppCompatTextView label;

  @androidx.annotation.NonNull
  public final VerticalGridView listView;

  public ListIncludeBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull ChannelItemBinding2 includedBinding,
      @androidx.annotation.NonNull AppCompatTextView label,
      @androidx.annotation.NonNull VerticalGridView listView) {
    this.root = root;
    this.includedBinding = includedBinding;
    this.label = label;
    this.listView = listView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ListIncludeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ListIncludeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.example.alletec.AppResources.LayoutIds.list_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ListIncludeBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = com.example.alletec.AppResources.ViewIds.included_item;
      View includedBinding = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // The included view is handed to ChannelItemBinding2.bind at once, so whatever that nested
      // bind requires of the subtree is applied before the label and list ids here are checked.
      ChannelItemBinding2 binding_includedBinding = ChannelItemBinding2.bind(includedBinding);

      id = com.example.alletec.AppResources.ViewIds.list_label;
      AppCompatTextView label = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = com.example.alletec.AppResources.ViewIds.list_view;
      VerticalGridView listView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; unlike the horizontal grid binding,
      // no second reference to the root is kept.
      return new ListIncludeBinding((ConstraintLayout) rootView, binding_includedBinding, label,
          listView);
    }
    // id holds whichever of the three lookups failed first; getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
