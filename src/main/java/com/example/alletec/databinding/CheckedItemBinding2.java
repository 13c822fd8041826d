package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.example.alletec.AppResources;

/**
 * The layout's root is itself the CheckedTextView, so rootView and secondView always hold the same
 * object.
 */
public final class CheckedItemBinding2 implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final CheckedTextView rootView;

  @androidx.annotation.NonNull
  public final CheckedTextView secondView;

  /**
   * Constructor of the view binding class.
   *
   * @param rootView  root view of the view binding.
   * @param secondView  second layout view.
   */
  public CheckedItemBinding2(@androidx.annotation.NonNull CheckedTextView rootView,
      @androidx.annotation.NonNull CheckedTextView secondView) {
    this.rootView = rootView;
    this.secondView = secondView;
  }

  @Override
  @androidx.annotation.NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  /**
   * This method actually handles the view binding.
   *
   * @param rootView  layout view.
   * @return the binding.
   */
  @androidx.annotation.NonNull
  public static CheckedItemBinding2 bind(@androidx.annotation.NonNull View rootView) {
    // Annotations are not enforced at run time. This fails fast with a named message instead of
    // building a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CheckedTextView.
    CheckedTextView secondView = (CheckedTextView) rootView;

    return new CheckedItemBinding2((CheckedTextView) rootView, secondView);
  }

  /**
   * Inflates views from the layout.
   *
   * @param inflater  layout inflater.
   * @return the inflated layout.
   */
  @androidx.annotation.NonNull
  public static CheckedItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates views from the layout.
   *
   * @param inflater  layout inflater.
   * @param parent  parent view.
   * @param attachToParent  flag for attaching root.
   * @return the inflated layout.
   */
  @androidx.annotation.NonNull
  public static CheckedItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent, and then
    // adds it by hand. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(AppResources.LayoutIds.checked_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
