/*
 * Shows checkable rows for choosing the tracks of one renderer: a disable row, a default row, then
 * one row per track in each track group of the mapped track info. setTrackSelection stores the
 * track info, renderer index, disabled flag and initial overrides, then rebuildTrackViews replaces
 * the track rows and syncs their check marks. A click goes from ComponentListener through
 * handleClick, which changes isDisabled and the per-group overrides map, redraws check marks with
 * updateViewStates, and then reports the disabled flag and overrides to the SelectionListener.
 * Rows and overrides are both keyed by group index, and rebuildTrackViews must run before any
 * track click.
 */
package com.alletec.player.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.media3.ui.DefaultTrackNameProvider;
import androidx.media3.ui.TrackNameProvider;

import com.example.alletec.AppResources;
import com.fof.android.vlcplayer.R;
import com.alletec.player.dialogs.TrackSelectionDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

@UnstableApi
public class TrackSelectionView extends LinearLayout {
    /**
     * When true, a group with more than one track and non-zero adaptive support lets several of
     * its tracks be combined into one override; changing it through the setter rebuilds the rows.
     */
    public boolean allowAdaptiveSelections;
    /**
     * When false, at most one group holds an override at a time: toggleTrack drops other groups'
     * overrides and setTrackSelection reads only the first override.
     */
    public boolean allowMultipleOverrides;
    @Nullable
    public Comparator<TrackSelectionView.TrackTag> comparator;
    public final CheckedTextView defaultOption;
    public final CheckedTextView disableOption;
    /**
     * True after the disable row is clicked; a track click or the default row sets it back to
     * false.
     */
    public boolean isDisabled;
    public final LayoutInflater inflater;
    /**
     * Override per group index; an empty map with isDisabled false is what checks the default row.
     */
    public final SparseArray<DefaultTrackSelector.SelectionOverride> overrides;
    /**
     * Renderer whose track groups, support levels and adaptive support are read from trackInfo.
     */
    public int rendererIndex;
    @Nullable
    public SelectionListener selectionListener;
    public final int selectableItemBackground;
    /**
     * Null until setTrackSelection; while null, rebuildTrackViews keeps both fixed rows disabled
     * and adds no track rows.
     */
    public MappingTrackSelector.MappedTrackInfo trackInfo;
    public final TrackSelectionView.ComponentListener trackListener;
    public TrackGroupArray trackGroups;
    public TrackNameProvider trackNameProvider;
    /**
     * Rows indexed by group index and then row position; after sorting, a row's position can
     * differ from the track index stored in its tag.
     */
    public CheckedTextView[][] trackViews;
    public DialogInterface.OnClickListener dialogClickListener;
    public TrackSelectionDialog trackSelectionDialog;

    public TrackSelectionView(Context context) {
        this(context, (AttributeSet)null);
    }

    public TrackSelectionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackSelectionView(Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(1);
        this.overrides = new SparseArray<>();
        // Keeps this view out of the state its parent saves and restores.
        this.setSaveFromParentEnabled(false);
        // Reads the theme's selectableItemBackground resource id, 0 when absent, used as the
        // background of every row.
        TypedArray attributeArray = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        this.selectableItemBackground = attributeArray.getResourceId(0, 0);
        attributeArray.recycle();
        this.inflater = LayoutInflater.from(context);
        this.trackListener = new TrackSelectionView.ComponentListener(null);
        this.trackNameProvider = new DefaultTrackNameProvider(this.getResources());
        this.trackGroups = TrackGroupArray.EMPTY;
        // The disable and default rows are children 0 and 1; rebuildTrackViews depends on this
        // order and removes children only from index 2 on.
        this.disableOption = (CheckedTextView)this.inflater.inflate(R.layout.simple_list_item_single_choice_vlc, this, false);
        this.disableOption.setBackgroundResource(this.selectableItemBackground);
        this.disableOption.setText(AppResources.string.track_selection_disable);
        // Both fixed rows stay disabled until rebuildTrackViews finds track info.
        this.disableOption.setEnabled(false);
        this.disableOption.setFocusable(true);
        this.disableOption.setOnClickListener(this.trackListener);
        // Starts in the same visibility that setShowDisableOption(false) sets.
        this.disableOption.setVisibility(8);
        this.addView(this.disableOption);
        this.defaultOption = (CheckedTextView)this.inflater.inflate(R.layout.simple_list_item_single_choice_vlc, this, false);
        this.defaultOption.setBackgroundResource(this.selectableItemBackground);
        this.defaultOption.setText(AppResources.string.track_selection_default);
        this.defaultOption.setEnabled(false);
        this.defaultOption.setFocusable(true);
        this.defaultOption.setOnClickListener(this.trackListener);
        this.addView(this.defaultOption);
    }

