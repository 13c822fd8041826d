/*
 * View binding for the image_card_item layout with no data-binding state. inflate produces the
 * root and hands it to bindView, which checks the required children and wraps them. A missing
 * required image fails fast with a NullPointerException naming its id, while the title text and
 * divider may be null. getRoot returns the root ConstraintLayout.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources;

public final class ImageCardItemBinding implements ViewBinding {

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView iconImage;

  @androidx.annotation.NonNull
  public final android.widget.ImageView badgeImage;

  /**
   * Nullable because bindView stores it even when no child with card_title_text exists.
   */
  @androidx.annotation.Nullable
  public final AppCompatTextView titleText;

  @androidx.annotation.Nullable
  public final View divider;

  public ImageCardItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      @androidx.annotation.NonNull android.widget.ImageView iconImage,
      @androidx.annotation.NonNull android.widget.ImageView badgeImage,
      @androidx.annotation.Nullable AppCompatTextView titleText, @androidx.annotation.Nullable View divider) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static ImageCardItemBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ImageCardItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(AppResources.LayoutIds.image_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @androidx.annotation.NonNull
  public static ImageCardItemBinding bindView(@androidx.annotation.NonNull View rootView) {
    // A missing required view leaves the block and is reported below; the text and divider are optional.
    int id;
    // id always holds the last id looked up, so after a break it names the missing view: if
    // icon_image is found but badge_image is not, the message uses badge_image.
    missingId: {
      // contentLayout is the root view itself, so rootLayout and contentLayout refer to the same
      // object; a root that is not a ConstraintLayout throws ClassCastException here.
      androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
      id = AppResources.ViewIds.icon_image;
      android.widget.ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.badge_image;
      android.widget.ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.card_title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);

      return new ImageCardItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, contentLayout, iconImage,
          badgeImage, titleText, divider);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
