/*
 * View binding for the two_labels layout. bind casts the root to ConstraintLayout, then requires
 * primaryText, secondaryText and separatorView in that order, throwing a NullPointerException that
 * names the first one missing. The constructor stores the root as both rootLayout and
 * contentLayout and looks up three more views by id, which are left null when absent. inflate
 * builds the tree, optionally adds it to the parent, and always goes through bind.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;

public final class TwoLabelsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final View separatorView;

  /**
   * Optional views: findViewById returns null for each id the layout lacks, and bind does not
   * check them.
   */
  public final TextView txtCatchUpDescTime;
  public final TextView txtCatchUpDescTitle;
  public final View viewTopMargin;

  public TwoLabelsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull View separatorView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.separatorView = separatorView;
    // The lookups run against rootLayout and cover the root itself and all of its descendants.
    this.txtCatchUpDescTime = rootLayout.findViewById(R.id.txtCatchUpDescTime);
    this.txtCatchUpDescTitle = rootLayout.findViewById(R.id.txtCatchUpDescTitle);
    this.viewTopMargin = rootLayout.findViewById(R.id.viewTopMargin);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TwoLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Adding is explicit, and attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.two_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLabelsBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside the block, and a failed check breaks out with id set, so the
    // code below runs only when a required view is missing.
    missingId: {
      // If the root is not a ConstraintLayout, this ClassCastException comes before any
      // missing-view check.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // rootLayout is passed twice, so both root fields refer to the same view.
      return new TwoLabelsBinding(rootLayout, rootLayout, primaryText, secondaryText,
          separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
