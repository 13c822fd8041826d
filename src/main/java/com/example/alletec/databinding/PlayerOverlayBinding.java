/*
 * Declares the base binding for the player_overlay layout, holding fifteen views passed to the
 * constructor plus eight more it finds itself by id. Subclasses such as PlayerFullBinding locate
 * the first group and hand them in, including the controls section already wrapped as a
 * CardBinding. The constructor stores them in final fields and then searches the root for four
 * buttons, a guideline, an image, a text view and a second grid. The static inflate and bind
 * overloads default to the library's binding component and end in inflateInternal or bind for the
 * player_overlay layout id.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.alletec.player.customviews.SkyRoundCornerLayout;
import androidx.constraintlayout.widget.Guideline;

public abstract class PlayerOverlayBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final SkyRoundCornerLayout customLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final AppCompatTextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView durationText;

  @androidx.annotation.NonNull
  public final LinearLayout infoRow;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final ImageView logoImage;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  /**
   * controlsBinding is a nested binding for the controls section rather than a view; reach its
   * views through its own fields.
   */
  @androidx.annotation.NonNull
  public final CardBinding controlsBinding;

  @androidx.annotation.NonNull
  public final FrameLayout progressFrame;

  @androidx.annotation.NonNull
  public final FrameLayout contentFrame;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final VerticalGridView gridView;

  /**
   * These eight carry no NonNull annotation because they come from findViewById, which returns
   * null when the root has no matching id, so check before use.
   */
  public final TextView btnAddNew;
  public final TextView btnAddPlaylist;
  public final TextView btnBackToPlaylist;
  public final TextView btnRestore;
  public final Guideline guideLinePlaylist;
  public final ImageView imgView;
  public final TextView txtNoPlaylist;
  public final VerticalGridView vgvPlaylist;

  /**
   * Parameter order fixes which view lands in which field; subclasses must pass them in exactly
   * this order, with rootLayout sixth and controlsBinding tenth.
   */
  public PlayerOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkyRoundCornerLayout customLayout, TextView titleText, AppCompatTextView subtitleText,
      TextView durationText, LinearLayout infoRow, ConstraintLayout rootLayout, View divider,
      ImageView logoImage, ImageView iconImage, CardBinding controlsBinding,
      FrameLayout progressFrame, FrameLayout contentFrame, TextView nameText, TextView valueText,
      VerticalGridView gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customLayout = customLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.infoRow = infoRow;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.controlsBinding = controlsBinding;
    this.progressFrame = progressFrame;
    this.contentFrame = contentFrame;
    this.nameText = nameText;
    this.valueText = valueText;
    this.gridView = gridView;
    // The searches cover the whole subtree of _root, so a view with one of these ids inside a
    // nested section such as the controls card is found too, and the first match wins.
    this.btnAddNew = _root.findViewById(com.example.alletec.R.id.btnAddNew);
    this.btnAddPlaylist = _root.findViewById(com.example.alletec.R.id.btnAddPlaylist);
    this.btnBackToPlaylist = _root.findViewById(com.example.alletec.R.id.btnBackToPlaylist);
    this.btnRestore = _root.findViewById(com.example.alletec.R.id.btnRestore);
    this.guideLinePlaylist = _root.findViewById(com.example.alletec.R.id.guideLinePlaylist);
    this.imgView = _root.findViewById(com.example.alletec.R.id.imgView);
    this.txtNoPlaylist = _root.findViewById(com.example.alletec.R.id.txtNoPlaylist);
    this.vgvPlaylist = _root.findViewById(com.example.alletec.R.id.vgvPlaylist);
  }

  @androidx.annotation.NonNull
  public static PlayerOverlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the layout is inflated with no parent and not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PlayerOverlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PlayerOverlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; either way the binding for the
    // inflated layout is returned, cast to this type.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.player_overlay, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PlayerOverlayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.player_overlay, null, false, component);
  }

  public static PlayerOverlayBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerOverlayBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The result is cast to this type, so the view must come from player_overlay; the binding
    // returned is the subclass the library maps to that layout.
    return (PlayerOverlayBinding)bind(component, view, com.example.alletec.AppResources.LayoutIds.player_overlay);
  }
}
