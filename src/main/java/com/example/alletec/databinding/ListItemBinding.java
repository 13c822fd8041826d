/*
 * Wraps one inflated list-row layout whose root is a ConstraintLayout and keeps typed references
 * to its child views, so callers need not look them up again. inflate turns the layout resource
 * into views and hands the root to bindView. bindView finds six required children by ID and then
 * calls the constructor, which looks up four more children itself. A missing required child stops
 * construction with a NullPointerException that names its resource, while a missing extra child
 * only leaves its field null.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * These four are looked up with findViewById inside the constructor instead of being passed in,
   * so each one is null when the layout has no view with that ID; check before use.
   */
  public final ImageView imageAnnouncement;
  public final TextView tvDescription;
  public final TextView tvTime;
  public final TextView tvTitle;

  public ListItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull View view1,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootLayout = rootLayout;
    this.view1 = view1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.imageAnnouncement = rootLayout.findViewById(com.example.alletec.R.id.imageAnnouncement);
    this.tvDescription = rootLayout.findViewById(com.example.alletec.R.id.tvDescription);
    this.tvTime = rootLayout.findViewById(com.example.alletec.R.id.tvTime);
    this.tvTitle = rootLayout.findViewById(com.example.alletec.R.id.tvTitle);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListItemBinding bindView(@NonNull View view) {
    // id is set before every lookup, so when the labelled block is left it still holds the ID of
    // the first child that was not found.
    int id;
    missingId: {
      id = AppResources.ViewIds.view1;
      View view1 = ViewBindings.findChildViewById(view, id);
      if (view1 != null) {
        id = AppResources.ViewIds.imageView1;
        ImageView imageView1 = ViewBindings.findChildViewById(view, id);
        if (imageView1 != null) {
          id = AppResources.ViewIds.imageView2;
          ImageView imageView2 = ViewBindings.findChildViewById(view, id);
          if (imageView2 != null) {
            id = AppResources.ViewIds.textView1;
            TextView textView1 = ViewBindings.findChildViewById(view, id);
            if (textView1 != null) {
              id = AppResources.ViewIds.textView2;
              TextView textView2 = ViewBindings.findChildViewById(view, id);
              if (textView2 != null) {
                id = AppResources.ViewIds.textView3;
                TextView textView3 = ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                  // The cast requires the passed view to be a ConstraintLayout; any other root
                  // type throws ClassCastException here.
                  return new ListItemBinding((ConstraintLayout) view, view1, imageView1, imageView2,
                      textView1, textView2, textView3);
                }
              }
            }
          }
        }
      }
      // Reached only when a lookup returned null, because finding all six children returns inside
      // the nested ifs; with view1 and imageView1 present but imageView2 absent, id here is
      // imageView2's ID.
      break missingId;
    }
    // getResourceName turns the numeric ID into its full resource name for the message; an ID with
    // no resource throws Resources.NotFoundException instead.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have nothing to build LayoutParams from, and
    // the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for parent's type and leaves
    // attaching to the next step; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.LayoutIds.listItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }
}
