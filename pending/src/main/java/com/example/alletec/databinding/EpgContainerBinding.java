/*
 * Binds a small layout whose LinearLayoutCompat root wraps a single EPG view. It follows the same
 * inflate-then-bind path as the other bindings: inflate detached, optionally add to the parent,
 * then bind, which requires epg_view to be present.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.AppResources;
import com.example.alletec.AppResources.ViewIds;
import com.alletec.player.epg.epg_mobile.EPG;

public final class EpgContainerBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final LinearLayoutCompat rootView;

    @androidx.annotation.NonNull
    public final EPG epgView;

    public EpgContainerBinding(@NonNull LinearLayoutCompat rootView, @NonNull EPG epgView) {
        this.rootView = rootView;
        this.epgView = epgView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static EpgContainerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent supplies the root's layout parameters, and the
        // view is not attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EpgContainerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResources.LayoutIds.epg_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static EpgContainerBinding bind(@androidx.annotation.NonNull View view) {
        int id;
        // The labeled block is left early when epg_view is absent, and id still names that view
        // for the error message.
        missingId: {
            id = ViewIds.epg_view;
            EPG epgView = ViewBindings.findChildViewById(view, id);
            if (epgView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayoutCompat.
            return new EpgContainerBinding((LinearLayoutCompat) view, epgView);
        }
        // This is reached only through the break. The message carries the resource name of
        // epg_view.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
