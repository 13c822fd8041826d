/*
 * Base binding for the text_input_form layout that stores three input fields with their
 * TextInputLayouts and several text views. Its static factories bind or inflate that layout and
 * cast the result. Unlike the other fields, edtLoginId and edtLoginPwd are not passed in: the
 * constructor looks them up under the root with findViewById after the base class is set up.
 * Factories without a component fetch DataBindingUtil's default component and forward to the
 * variants that take one.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.alletec.AppResources;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.EditText;

public abstract class TextInputFormBinding4 extends androidx.databinding.ViewDataBinding{

  @androidx.annotation.NonNull
  public final TextInputEditText usernameInput;

  @androidx.annotation.NonNull
  public final TextInputEditText passwordInput;

  @androidx.annotation.NonNull
  public final TextInputEditText emailInput;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final TextView descriptionText;

  @androidx.annotation.NonNull
  public final TextInputLayout usernameLayout;

  @androidx.annotation.NonNull
  public final TextInputLayout passwordLayout;

  @androidx.annotation.NonNull
  public final TextInputLayout emailLayout;

  @androidx.annotation.NonNull
  public final TextView statusText;

  /**
   * No NonNull annotation: findViewById returns null when neither the root nor any descendant has
   * the id, and that null is kept.
   */
  public final EditText edtLoginId;
  public final EditText edtLoginPwd;

  /**
   * The eleven view parameters are stored as given. Only the two login fields are found by id, and
   * only once, so views added to the tree later are not picked up.
   */
  public TextInputFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText usernameInput, TextInputEditText passwordInput,
      TextInputEditText emailInput, TextView titleText, TextView labelText, TextView hintText,
      TextView descriptionText, TextInputLayout usernameLayout, TextInputLayout passwordLayout,
      TextInputLayout emailLayout, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.emailInput = emailInput;
    this.titleText = titleText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.descriptionText = descriptionText;
    this.usernameLayout = usernameLayout;
    this.passwordLayout = passwordLayout;
    this.emailLayout = emailLayout;
    this.statusText = statusText;
    // Runs after super, so the lookup starts from the same root the base class holds; a view with
    // this id that is not an EditText throws ClassCastException at the assignment.
    this.edtLoginId = _root.findViewById(com.example.alletec.R.id.edtLoginId);
    this.edtLoginPwd = _root.findViewById(com.example.alletec.R.id.edtLoginPwd);
  }

  public static TextInputFormBinding4 bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextInputFormBinding4 bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Throws ClassCastException when the binding produced for view is not a TextInputFormBinding4.
    return (TextInputFormBinding4) bind(bindingComponent, view, AppResources.LayoutIds.text_input_form);
  }

  @androidx.annotation.NonNull
  public static TextInputFormBinding4 inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TextInputFormBinding4 inflateIntoGroup(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; a non-null root also supplies layout params either
    // way.
    return inflateIntoGroupWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TextInputFormBinding4 inflateIntoGroupWith(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (TextInputFormBinding4) inflateInternal(inflater, AppResources.LayoutIds.text_input_form, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TextInputFormBinding4 inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Null parent and no attaching, the same end point as inflateView.
    return (TextInputFormBinding4) inflateInternal(inflater, AppResources.LayoutIds.text_input_form, null, false, bindingComponent);
  }
}
