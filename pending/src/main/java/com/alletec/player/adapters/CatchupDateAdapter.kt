/*
 * Shows catch-up date strings in a list, keeps one selected and reports the chosen date through
 * the click callback. The adapter-wide selectedPosition holds the selection. Clicks and
 * clearSelection change it and repaint only the affected rows through integer payloads, which the
 * payload-aware bind turns into a selected-state toggle instead of a full rebind.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.databinding.ConstraintTextBinding
import com.alletec.player.common.FocusScaleListener
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.extensions.setViewHeight
import com.alletec.player.extensions.valueOrEmpty

class CatchupDateAdapter(
    private val hasManyDates: Boolean,
    val onCatchupDateClick: (String) -> Unit
) : ListAdapter<String, CatchupDateAdapter.DateViewHolder>(DateDiff) {

    /**
     * Index into currentList of the highlighted date. It starts at 0, so the first row is drawn as
     * selected on its first full bind.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        return DateViewHolder(ConstraintTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.bind(position)
    }

    // Payloads: 100 selects the first date, 200 clears the selected state, 300 sets it
    override fun onBindViewHolder(holder: DateViewHolder, position: Int, payloads: MutableList<Any?>) {
        when {
            // With no payload the base class falls through to the two-argument bind. Payloads
            // other than the three listed are ignored.
            payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
            // This sets selectedPosition to 0 but highlights whichever holder received the
            // payload, so the two agree only when it is sent to position 0.
            payloads[0] == 100 -> holder.selectFirst()
            payloads[0] == 200 -> holder.setSelectedState(false)
            payloads[0] == 300 -> holder.setSelectedState(true)
        }
    }

    inner class DateViewHolder(val binding: ConstraintTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            if (hasManyDates) resizeDateText()
            setSelectedState(position == selectedPosition)
            binding.txtCatchUpDate.text = currentList[position].valueOrEmpty()
            binding.contentLayout.apply {
                setOnClickListener { view: View -> onItemClick(view) }
                setOnFocusChangeListener { view: View, hasFocus: Boolean -> onFocusChange(view, hasFocus) }
            }
        }

        private fun onFocusChange(view: View, hasFocus: Boolean) {
            // Gaining focus scales the row to 105% on both axes, and losing focus returns it to
            // full size.
            FocusScaleListener.animateScaleX(binding.contentLayout, if (hasFocus) 1.05f else 1.0f)
            FocusScaleListener.animateScaleY(binding.contentLayout, if (hasFocus) 1.05f else 1.0f)
        }

        private fun onItemClick(view: View) {
            val position = absoluteAdapterPosition
            // Clicking the row that is already selected does nothing, so the callback fires only
            // when the date changes. The old row is cleared before selectedPosition moves because
            // the 200 payload must target the previous index.
            if (selectedPosition != position) {
                notifyItemChanged(selectedPosition, 200)
                selectedPosition = position
                notifyItemChanged(selectedPosition, 300)
                onCatchupDateClick(currentList[position])
            }
        }

        fun selectFirst() {
            selectedPosition = 0
            setSelectedState(true)
            onCatchupDateClick(currentList[0])
        }

        fun resizeDateText() {
            binding.txtCatchUpDate.apply {
                setViewHeight(90)
                setTextSizeValue(13)
            }
        }

        fun setSelectedState(selected: Boolean) {
            binding.contentLayout.isSelected = selected
        }
    }

    fun clearSelection() {
        notifyItemChanged(selectedPosition, 200)
        // Only the previous row is repainted. Row 0 is not re-highlighted until its next full bind
        // or a 100 payload.
        selectedPosition = 0
    }

    private object DateDiff : DiffUtil.ItemCallback<String>() {
        /**
         * Dates are compared by value, so two equal strings count as the same item.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
