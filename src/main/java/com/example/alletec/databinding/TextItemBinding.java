/*
 * Gives typed access to the one text view in the text item layout. inflateWithParent inflates the
 * layout and optionally attaches it, then bind finds the required child and wraps it together with
 * the root ConstraintLayout.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView textView;

    public TextItemBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout, @androidx.annotation.NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static TextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TextItemBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the layout root, not the parent, is bound; attachToParent
        // true needs a non-null parent for addView.
        var view = inflater.inflate(com.example.alletec.AppResources.LayoutIds.textItem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static TextItemBinding bind(@androidx.annotation.NonNull View view) {
        // findChildViewById searches below the given view, so a root that itself carries the text
        // id does not count.
        var textView=(TextView) ViewBindings.findChildViewById(
                view,
                com.example.alletec.AppResources.ViewIds.textItemText
        );

        if(textView==null){
            String missingId = view.getResources().getResourceName(
                    com.example.alletec.AppResources.ViewIds.textItemText
            );
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast throws ClassCastException if the layout root is not a ConstraintLayout; it
        // runs only after the child has been found.
        return new TextItemBinding(
                (ConstraintLayout) view,
                textView
        );
    }

}
