package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.alletec.AppResources;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the tabs layout. The root must be a FrameLayout, and all five child views are
 * required.
 */
public final class TabsBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * Constructor of the view binding class.
   *
   * @param rootView  root view of the view binding.
   * @param linearLayout  linear layout.
   * @param firstText  first text view.
   * @param secondText  second text view.
   * @param tabLayout  tab layout.
   * @param viewPager  view pager.
   */
  public TabsBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull TextView firstText,
      @androidx.annotation.NonNull TextView secondText, @androidx.annotation.NonNull TabLayout tabLayout,
      @androidx.annotation.NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This method actually handles the view binding.
   *
   * @param rootView  layout view.
   * @return the binding.
   */
  @androidx.annotation.NonNull
  public static TabsBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The five lookups run in order, and the first missing one breaks out. id is set before each
    // lookup so the error names the view that was not found.
    missingId: {
      id = AppResources.ViewIds.tabs_linear_layout;
      // Searches the root's descendants and returns null when no view carries this ID.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tabs_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tabs_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tabs_tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tabs_view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Throws ClassCastException if the root is not a
      // FrameLayout.
      return new TabsBinding((FrameLayout) rootView, linearLayout, firstText, secondText, tabLayout,
          viewPager);
    }
    // Resolves the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates views from the layout.
   *
   * @param inflater  layout inflater.
   * @return the inflated layout.
   */
  @androidx.annotation.NonNull
  public static TabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attaching.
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
  public static TabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root itself is returned, then adds it to the parent by
    // hand. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(AppResources.LayoutIds.tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
