/*
 * Shows a list of movie, series and live-channel cards and passes clicks and focus changes on to
 * callbacks supplied by the caller. getItemViewType picks one of two layouts from the item's
 * class, onCreateViewHolder inflates it, and the holder's bind fills it from vodList. The two
 * holder classes share vodList and the callbacks through the enclosing adapter. Partial rebinds
 * with payload 100 refresh only the favourite badge, and payload 300 re-sends the focus callback.
 * The item at position 0 measures itself after layout and reports its height through
 * onUpdateLayoutParam.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.alletec.R
import com.example.alletec.databinding.ContentBindingBase
import com.example.alletec.databinding.DividerFrameBinding
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.dorvobex.purplesdk.sdkmodels.models.Series
import com.dorvobex.purplesdk.sdkmodels.models.Vod
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.extensions.setWidthDp
import com.alletec.player.extensions.valueOrEmpty
import com.alletec.player.utils.Logger2

/**
 * onFocusCallback gets the stream type, an id string and the item; the id is a stream id, a series
 * id or an EPG channel id, depending on the item and the path taken. onUpdateLayoutParam gets the
 * measured height of the first card, and showArrows makes both edge spacers 30 dp wide.
 */
class VodDashAdapter(
    private val vodList: List<BaseModel>,
    private val showArrows: Boolean,
    private val onClickCallback: (PSStreamType, BaseModel) -> Unit,
    private val onFocusCallback: (PSStreamType, String, BaseModel) -> Unit,
    private val onUpdateLayoutParam: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only two layouts exist, so any BaseModel that is neither Vod nor Series uses the live TV
     * layout.
     */
    companion object {
        const val VIEW_TYPE_LIVE_TV = 0
        const val VIEW_TYPE_MOVIE = 1
    }

    override fun getItemCount() = vodList.size

    /**
     * Vod and Series share the movie layout, and every other model falls to live TV; for example,
     * a list [Vod, LiveChannel, Series] gives the types 1, 0, 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (vodList[position]) {
            is Vod -> VIEW_TYPE_MOVIE
            is Series -> VIEW_TYPE_MOVIE

            is LiveChannel -> VIEW_TYPE_LIVE_TV
            else -> VIEW_TYPE_LIVE_TV
        }
    }

    /**
     * An empty payload list goes to the superclass, which leads to the two-argument
     * onBindViewHolder and a full bind. Only the first payload is checked: 100 updates the
     * favourite badge and 300 fires the focus callback again, both without rebinding. Any other
     * payload value does nothing.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] == 100) {
            if (holder is MovieHolder) {
                holder.updateFavorite(vodList[position])
            } else if (holder is LiveTvHolder) {
                holder.updateFavorite(vodList[position])
            }
        } else if (payloads[0] == 300) {
            if (holder is MovieHolder) {
                holder.triggerStreamCallback(vodList[position])
            } else if (holder is LiveTvHolder) {
                holder.triggerEpgCallback(vodList[position])
            }
        }
    }

    /**
     * viewType comes from getItemViewType, and any value it does not know falls back to the movie
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LIVE_TV -> LiveTvHolder(
                ContentBindingBase.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            VIEW_TYPE_MOVIE -> MovieHolder(
                DividerFrameBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> {
                MovieHolder(
                    DividerFrameBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    /**
     * Full bind, chosen by holder class; a holder of any other class is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MovieHolder)
            holder.bind(position, vodList[position])
        else if (holder is LiveTvHolder) {
            holder.bind(position, vodList[position])
        }
    }

    /**
     * Holder for Vod and Series cards, using the DividerFrameBinding layout.
     */
    inner class MovieHolder(val binding: DividerFrameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on each full bind, so a recycled holder gets its listeners, badge and image set
         * again for the new item.
         */
        fun bind(position: Int, baseModel: BaseModel) {


            if (position == 0) { // measure the first item once and report its height
                // The listener removes itself on its first call, so each registration reports
                // once. UNSPECIFIED specs measure the card at its natural size, not limited by the
                // parent.
                binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        binding.rootLayout.measure(
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        // The measured height is the value logged and passed to
                        // onUpdateLayoutParam.
                        val viewWidth = binding.rootLayout.measuredHeight
                        Logger2.logTagged("HEIGHT_HOLDER", "MOVIES/SERIES HEIGHT = $viewWidth")
                        onUpdateLayoutParam(viewWidth)
                    }
                })
            }

            // The left spacer is shown only on the first card and the right one only on the last;
            // for itemCount 5 the right spacer shows at position 4, and a single item shows both.
            binding.viewLeftMovie.visibility = if (position == 0) View.VISIBLE else View.GONE
            binding.viewRightMovie.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE

            // Without showArrows the spacers keep the widths set in the layout.
            if (showArrows){
                adjustArrowMargins()
            }

            // The listeners look up the item when the event fires, using the holder's current
            // adapter position rather than the position passed to bind.
            binding.rootLayout.setOnClickListener { handleClick(this) }
            binding.rootLayout.setOnFocusChangeListener { v, hasFocus ->
                handleFocusChange(this, v, hasFocus)
            }

            // Vod loads streamIcon with the play placeholder and Series loads cover with the
            // series placeholder; for any other model the badge and image stay as last bound.
            if (baseModel is Vod) {
                binding.imgFavoriteHomeMovie.visibility = if (baseModel.favourite) View.VISIBLE else View.GONE
                Glide.with(binding.imageRight)
                    .load(baseModel.streamIcon).placeholder(R.drawable.play_imag).into(binding.imageRight)
            } else if (baseModel is Series) {
                binding.imgFavoriteHomeMovie.visibility = if (baseModel.favourite) View.VISIBLE else View.GONE

                Glide.with(binding.imageRight)
                    .load(baseModel.cover).placeholder(R.drawable.series_placeholder).into(binding.imageRight)
            }
        }

        /**
         * Clicks on items that are neither Vod nor Series are ignored.
         */
        private fun handleClick(holder: MovieHolder){
            val item = vodList[holder.absoluteAdapterPosition]
            when (item) {
                is Vod -> onClickCallback(PSStreamType.VOD, item)
                is Series -> onClickCallback(PSStreamType.SERIES, item)
            }
        }

        /**
         * Only gaining focus counts; a null streamId or seriesId skips the callback.
         */
        private fun handleFocusChange(holder: MovieHolder, view: View, hasFocus: Boolean){
            if (hasFocus) {
                val item = vodList[holder.absoluteAdapterPosition]
                when (item) {
                    is Vod -> {
                        item.streamId?.let { streamId ->
                            onFocusCallback(PSStreamType.VOD, streamId, item)
                        }
                    }

                    is Series -> {
                        item.seriesId?.let { seriesId ->
                            onFocusCallback(PSStreamType.SERIES, seriesId, item)
                        }
                    }
                }
            }
        }

        /**
         * Both spacers become 30 dp wide, which is room for the arrows when showArrows is set.
         */
        private fun adjustArrowMargins(){
            binding.viewLeftMovie.setWidthDp(30)
            binding.viewRightMovie.setWidthDp(30)
        }

        /**
         * Used by payload 300; it sends the same type and id as a focus gain, but without needing
         * the view to be focused.
         */
        fun triggerStreamCallback(baseModel: BaseModel) {
            if (baseModel is Vod) {
                baseModel.streamId?.let { streamId ->
                    onFocusCallback(PSStreamType.VOD, streamId, baseModel)
                }
            } else if (baseModel is Series) {
                baseModel.seriesId?.let { seriesId ->
                    onFocusCallback(PSStreamType.SERIES, seriesId, baseModel)
                }
            }
        }

        /**
         * Used by payload 100, so only the badge changes and the image is not loaded again.
         */
        fun updateFavorite(baseModel: BaseModel) {
            if (baseModel is Vod) {
                binding.imgFavoriteHomeMovie.visibility =
                    if (baseModel.favourite) View.VISIBLE else View.GONE
            } else if (baseModel is Series) {
                binding.imgFavoriteHomeMovie.visibility =
                    if (baseModel.favourite) View.VISIBLE else View.GONE
            }
        }

    }

    /**
     * Holder for live-channel cards, using the ContentBindingBase layout.
     */
    inner class LiveTvHolder(val binding: ContentBindingBase) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * It measures and shows spacers the same way as MovieHolder.bind, but on itemCard instead
         * of rootLayout.
         */
        fun bind(position: Int, baseModel: BaseModel) {
            if (position == 0) { // measure the first item once and report its height
                binding.itemCard.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.itemCard.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        binding.itemCard.measure(
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        val viewWidth = binding.itemCard.measuredHeight
                        Logger2.logTagged("HEIGHT_HOLDER", "MOVIES/SERIES HEIGHT = $viewWidth")
                        onUpdateLayoutParam(viewWidth)
                    }
                })
            }

            // The spacers follow the same first-card and last-card rule as the movie cards.
            binding.viewLeft.visibility = if (position == 0) View.VISIBLE else View.GONE
            binding.viewRight.visibility =
                if (position == itemCount - 1) View.VISIBLE else View.GONE

            if (showArrows) adjustArrowMargins()

            // Only a LiveChannel gets listeners and content; any other model routed here keeps the
            // views as last bound.
            if (baseModel is LiveChannel) {

                binding.itemCard.setOnClickListener {
                    handleClick(this, it)
                }
                binding.itemCard.setOnFocusChangeListener { view, hasFocus ->
                    handleFocusChange(this, view, hasFocus)
                }

                binding.imgFavoriteHomeLivetv.visibility =
                    if (baseModel.favourite) View.VISIBLE else View.GONE
                Glide.with(binding.posterImage)
                    .load(baseModel.streamIcon).placeholder(R.drawable.bg_card_placeholder).into(binding.posterImage)
                // The channel number is shown with toString, and valueOrEmpty handles the name.
                binding.channelNumber.text = baseModel.num.toString()
                binding.channelName.text = baseModel.name.valueOrEmpty()

                binding.itemCard.setOnFocusChangeListener { view, hasFocus ->
                    handleEpgFocusChange(this, view, hasFocus)
                }
            }
        }

        /**
         * A click reports the item as PSStreamType.LIVE with the channel as its model.
         */
        private fun handleClick(holder: LiveTvHolder, view: View){
            val item = vodList[holder.absoluteAdapterPosition]

            if (item is LiveChannel) {
                onClickCallback(PSStreamType.LIVE, item)
            }
        }
        private fun handleFocusChange(holder: LiveTvHolder, view: View, hasFocus: Boolean){
            if (hasFocus) {
                val item = vodList[holder.absoluteAdapterPosition]
                if (item is LiveChannel){
                    item.streamId?.let { streamId ->
                        onFocusCallback(PSStreamType.LIVE, streamId, item)
                    }
                }
            }
        }

        /**
         * Sets the name view's selected state to match focus on both gain and loss. On a focus
         * gain it sends the channel's epgChannelId rather than its streamId, and a null
         * epgChannelId skips the callback.
         */
        private fun handleEpgFocusChange(holder: LiveTvHolder, view: View, hasFocus: Boolean) {
            val channelNumberName = binding.channelName
            channelNumberName.isSelected = hasFocus

            if (hasFocus && vodList[holder.absoluteAdapterPosition] is LiveChannel) {
                val channel = vodList[holder.absoluteAdapterPosition] as LiveChannel
                channel.epgChannelId?.let { epgChannelId ->
                    onFocusCallback(PSStreamType.LIVE, epgChannelId, channel)
                }
            }
        }

        /**
         * Same 30 dp widening as the movie holder, applied to viewLeft and viewRight.
         */
        private fun adjustArrowMargins(){
            binding.viewLeft.setWidthDp(30)
            binding.viewRight.setWidthDp(30)
        }

        /**
         * Used by payload 300; like a focus gain it sends epgChannelId, and it does nothing for a
         * null id or a model that is not a LiveChannel.
         */
        fun triggerEpgCallback(baseModel: BaseModel) {
            if (baseModel is LiveChannel) {
                baseModel.epgChannelId?.let {
                    onFocusCallback(PSStreamType.LIVE, it, baseModel)
                }
            }
        }

        /**
         * Used by payload 100; only a LiveChannel changes its badge.
         */
        fun updateFavorite(baseModel: BaseModel) {
            if (baseModel is LiveChannel) {
                binding.imgFavoriteHomeLivetv.visibility =
                    if (baseModel.favourite) View.VISIBLE else View.GONE

            }
        }
    }
}
