/*
 * Holds typed references to the views of the view_binding_simple layout: the ConstraintLayout
 * root, an image, a LinearLayout container and a Lottie animation view. The inflate overloads
 * create the tree and hand it to bind, which checks the image, container and animation ids in that
 * order. bind throws with the resource name of the first one that is missing.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewBindingSimple implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  /**
   * bind passes the cast root view here, so layout and root are the same object.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout layout;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final LottieAnimationView animationView;

  public ViewBindingSimple(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull ConstraintLayout layout, @androidx.annotation.NonNull ImageView imageView,
      @androidx.annotation.NonNull LinearLayout container,
      @androidx.annotation.NonNull LottieAnimationView animationView) {
    this.root = root;
    this.layout = layout;
    this.imageView = imageView;
    this.container = container;
    this.animationView = animationView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ViewBindingSimple inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ViewBindingSimple inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.example.alletec.AppResources.LayoutIds.view_binding_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ViewBindingSimple bind(@androidx.annotation.NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws before any child lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = com.example.alletec.AppResources.ViewIds.image_view;
      // findChildViewById searches the children below rootView, not rootView itself, so the root
      // cannot satisfy this id.
      ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.example.alletec.AppResources.ViewIds.container_layout;
      LinearLayout container = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.example.alletec.AppResources.ViewIds.animation_view;
      LottieAnimationView animationView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // By this point all three child views are non-null, and the root doubles as both root and
      // layout.
      return new ViewBindingSimple((ConstraintLayout) rootView, layout, imageView, container,
          animationView);
    }
    // id is the first of the three lookups that failed, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
