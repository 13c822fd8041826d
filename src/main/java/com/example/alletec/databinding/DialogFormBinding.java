/*
 * Holds typed references to the views of the dialog_form layout so callers can reach them without
 * repeated lookups. The inflate overloads inflate that layout and pass its root to bind. Bind
 * looks up twelve required children by ID in a fixed order and builds the binding only when every
 * one is found. If any is absent, bind throws a NullPointerException naming the first missing ID.
 * The constructor also resolves seven more views by ID from the root; these get no null check and
 * stay null when the layout lacks them.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.EditText;

public final class DialogFormBinding implements ViewBinding {
   /**
    * The layout's root; bind casts the view it is given to ConstraintLayout, so the inflated
    * layout must have a ConstraintLayout at its top.
    */
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final TextView actionCancel;

   @NonNull
   public final TextView actionDelete;

   @NonNull
   public final TextView actionSave;

   @NonNull
   public final TextView detailText;

   @NonNull
   public final View divider;

   @NonNull
   public final ImageView formIcon;

   @NonNull
   public final TextInputEditText formInputField;

   @NonNull
   public final TextInputLayout formInputLayout;

   @NonNull
   public final TextView hintText;

   @NonNull
   public final TextView statusText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView titleText;

   /**
    * These seven views are not checked by bind and come from plain findViewById in the
    * constructor. Each is null when no view with its ID exists under the root, so callers must
    * check before using them.
    */
   public final TextView btnLoginSkip;
   public final TextView btnVPNConnect;
   public final EditText inputField;
   public final TextView qrDataText;
   public final TextView txtActiveCode;
   public final TextView txtScanQr;
   public final TextView txtSteps;

   /**
    * Takes the twelve required views already resolved by bind. The parameter order differs from
    * the field declaration order, so callers must follow this parameter list, not the field list.
    */
   public DialogFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
         @NonNull TextView subtitleText, @NonNull TextView detailText,
         @NonNull TextInputEditText formInputField, @NonNull ImageView formIcon,
         @NonNull TextInputLayout formInputLayout, @NonNull TextView hintText,
         @NonNull TextView actionCancel, @NonNull TextView actionSave, @NonNull TextView actionDelete,
         @NonNull TextView statusText, @NonNull View divider) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.detailText = detailText;
      this.formInputField = formInputField;
      this.formIcon = formIcon;
      this.formInputLayout = formInputLayout;
      this.hintText = hintText;
      this.actionCancel = actionCancel;
      this.actionSave = actionSave;
      this.actionDelete = actionDelete;
      this.statusText = statusText;
      this.divider = divider;
      // findViewById searches the root and all its descendants. The result is cast to the field's
      // type at assignment, so a view of another class under the same ID throws ClassCastException
      // here.
      this.btnLoginSkip = rootView.findViewById(R.id.btnLoginSkip);
      this.btnVPNConnect = rootView.findViewById(R.id.btnVPNConnect);
      this.inputField = rootView.findViewById(R.id.inputField);
      this.qrDataText = rootView.findViewById(R.id.qrDataText);
      this.txtActiveCode = rootView.findViewById(R.id.txtActiveCode);
      this.txtScanQr = rootView.findViewById(R.id.txtScanQr);
      this.txtSteps = rootView.findViewById(R.id.txtSteps);
   }

   @NonNull
   public static DialogFormBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup so that, on failure, it still holds the view that was
      // missing. For example, if title_text is found but subtitle_text is not, id ends as
      // R.id.subtitle_text and the exception names that view.
      int id = R.id.title_text;
      // findChildViewById looks only among rootView's descendants, and the cast assumes the view
      // with this ID is a TextView.
      TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
         id = R.id.subtitle_text;
         TextView subtitleText = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (subtitleText != null) {
            id = R.id.detail_text;
            TextView detailText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (detailText != null) {
               id = R.id.form_input_field;
               TextInputEditText formInputField = (TextInputEditText)ViewBindings.findChildViewById(rootView, id);
               if (formInputField != null) {
                  id = R.id.form_icon;
                  ImageView formIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                  if (formIcon != null) {
                     id = R.id.form_input_layout;
                     TextInputLayout formInputLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                     if (formInputLayout != null) {
                        id = R.id.hint_text;
                        TextView hintText = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (hintText != null) {
                           id = R.id.action_cancel;
                           TextView actionCancel = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (actionCancel != null) {
                              id = R.id.action_save;
                              TextView actionSave = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (actionSave != null) {
                                 id = R.id.action_delete;
                                 TextView actionDelete = (TextView)ViewBindings.findChildViewById(rootView, id);
                                 if (actionDelete != null) {
                                    id = R.id.status_text;
                                    TextView statusText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (statusText != null) {
                                       id = R.id.divider;
                                       View divider = ViewBindings.findChildViewById(rootView, id);
                                       if (divider != null) {
                                          // Reached only when all twelve lookups succeed. The cast
                                          // throws ClassCastException if the root is not a
                                          // ConstraintLayout.
                                          return new DialogFormBinding((ConstraintLayout)rootView,
                                                titleText,
                                                subtitleText,
                                                detailText,
                                                formInputField,
                                                formIcon,
                                                formInputLayout,
                                                hintText,
                                                actionCancel,
                                                actionSave,
                                                actionDelete,
                                                statusText,
                                                divider);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id holds the first required view that could not be found
      String missingId = rootView.getResources().getResourceName(id);
      // getResourceName returns the full package:type/entry form, such as
      // com.example.alletec:id/divider, so the message points at the exact resource.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static DialogFormBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the XML root's layout params are not resolved against any
      // container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // Always inflates with attachToRoot false so the returned view is the layout's own root,
      // which bind needs. Attaching is done separately below.
      View root = inflater.inflate(R.layout.dialog_form, parent, false);
      if (attachToParent) {
         // parent must be non-null whenever attachToParent is true, or this throws
         // NullPointerException.
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
