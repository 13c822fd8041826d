/*
 * View binding for the checked_item layout, whose root is itself the only bound view: bind casts
 * the root to CheckedTextView and stores it as both rootView and primaryLabel.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.alletec.R;

public final class CheckedItemBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView primaryLabel;

  public CheckedItemBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView primaryLabel) {
    this.rootView = rootView;
    this.primaryLabel = primaryLabel;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. The view is attached through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.checked_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckedItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", and a root that is not a CheckedTextView
    // fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    CheckedTextView label = (CheckedTextView) rootView;
    return new CheckedItemBinding(label, label);
  }
}
