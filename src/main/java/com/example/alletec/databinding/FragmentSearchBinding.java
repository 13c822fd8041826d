/*
 * Abstract data binding for the fragment_search layout that holds typed references to its views.
 * searchBar and emptyState are nested bindings instead of plain views. Every field comes from a
 * constructor argument, so the concrete subclass decides which view fills each one. The static
 * entry points differ only in whether a parent and a binding component are passed, and all of them
 * end in ViewDataBinding's inflateInternal or bind with R.layout.fragment_search.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.alletec.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final EditText searchInput;

    /**
     * This is a nested binding, not a View, so its child views are reached through that binding's
     * own fields.
     */
    @NonNull
    public final ChannelItemBinding2 searchBar;

    /**
     * Another nested binding; the fields of this class are assigned only in the constructor.
     */
    @NonNull
    public final DetailCardBinding emptyState;

    @NonNull
    public final View resultsDivider;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View overlayView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final VerticalGridView categoriesGrid;

    @NonNull
    public final VerticalGridView channelsGrid;

    @NonNull
    public final VerticalGridView moviesGrid;

    /**
     * Stores each argument as given and does no view lookups of its own. localFieldCount is passed
     * on to the base class as the number of observable slots.
     */
    public FragmentSearchBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 View divider,
                                 ImageView posterImage,
                                 ImageView logoImage,
                                 ImageView backgroundImage,
                                 LottieAnimationView loadingAnimation,
                                 EditText searchInput,
                                 ChannelItemBinding2 searchBar,
                                 DetailCardBinding emptyState,
                                 View resultsDivider,
                                 LinearLayout contentLayout,
                                 ConstraintLayout rootLayout,
                                 View overlayView,
                                 ProgressBar progressBar,
                                 AppCompatTextView titleText,
                                 TextView subtitleText,
                                 TextView emptyText,
                                 VerticalGridView categoriesGrid,
                                 VerticalGridView channelsGrid,
                                 VerticalGridView moviesGrid) {
        // The base class has to be set up before the final fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.posterImage = posterImage;
        this.logoImage = logoImage;
        this.backgroundImage = backgroundImage;
        this.loadingAnimation = loadingAnimation;
        this.searchInput = searchInput;
        this.searchBar = searchBar;
        this.emptyState = emptyState;
        this.resultsDivider = resultsDivider;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.overlayView = overlayView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.categoriesGrid = categoriesGrid;
        this.channelsGrid = channelsGrid;
        this.moviesGrid = moviesGrid;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, because inflateWithObject passes a null parent and false for
        // attaching.
        return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchBinding inflateAttach(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent supplies layout params, and the view is added to it only when attachToParent
        // is true. This delegates through inflateWith with the default component.
        return inflateWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant
     */
    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflateWith(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent,
                                                    @Nullable Object bindingComponent) {
        // Passing the layout ID lets the base class inflate fragment_search and return the binding
        // created for it.
        return inflateInternal(inflater,
                R.layout.fragment_search, parent, attachToParent, bindingComponent);
    }

    /**
     * Deprecated variant
     */
    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflateWithObject(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // Same as inflateWith, but the parent is always null and the view is never attached.
        return inflateInternal(inflater,
                R.layout.fragment_search, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant
     */
    @Deprecated
    public static FragmentSearchBinding bindWith(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // The base class bind receives the layout ID together with the view and component.
        return bind(bindingComponent, view,
                R.layout.fragment_search);
    }
}
