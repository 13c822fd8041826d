/*
 * Shows a program guide and picks one of two layouts when it is inflated: a leanback vertical grid
 * of channel rows, or an EPG widget on mobile devices. In grid mode, a 2.5-hour window starting at
 * mEpgStartTime drives the date label, five half-hour slot labels and a current-time line that
 * updates every second. It also feeds a new EpgTVAdapter, which is rebuilt whenever the window
 * moves. Left and right keys move the window by an hour when the focused program reaches an edge,
 * and the directions swap when the language code is "ar". Focus, click and repeat-click events
 * from either layout are passed on as OnEpgActionListener calls, and onFinishInflate must run
 * before setEpgList or any key handling.
 */
package com.alletec.player.epg

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.AppResources
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.epg.epg_mobile.EPG
import com.alletec.player.epg.epg_mobile.EpgCallback
import com.alletec.player.epg.epg_mobile.EpgProgramCallback
import com.alletec.player.epg.epg_mobile.misc.EpgChannelList
import com.alletec.player.extensions.timeZoneId
import com.alletec.player.extensions.setupVerticalGrid
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.KeyboardHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class EPGView : FrameLayout {
    companion object {
        const val TAG = "EPGView"
        const val VISIBLE_WINDOW_MILLIS = 9000000L // 2.5 hours
        const val HALF_WINDOW_MILLIS = VISIBLE_WINDOW_MILLIS / 2
    }

    /**
     * Every constructor stores the context in mContext, because that property has no initializer
     * and must be set before anything reads it.
     */
    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        mContext = context
    }

    private var epgView: EPG? = null
    /**
     * Start of the visible window in epoch milliseconds. While it is 0, the next setBaseTime
     * anchors to the current hour instead of adding an offset.
     */
    var mEpgStartTime: Long = 0L
    private var baseRealTimeMillis: Long = 0L
    private var epgList: List<LiveChannelWithEpgModel>? = null
    private var onActionListener: OnEpgActionListener? = null
    /**
     * Last program reported by the grid adapter's focus callback. shiftTimeWindow measures the
     * window edges against it, and while it is null the next focus event is reported as a click.
     */
    private var focusedProgram: EPGModelDescription? = null
    /**
     * Program of the last recorded click. Together with lastClickedChannelPosition it detects a
     * repeat click on the same program in the same row.
     */
    private var clickedProgram: EPGModelDescription? = null
    private var selectedChannelView: View? = null
    private var channelTitleView: TextView? = null
    var lastClickedChannelPosition = 0
    /**
     * Row kept across adapter rebuilds, so the grid reselects it after each window shift.
     */
    var currentSelectedChannelPosition = 0
    /**
     * Overwritten in onFinishInflate. True selects the grid layout and false the mobile EPG
     * widget.
     */
    private var useGridLayout = true


    var mContext: Context

    interface OnEpgActionListener {
        fun onProgramClicked(
            channelPosition: Int,
            description: EPGModelDescription?,
            liveChannel: LiveChannel?
        )

        fun onProgramLongClicked(
            channelPosition: Int,
            description: EPGModelDescription?,
            liveChannel: LiveChannel?
        )

        fun onProgramSelected(channelPosition: Int, description: EPGModelDescription?)
    }

    private var gridView: VerticalGridView? = null
    private var timeIndicatorView: View? = null
    private var dateView: TextView? = null
    /**
     * Five header labels, filled by setBaseTime at 30-minute steps from the window start.
     */
    private val timeSlotViews = arrayOfNulls<TextView>(5)
    private val handler = Handler()
    /**
     * Reposted by updateTimeIndicator every second while the current time is inside the window.
     */
    var current_time_view_runnable: Runnable = Runnable { updateTimeIndicator() }

    fun setOnActionListener(listener: OnEpgActionListener?) {
        this.onActionListener = listener
    }

    /**
     * Callbacks for the mobile EPG widget, registered in setEpgList. They forward selections and
     * channel clicks to the action listener and redraw the widget once its data has loaded.
     */
    val clickListener: EpgCallback =
        object : EpgCallback {
            override fun onProgramSelected(
                channelPosition: Int,
                programPosition: Int,
                description: EPGModelDescription?
            ) {
                if (onActionListener != null) {
                    onActionListener?.onProgramSelected(channelPosition, description)
                }
            }

            override fun onChannelFocused(channelPosition: Int, channel: LiveChannel) {
            }

            override fun onChannelClicked(
                channelPosition: Int,
                channel: LiveChannel,
                description: EPGModelDescription?
            ) {
                if (onActionListener != null) {
                    onActionListener?.onProgramClicked(channelPosition, description, channel)
                }
            }

            override fun onDataLoaded() {
                if (epgView != null) {
                    epgView?.redraw(true)
                }
            }
        }

    /**
     * Anchors or shifts the window, then refreshes the current-time line and every header label.
     * epgFetch is an offset in milliseconds and is only added once a start time exists.
     */
    private fun setBaseTime(epgFetch: Long) {
        if (mEpgStartTime == 0L) {
            val now = System.currentTimeMillis()
            // Align the window start to the beginning of the current hour
            val anchored = now - (now % (60 * 60 * 1000))
            // In a zone with a whole-hour offset, a call at 14:37:12 gives a start of 14:00:00,
            // and the window then runs to 16:30.
            mEpgStartTime = anchored
            baseRealTimeMillis = now
        } else {
            mEpgStartTime += epgFetch
        }
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
        simpleDateFormat.timeZone = TimeZone.getTimeZone(timeZoneId)
        // The stored time-format preference chooses between 24-hour and 12-hour digits.
        val dateFormat = if (AppPreferences.getString(
                PreferenceKey.KEY_SETTINGS_TIME_FORMAT, AppConstants.defaultTimeFormat
            ).contains(AppConstants.timeFormat24Hour)
        ) {
            SimpleDateFormat("HH:mm")
        } else {
            SimpleDateFormat("hh:mm")
        }
        dateFormat.timeZone = TimeZone.getTimeZone(timeZoneId)
        var amPmFormat: SimpleDateFormat? = null
        // If the device itself is not set to 24-hour time, the 12-hour pattern is used whatever
        // the preference says, and an am/pm marker is appended.
        if (!android.text.format.DateFormat.is24HourFormat(mContext)) {
            amPmFormat = SimpleDateFormat("a")
            amPmFormat.timeZone = TimeZone.getTimeZone(timeZoneId)
            dateFormat.applyPattern("hh:mm")
        }
        updateTimeIndicator()
        dateView!!.text = simpleDateFormat.format(Date(mEpgStartTime))
        for (i in timeSlotViews.indices) {
            // Slot i starts i half-hours after the window start, so a 14:00 start gives labels
            // 14:00, 14:30, 15:00, 15:30 and 16:00.
            val slotDate = Date(mEpgStartTime + i * 30 * 60 * 1000)
            if (amPmFormat != null) {
                timeSlotViews[i]!!.text =
                    ("${dateFormat.format(slotDate)}${
                        amPmFormat.format(slotDate)
                            .lowercase(Locale.getDefault())
                    }")
            } else {
                timeSlotViews[i]!!.text = dateFormat.format(slotDate)
            }
        }
    }

    /**
     * Keeps the list for later rebuilds and passes it to whichever layout onFinishInflate created.
     */
    fun setEpgList(list: List<LiveChannelWithEpgModel>?) {
        this.epgList = list

        if (useGridLayout) {
            setEPGAdapter(list)
        } else {
            // On the mobile path the widget gets the data, a redraw and both callback sets. The
            // listener is then told about the widget's current program as if it had been clicked.
            epgList?.let {
                val liveChannels = EpgChannelList(it)
                epgView?.setEpgData(liveChannels, true)
            }
            epgView?.redraw(false)
            epgView?.setEPGClickListener(clickListener)
            epgView?.setEPGKeyPadListener(keypadListener)
            val channelPosition = epgView?.currentChannelPosition
            if (channelPosition != null) {
                onActionListener?.onProgramClicked(
                    channelPosition,
                    epgView!!.currentProgram, null
                )
            }
        }
    }

    /**
     * Builds a new adapter for the window from mEpgStartTime to 2.5 hours later. It passes in the
     * focused program and the selected row so the rebuilt grid keeps its place, and a null list
     * does nothing.
     */
    private fun setEPGAdapter(list: List<LiveChannelWithEpgModel>?) {
        if (list != null) {
            val adapter = EpgTVAdapter(
                mContext, list,
                mEpgStartTime,
                mEpgStartTime + VISIBLE_WINDOW_MILLIS,
                focusedProgram,
                currentSelectedChannelPosition,
                object : EpgTVAdapter.EpgListener {
                    @SuppressLint("LongLogTag")
                    override fun onProgramSelected(
                        channel: LiveChannel?,
                        description: EPGModelDescription?,
                        position: Int,
                        o: Any?
                    ) {
                        // While no program has been focused yet, the first focus event is reported
                        // as a click and recorded as the clicked program. Later focus events are
                        // reported as selections.
                        if (focusedProgram == null) {
                            if (onActionListener != null) {
                                onActionListener?.onProgramClicked(position, description, channel)
                                clickedProgram = description
                                lastClickedChannelPosition = position
                            }
                        } else {
                            if (onActionListener != null) {
                                onActionListener?.onProgramSelected(position, description)
                            }
                        }
                        focusedProgram = description
                    }

                    override fun onProgramClicked(
                        channel: LiveChannel?,
                        description: EPGModelDescription?,
                        position: Int,
                        o: Any?
                    ) {
                        Toast.makeText(
                            mContext,
                            description?.getProgrammeTitle(),
                            Toast.LENGTH_LONG
                        )
                            .show()
                        // A second click on the program with the same uid in the same row is
                        // reported as a long click. Any other click is recorded and reported as a
                        // click, but only when a listener is set.
                        if (clickedProgram != null && clickedProgram?.getUid() == description?.getUid() && position == lastClickedChannelPosition) {
                            if (onActionListener != null) {
                                onActionListener?.onProgramLongClicked(
                                    position,
                                    description,
                                    channel
                                )
                            }
                        } else if (onActionListener != null) {
                            clickedProgram = description
                            lastClickedChannelPosition = position
                            onActionListener?.onProgramClicked(position, description, channel)
                        }
                    }

                    override fun onTimeShift(hours: Int) {
                        // Hours are converted in Int arithmetic before widening, so 2 becomes
                        // 7200000 ms. Beyond about 596 hours in either direction the product would
                        // overflow.
                        val s = hours * (60 * 60 * 1000)
                        setBaseTime(s.toLong())
                        // The adapter holds the old window bounds, so it is rebuilt after every
                        // shift.
                        setEPGAdapter(epgList)
                    }
                })
            // Grid setup is applied again on every rebuild, because each rebuild installs a new
            // adapter.
            gridView?.let { setupVerticalGrid(it) }
            gridView!!.adapter = adapter

            // Restore previous vertical position
            gridView!!.setSelectedPosition(currentSelectedChannelPosition)

            // Highlight the selected channel row
            gridView?.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener(){
                override fun a(
                    parent: RecyclerView,
                    child: RecyclerView.ViewHolder?,
                    position: Int,
                    subposition: Int
                ) {
                    super.a(parent, child, position, subposition)
                    // The cast fails if the child is null or of another holder type. The catch
                    // only prints the exception, and by then the previous row has already been
                    // cleared.
                    try {
                        // Recorded before any highlighting, so the next rebuild restores this row
                        // even if highlighting fails.
                        currentSelectedChannelPosition = position

                        selectedChannelView?.isSelected = false
                        channelTitleView?.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                AppResources.ColorRes.epgChannelTitle
                            )
                        )

                        // Update selected channel view for highlighting
                        selectedChannelView =
                            (child as EpgTVAdapter.TestViewHolder).container
                        selectedChannelView!!.isSelected = true

                        // Highlight the channel title
                        channelTitleView = (child as EpgTVAdapter.TestViewHolder).titleView
                        channelTitleView!!.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                AppResources.ColorRes.epgChannelTitle
                            )
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

            // Focus moves back to the grid after each rebuild so that D-pad keys keep reaching the
            // rows.
            gridView!!.requestFocus()
        }
    }

    /**
     * Moves the grid selection to the channel whose stream id is a prefix of the given channel's
     * id. The loop never stops early, so the last matching row wins, and row 0 is chosen when
     * nothing matches. In mobile mode the call has no effect.
     */
    fun selectChannel(liveChannel: LiveChannelWithEpgModel?) {
        if (epgList != null && liveChannel != null) {
            val s = epgList!!.size - 1
            var correctPosition = -1

            for (i in 0..s) {
                val epgChannel = epgList!![i]
                if (liveChannel.getLiveChannel().getStreamId()
                        .startsWith(epgChannel.getLiveChannel().getStreamId())
                ) {
                    correctPosition = i
                }
            }

            val channelPosition = if (correctPosition != -1) {
                correctPosition
            } else {
                0
            }

            if (useGridLayout) {
                gridView!!.setSelectedPosition(channelPosition)
            }
        }
    }

    /**
     * Shows the line only when the current time lies strictly inside the window. Its offset is the
     * fractional hours since the window start multiplied by the adapter's slot width, plus a fixed
     * timeline offset, so 75 minutes in gives 1.25 slot widths.
     */
    fun updateTimeIndicator() {
        if (System.currentTimeMillis() > mEpgStartTime && System.currentTimeMillis() < mEpgStartTime + VISIBLE_WINDOW_MILLIS) {
            timeIndicatorView!!.visibility = View.VISIBLE
            val hours =
                (System.currentTimeMillis() - mEpgStartTime).toFloat() / (60 * 60 * 1000)
            val indicatorRunPerHourWidth = (hours * EpgTVAdapter.getSlotWidth(mContext)).toInt()
            val layoutParams = RelativeLayout.LayoutParams(
                2,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // For language code "ar" the offset becomes the right margin instead of the left.
            if (AppPreferences.getString(
                    PreferenceKey.KEY_CURRENT_LANGUAGE_CODE,
                    "en"
                ).equals("ar", ignoreCase = true)
            ) {
                layoutParams.setMargins(
                    0,
                    0,
                    mContext.resources.getDimension(AppResources.DimenRes.epgTimelineOffset).toInt()+ indicatorRunPerHourWidth,
                    0
                )
            } else {
                layoutParams.setMargins(
                    mContext.resources.getDimension(AppResources.DimenRes.epgTimelineOffset).toInt() + indicatorRunPerHourWidth,
                    0,
                    0,
                    0
                )
            }
            timeIndicatorView!!.layoutParams = layoutParams
            // Removing before posting leaves at most one pending tick, even when setBaseTime calls
            // this while a tick is already queued.
            handler.removeCallbacks(current_time_view_runnable)
            handler.postDelayed(current_time_view_runnable, 1000)
        } else {
            // Outside the window the ticking stops, and no further updates run until setBaseTime
            // calls this again.
            handler.removeCallbacks(current_time_view_runnable)
            timeIndicatorView!!.visibility = View.GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Chooses the layout once, based on the device type. Only the chosen layout's views are
        // looked up, so the fields of the other layout stay null.
        useGridLayout = !KeyboardHelper.getInstance().isMobile()
        val inflater = LayoutInflater.from(context)
        if (useGridLayout) {
            val gridContainer = inflater.inflate(
                AppResources.LayoutIds.epgTvLayout,
                this, false
            )
            timeIndicatorView = gridContainer.findViewById(AppResources.ViewIds.currentTimeView)
            dateView = gridContainer.findViewById(AppResources.ViewIds.epgDate)
            timeSlotViews[0] = gridContainer.findViewById(AppResources.ViewIds.timeSlot1)
            timeSlotViews[1] = gridContainer.findViewById(AppResources.ViewIds.timeSlot2)
            timeSlotViews[2] = gridContainer.findViewById(AppResources.ViewIds.timeSlot3)
            timeSlotViews[3] = gridContainer.findViewById(AppResources.ViewIds.timeSlot4)
            timeSlotViews[4] = gridContainer.findViewById(AppResources.ViewIds.timeSlot5)
            gridView = gridContainer.findViewById(AppResources.ViewIds.channelGrid)
            addView(gridContainer)
            // With mEpgStartTime still 0, this zero offset anchors the first window to the current
            // hour.
            setBaseTime(0L)
        } else {
            val container = inflater.inflate(
                AppResources.LayoutIds.epgMobileLayout,
                this, false
            )
            epgView =
                container.findViewById(AppResources.ViewIds.epgMobile)
            addView(container)
        }
    }

    /**
     * Callbacks for the mobile widget's key handling. A selection is forwarded as a long click, a
     * long press as a selection and a focus as a click, each without a channel.
     */
    var keypadListener: EpgProgramCallback = object : EpgProgramCallback {
        override fun onProgramSelected(
            description: EPGModelDescription?,
            channelPosition: Int,
            programPosition: Int
        ) {
            if (onActionListener != null) {
                onActionListener?.onProgramLongClicked(channelPosition, description, null)
            }
        }

        override fun onProgramLongPressed(
            description: EPGModelDescription?,
            channelPosition: Int,
            programPosition: Int
        ) {
            if (onActionListener != null) {
                onActionListener?.onProgramSelected(channelPosition, description)
            }
        }

        override fun onProgramFocused(
            description: EPGModelDescription?,
            channelPosition: Int,
            programPosition: Int
        ) {
            if (onActionListener != null) {
                onActionListener?.onProgramClicked(channelPosition, description, null)
            }
        }
    }

    /**
     * Handles only left and right, and only in grid mode, swapping the directions for language
     * code "ar". The key is consumed only when the window actually moved; otherwise false is
     * returned so normal key handling goes on.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (useGridLayout) {
                    if (!AppPreferences.getString(
                            PreferenceKey.KEY_CURRENT_LANGUAGE_CODE,
                            "en"
                        ).equals("ar", ignoreCase = true)
                    ) {
                        val shifted = shiftTimeWindow(true, false)
                        if (shifted) setEPGAdapter(epgList)
                        shifted
                    } else {
                        val next = shiftTimeWindow(false, true)
                        if (next) setEPGAdapter(epgList)
                        next
                    }
                } else false
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (useGridLayout) {
                    if (!AppPreferences.getString(
                            PreferenceKey.KEY_CURRENT_LANGUAGE_CODE,
                            "en"
                        ).equals("ar", ignoreCase = true)
                    ) {
                        val shifted = shiftTimeWindow(false, true)
                        if (shifted) setEPGAdapter(epgList)
                        shifted
                    } else {
                        val prev = shiftTimeWindow(true, false)
                        if (prev) setEPGAdapter(epgList)
                        prev
                    }
                } else false
            }

            else -> false
        }
    }

    /**
     * Moves the window one hour earlier when the focused program starts at or before the window
     * start, or one hour later when it ends at or after the window end, checking earlier first.
     * With no focused program it returns false, and null start or end times throw. For a
     * 14:00–16:30 window and a 16:00–17:00 program, moving later gives 15:00–17:30.
     */
    fun shiftTimeWindow(earlier: Boolean, later: Boolean): Boolean {
        return if (earlier) {
            focusedProgram?.let {
                val start = it.getStartTime()!!
                val end = it.getEndTime()!!
                if (start <= mEpgStartTime) {
                    setBaseTime(-3600000L) // shift back by 1 hour
                    true
                } else false
            } == true
        } else if (later) {
            focusedProgram?.let {
                val start = it.getStartTime()!!
                val end = it.getEndTime()!!
                if (end >= mEpgStartTime + VISIBLE_WINDOW_MILLIS) {
                    setBaseTime(3600000L) // shift forward by 1 hour
                    true
                } else false
            } == true
        } else false
    }

    /**
     * Only affects the mobile widget. In grid mode epgView is null, so nothing happens.
     */
    fun invalidateEpg() {
        epgView?.invalidate()
    }

}
