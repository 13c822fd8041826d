/*
 * Declares the typed fields of the data-binding class for the grouped_detail layout. The class is
 * abstract, and ViewDataBinding.bind and inflateInternal create the concrete class for that
 * layout. Every bind and inflate overload ends in one of these two calls, passing either a given
 * binding component or DataBindingUtil's default. The constructor stores the views passed in and
 * also looks up five TextViews and one Group by ID from the root, and any of these may be null.
 * loadingLayout is a second name for the same ShimmerLayoutBinding as includedLayout.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;

public abstract class GroupedDetailBinding extends ViewDataBinding {
   @NonNull
   public final TextView actionFour;

   @NonNull
   public final TextView actionOne;

   @NonNull
   public final TextView actionThree;

   @NonNull
   public final TextView actionTwo;

   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final TextView descriptionText;

   @NonNull
   public final View divider;

   @NonNull
   public final Group groupContent;

   /**
    * Binding for an included layout. loadingLayout refers to this same object, so changes made
    * through either name affect the same views.
    */
   @NonNull
   public final ShimmerLayoutBinding includedLayout;

   @NonNull
   public final TextView statusText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView titleText;

   /**
    * These are found by findViewById in the constructor rather than passed in. Each is null when
    * the root has no view with that ID, so callers must check before use.
    */
   public final Group groupMovieDesc;
   public final ShimmerLayoutBinding loadingLayout;
   public final TextView txtDescriptionTv;
   public final TextView txtDurationTv;
   public final TextView txtMovieName;
   public final TextView txtReleaseYearTv;
   public final TextView txtTypeTv;

   /**
    * _bindingComponent, _root and _localFieldCount are handed straight to ViewDataBinding. The
    * remaining parameter order must match what the concrete subclass passes, since several
    * arguments share the TextView type and a swap would not be caught at compile time.
    */
   public GroupedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
         TextView actionFour, TextView actionOne, ConstraintLayout contentLayout, Group groupContent,
         View divider, ShimmerLayoutBinding includedLayout, TextView actionThree, TextView actionTwo,
         TextView descriptionText, TextView statusText, TextView subtitleText, TextView titleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.actionFour = actionFour;
      this.actionOne = actionOne;
      this.contentLayout = contentLayout;
      this.groupContent = groupContent;
      this.divider = divider;
      this.includedLayout = includedLayout;
      this.actionThree = actionThree;
      this.actionTwo = actionTwo;
      this.descriptionText = descriptionText;
      this.statusText = statusText;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
      this.groupMovieDesc = _root.findViewById(R.id.groupMovieDesc);
      this.loadingLayout = includedLayout;
      this.txtDescriptionTv = _root.findViewById(R.id.txtDescriptionTv);
      this.txtDurationTv = _root.findViewById(R.id.txtDurationTv);
      this.txtMovieName = _root.findViewById(R.id.txtMovieName);
      this.txtReleaseYearTv = _root.findViewById(R.id.txtReleaseYearTv);
      this.txtTypeTv = _root.findViewById(R.id.txtTypeTv);
   }

   public static GroupedDetailBinding bind(@NonNull View view) {
      // Uses whatever component was registered with DataBindingUtil, which is null unless the app
      // set one.
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static GroupedDetailBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
      // The layout ID tells data binding which concrete class to create for this view. The generic
      // return is inferred as GroupedDetailBinding.
      return ViewDataBinding.bind(component, view, R.layout.grouped_detail);
   }

   @NonNull
   public static GroupedDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static GroupedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot) {
      return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static GroupedDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
      // Inflates with no parent and without attaching, so the root keeps no container layout
      // params.
      return ViewDataBinding.inflateInternal(inflater, R.layout.grouped_detail, null, false, component);
   }

   @Deprecated
   @NonNull
   public static GroupedDetailBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Unlike DialogFormBinding, attaching to root is left to the inflation call itself when
      // attachToRoot is true.
      return ViewDataBinding.inflateInternal(inflater, R.layout.grouped_detail, root, attachToRoot, component);
   }
}
