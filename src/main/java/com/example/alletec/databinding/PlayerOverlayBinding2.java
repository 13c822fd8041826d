/*
 * Declares the typed views of the data-binding layout LayoutIds.D as an abstract ViewDataBinding.
 * Each factory method goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * casts the result to this type. The entry points without a component argument (inflate(inflater),
 * the four-argument-less inflateWithParent, and bindDefault) supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take the
 * component explicitly. The constructor stores the views it receives and fetches two more from the
 * root without checks.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.AppResources.LayoutIds;
import com.alletec.player.customviews.SkyRoundCornerLayout;

public abstract class PlayerOverlayBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * A nested binding for an included layout, not a plain view.
   */
  @NonNull
  public final ChannelItemBinding2 controlBar;

  @NonNull
  public final LinearLayout centerPanel;

  @NonNull
  public final AppCompatTextView channelText;

  @NonNull
  public final AppCompatTextView castText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView genreText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final SkyRoundCornerLayout roundedContainer;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * Looked up with _root.findViewById in the constructor; each is null if the layout lacks that
   * id.
   */
  public final LinearLayout layoutVpn;
  public final ProgressBar progressVpn;

  /**
   * The first three arguments go to the ViewDataBinding constructor, which must run before any
   * field is set. The views after them are only stored, in the order of this signature rather than
   * the field list.
   */
  public PlayerOverlayBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView channelText, ChannelItemBinding2 controlBar,
      SkyRoundCornerLayout roundedContainer, ConstraintLayout overlayLayout,
      LinearLayout centerPanel, LinearLayout leftPanel, LinearLayout rightPanel,
      ConstraintLayout infoLayout, ProgressBar progressBar, ImageView iconView,
      ImageView logoView, ImageView thumbnailView, AppCompatTextView castText,
      AppCompatTextView descriptionText, AppCompatTextView durationText,
      AppCompatTextView subtitleText, AppCompatTextView genreText, AppCompatTextView ratingText,
      AppCompatTextView timeText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayLayout = overlayLayout;
    this.infoLayout = infoLayout;
    this.controlBar = controlBar;
    this.centerPanel = centerPanel;
    this.channelText = channelText;
    this.castText = castText;
    this.descriptionText = descriptionText;
    this.durationText = durationText;
    this.iconView = iconView;
    this.logoView = logoView;
    this.leftPanel = leftPanel;
    this.subtitleText = subtitleText;
    this.genreText = genreText;
    this.ratingText = ratingText;
    this.rightPanel = rightPanel;
    this.roundedContainer = roundedContainer;
    this.timeText = timeText;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.thumbnailView = thumbnailView;
    this.layoutVpn = _root.findViewById(com.example.alletec.R.id.layoutVpn);
    this.progressVpn = _root.findViewById(com.example.alletec.R.id.progressVpn);
  }

  @NonNull
  public static PlayerOverlayBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerOverlayBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and the attach flag unchanged, adding only the default component.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerOverlayBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag goes straight to inflateInternal, so attaching is left to the data-binding
    // library and not done by hand as in the view-binding classes.
    return (PlayerOverlayBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.D, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlayerOverlayBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and has no parent layout params.
    return (PlayerOverlayBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.D, null,
        false, component);
  }

  public static PlayerOverlayBinding2 bindDefault(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerOverlayBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding created for this view is not a
    // PlayerOverlayBinding2.
    return (PlayerOverlayBinding2) ViewDataBinding.bind(component, view, LayoutIds.D);
  }
}
