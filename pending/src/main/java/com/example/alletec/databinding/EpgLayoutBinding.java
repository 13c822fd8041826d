/*
 * Holds typed references to the views of the epg_layout layout, so callers can reach them without
 * repeated lookups. Both inflate overloads inflate the layout without attaching it, optionally add
 * the result to the parent, and then pass the root to bind. bind looks up each required child by
 * ID in a fixed order and stops at the first one that is absent, throwing with that view's
 * resource name. Only when every lookup succeeds does it call the constructor, which stores those
 * views and resolves a second group of fields itself through findViewById.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;
import com.alletec.player.epg.EPGView;

public final class EpgLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind supplies it by casting its argument to ConstraintLayout, so
   * bind throws ClassCastException for a root of any other type unless a missing view is reported
   * first.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView epgChannelLabel;

  @NonNull
  public final TextView epgChannelNumber;

  @NonNull
  public final TextView epgClock;

  @NonNull
  public final ProgressBar epgLoading;

  @NonNull
  public final TextView epgShowTime;

  @NonNull
  public final EPGView epgView;

  @NonNull
  public final FrameLayout epgVideoSection;

  @NonNull
  public final HorizontalGridView groupScrollList;

  @NonNull
  public final ImageView imgChannelLogo;

  @NonNull
  public final VerticalGridView channelScrollList;

  @NonNull
  public final TextView epgShowTitle;

  @NonNull
  public final LinearLayout layChannelLogo;

  @NonNull
  public final ConstraintLayout recordingLayout;

  @NonNull
  public final View vSeparator1;

  @NonNull
  public final RelativeLayout layDate;

  @NonNull
  public final TextView epgDate;

  @NonNull
  public final TextView recordingStatus;

  /**
   * Unlike the fields above, bind does not check these. The constructor fills them with
   * findViewById, which returns null when the layout has no view with that ID, so callers must
   * test them before use.
   */
  public final TextView epgCurrentProgrammeName;
  public final TextView epgCurrentProgrammeTime;
  public final ProgressBar epgProgressBar;
  public final TextView epgTextNoInformation;
  public final FrameLayout frameLayout;
  public final HorizontalGridView hgCategory;
  public final TextView liveCurrentEpgDescription;
  public final View separatorView;
  public final TextView textNoEpg;
  public final TextView timeText;

  /**
   * The parameter order must match the single call in bind. Many parameters share a type, such as
   * the TextViews, so swapping two of them still compiles but binds the wrong view.
   */
  public EpgLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull TextView epgChannelLabel, @NonNull TextView epgChannelNumber, @NonNull TextView epgClock,
      @NonNull ProgressBar epgLoading, @NonNull TextView epgShowTime, @NonNull EPGView epgView,
      @NonNull FrameLayout epgVideoSection, @NonNull HorizontalGridView groupScrollList, @NonNull ImageView imgChannelLogo,
      @NonNull VerticalGridView channelScrollList, @NonNull TextView epgShowTitle, @NonNull LinearLayout layChannelLogo,
      @NonNull ConstraintLayout recordingLayout, @NonNull View view, @NonNull RelativeLayout layDate, @NonNull TextView epgDate,
      @NonNull TextView recordingStatus) {
    this.rootView = rootView;
    this.container = container;
    this.epgChannelLabel = epgChannelLabel;
    this.epgChannelNumber = epgChannelNumber;
    this.epgClock = epgClock;
    this.epgLoading = epgLoading;
    this.epgShowTime = epgShowTime;
    this.epgView = epgView;
    this.epgVideoSection = epgVideoSection;
    this.groupScrollList = groupScrollList;
    this.imgChannelLogo = imgChannelLogo;
    this.channelScrollList = channelScrollList;
    this.epgShowTitle = epgShowTitle;
    this.layChannelLogo = layChannelLogo;
    this.recordingLayout = recordingLayout;
    this.vSeparator1 = view;
    this.layDate = layDate;
    this.epgDate = epgDate;
    this.recordingStatus = recordingStatus;
    // findViewById searches rootView and all of its descendants. No null check follows, so a
    // missing ID leaves the field null instead of failing.
    this.epgCurrentProgrammeName = rootView.findViewById(R.id.epgCurrentProgrammeName);
    this.epgCurrentProgrammeTime = rootView.findViewById(R.id.epgCurrentProgrammeTime);
    this.epgProgressBar = rootView.findViewById(R.id.epgProgressBar);
    this.epgTextNoInformation = rootView.findViewById(R.id.epgTextNoInformation);
    this.frameLayout = rootView.findViewById(R.id.frameLayout);
    this.hgCategory = rootView.findViewById(R.id.hgCategory);
    this.liveCurrentEpgDescription = rootView.findViewById(R.id.liveCurrentEpgDescription);
    this.separatorView = rootView.findViewById(R.id.separatorView);
    this.textNoEpg = rootView.findViewById(R.id.textNoEpg);
    this.timeText = rootView.findViewById(R.id.timeText);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build layout params from,
   * and nothing is attached.
   */
  @NonNull
  public static EpgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // leaving attachment to the next step. Attaching here would make inflate return parent instead
    // of the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.epg_layout, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpgLayoutBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // code after the block knows which view was absent. The block ends in a return, so control
    // reaches the throw only through a break.
    missingId: {
      id = R.id.container;
      // The found view is assigned to the declared type through an unchecked generic cast. A view
      // with this ID but of another class throws ClassCastException at this assignment.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.epgChannelLabel;
      TextView epgChannelLabel = ViewBindings.findChildViewById(rootView, id);
      if (epgChannelLabel == null) {
        break missingId;
      }

      id = R.id.epgChannelNumber;
      TextView epgChannelNumber = ViewBindings.findChildViewById(rootView, id);
      if (epgChannelNumber == null) {
        break missingId;
      }

      id = R.id.epgClock;
      TextView epgClock = ViewBindings.findChildViewById(rootView, id);
      if (epgClock == null) {
        break missingId;
      }

      id = R.id.epgLoading;
      ProgressBar epgLoading = ViewBindings.findChildViewById(rootView, id);
      if (epgLoading == null) {
        break missingId;
      }

      id = R.id.epgShowTime;
      TextView epgShowTime = ViewBindings.findChildViewById(rootView, id);
      if (epgShowTime == null) {
        break missingId;
      }

      id = R.id.epgView;
      EPGView epgView = ViewBindings.findChildViewById(rootView, id);
      if (epgView == null) {
        break missingId;
      }

      id = R.id.epgVideoSection;
      FrameLayout epgVideoSection = ViewBindings.findChildViewById(rootView, id);
      if (epgVideoSection == null) {
        break missingId;
      }

      id = R.id.groupScrollList;
      HorizontalGridView groupScrollList = ViewBindings.findChildViewById(rootView, id);
      if (groupScrollList == null) {
        break missingId;
      }

      id = R.id.imgChannelLogo;
      ImageView imgChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgChannelLogo == null) {
        break missingId;
      }

      id = R.id.channelScrollList;
      VerticalGridView channelScrollList = ViewBindings.findChildViewById(rootView, id);
      if (channelScrollList == null) {
        break missingId;
      }

      id = R.id.epgShowTitle;
      TextView epgShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (epgShowTitle == null) {
        break missingId;
      }

      id = R.id.layChannelLogo;
      LinearLayout layChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (layChannelLogo == null) {
        break missingId;
      }

      ConstraintLayout recordingLayout = (ConstraintLayout) rootView;

      id = R.id.vSeparator1;
      View vSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator1 == null) {
        break missingId;
      }

      id = R.id.layDate;
      RelativeLayout layDate = ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }

      id = R.id.epgDate;
      TextView epgDate = ViewBindings.findChildViewById(rootView, id);
      if (epgDate == null) {
        break missingId;
      }

      id = R.id.recordingStatus;
      TextView recordingStatus = ViewBindings.findChildViewById(rootView, id);
      if (recordingStatus == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The arguments follow the
      // constructor's parameter order.
      return new EpgLayoutBinding((ConstraintLayout) rootView, container, epgChannelLabel,
          epgChannelNumber, epgClock, epgLoading, epgShowTime, epgView, epgVideoSection,
          groupScrollList, imgChannelLogo, channelScrollList, epgShowTitle, layChannelLogo,
          recordingLayout, vSeparator1, layDate, epgDate, recordingStatus);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a missing
    // epgClock is reported under the name of R.id.epgClock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
