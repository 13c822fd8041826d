/*
 * Shows a list of live channels, movies and series as RecyclerView rows, and reports focus and
 * clicks on a row back to its owner through two callbacks. Each callback gets the row position, an
 * id and the item. Live channels and Vod items pass streamId and series pass seriesId; a null id
 * means no callback at all. The owner drives row state through selectedIndex, which binding reads.
 * It also sends integer payloads with notifyItemChanged, which the payload bind method maps to
 * holder actions without a full rebind.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.databinding.ChannelItemBinding5
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.dorvobex.purplesdk.sdkmodels.models.Series
import com.dorvobex.purplesdk.sdkmodels.models.Vod
import com.alletec.player.common.FocusScaleListener
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.extensions.valueOrEmpty

/**
 * Rows are told apart only by the item's runtime class. An element that is none of LiveChannel,
 * Vod or Series gets no text or icon update and never fires a callback.
 */
class ChannelListAdapter(
    var channelList: ArrayList<BaseModel>,
    private val showLocks: Boolean,
    private val onViewFocus: (position: Int, id: String, channel: BaseModel) -> Unit,
    private val onViewClick: (position: Int, id: String, channel: BaseModel) -> Unit
) : RecyclerView.Adapter<ChannelListAdapter.ChannelViewHolder>() {
    /**
     * Index of the row shown as selected; -1 matches no position, so no row is selected. The
     * adapter never changes it itself, so the owner must set it and rebind the affected rows.
     */
    var selectedIndex: Int = -1

    override fun getItemCount(): Int {
        return channelList.size
    }

    /***** Creating ViewHolder *****/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val binding = ChannelItemBinding5.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChannelViewHolder(binding)
    }

    /***** Binding values to the Views of a specific row *****/
    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bindItem(position)

        // Listeners are attached on every full bind, replacing those left by the view's previous
        // row. They read absoluteAdapterPosition when the event fires, so a row that moved since
        // binding reports its current index.
        holder.binding.contentLayout.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            val safePosition = holder.absoluteAdapterPosition
            if (hasFocus) {
                holder.setSelectedState(true)
                // Focus enlarges the row by 5% on both axes and marks it selected, then reports
                // the focused item through onViewFocus.
                FocusScaleListener.animateScaleX(holder.binding.contentLayout, 1.05f)
                FocusScaleListener.animateScaleY(holder.binding.contentLayout, 1.05f)

                if (channelList[safePosition] is LiveChannel) {
                    (channelList[safePosition] as LiveChannel).streamId?.let { _streamId ->
                        onViewFocus(safePosition, _streamId, channelList[safePosition])
                    }
                } else if (channelList[safePosition] is Vod) {
                    (channelList[safePosition] as Vod).streamId?.let { _streamId ->
                        onViewFocus(safePosition, _streamId, channelList[safePosition])
                    }
                } else if (channelList[safePosition] is Series) {
                    (channelList[safePosition] as Series).seriesId?.let { _seriesId ->
                        onViewFocus(safePosition, _seriesId, channelList[safePosition])
                    }
                }
            } else {
                // On focus loss the selected look stays only on the row at selectedIndex. For
                // example, with selectedIndex 4, leaving row 4 keeps its highlight while leaving
                // row 2 clears it; either way the scale returns to 1.
                holder.setSelectedState(safePosition == selectedIndex)
                FocusScaleListener.animateScaleX(holder.binding.contentLayout, 1f)
                FocusScaleListener.animateScaleY(holder.binding.contentLayout, 1f)
            }

        }

        // A click sends the same position, id and item as focus does, but to onViewClick.
        holder.binding.contentLayout.setOnClickListener {
            val safePosition = holder.absoluteAdapterPosition
            if (channelList[safePosition] is LiveChannel) {
                (channelList[safePosition] as LiveChannel).streamId?.let { _streamId ->
                    onViewClick(safePosition, _streamId, channelList[safePosition])
                }
            } else if (channelList[safePosition] is Vod) {
                (channelList[safePosition] as Vod).streamId?.let { _streamId ->
                    onViewClick(safePosition, _streamId, channelList[safePosition])
                }
            } else if (channelList[safePosition] is Series) {
                (channelList[safePosition] as Series).seriesId?.let { _seriesId ->
                    onViewClick(safePosition, _seriesId, channelList[safePosition])
                }
            }
        }
    }

    /***** Creating OnBindViewHolder *****/
    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int, payloads: List<Any>) {
        com.alletec.player.utils.Logger2.logTagged("TAG_VIEWOHOLDER", "channelListAdapter onBindViewHolder  position=${position}  payload=${payloads}  selectedIndex=${selectedIndex}")
        // An empty payload list means a full rebind; the base class forwards it to the
        // two-argument onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read, and a payload that matches none of the codes does
            // nothing. For example, notifyItemChanged(3, 500) runs focusAndSelect(3, true): row 3
            // requests focus, turns selected and fires onViewClick with its id. Codes 100 and 200
            // only set or clear the selected state.
            if (payloads[0] == 100) {
                holder.setSelectedState(true)
            } else if (payloads[0] == 200) {
                holder.setSelectedState(false)
            } else if (payloads[0] == 300) {
                holder.focusView()
            } else if (payloads[0] == 400) {
                holder.activateFirstItem()
            } else if (payloads[0] == 500) {
                holder.focusAndSelect(position, true)
            } else if (payloads[0] == 600) {
                holder.focusAndSelect(position, false)
            } else if (payloads[0] == 700) {
                holder.updateFavoriteIcon(position)
            } else if (payloads[0] == 800) {
                holder.focusDefaultVodSeries(position)
            } else if (payloads[0] == 900) {
                holder.activateSeriesItem(position)
            } else if (payloads[0] == 1000) {
                holder.activateItem(position)
            }
        }
    }


    /***** Creating Holder Class to  inflate the Views *****/
    inner class ChannelViewHolder(val binding: ChannelItemBinding5) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Resets every view the row owns from the item at position, because a recycled view still
         * shows the previous row's values. The favourite and lock flags switch their icons between
         * VISIBLE and GONE, and num is shown as text.
         */
        fun bindItem(position: Int) {
            if (showLocks) {
                applyMobileStyle()
            }
            setSelectedState(position == selectedIndex)
            if (channelList[position] is LiveChannel) {
                (binding.imgFavoriteInRow).visibility = if ((channelList[position] as LiveChannel).favourite) View.VISIBLE else View.GONE
                (binding.imgLockInRow).visibility = if ((channelList[position] as LiveChannel).lock) View.VISIBLE else View.GONE
                binding.txtChannelName.text = (channelList[position] as LiveChannel).name.valueOrEmpty()
                binding.txtChannelNo.text = (channelList[position] as LiveChannel).num.toString()
            } else if (channelList[position] is Vod) {
                (binding.imgFavoriteInRow).visibility = if ((channelList[position] as Vod).favourite) View.VISIBLE else View.GONE
                (binding.imgLockInRow).visibility = if ((channelList[position] as Vod).lock) View.VISIBLE else View.GONE
                binding.txtChannelName.text = (channelList[position] as Vod).name.valueOrEmpty()
                binding.txtChannelNo.text = (channelList[position] as Vod).num.toString()
            } else if (channelList[position] is Series) {
                (binding.imgFavoriteInRow).visibility = if ((channelList[position] as Series).favourite) View.VISIBLE else View.GONE
                (binding.imgLockInRow).visibility = if ((channelList[position] as Series).lock) View.VISIBLE else View.GONE
                binding.txtChannelName.text = (channelList[position] as Series).name.valueOrEmpty()
                binding.txtChannelNo.text = (channelList[position] as Series).num.toString()
            }
        }

        /**
         * Shows the extra background view and sets both texts to size 12. Nothing turns these
         * back, and none needs to, because showLocks is fixed for the adapter's life so every row
         * gets the same style.
         */
        private fun applyMobileStyle() {
            binding.viewBgChannelMobile.visibility = View.VISIBLE
            binding.txtChannelNo.setTextSizeValue(12)
            binding.txtChannelName.setTextSizeValue(12)
        }

        fun setSelectedState(selected: Boolean) {
            // Sets only the view's selected state, which drawable selectors can react to. Focus is
            // separate, so a row can be selected without having focus.
            binding.contentLayout.isSelected = selected
        }

        fun focusView() {
            (binding.contentLayout).requestFocus()
        }

        /**
         * Used by payload codes 500 and 600. Both select the row and fire onViewClick; only 500
         * also requests focus, which can in turn trigger the focus listener and onViewFocus.
         */
        fun focusAndSelect(position: Int, requestFocus: Boolean) {
            if (requestFocus) {
                binding.contentLayout.requestFocus()
            }
            setSelectedState(true)
            if (channelList[position] is Vod) {
                (channelList[position] as Vod).streamId?.let { _streamId ->
                    onViewClick(position, _streamId, channelList[position])
                }
            } else if (channelList[position] is Series) {
                (channelList[position] as Series).seriesId?.let { _seriesId ->
                    onViewClick(position, _seriesId, channelList[position])
                }
            } else if (channelList[position] is LiveChannel) {
                (channelList[position] as LiveChannel).streamId?.let { _streamId ->
                    onViewClick(position, _streamId, channelList[position])
                }
            }
        }

        /**
         * Reports item 0 through onViewFocus whatever row this holder shows, and changes no view.
         * channelList must not be empty when payload 400 is sent.
         */
        fun activateFirstItem() {
            if (channelList[0] is LiveChannel) {
                (channelList[0] as LiveChannel).streamId?.let { _streamId ->
                    onViewFocus(0, _streamId, channelList[0])
                }
            } else if (channelList[0] is Vod) {
                (channelList[0] as Vod).streamId?.let { _streamId ->
                    onViewFocus(0, _streamId, channelList[0])
                }
            } else if (channelList[0] is Series) {
                (channelList[0] as Series).seriesId?.let { _seriesId ->
                    onViewFocus(0, _seriesId, channelList[0])
                }
            }
        }

        /**
         * Refreshes only the favourite icon after an item's favourite flag changed. This avoids a
         * full rebind, which would also reset the selected state and the texts.
         */
        fun updateFavoriteIcon(position: Int) {
            if (channelList[position] is LiveChannel) {
                (binding.imgFavoriteInRow).visibility = if ((channelList[position] as LiveChannel).favourite) View.VISIBLE else View.GONE
            } else if (channelList[position] is Vod) {
                (binding.imgFavoriteInRow).visibility = if ((channelList[position] as Vod).favourite) View.VISIBLE else View.GONE
            } else if (channelList[position] is Series) {
                (binding.imgFavoriteInRow).visibility = if ((channelList[position] as Series).favourite) View.VISIBLE else View.GONE
            }
        }

        /**
         * Fires onViewClick for the item as focusAndSelect does, but leaves focus and the selected
         * state untouched.
         */
        fun focusDefaultVodSeries(position: Int) {
            com.alletec.player.utils.Logger2.logTagged("TAG_VIEWOHOLDER", "dashAdapter setDefaultFocusForVodSeries >> ..... index=${position}")
            if (channelList[position] is Vod) {
                (channelList[position] as Vod).streamId?.let { _streamId ->
                    onViewClick(position, _streamId, channelList[position])
                }
            } else if (channelList[position] is Series) {
                (channelList[position] as Series).seriesId?.let { _seriesId ->
                    onViewClick(position, _seriesId, channelList[position])
                }
            } else if (channelList[position] is LiveChannel) {
                (channelList[position] as LiveChannel).streamId?.let { _streamId ->
                    onViewClick(position, _streamId, channelList[position])
                }
            }
        }

        /**
         * Marks the row selected and reports it through onViewFocus, without requesting focus.
         */
        fun activateSeriesItem(position: Int) {
            setSelectedState(true)
            if (channelList[position] is LiveChannel) {
                (channelList[position] as LiveChannel).streamId?.let { _streamId ->
                    onViewFocus(position, _streamId, channelList[position])
                }
            } else if (channelList[position] is Vod) {
                (channelList[position] as Vod).streamId?.let { _streamId ->
                    onViewFocus(position, _streamId, channelList[position])
                }
            } else if (channelList[position] is Series) {
                (channelList[position] as Series).seriesId?.let { _seriesId ->
                    onViewFocus(position, _seriesId, channelList[position])
                }
            }
        }

        /**
         * Focuses and selects the row for any item type, but fires onViewClick only for a
         * LiveChannel with a streamId.
         */
        fun activateItem(position: Int) {
            (binding.contentLayout).requestFocus()
            setSelectedState(true)
            if (channelList[position] is LiveChannel) {
                (channelList[position] as LiveChannel).streamId?.let { _streamId ->
                    onViewClick(position, _streamId, channelList[position])
                }
            }
        }
    }
}
