/*
 * An abstract data-binding base for one layout, LayoutIds.U, exposing six required views passed in
 * by a subclass and two optional views found by id. All the static factories end in the library's
 * bind or inflateInternal with that layout id. They use the default binding component when none is
 * given and cast the result to this type.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class TextPanelBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final View topDividerView;
    @androidx.annotation.NonNull
    public final View bottomDividerView;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView valueText;
    @androidx.annotation.NonNull
    public final TextView actionText;

    /**
     * These carry no NonNull mark because the constructor fills them by findViewById on root, so
     * each is null when the layout lacks that id.
     */
    public final TextView txtDialogBtn1;
    public final TextView txtDialogBtn2;

    public TextPanelBinding(Object bindingComponent, View root,
                            int localFieldCount,
                            View topDividerView,
                            View bottomDividerView,
                            TextView titleText,
                            TextView subtitleText,
                            TextView valueText,
                            TextView actionText) {
        // The superclass is built first, as Java requires; the optional lookups then search root,
        // the same view handed to the superclass.
        super(bindingComponent, root, localFieldCount);
        this.topDividerView = topDividerView;
        this.bottomDividerView = bottomDividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.txtDialogBtn1 = root.findViewById(com.example.alletec.R.id.txtDialogBtn1);
        this.txtDialogBtn2 = root.findViewById(com.example.alletec.R.id.txtDialogBtn2);
    }




    @androidx.annotation.NonNull
    public static TextPanelBinding bindView(@androidx.annotation.NonNull View view) {

        // Example path: bindView(v) calls bindViewWith(v, default component), which calls the
        // library's bind with LayoutIds.U and casts the result.
        return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TextPanelBinding bindViewWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {

        return (TextPanelBinding)bind(component, view, com.example.alletec.AppResources.LayoutIds.U);
    }

    @androidx.annotation.NonNull
    public static TextPanelBinding inflateView(@androidx.annotation.NonNull LayoutInflater layoutInflater) {

        return inflateViewWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TextPanelBinding inflateViewWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {

        return inflateViewWithParentAndComponent(layoutInflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TextPanelBinding inflateViewWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object dataBind) {

        // parent and attachToParent reach inflateInternal unchanged, so attaching is left to the
        // library rather than done here.
        return (TextPanelBinding)inflateInternal(layoutInflater, com.example.alletec.AppResources.LayoutIds.U, parent, attachToParent, dataBind);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TextPanelBinding inflateViewWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {

        // Passes a null parent and false, so the new root comes back unattached and without
        // parent-derived layout params.
        return (TextPanelBinding)inflateInternal(layoutInflater, com.example.alletec.AppResources.LayoutIds.U, null, false, component);
    }
}
