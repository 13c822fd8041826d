/*
 * Gives typed access to the views of an inflated channel_item layout so callers skip repeated ID
 * lookups. inflate builds the view tree, optionally adds it to a parent, and passes its root to
 * bindView. bindView resolves six required children and hands them to the constructor, which also
 * looks up four optional catch-up views from the same root. A missing required child stops binding
 * with a NullPointerException, while a missing optional one leaves its field null.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;

public final class ChannelItemBinding3 implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final LinearLayout leftList;

  @androidx.annotation.NonNull
  public final LinearLayout rightList;

  @androidx.annotation.NonNull
  public final ImageView leftIcon;

  @androidx.annotation.NonNull
  public final ImageView rightIcon;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  /**
   * These four are not checked in bindView, and findViewById returns null when the layout has no
   * view with that ID, so callers must test them before use.
   */
  public final ImageView radioCatchUpStreamcreed;
  public final ImageView radioCatchUpXtream;
  public final TextView txtCatchUpStreamcreed;
  public final TextView txtCatchUpXtream;

  public ChannelItemBinding3(@androidx.annotation.NonNull final ConstraintLayout rootLayout,
      @androidx.annotation.NonNull final LinearLayout leftList, @androidx.annotation.NonNull final LinearLayout rightList,
      @androidx.annotation.NonNull final ImageView leftIcon, @androidx.annotation.NonNull final ImageView rightIcon,
      @androidx.annotation.NonNull final TextView titleText, @androidx.annotation.NonNull final TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.leftList = leftList;
    this.rightList = rightList;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // The search starts at rootLayout, the same root bindView received, so it covers the whole
    // inflated item.
    this.radioCatchUpStreamcreed = rootLayout.findViewById(R.id.radioCatchUpStreamcreed);
    this.radioCatchUpXtream = rootLayout.findViewById(R.id.radioCatchUpXtream);
    this.txtCatchUpStreamcreed = rootLayout.findViewById(R.id.txtCatchUpStreamcreed);
    this.txtCatchUpXtream = rootLayout.findViewById(R.id.txtCatchUpXtream);
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    // This is the view that bindView cast from its argument, so getRoot and the bound root are the
    // same object.
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static ChannelItemBinding3 bindView(@androidx.annotation.NonNull final View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still holding the ID that failed, which the code after
    // the block uses. Only when all six are found is the return reached. Example: if
    // channel_left_icon is absent, the two list lookups succeed, id is R.id.channel_left_icon at
    // the break, and the three later views are never searched.
    missingId: {
      id = R.id.channel_left_list;
      final LinearLayout leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.channel_right_list;
      final LinearLayout rightList = ViewBindings.findChildViewById(rootView, id);
      if (rightList == null) {
        break missingId;
      }

      id = R.id.channel_left_icon;
      final ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.channel_right_icon;
      final ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.channel_title_text;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.channel_subtitle_text;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ChannelItemBinding3((ConstraintLayout) rootView, leftList, rightList, leftIcon, rightIcon, titleText,
          subtitleText);
    }
    // Only reached through a break, and getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static ChannelItemBinding3 inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChannelItemBinding3 inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach false keeps the item's own root as the return value; with true,
    // inflate would return the parent and bindView would search the wrong view. The parent still
    // supplies layout parameters.
    final View root = inflater.inflate(R.layout.channel_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }
}