    /**
     * Static hops that let ComponentListener reach this instance's click and focus handlers.
     */
    public static void dispatchClick(TrackSelectionView view, View clickedView) {
        view.handleClick(clickedView);
    }

    public static void dispatchFocusChange(TrackSelectionView view) {
        view.notifyFocusChanged();
    }

    /**
     * Returns a new array one element longer with track at the end, e.g. {0, 2} plus 1 gives {0,
     * 2, 1}; the input array is not changed and the result is not sorted.
     */
    public static int[] appendTrack(int[] tracks, int track) {
        int[] result = Arrays.copyOf(tracks, tracks.length + 1);
        result[result.length - 1] = track;
        return result;
    }

    /**
     * Copies every element other than track into an array one shorter, e.g. {0, 2, 1} minus 2
     * gives {0, 1}; it expects track to occur exactly once, since the result is sized for one
     * removal.
     */
    public static int[] removeTrack(int[] tracks, int track) {
        int[] result = new int[tracks.length - 1];
        int resultIndex = 0;

        for (int current : tracks) {
            if (current != track) {
                result[resultIndex] = current;
                resultIndex++;
            }
        }

        return result;
    }

    /**
     * Picks the state change for the clicked row, then refreshes check marks before notifying the
     * listener, so the listener sees the same state the screen shows.
     */
    public final void handleClick(View view) {
        if (view == this.disableOption) {
            this.selectDisabledOption();

        } else if (view == this.defaultOption) {
            this.selectDefaultOption();

        } else {
            this.toggleTrack(view);
        }

        this.updateViewStates();
        if (this.selectionListener != null) {
            this.selectionListener.onSelectionChanged(this.getIsDisabled(), this.getOverrides());
        }

    }

    /**
     * Default means not disabled and no override; both fixed rows clear every group's override.
     */
    public final void selectDefaultOption() {
        this.isDisabled = false;
        this.overrides.clear();
    }

    public final void selectDisabledOption() {
        this.isDisabled = true;
        this.overrides.clear();
    }

    public final void notifyFocusChanged() {
        if (this.selectionListener != null) {
            this.selectionListener.onFocusChanged();
        }

    }

