/*
 * Binds a layout whose root is itself a FragmentContainerView. Because the layout has no separate
 * child, bind stores the same view in both rootView and fragmentContainerBottom. inflate always
 * inflates detached, attaches afterward only on request, then hands the root to bind.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.example.alletec.AppResources;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerBottom;

  public FragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerBottom) {
    this.rootView = rootView;
    this.fragmentContainerBottom = fragmentContainerBottom;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(AppResources.LayoutIds.fragmentContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView. A root of any other type fails this cast with a
    // ClassCastException.
    FragmentContainerView fragmentContainerBottom2 = (FragmentContainerView) rootView;

    return new FragmentContainerBinding((FragmentContainerView) rootView,  fragmentContainerBottom2);
  }
}
