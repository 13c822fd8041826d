/*
 * Binds a layout that is inflated directly into an existing parent, which then serves as rootView.
 * inflate attaches the layout's views to parent and passes parent to bind. bind finds the icon and
 * title by id beneath that root and throws with the missing id's resource name if either is
 * absent.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources;

public final class ImageTextItemBinding3 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleLabel;

  public ImageTextItemBinding3(@NonNull View rootView, @NonNull ImageView iconImage,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextItemBinding3 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent. That is
    // why bind is given parent rather than a separate inflated view.
    inflater.inflate(AppResources.LayoutIds.imageTextItem3, parent);
    return bind(parent);
  }

  @NonNull
  public static ImageTextItemBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ImageTextItemBinding3(rootView, iconImage, titleLabel);
    }
    // id still holds the last id tried, so the message names the first view not found. For
    // example, a missing titleLabel reports titleLabel's name even though iconImage was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
