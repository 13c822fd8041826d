/*
 * Holds typed references to the views of one layout that combines images, row containers, a title
 * and a Lottie animation view. inflate creates the layout and passes its root to bind. bind checks
 * ten required children in order and accepts two optional ones that may be null. The constructor
 * then adds five more views, looked up by id with no check. Callers should treat the two @Nullable
 * fields and the five unannotated ones as possibly null.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.alletec.R;

public final class LottieLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView primaryImage;

    /**
     * May be null, because bind passes on whatever the lookup returns without checking it.
     */
    @Nullable
    public final ImageView optionalImage;

    @NonNull
    public final ImageView secondaryImage;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final ImageView badgeImage;

    /**
     * May be null for the same reason as optionalImage.
     */
    @Nullable
    public final LinearLayout optionalContainer;

    @NonNull
    public final LinearLayout primaryContainer;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    /**
     * bind casts to the Lottie library's animation view type, so a view of another class under
     * this id fails with ClassCastException.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final TextView titleText;

    /**
     * The constructor looks these up with findViewById. Each is null when no view under the root
     * has its id, and none of them affects whether bind succeeds.
     */
    public final ImageView imageAdd;
    public final ImageView imageProfile;
    public final ImageView imgLock;
    public final LinearLayout llOverlayDelete;
    public final LinearLayout llOverlayEdit;

    /**
     * Expects the views that bind has already resolved. Only optionalImage and optionalContainer
     * may be null here.
     */
    public LottieLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView primaryImage,
            @Nullable ImageView optionalImage, @NonNull ImageView secondaryImage,
            @NonNull ImageView thumbnailImage, @NonNull ImageView badgeImage,
            @Nullable LinearLayout  optionalContainer, @NonNull LinearLayout primaryContainer,
            @NonNull LinearLayout leftContainer, @NonNull LinearLayout rightContainer,
            @NonNull LottieAnimationView loadingAnimation, @NonNull TextView titleText) {
        this.rootLayout = rootView;
        this.primaryImage = primaryImage;
        this.optionalImage = optionalImage;
        this.secondaryImage = secondaryImage;
        this.thumbnailImage = thumbnailImage;
        this.badgeImage = badgeImage;
        this.optionalContainer = optionalContainer;
        this.primaryContainer = primaryContainer;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.loadingAnimation = loadingAnimation;
        this.titleText = titleText;
        // These five lookups run on every construction, after all the other fields are set.
        this.imageAdd = rootView.findViewById(R.id.imageAdd);
        this.imageProfile = rootView.findViewById(R.id.imageProfile);
        this.imgLock = rootView.findViewById(R.id.imgLock);
        this.llOverlayDelete = rootView.findViewById(R.id.llOverlayDelete);
        this.llOverlayEdit = rootView.findViewById(R.id.llOverlayEdit);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lottie_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The required lookups nest, so each runs only when all the lookups before it succeeded. id is
     * overwritten before each required lookup and left alone for the two optional ones, so the
     * exception always names a required view. For example, if only optional_container is missing,
     * bind still succeeds and that field is null. If secondary_image is missing, id still holds
     * R.id.secondary_image when the chain stops.
     */
    @NonNull
    public static LottieLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.primary_image;
        ImageView primaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (primaryImage != null) {
            // Optional view, looked up without a presence check
            ImageView optionalImage = (ImageView) ViewBindings.findChildViewById(rootView,
                    R.id.optional_image);

            id = R.id.secondary_image;
            ImageView secondaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryImage != null) {
                id = R.id.thumbnail_image;
                ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (thumbnailImage != null) {
                    id = R.id.badge_image;
                    ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (badgeImage != null) {
                        // Optional view, looked up without a presence check
                        LinearLayout optionalContainer = (LinearLayout)
                                ViewBindings.findChildViewById(rootView, R.id.optional_container);

                        id = R.id.primary_container;
                        LinearLayout primaryContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (primaryContainer != null) {
                            id = R.id.left_container;
                            LinearLayout leftContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (leftContainer != null) {
                                id = R.id.right_container;
                                LinearLayout rightContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (rightContainer != null) {
                                    id = R.id.loading_animation;
                                    LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                    if (loadingAnimation != null) {
                                        id = R.id.title_text;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            // Reached only when all ten required views are
                                            // non-null. The root cast to ConstraintLayout can
                                            // still throw if the top view of the layout is another
                                            // type.
                                            return new LottieLayoutBinding((ConstraintLayout) rootView, primaryImage, optionalImage, secondaryImage, thumbnailImage,
                                                    badgeImage, optionalContainer, primaryContainer, leftContainer, rightContainer,
                                                    loadingAnimation, titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a required lookup returned null. getResourceName gives the full name,
        // for example "com.example.alletec:id/title_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
