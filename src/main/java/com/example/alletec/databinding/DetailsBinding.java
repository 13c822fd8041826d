package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.leanback.widget.VerticalGridView;

import com.example.alletec.AppResources;
import com.alletec.player.customviews.SvgRatingBar;

/**
 * Base binding for the details layout. Every field is set once in the constructor from views a
 * subclass supplies, and bind and inflate tie this type to AppResources.LayoutIds.details.
 */
public abstract class DetailsBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final AppCompatTextView fifthText;

  @androidx.annotation.NonNull
  public final VerticalGridView firstGrid;

  @androidx.annotation.NonNull
  public final AppCompatTextView firstText;

  @androidx.annotation.NonNull
  public final AppCompatTextView fourthText;

  @androidx.annotation.NonNull
  public final Guideline guideline;

  @androidx.annotation.NonNull
  public final Group group;

  @androidx.annotation.NonNull
  public final LinearLayout infoLayout;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final VerticalGridView secondGrid;

  @androidx.annotation.NonNull
  public final AppCompatTextView secondText;

  @androidx.annotation.NonNull
  public final SvgRatingBar ratingBar;

  /**
   * Holds the binding of an included layout, built by the subclass from its mapped view rather
   * than kept as a plain view.
   */
  @androidx.annotation.NonNull
  public final ChannelItemBinding2 ratingBinding;

  @androidx.annotation.NonNull
  public final AppCompatTextView sixthText;

  @androidx.annotation.NonNull
  public final AppCompatTextView thirdText;

  public final SvgRatingBar ratingBarSeries;
  public final VerticalGridView vgvEpisodes;
  public final VerticalGridView vgvSeasons;

  /**
   * Constructor for databinding.
   *
   * @param _bindingComponent  component of the data binding.
   * @param _root  root view of the view binding.
   * @param _localFieldCount  count of the fields the data binding.
   * @param imageView  image view.
   * @param divider divider view.
   * @param group  group.
   * @param ratingBinding channel item binding.
   * @param ratingBar  rating bar.
   * @param infoLayout  info layout.
   * @param firstText  first text view.
   * @param secondText  second text view.
   * @param thirdText  third text view.
   * @param fourthText  fourth text view.
   * @param fifthText  fifth text view.
   * @param sixthText  sixth text view.
   * @param guideline  guide line.
   * @param firstGrid  first vertical grid view.
   * @param secondGrid  second vertical grid view.
   */
  public DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View divider, Group group, ChannelItemBinding2 ratingBinding,
      SvgRatingBar ratingBar, LinearLayout infoLayout, AppCompatTextView firstText,
      AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText,
      AppCompatTextView fifthText, AppCompatTextView sixthText, Guideline guideline,
      VerticalGridView firstGrid, VerticalGridView secondGrid) {
    // The super call must come first. Views arrive by position in parameter order, which differs
    // from field order. Several share the AppCompatTextView or VerticalGridView type, so a swap
    // would still compile and bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
    this.group = group;
    this.ratingBinding = ratingBinding;
    this.ratingBar = ratingBar;
    this.infoLayout = infoLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.guideline = guideline;
    this.firstGrid = firstGrid;
    this.secondGrid = secondGrid;
    this.ratingBarSeries = _root.findViewById(com.example.alletec.R.id.ratingBarSeries);
    this.vgvEpisodes = _root.findViewById(com.example.alletec.R.id.vgvEpisodes);
    this.vgvSeasons = _root.findViewById(com.example.alletec.R.id.vgvSeasons);
  }

  /**
   * This method actually handles the data binding.
   *
   * @param view  layout view.
   * @return the binding.
   */
  public static DetailsBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method actually handles the data binding.
   *
   * @param view  layout view.
   * @param component  component of the data binding.
   * @return the binding.
   */
  @Deprecated
  public static DetailsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the binding registered for the details layout is a DetailsBinding.
    return ((DetailsBinding)bind(component, view, AppResources.LayoutIds.details));
  }

  /**
   * Inflates views from the layout.
   *
   * @param inflater  layout inflater.
   * @return the inflated layout.
   */
  @androidx.annotation.NonNull
  public static DetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates views from the layout.
   *
   * @param inflater  layout inflater.
   * @param root  parent view.
   * @param attachToRoot  flag for attaching root.
   * @return the inflated layout.
   */
  @androidx.annotation.NonNull
  public static DetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates views from the layout.
   *
   * @param inflater  layout inflater.
   * @param root  parent view.
   * @param attachToRoot  flag for attaching root.
   * @param component  component of the data binding.
   * @return the inflated layout.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static DetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ((DetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.details, root, attachToRoot, component));
  }

  /**
   * Inflates views from the default layout.
   *
   * @param inflater  layout inflater.
   * @param component  component of the data binding.
   * @return the inflated layout.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static DetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // There is no parent, so the inflated root gets no layout parameters from one and is not
    // attached.
    return ((DetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.details, null, false, component));
  }
}
