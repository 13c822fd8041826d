/*
 * Declares the data-binding class for the input_form layout: fields for its views, filled through
 * the constructor, plus static factories that delegate to ViewDataBinding. The inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work. The class is abstract, so the factories return an
 * instance of whatever subclass the data-binding runtime creates for R.layout.input_form.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.EditText;

public abstract class InputFormBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLl;

  @NonNull
  public final TextView tvDescrp;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View vDivider;

  @NonNull
  public final TextInputEditText tieEditInputForm;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextInputLayout tilEditInputForm;

  /**
   * These are not constructor parameters. Each is looked up with findViewById on the root, so it
   * is null when input_form has no view with that ID.
   */
  public final TextView descriptionText;
  public final EditText edtPCPwd;
  public final TextView titleText;

  public InputFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLl, TextView tvDescrp, TextView tvLabel, View vDivider,
      TextInputEditText tieEditInputForm, TextView tvErrorMessage, TextInputLayout tilEditInputForm) {
    // The superclass receives the binding component, the root and the count of observed local
    // fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLl = itemLl;
    this.tvDescrp = tvDescrp;
    this.tvLabel = tvLabel;
    this.vDivider = vDivider;
    this.tieEditInputForm = tieEditInputForm;
    this.tvErrorMessage = tvErrorMessage;
    this.tilEditInputForm = tilEditInputForm;
    this.descriptionText = _root.findViewById(R.id.descriptionText);
    this.edtPCPwd = _root.findViewById(R.id.edtPCPwd);
    this.titleText = _root.findViewById(R.id.titleText);
  }

  @NonNull
  public static InputFormBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputFormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, returning the binding the runtime creates for
    // input_form.
    return ViewDataBinding.inflateInternal(inflater, R.layout.input_form, null, false, component);
  }

  @NonNull
  public static InputFormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputFormBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.input_form, root, attachToRoot, component);
  }

  public static InputFormBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputFormBinding3 bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns an untyped binding. The cast relies on the view having been
    // inflated from input_form.
    return (InputFormBinding3)ViewDataBinding.bind(component, view, R.layout.input_form);
  }
}
