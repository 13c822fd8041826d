/*
 * Shows a row of season tabs from a ListAdapter list and keeps one tab marked as selected by its
 * index. A full bind sets the layout, the title and the click listener. Later selection changes
 * arrive as integer payloads through notifyItemChanged, so only the row's selected flag is
 * touched. A click moves selectedPosition, sends 200 to the old row and 300 to the new one, then
 * passes the season to onSeasonClick. Callers can move or reset the index with
 * updateSelectedPosition and resetSelection.
 */
package com.alletec.player.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.R
import com.example.alletec.databinding.HeaderItemBinding
import com.dorvobex.purplesdk.sdkmodels.Seasons
import com.alletec.player.extensions.scaleWidth
import com.alletec.player.extensions.valueOrEmpty

class SeasonAdapter(
    val isMobile: Boolean, val mActivity: Activity,
    val onSeasonClick: (Seasons) -> Unit
) : ListAdapter<Seasons, SeasonAdapter.SeasonHolder>(

    object : DiffUtil.ItemCallback<Seasons>() {
        /**
         * DiffUtil treats two rows as the same item only when the two Seasons objects are equal by
         * equals.
         */
        override fun areItemsTheSame(oldItem: Seasons, newItem: Seasons): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Seasons,
            newItem: Seasons
        ): Boolean {
            // Contents are compared by season_number alone, so a matched pair with the same number
            // is not rebound even if its other fields differ.
            return oldItem.season_number == newItem.season_number
        }
    }
) {
    // Index of the selected tab. It starts at 1, not 0, so the second tab is marked on first bind,
    // and resetSelection returns it to 1.
    private var selectedPosition = 1


    //region adapter methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonHolder {
        val view = HeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeasonHolder(view)
    }

    override fun onBindViewHolder(holder: SeasonHolder, position: Int) {
        holder.bind(position)
    }

    // Only the first payload is read. Code 100 marks the row and reports its season, 200 clears
    // the mark and 300 sets it. An empty list falls through to the full bind, and any other code
    // leaves the row as it is.
    override fun onBindViewHolder(holder: SeasonHolder, position: Int, payloads: MutableList<Any>) {
        when {
            payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
            payloads[0] == 100 -> holder.selectAndNotify(position)
            payloads[0] == 200 -> holder.setSelectedState(false)
            payloads[0] == 300 -> holder.setSelectedState(true)
        }
    }
    //endregion

    //region view holder
    inner class SeasonHolder(val binding: HeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(absoluteAdapterPosition: Int) {
            // On mobile the title wraps its text, with a smaller size and side padding. Otherwise
            // the edge spacer views show only on the outer tabs: with 4 seasons, the left one
            // shows on position 0 and the right one on position 3.
            if (isMobile) setWidth()
            if (!isMobile) {
                binding.viewSeasonLeft.visibility =
                    if (absoluteAdapterPosition == 0) View.VISIBLE else View.GONE
                binding.viewSeasonRight.visibility =
                    if (absoluteAdapterPosition == itemCount - 1) View.VISIBLE else View.GONE
            }
            setSelectedState(absoluteAdapterPosition == selectedPosition)
            // The literal "Season" in the name is replaced by the localized string. A null name
            // falls back to the valueOrEmpty result of "season-0".
            binding.titleText.text = currentList[absoluteAdapterPosition].name?.replace(
                "Season",
                mActivity.resources.getString(R.string.season)
            )
                ?: "season-0".valueOrEmpty()
            binding.contentLayout.setOnClickListener {
                // The position is read when the click happens, not taken from bind, so it reflects
                // where the row is in the adapter at that moment.
                val position = this@SeasonHolder.absoluteAdapterPosition
                // Clicking the tab that is already selected does nothing. Otherwise the old row is
                // told to clear (200) before the index moves, and the new row is told to mark
                // itself (300), because each notify uses selectedPosition as it stands at that
                // moment.
                if (selectedPosition != position) {
                    notifyItemChanged(selectedPosition, 200)
                    selectedPosition = position
                    notifyItemChanged(selectedPosition, 300)

                    onSeasonClick(currentList[position])
                }
            }
        }

        /**
         * Reached through payload 100. It marks this row and reports its season but leaves
         * selectedPosition unchanged.
         */
        fun selectAndNotify(position: Int) {
            setSelectedState(true)
            onSeasonClick(currentList[position])
        }

        fun setSelectedState(isSelected: Boolean) {            // Update the selected state
            binding.contentLayout.isSelected = isSelected
        }

        private fun setWidth() {
            (binding.titleText.layoutParams as ViewGroup.MarginLayoutParams).apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.titleText.setTextSize(12f)
                binding.titleText.setPadding(
                    scaleWidth(30),
                    0,
                    scaleWidth(30),
                    0
                )
            }
        }
    }
    //endregion

    fun resetSelection() {
        // The old row is cleared before the index returns to 1. Row 1 is sent no payload, so its
        // mark only shows after its next full bind.
        notifyItemChanged(selectedPosition, 200)
        selectedPosition = 1
    }

    fun updateSelectedPosition(position: Int) {
        // This only stores the index and notifies no row, so the change appears when rows are next
        // bound.
        selectedPosition = position
    }
}
