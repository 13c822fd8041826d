/*
 * Shows a list of catch-up programme entries, each with a title and a start–stop time range, and
 * reports clicks on an entry to the caller. The ListAdapter diffs each submitted list with the
 * inline callback and creates one holder per row from the two-label binding. Each bind fills the
 * row's text, spacing and listeners from the item at that position. A constructor flag switches
 * all rows to an alternate sizing, and clicks look up the item by the holder's current adapter
 * position rather than the one it was bound with.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.databinding.TwoLabelsBinding
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.alletec.player.extensions.formatTime
import com.alletec.player.extensions.scaleHeight
import com.alletec.player.extensions.scaleWidth
import com.alletec.player.extensions.setEndMarginDp
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.extensions.setViewHeight
import com.alletec.player.extensions.valueOrEmpty

class CatchupShowAdapter(
    private val topMarginEnabled: Boolean,
    val onCatchupDescClick: (item: CatchupShowModel, position: Int) -> Unit
) : ListAdapter<CatchupShowModel, CatchupShowAdapter.CatchupDateHolder>(
    object : DiffUtil.ItemCallback<CatchupShowModel>() {
        /**
         * An old and new item count as the same entry only when they are equal by ==, and their
         * contents count as unchanged when their ids match.
         */
        override fun areItemsTheSame(
            oldItem: CatchupShowModel,
            newItem: CatchupShowModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CatchupShowModel,
            newItem: CatchupShowModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

    }

) {

    var selectedPosition = 0


    override fun onBindViewHolder(holder: CatchupDateHolder, position: Int) {
        holder.bind(position, getItem(position))
    }

    // Updates carrying a payload are ignored; only full binds are performed.
    override fun onBindViewHolder(
        holder: CatchupDateHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatchupDateHolder {
        return CatchupDateHolder(
            TwoLabelsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    fun clearSelection() {
        // This sends a change for the stored position with payload 200, which the payload overload
        // above skips binding for. The position then goes back to 0.
        notifyItemChanged(selectedPosition, 200)
        selectedPosition = 0
    }

    inner class CatchupDateHolder(val binding: TwoLabelsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, dataModel: CatchupShowModel) {
            // The flag is fixed for the adapter's lifetime, so every recycled holder gets the same
            // sizing and no branch is needed to undo it.
            if (topMarginEnabled) {
                binding.viewTopMargin.setViewHeight(12)
                binding.txtCatchUpDescTitle.setViewHeight(110)
                binding.txtCatchUpDescTitle.setPadding(scaleWidth(25), 0, scaleWidth(250), scaleHeight(2))
                binding.txtCatchUpDescTitle.setTextSizeValue(11)
                binding.txtCatchUpDescTime.setEndMarginDp(25)
                binding.txtCatchUpDescTime.setTextSizeValue(8)

            }
            // The first row hides its top spacer, so spacing is drawn only between rows.
            binding.viewTopMargin.visibility = if (position != 0) View.VISIBLE else View.GONE
            binding.txtCatchUpDescTitle.text = dataModel.programTitle.valueOrEmpty()
            binding.txtCatchUpDescTime.text = String.format(
                "%s - %s",
                formatTime(dataModel.start_timestamp.times(1000)),
                formatTime(dataModel.stop_timestamp.times(1000))
            )
            // The position is read when the click happens, so the callback gets the row's current
            // position even if items moved after binding.
            binding.contentLayout.setOnClickListener { view: View? ->
                val position1 = absoluteAdapterPosition
                onCatchupDescClick(getItem(position1), position1)
            }
            // Focus is copied into the selected state, so a focused row shows its selected look.
            binding.contentLayout.setOnFocusChangeListener { _, hasFocus ->
                binding.contentLayout.isSelected = hasFocus
            }


        }
    }

}
