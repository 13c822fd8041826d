/*
 * Builds a tabbed dialog for choosing media tracks, with one tab per renderer whose tracks are
 * video, audio or text; each tab is a TrackSelectionViewFragment holding that renderer's disabled
 * flag and selection overrides. createForSelector or newInstance calls initialize to create those
 * fragments before the view exists, and onCreateView then puts them in a ViewPager linked to a
 * TabLayout. When OK is pressed, the click listener reads each fragment's state back through
 * isRendererDisabled and getSelectionOverrides; in createForSelector it writes that state into the
 * selector's parameters. A shared static handler dismisses the dialog after 10 seconds without
 * tab, focus, scroll, touch-mode or selection activity.
 */
package com.alletec.player.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.T;
import androidx.media3.common.C;
import androidx.media3.common.util.a_2;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.viewpager.widget.ViewPager;

import com.example.alletec.R;
import com.google.android.material.tabs.TabLayout;
import com.alletec.player.utils.AppConstants;
import com.alletec.player.utils.KeyboardHelper;
import com.alletec.player.utils.TrackSelectionView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@androidx.media3.common.util.UnstableApi
public final class TrackSelectionDialog extends DialogFragment {
    /**
     * Holds the most recently created dialog. It is static, so hideRunnable dismisses whichever
     * dialog onCreateDialog made last, across all instances.
     */
    public static androidx.appcompat.app.AppCompatDialog activeDialog;

    /**
     * Delegates to getTrackTypeString, so it throws IllegalArgumentException for any type other
     * than audio, video or text.
     */
    public static String getTrackTypeLabel(Resources resources, int trackType) {
        return getTrackTypeString(resources, trackType);
    }

