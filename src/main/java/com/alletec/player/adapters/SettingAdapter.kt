/*
 * Lists setting options as focusable rows with an icon and a label, and tracks one selected row by
 * index, where -1 means none. Each row is fully bound once; later selection and focus changes
 * arrive as integer payloads through notifyItemChanged. Payloads 100 and 200 set and clear the
 * selected flag, while 300 and 400 mark the row and request focus. A tap, or a call to selectItem,
 * moves selectedPosition between rows and passes the chosen option to onClickListener. Focus
 * changes scale a row up to 1.05.
 */
package com.alletec.player.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.alletec.databinding.LoadingOverlayBinding
import com.alletec.player.common.FocusScaleListener
import com.alletec.player.extensions.loadMedia
import com.alletec.player.extensions.scaleHeight
import com.alletec.player.extensions.setSquareSize
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.models.OptionListModel

class SettingAdapter(
    private val context: Context,
    private val isMobile: Boolean,
    private val settingList: ArrayList<OptionListModel>,
    private val onClickListener: (OptionListModel) -> Unit
) : RecyclerView.Adapter<SettingAdapter.SettingHolder>() {
    private var selectedPosition = -1

    //region adapter methods
    override fun onBindViewHolder(holder: SettingHolder, position: Int) {
        holder.bind(position, settingList[position])
    }

    /**
     * Only the first payload is read. An empty list triggers the full bind, and any code not
     * listed leaves the row unchanged.
     */
    override fun onBindViewHolder(holder: SettingHolder, position: Int, payloads: MutableList<Any>) {
        when {
            payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
            payloads[0] == 100 -> holder.setSelectedState(true)
            payloads[0] == 200 -> holder.setSelectedState(false)
            payloads[0] == 300 -> holder.selectAndFocus()
            payloads[0] == 400 -> holder.focusSelected()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingHolder {
        val view = LoadingOverlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingHolder(view)
    }

    override fun getItemCount(): Int = settingList.size
    //endregion

    //region view holder
    inner class SettingHolder(val binding: LoadingOverlayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(absoluteAdapterPosition: Int, optionListModel: OptionListModel) {
            // On mobile, rows get the extra background view, a height of 130, a 60-unit icon and
            // 14-unit text through the scaling extensions.
            if (isMobile) setLayoutProperties()
            // Set item as selected if it matches the selectedPosition
            setSelectedState(absoluteAdapterPosition == selectedPosition)
            // Clearing any Glide request on the recycled icon view first stops an earlier row's
            // image load from landing in this row.
            Glide.with(context).clear(binding.imgSettingIcon)
            when (optionListModel.type) {
                // Type 20 loads its image through loadMedia with the tint removed, so the image
                // keeps its own colours. Every other type uses the icon resource, and a null icon
                // leaves the view as Glide cleared it.
                20 -> {
                    binding.imgSettingIcon.imageTintList = null
                    loadMedia(
                        optionListModel.image,
                        binding.imgSettingIcon,
                        binding.contentRow,
                        binding.animationView
                    )
                }

                else -> {
                    optionListModel.icon?.let { binding.imgSettingIcon.setImageResource(it) }
                }
            }
            binding.txtSetting.text = optionListModel.name
            binding.rootLayout.setOnClickListener {
                val position = this@SettingHolder.absoluteAdapterPosition
                // Types 14, 3 and 2 run the click even when already selected, so tapping them
                // again repeats the callback. Other types react only when the tapped row differs
                // from the selected one.
                if (selectedPosition != position || optionListModel.type == 14
                    || optionListModel.type == 3
                    || optionListModel.type == 2
                ) {
                    // The order matters here: the old index is cleared with 200 before
                    // selectedPosition moves, and then the new index is marked with 100.
                    notifyItemChanged(selectedPosition, 200)
                    selectedPosition = position
                    notifyItemChanged(
                        selectedPosition, 100
                    )
                    onClickListener(settingList[position])
                }
            }
            // Gaining focus scales the row to 1.05 on both axes, and losing focus returns it to
            // 1.0.
            binding.rootLayout.setOnFocusChangeListener { _, hasFocus ->
                FocusScaleListener.animateScaleX(binding.rootLayout, if (hasFocus) 1.05f else 1.0f)
                FocusScaleListener.animateScaleY(binding.rootLayout, if (hasFocus) 1.05f else 1.0f)
            }
        }

        fun selectAndFocus() {
            setSelectedState(true)
            binding.rootLayout.requestFocus()
        }

        fun setSelectedState(isSelected: Boolean) {
            // Update the selected state
            binding.rootLayout.isSelected = isSelected
        }

        /**
         * Has the same effect as selectAndFocus, but is reached through payload 400.
         */
        fun focusSelected() {
            binding.rootLayout.isSelected = true
            binding.rootLayout.requestFocus()
        }

        private fun setLayoutProperties() {
            binding.viewBgSettingMobile.visibility = View.VISIBLE
            (binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams).height =
                scaleHeight(130)
            binding.imgSettingIcon.setSquareSize(60)
            binding.txtSetting.setTextSizeValue(14)
        }
    }

    /**
     * Selects a row from code. Unlike a tap, it skips an already selected row whatever its type.
     * It sends 400 so the new row also takes focus before the option is reported.
     */
    fun selectItem(position: Int) {
        if (selectedPosition != position) {
            notifyItemChanged(selectedPosition, 200)
            selectedPosition = position
            notifyItemChanged(selectedPosition, 400)
            onClickListener(settingList[position])
        }
    }
    //endregion
}
