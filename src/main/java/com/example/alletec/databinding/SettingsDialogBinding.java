/*
 * Gives typed access to the views of an inflated settings_dialog layout: title and description
 * texts, an option group with six radio buttons, an icon, a count and four AppCompat texts.
 * inflate builds the tree without attaching it, adds it to a parent if asked, and hands the root
 * to bindView. bindView resolves eighteen required children in a fixed order, casts the root to
 * ConstraintLayout, and calls the constructor. The constructor stores all nineteen views and looks
 * up four optional font-size buttons from the root. A missing required view fails the whole bind
 * with a NullPointerException naming it, while a missing optional view leaves its field null.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;

public final class SettingsDialogBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Never looked up by ID: it is the view passed to bindView, and getRoot returns it.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView descriptionText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final TextView hintText;

  /**
   * optionsLayout is a second ConstraintLayout inside the root, found by ID like any other child,
   * and it is distinct from rootLayout.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout optionsLayout;

  @androidx.annotation.NonNull
  public final RadioGroup optionGroup;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final RadioButton radioOne;

  @androidx.annotation.NonNull
  public final RadioButton radioTwo;

  @androidx.annotation.NonNull
  public final RadioButton radioThree;

  @androidx.annotation.NonNull
  public final RadioButton radioFour;

  @androidx.annotation.NonNull
  public final RadioButton radioFive;

  @androidx.annotation.NonNull
  public final RadioButton radioSix;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final AppCompatTextView primaryText;

  @androidx.annotation.NonNull
  public final AppCompatTextView secondaryText;

  @androidx.annotation.NonNull
  public final AppCompatTextView tertiaryText;

  @androidx.annotation.NonNull
  public final AppCompatTextView quaternaryText;

  /**
   * Not checked in bindView. findViewById returns null when the layout lacks the ID, so a layout
   * variant without these buttons still binds, and callers must test them for null.
   */
  public final TextView btnFontL;
  public final TextView btnFontM;
  public final TextView btnFontS;
  public final TextView btnFontXs;

  public SettingsDialogBinding(@androidx.annotation.NonNull final ConstraintLayout rootLayout,
      @androidx.annotation.NonNull final TextView titleText, @androidx.annotation.NonNull final TextView descriptionText,
      @androidx.annotation.NonNull final TextView valueText, @androidx.annotation.NonNull final TextView hintText,
      @androidx.annotation.NonNull final ConstraintLayout optionsLayout,
      @androidx.annotation.NonNull final RadioGroup optionGroup, @androidx.annotation.NonNull final ImageView iconImage,
      @androidx.annotation.NonNull final RadioButton radioOne, @androidx.annotation.NonNull final RadioButton radioTwo,
      @androidx.annotation.NonNull final RadioButton radioThree, @androidx.annotation.NonNull final RadioButton radioFour,
      @androidx.annotation.NonNull final RadioButton radioFive, @androidx.annotation.NonNull final RadioButton radioSix,
      @androidx.annotation.NonNull final TextView countText, @androidx.annotation.NonNull final AppCompatTextView primaryText,
      @androidx.annotation.NonNull final AppCompatTextView secondaryText,
      @androidx.annotation.NonNull final AppCompatTextView tertiaryText,
      @androidx.annotation.NonNull final AppCompatTextView quaternaryText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.optionsLayout = optionsLayout;
    this.optionGroup = optionGroup;
    this.iconImage = iconImage;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.radioSix = radioSix;
    this.countText = countText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
    // Searched from rootLayout after the required fields are stored, so the lookups span the whole
    // dialog tree.
    this.btnFontL = rootLayout.findViewById(R.id.btnFontL);
    this.btnFontM = rootLayout.findViewById(R.id.btnFontM);
    this.btnFontS = rootLayout.findViewById(R.id.btnFontS);
    this.btnFontXs = rootLayout.findViewById(R.id.btnFontXs);
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    // Same object as the view handed to bindView, so callers can add this to a window or container
    // directly.
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static SettingsDialogBinding bindView(@androidx.annotation.NonNull final View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Every lookup first stores its ID in id, so a break leaves the failing ID there for the code
    // after the block. Example: the first seven views are found but settings_radio_one is absent,
    // so id is R.id.settings_radio_one, the ten later lookups never run, and the exception names
    // that resource.
    missingId: {
      id = R.id.settings_title_text;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.settings_description_text;
      final TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.settings_value_text;
      final TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.settings_hint_text;
      final TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.settings_options_layout;
      final ConstraintLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.settings_option_group;
      final RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.settings_icon_image;
      final ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The six radio buttons are looked up and stored one by one rather than read through
      // optionGroup, so each must exist under the root with its own ID.
      id = R.id.settings_radio_one;
      final RadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.settings_radio_two;
      final RadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.settings_radio_three;
      final RadioButton radioThree = ViewBindings.findChildViewById(rootView, id);
      if (radioThree == null) {
        break missingId;
      }

      id = R.id.settings_radio_four;
      final RadioButton radioFour = ViewBindings.findChildViewById(rootView, id);
      if (radioFour == null) {
        break missingId;
      }

      id = R.id.settings_radio_five;
      final RadioButton radioFive = ViewBindings.findChildViewById(rootView, id);
      if (radioFive == null) {
        break missingId;
      }

      id = R.id.settings_radio_six;
      final RadioButton radioSix = ViewBindings.findChildViewById(rootView, id);
      if (radioSix == null) {
        break missingId;
      }

      id = R.id.settings_count_text;
      final TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The last four views are found with a plain generic lookup, so a view with this ID that is
      // not an AppCompatTextView fails with ClassCastException rather than being reported as
      // missing.
      id = R.id.settings_primary_text;
      final AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.settings_secondary_text;
      final AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.settings_tertiary_text;
      final AppCompatTextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.settings_quaternary_text;
      final AppCompatTextView quaternaryText = ViewBindings.findChildViewById(rootView, id);
      if (quaternaryText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SettingsDialogBinding((ConstraintLayout) rootView, titleText, descriptionText, valueText, hintText,
          optionsLayout, optionGroup, iconImage, radioOne, radioTwo, radioThree, radioFour, radioFive, radioSix,
          countText, primaryText, secondaryText, tertiaryText, quaternaryText);
    }
    // Only the break path reaches here, and getResourceName converts the numeric ID into a
    // readable resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static SettingsDialogBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root with no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SettingsDialogBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach false makes inflate return the dialog's own root, not the parent.
    // bindView needs that root to find the children and pass the cast, and a given parent still
    // supplies layout parameters.
    final View root = inflater.inflate(R.layout.settings_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }
}
