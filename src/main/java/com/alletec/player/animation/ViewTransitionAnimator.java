package com.alletec.player.animation;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract class that defines a set of view animations for transitions and interactions.
 */
public abstract class ViewTransitionAnimator extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Resets the given view.
     * @param view The view to reset.
     */
    public abstract void resetView (@Nullable View view);

    /**
     * Shows multiple views.
     * @param duration Animation duration.
     * @param views Views to show.
     */
    public abstract void showViews (long duration, @NotNull View... views);

    /**
     * Shows a view and invokes a callback.
     * @param view The view to show.
     * @param callback Function to call.
     * @param duration Animation duration.
     */
    public abstract void showWithCallback (@Nullable View view, @NotNull Function0<Unit> callback, long duration);

    /**
     * Shows a view over the given duration.
     */
    public abstract void showUp (@Nullable View view, long duration);

    /**
     * Hides multiple views.
     * @param duration Animation duration.
     * @param views Views to hide.
     */
    public abstract void hideViews (long duration, @NotNull View... views);

    /**
     * Animates the views in the given list of pairs.
     * @param data List of view and value pairs.
     * @param showUp Animation direction flag.
     */
    public abstract void animateChange (
            @NotNull List<? extends Pair<? extends View, ?>> data,
            boolean showUp
    );

    /**
     * Applies a dimming effect to multiple views.
     * @param views Array of views to dim.
     * @param duration Animation duration.
     * @param dimValue Dimming intensity.
     */
    public abstract void dim (
            @NotNull View[] views,
            long duration,
            float dimValue
    );

    /**
     * Resets the image of the given ImageView.
     */
    public abstract void resetImage (@Nullable ImageView view);

    /**
     * Loads an image into the provided ImageView.
     * @param view Target image view.
     * @param url Image source.
     * @param placeholderResId Resource ID.
     */
    public abstract void loadImage (
            @Nullable ImageView view,
            @NotNull Object url,
            int placeholderResId
    );

    /**
     * Loads a placeholder image into the provided ImageView.
     */
    public abstract void loadPlaceholder (
            @Nullable ImageView view,
            @NotNull Object data,
            int placeholderResId
    );
    /**
     * Fills in omitted arguments, then delegates to showUp. Bit 2 of mask marks duration as
     * omitted, and duration then becomes 300 ms. The view argument has no default.
     */
    public static void showUp$default (
            ViewTransitionAnimator thisRef,
            View view,
            long duration,
            int mask,
            Object token
    ) {
        // A non-null token is always rejected, so this helper cannot stand in for a super call.
        if (token != null) {
            throw new UnsupportedOperationException (
                    "Super calls with default arguments not supported in this target, function: showUp");
        } else {
            if ((mask & 2) != 0) {
                duration = 300L;
            }
            thisRef.showUp (view, duration);
        }
    }


    /**
     * Fills in omitted arguments, then delegates to animateChange. Bit 2 of mask marks showUp as
     * omitted, and it then becomes false.
     */
    public static void animateChange$default(ViewTransitionAnimator thisRef,
                                             List data,
                                             boolean showUp,
                                             int mask,
                                             Object token)
    {
        // A non-null token is always rejected, so this helper cannot stand in for a super call.
        if (token != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: animateChange"
            );
        }

        if ((mask & 2) != 0) {
            showUp = false;
        }

        thisRef.animateChange(data, showUp);
    }

    /**
     * Fills in omitted arguments, then delegates to dim. Bit 2 sets the duration to 500 ms and bit
     * 4 sets the dim value to 0.4. Both bits may be set together.
     */
    public static void dim$default(ViewTransitionAnimator thisRef,
                                   View[] views,
                                   long duration,
                                   float alpha,
                                   int mask,
                                   Object token)
    {
        // A non-null token is always rejected, so this helper cannot stand in for a super call.
        if (token != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: dim"
            );
        }

        if ((mask & 2) != 0) {
            duration = 500L;
        }
        if ((mask & 4) != 0) {
            alpha = 0.4f;
        }

        thisRef.dim(views, duration, alpha);
    }

}