    /**
     * Applies a click on a track row using the row's tag; the checked flag read below is the one
     * set by the last updateViewStates, so it reflects the state before this click.
     */
    public final void toggleTrack(View view) {
        this.isDisabled = false;
        TrackSelectionView.TrackTag tag = (TrackSelectionView.TrackTag)androidx.media3.common.util.Assertions.checkNotNull(view.getTag());
        int groupIndex = tag.groupIndex;
        int trackIndex = tag.trackIndex;
        DefaultTrackSelector.SelectionOverride override = (DefaultTrackSelector.SelectionOverride)this.overrides.get(groupIndex);
        androidx.media3.common.util.Assertions.checkNotNull(this.trackInfo);
        // No override for this group yet: start one holding only this track, first dropping other
        // groups' overrides when only one override is allowed.
        if (override == null) {
            if (!this.allowMultipleOverrides && this.overrides.size() > 0) {
                this.overrides.clear();
            }

            this.overrides.put(groupIndex, new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex));
        } else {
            int length = override.length;
            int[] tracks = override.tracks;
            boolean checked = ((CheckedTextView)view).isChecked();
            boolean adaptive = this.isAdaptiveAllowed(groupIndex);
            // Several rows count as multi-select when the group is adaptive or several groups may
            // each hold an override.
            boolean multipleSelection = adaptive || this.isMultipleOverrideAllowed();

            DefaultTrackSelector.SelectionOverride updated;
            // Unchecking a row: if it was the group's only track the whole override is removed,
            // otherwise just that track, e.g. tracks {0, 2} minus 2 leaves {0}.
            if (checked && multipleSelection) {
                if (length == 1) {
                    this.overrides.remove(groupIndex);
                } else {
                    updated = new DefaultTrackSelector.SelectionOverride(groupIndex, removeTrack(tracks, trackIndex));
                    this.overrides.put(groupIndex, updated);
                }

            } else if (!checked) {
                if (adaptive) {
                    updated = new DefaultTrackSelector.SelectionOverride(groupIndex, appendTrack(tracks, trackIndex));
                    this.overrides.put(groupIndex, updated);

                } else {
                    updated = new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);
                    this.overrides.put(groupIndex, updated);
                }
            }
        }
    }

    /**
     * True only when adaptive selections are on, the group has more than one track and trackInfo
     * reports non-zero adaptive support; it reads trackGroups and trackInfo, so it needs a rebuild
     * with non-null track info first.
     */
    public final boolean isAdaptiveAllowed(int groupIndex) {
        return this.allowAdaptiveSelections && this.trackGroups.get(groupIndex).length > 1 && this.trackInfo.getAdaptiveSupport(this.rendererIndex, groupIndex, false) != 0;
    }

    /**
     * Multiple overrides only apply when there are at least two groups that could each hold one.
     */
    public final boolean isMultipleOverrideAllowed() {
        return this.allowMultipleOverrides && this.trackGroups.length > 1;
    }

    /**
     * Recomputes every check mark from isDisabled and overrides; a track row is checked when its
     * group's override contains the track index from the row's tag, so sorted rows still match
     * their tracks.
     */
    public final void updateViewStates() {
        this.disableOption.setChecked(this.isDisabled);
        this.defaultOption.setChecked(!this.isDisabled && this.overrides.size() == 0);

        for (int groupIndex = 0; groupIndex < this.trackViews.length; ++groupIndex) {
            DefaultTrackSelector.SelectionOverride override = (DefaultTrackSelector.SelectionOverride)this.overrides.get(groupIndex);

            for (int trackIndex = 0; trackIndex < this.trackViews[groupIndex].length; ++trackIndex) {
                TrackSelectionView.TrackTag tag;
                if (override == null) {
                    this.trackViews[groupIndex][trackIndex].setChecked(false);

                } else {
                    tag = (TrackSelectionView.TrackTag)androidx.media3.common.util.Assertions.checkNotNull(this.trackViews[groupIndex][trackIndex].getTag());
                    this.trackViews[groupIndex][trackIndex].setChecked(override.containsTrack(tag.trackIndex));
                }
            }
        }

    }

    /**
     * Each call discards and recreates all track rows, so any setter that calls it resets the rows
     * from current state.
     */
    public final void rebuildTrackViews() {
        // keep the disable and default options, drop the track rows
        for (int childIndex = this.getChildCount() - 1; childIndex >= 2; childIndex--) {
            this.removeViewAt(childIndex);
        }
        if (this.trackInfo == null) {
            this.disableOption.setEnabled(false);
            this.defaultOption.setEnabled(false);

        } else {
            this.disableOption.setEnabled(true);
            this.defaultOption.setEnabled(true);
            // trackGroups is refreshed before isMultipleOverrideAllowed and isAdaptiveAllowed read
            // it.
            this.trackGroups = this.trackInfo.getTrackGroups(this.rendererIndex);
            boolean multipleAllowed = this.isMultipleOverrideAllowed();
            this.trackViews = new CheckedTextView[this.trackGroups.length][];

            for (int groupIndex = 0; groupIndex < this.trackGroups.length; ++groupIndex) {
                TrackGroup group = this.trackGroups.get(groupIndex);
                boolean adaptive = this.isAdaptiveAllowed(groupIndex);
                this.trackViews[groupIndex] = new CheckedTextView[group.length];
                TrackTag[] tags = new TrackTag[group.length];

                int trackIndex;
                for (trackIndex = 0; trackIndex < group.length; ++trackIndex) {
                    // Each tag keeps the track's own index within its group, so sorting changes
                    // row order without losing which track a row stands for.
                    tags[trackIndex] = new TrackTag(groupIndex, trackIndex, group.getFormat(trackIndex));
                }

                if (this.comparator != null) {
                    Arrays.sort(tags, this.comparator);
                }

                for (trackIndex = 0; trackIndex < group.length; ++trackIndex) {
                    int layoutId;
                    // Single-choice layout only when the group is neither adaptive nor in
                    // multiple-override mode; otherwise the multiple-choice layout is used.
                    if (!adaptive && !multipleAllowed) {
                        layoutId = R.layout.simple_list_item_single_choice_vlc;
                    } else {
                        layoutId = R.layout.simple_list_item_multiple_choice_vlc;
                    }

                    CheckedTextView trackView = (CheckedTextView)this.inflater.inflate(layoutId, this, false);
                    trackView.setBackgroundResource(this.selectableItemBackground);
                    trackView.setText(this.trackNameProvider.getTrackName(tags[trackIndex].format));
                    trackView.setTag(tags[trackIndex]);
                    // 4 is C.FORMAT_HANDLED
                    if (this.trackInfo.getTrackSupport(this.rendererIndex, groupIndex, trackIndex) == 4) {
                        trackView.setFocusable(true);
                        trackView.setOnClickListener(this.trackListener);

                    } else {
                        // Rows whose support level is anything else get no click listener and
                        // cannot be focused or clicked.
                        trackView.setFocusable(false);
                        trackView.setEnabled(false);
                    }

                    this.trackViews[groupIndex][trackIndex] = trackView;
                    this.addView(trackView);
                }
            }

            // Syncs the new rows with the overrides and disabled flag already stored.
            this.updateViewStates();
        }
    }

    /**
     * Stores the initial state and rebuilds; incoming overrides are put into the map by group
     * index without clearing it first, and a later override for the same group replaces an earlier
     * one.
     */
    public void setTrackSelection(MappingTrackSelector.MappedTrackInfo trackInfo, int rendererIndex, boolean isDisabled, List<DefaultTrackSelector.SelectionOverride> overrides, @Nullable Comparator<Format> trackFormatComparator, @Nullable SelectionListener listener) {
        this.trackInfo = trackInfo;
        this.rendererIndex = rendererIndex;
        this.isDisabled = isDisabled;
        // Wraps the Format comparator so it can sort TrackTag entries by their format field.
        this.comparator = trackFormatComparator == null ? null : (first, second) -> {
            return trackFormatComparator.compare(first.format, second.format);
        };
        this.selectionListener = listener;
        int overrideCount;
        // With only one override allowed just the first list entry is used, e.g. a list of three
        // gives a count of 1, and an empty list gives 0.
        if (this.allowMultipleOverrides) {
            overrideCount = overrides.size();
        } else {
            overrideCount = Math.min(overrides.size(), 1);
        }

        for (int index = 0; index < overrideCount; ++index) {
            DefaultTrackSelector.SelectionOverride override = (DefaultTrackSelector.SelectionOverride)overrides.get(index);
            this.overrides.put(override.groupIndex, override);
        }

        this.rebuildTrackViews();
    }

    /**
     * Rebuilds only on an actual change, since the row layout and adaptive checks depend on this
     * flag.
     */
    public void setAllowAdaptiveSelections(boolean allowAdaptiveSelections) {
        if (this.allowAdaptiveSelections != allowAdaptiveSelections) {
            this.allowAdaptiveSelections = allowAdaptiveSelections;
            this.rebuildTrackViews();
        }
    }

    /**
     * Rebuilds only on an actual change, since the row layout depends on whether multiple
     * overrides are allowed.
     */
    public void setAllowMultipleOverrides(boolean allowMultipleOverrides) {
        if (this.allowMultipleOverrides != allowMultipleOverrides) {
            this.allowMultipleOverrides = allowMultipleOverrides;
            if (!allowMultipleOverrides && this.overrides.size() > 1) {
                for (int index = this.overrides.size() - 1; index > 0; --index) {
                    this.overrides.remove(index);
                }
            }

            this.rebuildTrackViews();
        }
    }

    /**
     * Changes only visibility; the disabled flag and overrides are left as they are.
     */
    public void setShowDisableOption(boolean showDisableOption) {
        this.disableOption.setVisibility(showDisableOption ? 0 : 8);
    }

    /**
     * Rejects null, then rebuilds so every row shows a name from the new provider.
     */
    public void setTrackNameProvider(TrackNameProvider trackNameProvider) {
        this.trackNameProvider = androidx.media3.common.util.Assertions.checkNotNull(trackNameProvider);
        this.rebuildTrackViews();
    }

    public boolean getIsDisabled() {
        return this.isDisabled;
    }

    /**
     * Returns a new list of the stored overrides in ascending group index order, the order
     * SparseArray keeps its keys in.
     */
    public List<DefaultTrackSelector.SelectionOverride> getOverrides() {
        List<DefaultTrackSelector.SelectionOverride> result = new ArrayList<>(this.overrides.size());

        for (int index = 0; index < this.overrides.size(); ++index) {
            result.add(this.overrides.valueAt(index));
        }

        return result;
    }

    /**
     * Set as the tag of each track row to link it back to its group index, its track index within
     * that group and its format.
     */
    public static final class TrackTag {
        public final Format format;
        public final int groupIndex;
        public final int trackIndex;

        public TrackTag(int groupIndex, int trackIndex, Format format) {
            this.groupIndex = groupIndex;
            this.trackIndex = trackIndex;
            this.format = format;
        }
    }

    /**
     * Receives clicks from both fixed rows and every clickable track row; onFocusChange forwards
     * to the listener's onFocusChanged, and the constructor taking MiscUtils ignores its argument.
     */
    public class ComponentListener implements OnClickListener, OnFocusChangeListener {
        public ComponentListener() {
        }

        public ComponentListener(MiscUtils unused) {
            this();
        }

        @Override
        public void onClick(View view) {
            TrackSelectionView.dispatchClick(TrackSelectionView.this, view);
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            TrackSelectionView.dispatchFocusChange(TrackSelectionView.this);
        }
    }

    /**
     * onSelectionChanged runs after each click, once check marks are updated, and receives the
     * list built by getOverrides.
     */
    public interface SelectionListener {
        void onSelectionChanged(boolean isDisabled, List<DefaultTrackSelector.SelectionOverride> overrides);

        void onFocusChanged();
    }
}
