/*
 * View binding for text_input_form. inflate delegates to inflateAttach, which builds the tree and
 * passes it to bind. bind requires nine children in a fixed order (two labels, three inputs,
 * hintLabel, three input layouts) and throws a NullPointerException naming the first one missing.
 * Only after all nine are found is the root cast to ConstraintLayout and the constructor run. The
 * constructor also fetches four password views by findViewById, and those four stay null when the
 * layout does not contain them.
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

public final class TextInputFormBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final CustomTextInputEditText nameInput;

  @NonNull
  public final CustomTextInputEditText urlInput;

  @NonNull
  public final CustomTextInputEditText passwordInput;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout urlLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Unlike the fields above, bind does not check these four, so each may be null.
   */
  public final EditText edtConfirmNewPwd;
  public final EditText edtNewPwd;
  public final EditText edtOldPwd;
  public final TextView txtOldPwd;

  public TextInputFormBinding2(@NonNull ConstraintLayout rootLayout, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull CustomTextInputEditText nameInput,
      @NonNull CustomTextInputEditText urlInput, @NonNull CustomTextInputEditText passwordInput,
      @NonNull TextView hintLabel, @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout urlLayout,
      @NonNull TextInputLayout passwordLayout) {
    this.rootLayout = rootLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.nameInput = nameInput;
    this.urlInput = urlInput;
    this.passwordInput = passwordInput;
    this.hintLabel = hintLabel;
    this.nameLayout = nameLayout;
    this.urlLayout = urlLayout;
    this.passwordLayout = passwordLayout;
    // findViewById searches the root and every descendant, and raises no failure here if an id is
    // missing.
    this.edtConfirmNewPwd = rootLayout.findViewById(R.id.edtConfirmNewPwd);
    this.edtNewPwd = rootLayout.findViewById(R.id.edtNewPwd);
    this.edtOldPwd = rootLayout.findViewById(R.id.edtOldPwd);
    this.txtOldPwd = rootLayout.findViewById(R.id.txtOldPwd);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TextInputFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload is inflateAttach with no parent, so the root gets no parent layout
    // params and is not attached.
    return inflateAttach(inflater, null, false);
  }

  @NonNull
  public static TextInputFormBinding2 inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the parent only supplies layout params. If attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.text_input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputFormBinding2 bind(@NonNull View rootView) {
    int id;
    // A missing view breaks here with id holding that view's id, and the order of checks decides
    // which view is reported: with nameInput and passwordLayout both absent, the message names
    // nameInput.
    missingId: {
      id = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.nameInput;
      CustomTextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.urlInput;
      CustomTextInputEditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      CustomTextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.hintLabel;
      TextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.urlLayout;
      TextInputLayout urlLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlLayout == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after every lookup, so a wrong root type
      // surfaces as ClassCastException only when all nine children exist.
      return new TextInputFormBinding2((ConstraintLayout) rootView, firstLabel, secondLabel,
          nameInput, urlInput, passwordInput, hintLabel, nameLayout, urlLayout, passwordLayout);
    }
    // getResourceName yields the "package:type/entry" form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