    /**
     * Creates a dialog for a given {@link DefaultTrackSelector}, whose parameters will be
     * automatically updated when tracks are selected.
     *
     */
    public static TrackSelectionDialog createForSelector(
            DefaultTrackSelector selector, DialogInterface.OnDismissListener onDismissListener) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
                a_2.g(selector.getCurrentMappedTrackInfo());
       final TrackSelectionDialog dialog = new TrackSelectionDialog();
        DefaultTrackSelector.Parameters parameters = selector.getParameters();
        // Each tab is seeded from the selector's current parameters, and only one override per
        // renderer is allowed here, which matches the single override applied below.
        dialog.initialize(
                R.string.track_selection_title,
                mappedTrackInfo,
                parameters,
                /* allowAdaptiveSelections= */ true,
                /* allowMultipleOverrides= */ false,
                (dialogInterface, which) -> {
                    // Runs when OK is pressed and starts from the parameters captured when the
                    // dialog was created, so the result builds on that snapshot rather than on the
                    // selector's latest parameters.
                    DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                    for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                        // Every renderer is reset first. A renderer without a tab reports not
                        // disabled and no overrides, so it ends up enabled with its overrides
                        // cleared.
                        builder
                                .clearSelectionOverrides(/* rendererIndex= */ i)
                                .setRendererDisabled(
                                        /* rendererIndex= */ i, /* disabled= */ dialog.isRendererDisabled(i));
                        List<DefaultTrackSelector.SelectionOverride> overrides =
                                dialog.getSelectionOverrides(/* rendererIndex= */ i);
                        // Only the first override in the list is applied, and an empty list leaves
                        // the renderer with no override.
                        if (!overrides.isEmpty()) {
                            builder.setSelectionOverride(
                                    i, mappedTrackInfo.getTrackGroups(/* rendererIndex= */ i), overrides.get(0));
                        }
                    }
                    // A single setParameters call applies the changes for all renderers together.
                    selector.setParameters(builder);
                },
                onDismissListener);
        return dialog;
    }

    /**
     * Returns false when the selector has no mapped track info; otherwise it is true if any
     * renderer would get a tab.
     */
    public static boolean hasSelectableTracks(DefaultTrackSelector trackSelector) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        return mappedTrackInfo != null && hasSelectableTrackIn(mappedTrackInfo);
    }

    /**
     * Stops at the first renderer that hasSupportedTracks accepts; a renderer count of zero yields
     * false.
     */
    public static boolean hasSelectableTrackIn(MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (hasSupportedTracks(mappedTrackInfo, i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bound to the main looper, so hideRunnable dismisses the dialog on the UI thread; because it
     * is static, all dialogs share one pending dismissal.
     */
    public static final Handler dismissHandler = new Handler(Looper.getMainLooper());

    public static final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (activeDialog != null) {
                activeDialog.dismiss();
            }
        }
    };

    public static TrackSelectionDialog newInstance(
            int title,
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
            DefaultTrackSelector.Parameters parameters,
            boolean allowAdaptiveSelections,
            boolean allowMultipleOverrides,
            DialogInterface.OnClickListener onClickListener,
            DialogInterface.OnDismissListener onDismissListener) {

        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.initialize(
                title,
                mappedTrackInfo,
                parameters,
                allowAdaptiveSelections,
                allowMultipleOverrides,
                onClickListener,
                onDismissListener
        );

        return dialog;
    }

    /**
     * Keyed by renderer index and holding only renderers with supported tracks. SparseArray keeps
     * its keys sorted, so valueAt(position) follows ascending renderer index, which is the same
     * order in which initialize appends to rendererTypes.
     */
    public final SparseArray<TrackSelectionViewFragment> trackSelectionViewFragments;
    // Maps tab position to renderer types
    public final ArrayList<Integer> rendererTypes = new ArrayList<>();
    public int selectedScreenTitle;

    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnDismissListener dismissListener;

    /** Returns whether the given renderer is disabled. */
    public boolean isRendererDisabled(int rendererIndex) {
        TrackSelectionViewFragment rendererView = trackSelectionViewFragments.get(rendererIndex);
        // A renderer with no tab counts as enabled.
        return rendererView != null && rendererView.rendererDisabled;
    }

    /** Returns the current selection overrides for the given renderer. */
    public List<DefaultTrackSelector.SelectionOverride> getSelectionOverrides(int rendererIndex) {
        TrackSelectionViewFragment rendererView = trackSelectionViewFragments.get(rendererIndex);
        // A renderer without a tab yields an immutable empty list; otherwise the fragment's own
        // list is returned directly.
        return rendererView == null ? Collections.emptyList() : rendererView.overrides;
    }

    /**
     * Creates one fragment per renderer that hasSupportedTracks accepts and seeds it from the
     * parameters. For example, renderers 0 video, 1 audio and 2 metadata give fragments at keys 0
     * and 1 and rendererTypes [video, audio]. Each call appends to rendererTypes while put
     * replaces existing keys, so the two stay aligned only when this runs once per instance.
     */
    public final void initialize(int title,
                            MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
                            DefaultTrackSelector.Parameters parameters,
                            boolean allowAdaptiveSelections,
                            boolean allowMultipleOverrides,
                            DialogInterface.OnClickListener onClickListener,
                            DialogInterface.OnDismissListener onDismissListener) {

        this.selectedScreenTitle = title;
        this.onClickListener = onClickListener;
        this.dismissListener = onDismissListener;

        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (!hasSupportedTracks(mappedTrackInfo, i)) continue;

            int rendererType = mappedTrackInfo.getRendererType(i);
            TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(i);

            TrackSelectionViewFragment fragment = new TrackSelectionViewFragment();
            // A null override from the parameters becomes an empty list inside setTrackInfo.
            fragment.setTrackInfo(
                    mappedTrackInfo,
                    i,
                    parameters.getRendererDisabled(i),
                    parameters.getSelectionOverride(i, trackGroups),
                    allowAdaptiveSelections,
                    allowMultipleOverrides
            );

            trackSelectionViewFragments.put(i, fragment);
            rendererTypes.add(rendererType);
        }
    }
    public static boolean hasSupportedTracks(
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        // A renderer with no track groups has nothing to pick, whatever its type.
        if (mappedTrackInfo.getTrackGroups(rendererIndex).length == 0) {
            return false;
        }
        int trackType = mappedTrackInfo.getRendererType(rendererIndex);
        return isSupportedTrackType(trackType);
    }
    /**
     * Only video, audio and text get tabs; every other type, such as metadata, returns false.
     */
    public static boolean isSupportedTrackType(int trackType) {
        switch (trackType) {
            case C.TRACK_TYPE_VIDEO:
            case C.TRACK_TYPE_AUDIO:
            case C.TRACK_TYPE_TEXT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Covers exactly the types isSupportedTrackType accepts, and any other type throws. Page
     * titles never hit the throw, because initialize records only accepted types.
     */
    public static String getTrackTypeString(Resources resources, int trackType) {
        switch (trackType) {
            case C.TRACK_TYPE_AUDIO:
                return resources.getString(R.string.track_type_audio);
            case C.TRACK_TYPE_VIDEO:
                return resources.getString(R.string.track_type_video);
            case C.TRACK_TYPE_TEXT:
                return resources.getString(R.string.track_type_text);
            default:
                throw new IllegalArgumentException();
        }
    }
    public TrackSelectionDialog() {
        trackSelectionViewFragments = new SparseArray<>();
        // Retaining the instance keeps the fragments and listeners set by initialize, which are
        // not saved in a Bundle, across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup container,
            @androidx.annotation.Nullable Bundle savedInstanceState) {

        View dialogView = inflater.inflate(R.layout.dialog_track_selection, container, false);

        // Scales against a 1080 reference using integer math: a value of 1080 gives 100, and 720
        // gives 66.
        int screenHeight = AppConstants.INSTANCE.getScreenMode();
        int scaledHeight = screenHeight * 100 / 1080;
        LinearLayout mainLinear = dialogView.findViewById(R.id.mainLinear);
        TabLayout tabLayout = dialogView.findViewById(R.id.tab_layout);
        ViewPager viewPager = dialogView.findViewById(R.id.view_pager);
        TextView cancelTextView = dialogView.findViewById(R.id.cancel_textview);
        TextView okTextView = dialogView.findViewById(R.id.ok_textview);

        // When scaling applies, the main container and the tab strip both take that fixed height,
        // and the buttons use 15sp text.
        if (KeyboardHelper.Companion.getInstance().shouldScaleLayout()) {
            mainLinear.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    scaledHeight
            ));

            tabLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    scaledHeight
            ));

            cancelTextView.setTextSize(15f);
            okTextView.setTextSize(15f);
        }

        // Switching tabs counts as activity and restarts the auto-dismiss timer.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TrackSelectionDialog.runnableHideController();
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });

        // The child fragment manager makes the tab fragments children of this dialog fragment.
        viewPager.setAdapter(new TrackPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // With zero or one tab the strip is hidden, and only the single page shows.
        tabLayout.setVisibility(trackSelectionViewFragments.size() > 1 ? View.VISIBLE : View.GONE);

        cancelTextView.setOnClickListener(this::onCancelClicked);
        okTextView.setOnClickListener(this::onOkClicked);

        return dialogView;
    }


    /** Restarts the timer that dismisses the dialog after 10 seconds. */
    private static void runnableHideController() {
        // Removing the pending callback first keeps at most one dismissal queued, so each call
        // pushes it back by a full 10 seconds.
        dismissHandler.removeCallbacks(hideRunnable);
        dismissHandler.postDelayed(hideRunnable, 10000);
    }

    @androidx.annotation.NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Initialize the dialog
        activeDialog = new androidx.appcompat.app.AppCompatDialog(getActivity(), R.style.DialogTheme);
        activeDialog.setCanceledOnTouchOutside(true);
        activeDialog.setCancelable(true);

        // Arming the timer at creation means a dialog left untouched closes itself after 10
        // seconds.
        runnableHideController();

        return activeDialog;
    }

    @Override
    public void onDismiss(@androidx.annotation.NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // The outer listener runs after DialogFragment's own dismissal handling, whether the
        // dialog closed by cancel, OK, an outside touch or the timer.
        dismissListener.onDismiss(dialogInterface);
    }

    public final void onCancelClicked(View v) {
        dismiss();
    }

    public final void onOkClicked(View v) {
        // The selection is applied before dismiss, so the dismiss listener already sees the
        // updated parameters.
        onClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
        dismiss();
    }

    /** Adapter for a pager view that shows a track selector view in each page. */
    public final class TrackPagerAdapter extends T {

        public TrackPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
        }

        @Override
        public int getCount() {
            // One page per fragment, so the page count equals the number of tabs that initialize
            // created.
            return trackSelectionViewFragments.size();
        }

        @androidx.annotation.NonNull
        @Override
        public Fragment getItem(int position) {
            return trackSelectionViewFragments.valueAt(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on rendererTypes lining up with valueAt order; all recorded types are
            // supported, so no exception is thrown here.
            return getTrackTypeLabel(getResources(), rendererTypes.get(position));
        }
    }

    /** Fragment to show a track selection in tab of the track selection dialog. */
    public static final class TrackSelectionViewFragment extends Fragment
            implements TrackSelectionView.SelectionListener {

        /**
         * Starts empty or holding one override from setTrackInfo, and is replaced by the view's
         * list on each selection change; the dialog reads it when OK is pressed.
         */
        public List<DefaultTrackSelector.SelectionOverride> overrides;
        public int rendererIndex;
        public MappingTrackSelector.MappedTrackInfo trackInfo;
        public boolean allowAdaptive;
        public boolean allowMultiple;
        public boolean rendererDisabled;

        /** Creates a track selection view fragment */
        public TrackSelectionViewFragment() {
            // Retained so that its fields, which setTrackInfo sets instead of fragment arguments,
            // survive configuration changes.
            setRetainInstance(true);
        }


        @Override
        public void onFocusChanged() {
            runnableHideController();
        }

        @Override
        public void onSelectionChanged(boolean isDisabled, @androidx.annotation.NonNull List<DefaultTrackSelector.SelectionOverride> overrides) {
            // Storing the new state here is what lets the dialog's OK handler read it later.
            this.rendererDisabled = isDisabled;
            this.overrides = overrides;
            runnableHideController();
        }

        @Override
        public View onCreateView(
                LayoutInflater inflater,
                @androidx.annotation.Nullable ViewGroup container,
                @androidx.annotation.Nullable Bundle savedInstanceState) {

            View rootView = inflater.inflate(R.layout.fragment_track_selection, container, false);
            TrackSelectionView selectionView = rootView.findViewById(R.id.track_selection_view);

            // Any interaction restarts the auto-dismiss timer
            rootView.getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
                @Override
                public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                    runnableHideController();
                }
            });

            rootView.getViewTreeObserver().addOnTouchModeChangeListener(new ViewTreeObserver.OnTouchModeChangeListener() {
                @Override
                public void onTouchModeChanged(boolean isInTouchMode) {
                    runnableHideController();
                }
            });
            rootView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    runnableHideController();
                }
            });

            // The view shows a disable option and receives this fragment's state, and this
            // fragment is passed as the listener that gets onSelectionChanged.
            selectionView.setShowDisableOption(true);
            selectionView.setAllowMultipleOverrides(allowMultiple);
            selectionView.setAllowAdaptiveSelections(allowAdaptive);
            selectionView.setTrackSelection(
                    trackInfo,
                    rendererIndex,
                    rendererDisabled,
                    overrides,
                    /* trackFormatComparator= */ null,
                    this
            );

            return rootView;
        }


        /**
         * Must be called before the view is created, because onCreateView passes these fields
         * straight to the selection view.
         */
        public void setTrackInfo(
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
                int rendererIndex,
                boolean isDisabled,
                @androidx.annotation.Nullable DefaultTrackSelector.SelectionOverride override,
                boolean allowAdaptiveSelections,
                boolean allowMultipleOverrides) {

            this.trackInfo = mappedTrackInfo;
            this.rendererIndex = rendererIndex;
            this.rendererDisabled = isDisabled;
            // A null override becomes an immutable empty list, and a non-null one becomes an
            // immutable single-item list.
            this.overrides = (override == null)
                    ? Collections.emptyList()
                    : Collections.singletonList(override);
            this.allowAdaptive = allowAdaptiveSelections;
            this.allowMultiple = allowMultipleOverrides;
        }


    }
}
