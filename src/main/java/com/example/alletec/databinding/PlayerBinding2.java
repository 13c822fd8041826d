/*
 * Declares the data-binding type for the player_view layout: seventeen required views stored by
 * the constructor, plus five looked up by ID that may be absent. Each static factory names
 * R.layout.player_view and ends in either inflateInternal or bind. The data binding library then
 * produces a concrete subclass such as PlayerBindingImpl, which maps views into these fields.
 * Methods without a component argument fill in DataBindingUtil.getDefaultComponent(), and the
 * deprecated variants let callers pass one explicitly.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.alletec.R;
import com.alletec.player.views.FullScreenVideoView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;

public abstract class PlayerBinding2 extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final AppCompatTextView subtitleText;

  @androidx.annotation.NonNull
  public final AppCompatCheckBox selectCheckBox;

  @androidx.annotation.NonNull
  public final FrameLayout overlayFrame;

  @androidx.annotation.NonNull
  public final ConstraintLayout topBar;

  @androidx.annotation.NonNull
  public final ImageView logoImage;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final ImageView closeImage;

  @androidx.annotation.NonNull
  public final ConstraintLayout bottomBar;

  @androidx.annotation.NonNull
  public final LottieAnimationView loadingAnimation;

  @androidx.annotation.NonNull
  public final LottieAnimationView emptyAnimation;

  @androidx.annotation.NonNull
  public final AppCompatTextView timeText;

  @androidx.annotation.NonNull
  public final AppCompatTextView dateText;

  @androidx.annotation.NonNull
  public final AppCompatTextView nameText;

  @androidx.annotation.NonNull
  public final AppCompatTextView infoText;

  @androidx.annotation.NonNull
  public final AppCompatTextView statusText;

  @androidx.annotation.NonNull
  public final FullScreenVideoView videoView;

  /**
   * These five are not passed in by a subclass. findViewById on the root returns null when the
   * layout has no view with that ID, so callers must test them before use.
   */
  public final Group grpIAgree;
  public final ProgressBar splashLoader;
  public final TextView txtHeaderLayoutTitle;
  public final TextView txtLegalMsg;
  public final TextView txtVpnConnectMsg;

  public PlayerBinding2(
    final Object _bindingComponent,
    final View _root,
    final int _localFieldCount,
    final AppCompatTextView titleText,
    final AppCompatTextView subtitleText,
    final AppCompatCheckBox selectCheckBox,
    final FrameLayout overlayFrame,
    final ConstraintLayout topBar,
    final ImageView logoImage,
    final ImageView iconImage,
    final ImageView closeImage,
    final ConstraintLayout bottomBar,
    final LottieAnimationView loadingAnimation,
    final LottieAnimationView emptyAnimation,
    final AppCompatTextView timeText,
    final AppCompatTextView dateText,
    final AppCompatTextView nameText,
    final AppCompatTextView infoText,
    final AppCompatTextView statusText,
    final FullScreenVideoView videoView) {
    // The component, root and local field count go to ViewDataBinding before any field is set. The
    // subclass passes 0 for the count, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.selectCheckBox = selectCheckBox;
    this.overlayFrame = overlayFrame;
    this.topBar = topBar;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.bottomBar = bottomBar;
    this.loadingAnimation = loadingAnimation;
    this.emptyAnimation = emptyAnimation;
    this.timeText = timeText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.infoText = infoText;
    this.statusText = statusText;
    this.videoView = videoView;
    // The search runs from _root, the whole inflated player_view tree, after the seventeen
    // required views are stored.
    this.grpIAgree = _root.findViewById(R.id.grpIAgree);
    this.splashLoader = _root.findViewById(R.id.splashLoader);
    this.txtHeaderLayoutTitle = _root.findViewById(R.id.txtHeaderLayoutTitle);
    this.txtLegalMsg = _root.findViewById(R.id.txtLegalMsg);
    this.txtVpnConnectMsg = _root.findViewById(R.id.txtVpnConnectMsg);
  }

  @androidx.annotation.NonNull
  public static PlayerBinding2 inflateView(@androidx.annotation.NonNull final LayoutInflater inflater) {
    // Goes through the deprecated default variant with a null parent and no attaching, so the
    // returned root is detached.
    return PlayerBinding2.inflateViewDefault(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PlayerBinding2 inflateViewAttached(
    @androidx.annotation.NonNull final LayoutInflater inflater,
    @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
    // Adds the default component and delegates, keeping parent and attachToParent unchanged.
    return PlayerBinding2.inflateViewWithComponent(inflater, parent, attachToParent,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PlayerBinding2 inflateViewWithComponent(
    @androidx.annotation.NonNull final LayoutInflater layoutInflater,
    @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent,
    @androidx.annotation.Nullable final Object component) {
    // Unlike the view-binding classes, attaching to the parent is left to inflateInternal, and its
    // result is returned as this type.
    return inflateInternal(layoutInflater, R.layout.player_view, parent, attachToParent, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PlayerBinding2 inflateViewDefault(
    @androidx.annotation.NonNull final LayoutInflater layoutInflater, @androidx.annotation.Nullable final Object component) {
    // Passes a null parent and false, matching inflateView's detached behaviour.
    return inflateInternal(layoutInflater, R.layout.player_view, null , false , component);
  }

  public static PlayerBinding2 bindView(@androidx.annotation.NonNull final View root) {
    // Uses the default component, so binding an existing view needs only the root.
    return bindViewWithComponent((View) root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerBinding2 bindViewWithComponent(@androidx.annotation.NonNull final View root,
        @androidx.annotation.Nullable final Object component) {
    // bind returns a ViewDataBinding for the given layout ID, and the cast assumes root was
    // inflated from player_view.
    return (PlayerBinding2) bind(component, root, R.layout.player_view);
  }
}
