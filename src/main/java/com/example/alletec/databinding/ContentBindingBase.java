/*
 * Base type for the data binding of R.layout.content, holding eleven views: two dividers,
 * thumbnail and icon images, left and right panels, title, subtitle and time texts, and highlight
 * and focus views. Callers obtain an instance through inflate, which builds the layout, or
 * bindView, which wraps a view already inflated from it; both forward to ViewDataBinding with the
 * content layout id. The constructor only stores the views resolved by the implementing subclass,
 * and nothing here writes to them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;
import android.widget.FrameLayout;

public abstract class ContentBindingBase extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout leftPanel;

  @NonNull
  public final ConstraintLayout rightPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View highlightView;

  @NonNull
  public final View focusView;

  public final TextView channelName;
  public final TextView channelNumber;
  public final ImageView imgFavoriteHomeLivetv;
  public final FrameLayout itemCard;
  public final ImageView posterImage;
  public final View viewLeft;
  public final View viewRight;

  public ContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, ImageView thumbnailImage, ImageView iconImage,
      ConstraintLayout leftPanel, ConstraintLayout rightPanel, TextView titleText,
      TextView subtitleText, TextView timeText, View highlightView, View focusView) {
    // The base class needs the root and component before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.thumbnailImage = thumbnailImage;
    this.iconImage = iconImage;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.highlightView = highlightView;
    this.focusView = focusView;
    this.channelName = _root.findViewById(R.id.channelName);
    this.channelNumber = _root.findViewById(R.id.channelNumber);
    this.imgFavoriteHomeLivetv = _root.findViewById(R.id.imgFavoriteHomeLivetv);
    this.itemCard = _root.findViewById(R.id.itemCard);
    this.posterImage = _root.findViewById(R.id.posterImage);
    this.viewLeft = _root.findViewById(R.id.viewLeft);
    this.viewRight = _root.findViewById(R.id.viewRight);
  }

  @NonNull
  public static ContentBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both public inflate overloads end here; attachToRoot true adds the new tree to root, while
    // false uses root only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The binding's views are not added to any parent; the caller attaches getRoot() where needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content, null, false, component);
  }

  public static ContentBindingBase bindView(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentBindingBase bindView(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated content layout, since bind picks
    // the binding class by that layout id.
    return (ContentBindingBase)ViewDataBinding.bind(component, view, R.layout.content);
  }
}
