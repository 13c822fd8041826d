/*
 * View binding for the form_fields layout. inflate creates the tree and delegates to bind, which
 * checks six required children in a fixed order (headerText, subheaderText, captionText,
 * valueInput, hintLabel, valueLayout) and throws on the first one missing; only then does the
 * constructor run. The root ConstraintLayout fills both rootLayout and contentLayout. The
 * constructor also finds btnForgetParental and edtPCPwd, which stay null when the layout lacks
 * them.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;
import com.google.android.material.textfield.TextInputLayout;
import com.alletec.player.views.CustomTextInputEditText;
import android.widget.EditText;

public final class FormFieldsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subheaderText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final CustomTextInputEditText valueInput;

  /**
   * Filled from the view whose id is hintLabel.
   */
  @NonNull
  public final TextView unitLabel;

  @NonNull
  public final TextInputLayout valueLayout;

  public final TextView btnForgetParental;
  public final EditText edtPCPwd;

  public FormFieldsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView headerText, @NonNull TextView subheaderText, @NonNull TextView captionText,
      @NonNull CustomTextInputEditText valueInput, @NonNull TextView unitLabel,
      @NonNull TextInputLayout valueLayout) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.subheaderText = subheaderText;
    this.captionText = captionText;
    this.valueInput = valueInput;
    this.unitLabel = unitLabel;
    this.valueLayout = valueLayout;
    // bind does not check these two: findViewById returns null if either id is absent, so both
    // fields need null checks before use.
    this.btnForgetParental = rootLayout.findViewById(R.id.btnForgetParental);
    this.edtPCPwd = rootLayout.findViewById(R.id.edtPCPwd);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FormFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. When attachToParent is
    // true the view is added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.form_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormFieldsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view that was not found and breaks here. Because the
    // checks run in order, only the first missing view is reported: if captionText and valueLayout
    // are both absent, the message names captionText.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.subheaderText;
      TextView subheaderText = ViewBindings.findChildViewById(rootView, id);
      if (subheaderText == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.valueInput;
      CustomTextInputEditText valueInput = ViewBindings.findChildViewById(rootView, id);
      if (valueInput == null) {
        break missingId;
      }

      // The id looked up is hintLabel, and the result is stored in unitLabel.
      id = R.id.hintLabel;
      TextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }

      id = R.id.valueLayout;
      TextInputLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      return new FormFieldsBinding(rootLayout, rootLayout, headerText, subheaderText, captionText,
          valueInput, unitLabel, valueLayout);
    }
    // getResourceName gives the full "package:type/entry" form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
