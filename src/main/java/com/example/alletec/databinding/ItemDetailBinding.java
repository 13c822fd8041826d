package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;

import com.example.alletec.AppResources;

/**
 * Base binding for the item_detail layout. Every field is set once in the constructor from views a
 * subclass supplies, and the static bind and inflate helpers tie this type to
 * AppResources.LayoutIds.item_detail.
 */
public abstract class ItemDetailBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView fifthText;

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView fourthText;

  @androidx.annotation.NonNull
  public final TextView ninthText;

  @androidx.annotation.NonNull
  public final TextView seventhText;

  @androidx.annotation.NonNull
  public final TextView sixthText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  @androidx.annotation.NonNull
  public final TextView eighthText;

  @androidx.annotation.NonNull
  public final Group group;

  /**
   * Holds the binding of a nested layout rather than a plain view; the subclass builds it from its
   * own mapped view.
   */
  @androidx.annotation.NonNull
  public final ShimmerLayoutBinding headerBinding;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView secondText;

  public final ConstraintLayout contentLayout;
  public final Group groupChannelDesc;
  public final ImageView imgChannel;
  public final ShimmerLayoutBinding loadingLayout;
  public final TextView txtChannelName;
  public final TextView txtChannelNo;
  public final TextView txtNextDesc;
  public final TextView txtNextLabel;
  public final TextView txtNextTitle;
  public final TextView txtNowDesc;
  public final TextView txtNowLabel;
  public final TextView txtNowTitle;

  /**
   * Constructor for databinding.
   *
   * @param _bindingComponent  component of the data binding.
   * @param _root  root view of the view binding.
   * @param _localFieldCount  count of the fields the data binding.
   * @param fifthText  fifth text view.
   * @param firstText  first text view.
   * @param rootLayout  root layout.
   * @param group  group.
   * @param imageView  image view.
   * @param headerBinding  shimmer layout binding.
   * @param fourthText  fourth text view.
   * @param ninthText  ninth text view.
   * @param seventhText  seventh text view.
   * @param sixthText  sixth text view.
   * @param secondText  second text view.
   * @param thirdText  third text view.
   * @param eighthText  eighth text view.
   */
  public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fifthText, TextView firstText, ConstraintLayout rootLayout, Group group,
      ImageView imageView, ShimmerLayoutBinding headerBinding, TextView fourthText,
      TextView ninthText, TextView seventhText, TextView sixthText, TextView secondText,
      TextView thirdText, TextView eighthText
  ) {
    // The super call must come first. Views are passed by position in parameter order, which
    // differs from field order. Many share the TextView type, so a swapped argument would still
    // compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthText = fifthText;
    this.firstText = firstText;
    this.rootLayout = rootLayout;
    this.group = group;
    this.imageView = imageView;
    this.headerBinding = headerBinding;
    this.fourthText = fourthText;
    this.ninthText = ninthText;
    this.seventhText = seventhText;
    this.sixthText = sixthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.eighthText = eighthText;
    this.contentLayout = _root.findViewById(com.example.alletec.R.id.contentLayout);
    this.groupChannelDesc = _root.findViewById(com.example.alletec.R.id.groupChannelDesc);
    this.imgChannel = _root.findViewById(com.example.alletec.R.id.imgChannel);
    this.loadingLayout = headerBinding;
    this.txtChannelName = _root.findViewById(com.example.alletec.R.id.txtChannelName);
    this.txtChannelNo = _root.findViewById(com.example.alletec.R.id.txtChannelNo);
    this.txtNextDesc = _root.findViewById(com.example.alletec.R.id.txtNextDesc);
    this.txtNextLabel = _root.findViewById(com.example.alletec.R.id.txtNextLabel);
    this.txtNextTitle = _root.findViewById(com.example.alletec.R.id.txtNextTitle);
    this.txtNowDesc = _root.findViewById(com.example.alletec.R.id.txtNowDesc);
    this.txtNowLabel = _root.findViewById(com.example.alletec.R.id.txtNowLabel);
    this.txtNowTitle = _root.findViewById(com.example.alletec.R.id.txtNowTitle);
  }

  /**
   * This method actually handles the data binding.
   *
   * @param view  layout view.
   * @return the binding.
   */
  public static ItemDetailBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates to the two-argument form with the process-wide default component.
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
  public static ItemDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the binding registered for item_detail is an ItemDetailBinding.
    return ((ItemDetailBinding)bind(component, view, AppResources.LayoutIds.item_detail));
  }

  /**
   * Inflates views from the layout.
   *
   * @param inflater  layout inflater.
   * @return the inflated layout.
   */
  @androidx.annotation.NonNull
  public static ItemDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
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
  public static ItemDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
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
  public static ItemDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ((ItemDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.item_detail, root, attachToRoot, component));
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
  public static ItemDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // There is no parent, so the inflated root gets no layout parameters from one and is never
    // attached.
    return ((ItemDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.item_detail, null, false, component));
  }
}
