/*
 * Builds a TV-style programme grid in a RecyclerView, where each row shows a channel's icon, its
 * numbered name, its lock state and a horizontal strip of programme cells for one fixed time
 * window. onBindViewHolder fills the row header and then calls bindPrograms. bindPrograms clips
 * the channel's programmes to the window, removes duplicates and fills gaps with placeholder
 * cells. addProgramView sizes each cell by its duration using getSlotWidth and routes click,
 * focus, tap and fling events to the EpgListener. The focus fields selectedView and selectedTitle
 * are shared by every row, and the context must be an Activity because cell inflation and screen
 * measurement cast it.
 */
package com.alletec.player.epg

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.alletec.AppResources
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.alletec.player.common.FocusScaleListener
import com.alletec.player.extensions.dipToPixels

/**
 * windowStart and windowEnd are treated as milliseconds, since durations are divided by 60*60*1000
 * to get hours. selectedDescription and selectedPosition mark one programme that is reported again
 * through onProgramSelected when its row is bound.
 */
class EpgAdapter(
    var context: Context,
    var channels: MutableList<LiveChannelWithEpgModel>,
    private val windowStart: Long,
    private val windowEnd: Long,
    var selectedDescription: EPGModelDescription?,
    var selectedPosition: Int,
    var listener: EpgListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in init from the constructor context and used only to inflate rows; programme cells are
     * inflated through the Activity's own inflater.
     */
    var inflater: LayoutInflater

    interface EpgListener {
        /**
         * testViewHolder receives the ChannelViewHolder of the row that holds the cell.
         */
        fun onProgramSelected(channel: LiveChannel?, description: EPGModelDescription?, position: Int, testViewHolder: Any?)

        fun onProgramClicked(channel: LiveChannel?, description: EPGModelDescription?, position: Int, testViewHolder: Any?)

        /**
         * direction is -1 for a fling with positive X velocity and 1 otherwise, passed on from
         * GestureTouchListener.onFling.
         */
        fun onFling3(direction: Int)
    }

    init {
        inflater = LayoutInflater.from(context)
    }

    /**
     * Shared by all rows: focus gain stores the cell here, and focus loss scales back whatever
     * cell was stored last.
     */
    private var selectedView: View? = null
    private var selectedTitle: TextView? = null

    override fun getItemCount(): Int {
        return channels.size
    }

    /**
     * Gap cells get this description; addProgramView passes windowStart and windowEnd, so a
     * placeholder's times always span the whole window. Throws if liveChannel is null because of
     * the !! operator.
     */
    private fun createPlaceholder(liveChannel: LiveChannel?, startTime: Long, endTime: Long): EPGModelDescription {
        val dummyDesc = EPGModelDescription()
        dummyDesc.setStartTime(startTime)
        dummyDesc.setEndTime(endTime)
        dummyDesc.setProgrammeTitle(context.getString(AppResources.StringResources.placeholderProgrammeTitle))
        dummyDesc.setEpgChannelId(liveChannel!!.getCategoryId())
        return dummyDesc
    }

    /**
     * Example with window 10:00–12:00 and programmes 10:15–10:45, 11:00–11:30, 11:30–12:30 gives
     * placeholder 10:00–10:15, 10:15–10:45, placeholder 10:45–11:00, 11:00–11:30, then 11:30–12:00
     * clipped. Gaps are found by comparing neighbours in list order.
     */
    fun bindPrograms(programsLayout: LinearLayout, context: Context, model: LiveChannelWithEpgModel?, rangeStart: Long, rangeEnd: Long,
        position: Int, testViewHolder: ChannelViewHolder) {
        // filter the list of programs to display
        if (model == null) {
            return
        }
        val programs = model.getEpgModelDescription()
        val liveChannel = model.getLiveChannel()
        val listToView: MutableList<EPGModelDescription> = mutableListOf()
        val startTimes: MutableList<Long> = mutableListOf()
        // Recycled rows still hold the cells of their previous channel, so these are cleared
        // before rebuilding.
        programsLayout.removeAllViews()
        for (desc in programs!!) {
            // The overlap test is strict, so a programme that ends exactly at rangeStart or starts
            // exactly at rangeEnd is left out.
            if (desc.getEndTime() > rangeStart && desc.getStartTime() < rangeEnd) {
                // When several programmes share a start time, only the first one is kept.
                if (!startTimes.contains(desc.getStartTime())) {
                    listToView.add(desc)
                    startTimes.add(desc.getStartTime())
                }
            }
        }

        if (listToView.size > 0) {
            for (i in 0..<listToView.size) {
                val description = listToView[i]
                var start = description.getStartTime()
                var end = description.getEndTime()
                // Only the drawn width is clipped; gap boundaries below still use the unclipped
                // start and end times.
                if (start < rangeStart) {
                    start = rangeStart
                }
                if (end > rangeEnd) {
                    end = rangeEnd
                }

                if (i == 0) {
                    // we are on first item
                    if (description.getStartTime() > rangeStart) {
                        addProgramView(programsLayout, context, liveChannel, null, rangeStart, description.getStartTime(), position, testViewHolder)
                    }

                    addProgramView(programsLayout, context, liveChannel, description, start, end, position, testViewHolder)

                    // With a single programme the last-item branch is never reached, so the
                    // trailing gap is added here instead.
                    if (listToView.size == 1) {
                        // add program at end
                        if (description.getEndTime() < rangeEnd) {
                            addProgramView(
                                programsLayout,
                                context,
                                liveChannel,
                                null,
                                description.getEndTime(),
                                rangeEnd,
                                position,
                                testViewHolder
                            )
                        }
                    }
                } else if (i == listToView.size - 1) {
                    addProgramView(programsLayout, context, liveChannel, description, start, end, position, testViewHolder)
                    // A trailing placeholder fills from this programme's end up to rangeEnd.
                    if (description.getEndTime() < rangeEnd) {
                        addProgramView(programsLayout, context, liveChannel, null, description.getEndTime(), rangeEnd, position, testViewHolder)
                    }
                } else {
                    val prevDescription = listToView[i - 1]
                    val currentDescription = listToView[i]
                    // The times must match exactly; any difference, even one millisecond, inserts
                    // a placeholder cell.
                    if (prevDescription.getEndTime() != currentDescription.getStartTime()) {
                        addProgramView(
                            programsLayout,
                            context,
                            liveChannel,
                            null,
                            prevDescription.getEndTime(),
                            currentDescription.getStartTime(),
                            position,
                            testViewHolder
                        )
                    }
                    addProgramView(programsLayout, context, liveChannel, description, start, end, position, testViewHolder)
                }
            }
        } else {
            // display dummy as whole window
            addProgramView(programsLayout, context, liveChannel, null, rangeStart, rangeEnd, position, testViewHolder)
        }
    }

    /**
     * Width is hours times the slot width, truncated to an int: with a 720 px slot, a 30-minute
     * cell is 0.5 × 720 = 360 px wide.
     */
    @SuppressLint("LongLogTag")
    private fun addProgramView(programsLayout: LinearLayout, context: Context, channel: LiveChannel?, description: EPGModelDescription?, startTime: Long,
        endTime: Long, position: Int, testViewHolder: ChannelViewHolder) {
        var description = description
        if (description == null) {
            // Each placeholder gets a fresh description, so a cell's description is never null
            // after this point.
            description = createPlaceholder(channel, windowStart, windowEnd)
        }

        val durationHours = ((endTime - startTime).toFloat()) / (60 * 60 * 1000)
        val mins = getSlotWidth(context) * durationHours

        val params = LinearLayout.LayoutParams(mins.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        params.setMargins(
            0, 0,
            dipToPixels(context, (context.getResources().getDimension(AppResources.DimenRes.programmeMarginEnd)).toDouble()), 0
        )
        params.gravity = Gravity.CENTER
        // Throws ClassCastException if the context is not an Activity.
        val view = (context as Activity).getLayoutInflater()
            .inflate(AppResources.LayoutIds.epgProgrammeItem, null)
        view.setLayoutParams(params)
        val title = view.findViewById<TextView>(AppResources.ViewIds.programmeTitle)
        title.setText(description.getProgrammeTitle())

        // Rebinding the selected row fires onProgramSelected for the cell whose start and end
        // equal selectedDescription's. This happens during binding, before the cell is attached.
        if (selectedPosition == position&& selectedDescription!=null) {
            if (selectedDescription?.getStartTime() == description.getStartTime()) {
                if (selectedDescription?.getEndTime() == description.getEndTime()) {
                    listener?.onProgramSelected(channel, selectedDescription, position, testViewHolder)
                }
            }
        }

        // Captures the description as a non-null value for the listeners below.
        val finalDescription = description

        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener?.onProgramClicked(channel, finalDescription, position, testViewHolder)
            }
        })
        view.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // The focused cell is enlarged to FOCUSED_SCALE and reported as selected. Losing
                // focus scales back the shared selectedView, which in practice is the cell that
                // last gained focus.
                if (hasFocus) {
                    selectedView = v
                    title.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.programmeTitleText))
                    selectedTitle = title
                    FocusScaleListener.animateScaleX(selectedView, FOCUSED_SCALE)
                    FocusScaleListener.animateScaleY(selectedView, FOCUSED_SCALE)
                    listener?.onProgramSelected(channel, finalDescription, position, testViewHolder)
                } else {
                    if (selectedView != null) {
                        FocusScaleListener.animateScaleX(selectedView, NORMAL_SCALE)
                        FocusScaleListener.animateScaleY(selectedView, NORMAL_SCALE)
                    }
                    if (selectedTitle != null) {
                        selectedTitle!!.setTextColor(ContextCompat.getColor(context, AppResources.ColorRes.programmeTitleText))
                    }
                }
            }
        }

        // onDown returns true, so this touch listener consumes touch events and the view's own
        // touch handling does not run. Taps therefore reach onProgramClicked through onSingleTap,
        // while the OnClickListener serves key presses.
        view.setOnTouchListener(object : GestureTouchListener(this@EpgAdapter.context) {
            override fun onSingleTap() {
                super.onSingleTap()
                listener?.onProgramClicked(channel, finalDescription, position, testViewHolder)
            }

            override fun onFling2(direction: Int) {
                super.onFling2(direction)
                listener?.onFling3(direction)
            }
        })
        programsLayout.addView(view)
    }

    @SuppressLint("DefaultLocale")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ChannelViewHolder.
        val testViewHolder = holder as ChannelViewHolder
        val liveChannelWithEpgModel = this.channels[position]
        val model = liveChannelWithEpgModel.getLiveChannel()

        // A row with no LiveChannel is not rebound and keeps whatever the recycled holder showed
        // before.
        if (model != null) {
            val options: RequestOptions

            options = RequestOptions()
            // Both calls receive the same channel icon placeholder drawable.
            options.B0(AppResources.DrawableRes.channelIconPlaceholder)
            options.x(AppResources.DrawableRes.channelIconPlaceholder)

            Glide.with(context)
                .load(model.getStreamIcon())
                .apply(options)
                .into(testViewHolder.iconView)
            // Gives titles such as "7. News", using the channel number and then its name.
            testViewHolder.titleView.setText(String.format("%d. %s", model.getNum(), model.getName()))
            // set lock icon if needed
            if (model.getLock()) {
                testViewHolder.lockIcon.visibility = View.VISIBLE
            } else {
                testViewHolder.lockIcon.visibility = View.GONE
            }
            // show programs
            bindPrograms(testViewHolder.programsLayout, context, liveChannelWithEpgModel, windowStart, windowEnd, position, testViewHolder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // inflating recycler item view
        val itemView = inflater.inflate(AppResources.LayoutIds.epgChannelRow, parent, false)
        return ChannelViewHolder(itemView)
    }

    /**
     * Subclasses override onSingleTap and onFling2; the base versions do nothing.
     */
    open inner class GestureTouchListener(context: Context?) : View.OnTouchListener {
        private val detector: GestureDetector

        init {

            detector = GestureDetector(context, GestureListener())


        }

        open fun onFling2(direction: Int) {
        }

        open fun onSingleTap() {
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return detector.onTouchEvent(event)
        }

        private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                onSingleTap()
                return true
            }

            /**
             * Returning true from onDown is what lets GestureDetector go on to report
             * onSingleTapUp and onFling for the same gesture.
             */
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, vX: Float, vY: Float): Boolean {
                // Only the sign of the horizontal velocity is used; vertical velocity and fling
                // distance are ignored.
                val direction: Int = if (vX > 0.0f) -1 else 1

                onFling2(direction)

                return true
            }
        }
    }

    /**
     * Looks up all child views once per inflated row, and each cast throws if an id is missing or
     * has another type.
     */
    class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val programsLayout: LinearLayout
        val iconView: ImageView
        val secondaryIcon: ImageView
        val lockIcon: ImageView
        @JvmField
        val titleView: TextView
        @JvmField
        val container: LinearLayout

        init {
            titleView = itemView.findViewById<View>(AppResources.ViewIds.channelTitle) as TextView
            programsLayout = itemView.findViewById<View>(AppResources.ViewIds.programsLayout) as LinearLayout
            iconView = itemView.findViewById<View>(AppResources.ViewIds.channelIcon) as ImageView
            secondaryIcon = itemView.findViewById<View>(AppResources.ViewIds.channelSecondaryIcon) as ImageView
            lockIcon = itemView.findViewById<View>(AppResources.ViewIds.channelLockIcon) as ImageView
            container = itemView.findViewById<View>(AppResources.ViewIds.channelContainer) as LinearLayout
        }
    }

    companion object {
        const val NORMAL_SCALE = 1.0f
        /**
         * Focused cells grow by 1% on both axes and go back to NORMAL_SCALE on focus loss.
         */
        const val FOCUSED_SCALE = 1.01f

        /**
         * Return the size of a slot representing 1 hour of EPG.
         */
        @JvmStatic
        fun getSlotWidth(context: Context): Int {
            val spaceBetweenProgrammes = context.getResources().getDimension(AppResources.DimenRes.epgWidthOffset).toInt()
            val screenWidth = getScreenWidth(context)
            // Example: a 1920 px screen with a 120 px offset gives (1920 − 120) / 2.5 = 720 px per
            // hour, so 2.5 hours fill the remaining width.
            return ((screenWidth - spaceBetweenProgrammes) / 2.5).toInt()
        }

        /**
         * Casts the context to Activity and returns the default display's width in pixels.
         */
        fun getScreenWidth(context: Context): Int {
            val displayMetrics = DisplayMetrics()
            (context as Activity).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }
    }
}
