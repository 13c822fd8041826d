/*
 * Holds the two AppCompatTextView children of the text_pair layout under a ConstraintLayout root.
 * The inflate overloads build the tree without attaching it, add it to the parent only on request,
 * and pass it to bind. bind looks up pair_first_text and then pair_second_text, and throws a
 * NullPointerException naming the first one not found.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextPairBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final AppCompatTextView firstText;

  @androidx.annotation.NonNull
  public final AppCompatTextView secondText;

  public TextPairBinding(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull AppCompatTextView firstText,
      @androidx.annotation.NonNull AppCompatTextView secondText) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static TextPairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TextPairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back; attaching is done by
    // hand below.
    View root = inflater.inflate(com.example.alletec.AppResources.LayoutIds.text_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TextPairBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // If both text views are missing, the error names pair_first_text because it is checked
      // first.
      id = com.example.alletec.AppResources.ViewIds.pair_first_text;
      AppCompatTextView firstText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = com.example.alletec.AppResources.ViewIds.pair_second_text;
      AppCompatTextView secondText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Both text views are non-null here; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new TextPairBinding((ConstraintLayout) rootView, firstText, secondText);
    }
    // id holds the failed lookup; getResourceName makes it readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
