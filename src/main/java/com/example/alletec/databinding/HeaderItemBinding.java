/*
 * Gives typed access to a header layout whose root is a ConstraintLayout holding a title TextView
 * and two divider views, plus two views that may be absent. bind casts the root, then looks up the
 * three required children in order and throws naming the first missing id. inflate inflates the
 * layout and hands it to bind, and the constructor finds the two optional views by id.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderItemBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final View topDividerView;
    @androidx.annotation.NonNull
    public final View bottomDividerView;

    /**
     * These carry no NonNull mark because the constructor sets them with findViewById on the root,
     * so each is null when the layout lacks that id.
     */
    public final View viewSeasonLeft;
    public final View viewSeasonRight;

    public HeaderItemBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout, @androidx.annotation.NonNull ConstraintLayout contentLayout, @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull View topDividerView, @androidx.annotation.NonNull View bottomDividerView) {

        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.topDividerView = topDividerView;
        this.bottomDividerView = bottomDividerView;
        this.viewSeasonLeft = rootLayout.findViewById(com.example.alletec.R.id.viewSeasonLeft);
        this.viewSeasonRight = rootLayout.findViewById(com.example.alletec.R.id.viewSeasonRight);
    }


    @androidx.annotation.NonNull
    public static HeaderItemBinding bind(@androidx.annotation.NonNull View view) {

        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even if every child exists.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // Holds the id of the view being looked up, reported if it is missing
        int viewFilter1 = com.example.alletec.AppResources.ViewIds.Sh;
        // contentLayout is not looked up: in a binding built by bind it is the root itself, so
        // both fields refer to the same object.
        ConstraintLayout contentLayout = rootLayout;
                TextView titleText = null;
                titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                if (titleText != null){
                    viewFilter1 = com.example.alletec.AppResources.ViewIds.ck;
                    View topDividerView = null;
                    topDividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                    if (topDividerView != null){
                        // Reached only after the title and top divider were found, so a throw from
                        // here on names the bottom-divider id.
                        viewFilter1

                                = com.example.alletec.AppResources.ViewIds.dk;
                        View bottomDividerView = null;
                        bottomDividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                        if (bottomDividerView != null){
                            return new HeaderItemBinding(rootLayout, contentLayout,

                                    titleText, topDividerView, bottomDividerView);
                        }
                    }
                }

        // viewFilter1 still holds the id whose lookup failed; getResourceName turns it into the
        // name used in the message.
        String name = view.getResources().getResourceName(viewFilter1);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @androidx.annotation.NonNull
    public static HeaderItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater){
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static HeaderItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent){
        // The layout is inflated without attaching, so parent only supplies layout params; a true
        // attachToParent with a null parent fails at addView.
        View view = layoutInflater.inflate(com.example.alletec.AppResources.LayoutIds.t1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {

        return rootLayout;
    }
}
