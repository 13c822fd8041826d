/*
 * View binding for a header made of an image and a text view, built by finding both children under
 * a given root. bind looks them up one at a time and fails on the first one that is absent.
 * inflate adds the layout to the parent and then binds against that parent, so the parent itself
 * becomes rootView.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources.LayoutIds;
import com.example.alletec.AppResources.ViewIds;

public final class HeaderBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageView imageView;
    @androidx.annotation.NonNull
    public final TextView textView;
    @androidx.annotation.NonNull
    public final View rootView;

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return this.rootView;
    }

    public HeaderBinding(@androidx.annotation.NonNull View root, @androidx.annotation.NonNull AppCompatImageView imageView, @androidx.annotation.NonNull TextView textView) {
        this.rootView = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    @androidx.annotation.NonNull
    public static HeaderBinding bind(@androidx.annotation.NonNull View root) {
        // i always holds the id being looked up, so the exception names the view that was not
        // found. If the image is present but the text is not, the message carries
        // ViewIds.textView's resource name.
        int i = ViewIds.imageView;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(root, i);
        if (imageView != null) {
            i = ViewIds.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, i);
            if (textView != null) {
                return new HeaderBinding(root, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    // The layout is a merge layout, so it is inflated straight into the parent
    @androidx.annotation.NonNull
    public static HeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.NonNull ViewGroup viewGroup) {
        // A null parent is rejected with a NullPointerException whose message is "parent".
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        } else {
            layoutInflater.inflate(LayoutIds.header,  viewGroup);
            return bind(viewGroup);
        }
    }
}
