/*
 * Binds the fragment_popular_video_detailed layout to typed fields: bind walks a fixed sequence of
 * child IDs, casting each match, and builds the object only when every lookup succeeds. Otherwise
 * it throws NullPointerException naming the first ID that was not found. The view with ID
 * control_bar is not kept as a view but wrapped in a nested CardBinding. Both inflate overloads
 * inflate without attaching, add the root to the parent when asked, and then run the same bind
 * step, so inflating and binding share one set of checks.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.PagingIndicator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.alletec.R;

public final class LoadingScreenBinding implements ViewBinding {

    /**
     * The layout root, returned by getRoot; bind passes the same RelativeLayout here and to
     * containerLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Filled from R.id.loading_animation, the first ID bind checks, so a layout lacking it fails
     * before any other lookup is tried.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    /**
     * Filled from R.id.logo_image, which is checked second; like every field here it is final and
     * set only in the constructor.
     */
    @NonNull
    public final ImageView logoImage;

    /**
     * contentFrame, overlayFrame, progressFrame and errorFrame are all FrameLayouts, so a view
     * placed under the wrong one of those IDs would still cast without error.
     */
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * The Button found under R.id.retry_button; this class only stores it, and sets no click
     * handling on it.
     */
    @NonNull
    public final Button retryButton;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final TextView errorText;

    /**
     * Filled from R.id.progress_frame, the last lookup before control_bar, so a layout missing
     * both reports progress_frame.
     */
    @NonNull
    public final FrameLayout progressFrame;

    /**
     * A nested binding rather than a view: bind finds the control_bar view and passes it to
     * CardBinding.bind, so the card's own children are reached through this object.
     */
    @NonNull
    public final CardBinding controlBar;

    /**
     * header_panel is the first lookup after the control bar is bound, so CardBinding.bind has
     * already run by the time a missing header_panel is reported.
     */
    @NonNull
    public final LinearLayout headerPanel;

    @NonNull
    public final LinearLayout footerPanel;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final LinearLayout topPanel;

    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final LinearLayout centerPanel;

    /**
     * Filled from R.id.icon_left, one of the two images looked up after center_panel and before
     * error_frame.
     */
    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final FrameLayout errorFrame;

    /**
     * Not looked up by ID: bind casts rootView itself, so this always refers to the same object as
     * rootLayout.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final LinearLayout sidePanel;

    /**
     * A view with ID paging_indicator that is not a PagingIndicator makes the cast in bind throw
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final PagingIndicator pagingIndicator;

    /**
     * The RecyclerView under R.id.recycler_view, stored as found; no adapter or layout manager is
     * set here.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView channelText;

    @NonNull
    public final TextView genreText;

    @NonNull
    public final TextView ratingText;

    /**
     * Filled from R.id.runtime_text, the final lookup; the binding is constructed only after that
     * lookup succeeds.
     */
    @NonNull
    public final TextView runtimeText;

    /**
     * Only stores references; all lookups and checks happen in bind, and the first parameter
     * becomes rootLayout.
     */
    public LoadingScreenBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView loadingAnimation, @NonNull ImageView logoImage, @NonNull FrameLayout contentFrame, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull Button retryButton, @NonNull FrameLayout overlayFrame, @NonNull TextView errorText, @NonNull FrameLayout progressFrame, @NonNull CardBinding controlBar, @NonNull LinearLayout headerPanel, @NonNull LinearLayout footerPanel, @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel, @NonNull LinearLayout topPanel, @NonNull LinearLayout bottomPanel, @NonNull LinearLayout centerPanel, @NonNull ImageView iconLeft, @NonNull ImageView iconRight, @NonNull FrameLayout errorFrame, @NonNull RelativeLayout containerLayout, @NonNull LinearLayout sidePanel, @NonNull PagingIndicator pagingIndicator, @NonNull RecyclerView recyclerView, @NonNull TextView dateText, @NonNull TextView timeText, @NonNull TextView categoryText, @NonNull TextView channelText, @NonNull TextView genreText, @NonNull TextView ratingText, @NonNull TextView runtimeText) {
        this.rootLayout = rootView;
        this.loadingAnimation = loadingAnimation;
        this.logoImage = logoImage;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.messageText = messageText;
        this.retryButton = retryButton;
        this.overlayFrame = overlayFrame;
        this.errorText = errorText;
        this.progressFrame = progressFrame;
        this.controlBar = controlBar;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.centerPanel = centerPanel;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.errorFrame = errorFrame;
        this.containerLayout = containerLayout;
        this.sidePanel = sidePanel;
        this.pagingIndicator = pagingIndicator;
        this.recyclerView = recyclerView;
        this.dateText = dateText;
        this.timeText = timeText;
        this.categoryText = categoryText;
        this.channelText = channelText;
        this.genreText = genreText;
        this.ratingText = ratingText;
        this.runtimeText = runtimeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root rather than a plain View, so callers get its layout type
        // without a cast.
        return rootLayout;
    }

    @NonNull
    public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach flag, so the caller must add the returned root to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflate call always passes false, so root is the layout's own root view rather than
        // parent, and attaching is then done by hand. parent still supplies layout parameters, and
        // a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_popular_video_detailed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static LoadingScreenBinding bind(@NonNull View rootView) {
        // id always holds the ID most recently searched for. When a lookup returns null, the
        // nesting unwinds with id still set to that ID, and the error at the end reports it.
        int id;
        id = R.id.loading_animation;
        // ViewBindings.findChildViewById searches below rootView, so the root's own ID never
        // counts as a match; a null result skips every later lookup.
        LottieAnimationView loadingAnimation = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
        if (loadingAnimation != null) {
            // Each step below repeats the same pattern: set id, search, cast, and nest further
            // only on a non-null result.
            id = R.id.logo_image;
            ImageView logoImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (logoImage != null) {
                id = R.id.content_frame;
                FrameLayout contentFrame = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                if (contentFrame != null) {
                    id = R.id.title_text;
                    TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.message_text;
                        TextView messageText = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (messageText != null) {
                            id = R.id.retry_button;
                            Button retryButton = (Button)ViewBindings.findChildViewById(rootView, id);
                            if (retryButton != null) {
                                id = R.id.overlay_frame;
                                FrameLayout overlayFrame = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                if (overlayFrame != null) {
                                    id = R.id.error_text;
                                    TextView errorText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (errorText != null) {
                                        id = R.id.progress_frame;
                                        FrameLayout progressFrame = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                        if (progressFrame != null) {
                                            id = R.id.control_bar;
                                            // Found as a plain View because its typed fields come
                                            // from CardBinding; if control_bar is missing, the
                                            // method still ends in the missing-view error below.
                                            View controlBarView = ViewBindings.findChildViewById(rootView, id);
                                            if (controlBarView != null) {
                                                // CardBinding.bind runs its own lookups before
                                                // header_panel is searched, and any exception it
                                                // throws is not caught here.
                                                CardBinding controlBar = CardBinding.bind(controlBarView);
                                                id = R.id.header_panel;
                                                LinearLayout headerPanel = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                if (headerPanel != null) {
                                                    id = R.id.footer_panel;
                                                    LinearLayout footerPanel = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                    if (footerPanel != null) {
                                                        id = R.id.left_panel;
                                                        LinearLayout leftPanel = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                        if (leftPanel != null) {
                                                            id = R.id.right_panel;
                                                            LinearLayout rightPanel = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                            if (rightPanel != null) {
                                                                id = R.id.top_panel;
                                                                LinearLayout topPanel = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                if (topPanel != null) {
                                                                    id = R.id.bottom_panel;
                                                                    LinearLayout bottomPanel = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                    if (bottomPanel != null) {
                                                                        id = R.id.center_panel;
                                                                        LinearLayout centerPanel = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                        if (centerPanel != null) {
                                                                            id = R.id.icon_left;
                                                                            ImageView iconLeft = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                            if (iconLeft != null) {
                                                                                id = R.id.icon_right;
                                                                                ImageView iconRight = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                if (iconRight != null) {
                                                                                    id = R.id.error_frame;
                                                                                    FrameLayout errorFrame = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (errorFrame != null) {
                                                                                        // rootView is cast rather than searched, so id is
                                                                                        // not updated here. A root that is not a
                                                                                        // RelativeLayout throws ClassCastException at this
                                                                                        // point, after all earlier lookups have passed.
                                                                                        RelativeLayout containerLayout = (RelativeLayout)rootView;
                                                                                        id = R.id.side_panel;
                                                                                        LinearLayout sidePanel = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                        if (sidePanel != null) {
                                                                                            id = R.id.paging_indicator;
                                                                                            // Lookups resume by ID after the root cast. Because
                                                                                            // only the first null is reported, the order from
                                                                                            // here on decides which ID is named when several are
                                                                                            // missing.
                                                                                            PagingIndicator pagingIndicator = (PagingIndicator)ViewBindings.findChildViewById(rootView, id);
                                                                                            if (pagingIndicator != null) {
                                                                                                id = R.id.recycler_view;
                                                                                                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (recyclerView != null) {
                                                                                                    id = R.id.date_text;
                                                                                                    // The seven trailing TextViews are all required; a
                                                                                                    // layout missing only runtime_text still does every
                                                                                                    // earlier lookup before failing.
                                                                                                    TextView dateText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (dateText != null) {
                                                                                                        id = R.id.time_text;
                                                                                                        TextView timeText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (timeText != null) {
                                                                                                            id = R.id.category_text;
                                                                                                            TextView categoryText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (categoryText != null) {
                                                                                                                id = R.id.channel_text;
                                                                                                                TextView channelText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (channelText != null) {
                                                                                                                    id = R.id.genre_text;
                                                                                                                    TextView genreText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (genreText != null) {
                                                                                                                        id = R.id.rating_text;
                                                                                                                        TextView ratingText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (ratingText != null) {
                                                                                                                            id = R.id.runtime_text;
                                                                                                                            TextView runtimeText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (runtimeText != null) {
                                                                                                                                // containerLayout is passed twice, once as the root
                                                                                                                                // and once as the containerLayout field, so getRoot
                                                                                                                                // and containerLayout return the same view.
                                                                                                                                return new LoadingScreenBinding(containerLayout, loadingAnimation, logoImage, contentFrame, titleText, messageText, retryButton, overlayFrame, errorText, progressFrame, controlBar, headerPanel, footerPanel, leftPanel, rightPanel, topPanel, bottomPanel, centerPanel, iconLeft, iconRight, errorFrame, containerLayout, sidePanel, pagingIndicator, recyclerView, dateText, timeText, categoryText, channelText, genreText, ratingText, runtimeText);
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
                            }
                        }
                    }
                }
            }
        }

        String missingId;
        // getResourceName turns the numeric ID into its full resource name in the
        // package:type/entry form, so a missing logo_image yields a message ending in
        // id/logo_image.
        missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in NullPointerException, while a view found with the wrong class
        // fails earlier with ClassCastException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
