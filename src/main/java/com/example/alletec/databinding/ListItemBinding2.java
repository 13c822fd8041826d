/*
 * Holds typed references to the views of the list_item layout, whose root is a RelativeLayout.
 * inflate creates the layout without attaching it, adds it to the parent on request and passes the
 * root to bind. bind uses the root itself as the relative view, then looks up every other child by
 * ID and throws with the name of the first one it cannot find. bind returns a binding only when
 * all of those views were found.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;

public final class ListItemBinding2 implements ViewBinding {
  /**
   * When the object is built by bind, this and relative are the same object, because bind passes
   * the root for both parameters.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView chIcon;

  @NonNull
  public final LinearLayout linearChItemLeft;

  @NonNull
  public final LinearLayout linearChItemMiddle;

  @NonNull
  public final LinearLayout linearChItemRight;

  @NonNull
  public final TextView tvChItemName;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final LinearLayout lChannelCode;

  @NonNull
  public final TextView tvChitemIndex;

  @NonNull
  public final TextView tvChannelCode;

  @NonNull
  public final TextView tvChPlaying;

  @NonNull
  public final TextView tvChItemNamePlaying;

  @NonNull
  public final TextView tvChItemNumPlaying;

  @NonNull
  public final TextView tvChitemIndexPlaying;

  /**
   * The parameter order must match the call in bind. Several consecutive parameters are TextViews
   * or LinearLayouts, so swapping two of them compiles but binds the wrong view.
   */
  public ListItemBinding2(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relative,
      @NonNull ImageView chIcon, @NonNull LinearLayout linearChItemLeft, @NonNull LinearLayout linearChItemMiddle,
      @NonNull LinearLayout linearChItemRight, @NonNull TextView tvChItemName, @NonNull ImageView ivChannelIcon,
      @NonNull LinearLayout lChannelCode, @NonNull TextView tvChitemIndex, @NonNull TextView tvChannelCode,
      @NonNull TextView tvChPlaying, @NonNull TextView tvChItemNamePlaying, @NonNull TextView tvChItemNumPlaying,
      @NonNull TextView tvChitemIndexPlaying) {
    this.rootView = rootView;
    this.relative = relative;
    this.chIcon = chIcon;
    this.linearChItemLeft = linearChItemLeft;
    this.linearChItemMiddle = linearChItemMiddle;
    this.linearChItemRight = linearChItemRight;
    this.tvChItemName = tvChItemName;
    this.ivChannelIcon = ivChannelIcon;
    this.lChannelCode = lChannelCode;
    this.tvChitemIndex = tvChitemIndex;
    this.tvChannelCode = tvChannelCode;
    this.tvChPlaying = tvChPlaying;
    this.tvChItemNamePlaying = tvChItemNamePlaying;
    this.tvChItemNumPlaying = tvChItemNumPlaying;
    this.tvChitemIndexPlaying = tvChitemIndexPlaying;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build layout params from,
   * and nothing is attached.
   */
  @NonNull
  public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachment off makes inflate return the list item root. With true it would
    // return parent, and bind would search parent's tree instead.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    // parent must be non-null when attachToParent is true. The item is added after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding2 bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried. The message
    // after the block is built from it, and the block otherwise ends in a return.
    missingId: {
      // The cast throws ClassCastException before any child lookup if the root is not a
      // RelativeLayout.
      RelativeLayout relative = (RelativeLayout) rootView;

      // Lookups run in this fixed order, and only the first missing ID is reported. For example,
      // if both chIcon and tvChPlaying are absent, the error names chIcon.
      id = R.id.chIcon;
      // The unchecked generic cast in findChildViewById means a view with this ID but of another
      // class fails with ClassCastException at this assignment.
      ImageView chIcon = ViewBindings.findChildViewById(rootView, id);
      if (chIcon == null) {
        break missingId;
      }

      // These ID constants use snake_case while the fields use camelCase. The constant, not the
      // field name, decides which view is found.
      id = R.id.linear_ch_item_left;
      LinearLayout linearChItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearChItemLeft == null) {
        break missingId;
      }

      id = R.id.linear_ch_item_middle;
      LinearLayout linearChItemMiddle = ViewBindings.findChildViewById(rootView, id);
      if (linearChItemMiddle == null) {
        break missingId;
      }

      id = R.id.linear_ch_item_right;
      LinearLayout linearChItemRight = ViewBindings.findChildViewById(rootView, id);
      if (linearChItemRight == null) {
        break missingId;
      }

      id = R.id.tvChItemName;
      TextView tvChItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvChItemName == null) {
        break missingId;
      }

      id = R.id.ivChannelIcon;
      ImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.lChannelCode;
      LinearLayout lChannelCode = ViewBindings.findChildViewById(rootView, id);
      if (lChannelCode == null) {
        break missingId;
      }

      id = R.id.tvChitemIndex;
      TextView tvChitemIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvChitemIndex == null) {
        break missingId;
      }

      id = R.id.tvChannelCode;
      TextView tvChannelCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelCode == null) {
        break missingId;
      }

      id = R.id.tvChPlaying;
      TextView tvChPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvChPlaying == null) {
        break missingId;
      }

      id = R.id.tvChItemNamePlaying;
      TextView tvChItemNamePlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvChItemNamePlaying == null) {
        break missingId;
      }

      id = R.id.tvChItemNumPlaying;
      TextView tvChItemNumPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvChItemNumPlaying == null) {
        break missingId;
      }

      id = R.id.tvChitemIndexPlaying;
      TextView tvChitemIndexPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvChitemIndexPlaying == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the first parameter
      // and also passed as relative.
      return new ListItemBinding2((RelativeLayout) rootView, relative, chIcon, linearChItemLeft,
          linearChItemMiddle, linearChItemRight, tvChItemName, ivChannelIcon, lChannelCode,
          tvChitemIndex, tvChannelCode, tvChPlaying, tvChItemNamePlaying, tvChItemNumPlaying,
          tvChitemIndexPlaying);
    }
    // getResourceName gives the package:type/name form of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no argument was null. It signals a
    // required view absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
