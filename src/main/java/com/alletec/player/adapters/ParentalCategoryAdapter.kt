/*
 * Lists live, VOD and series categories with their item counts and a lock icon whose selected
 * state mirrors each model's lock flag. A row tap passes the category to onClick, then flips its
 * lock flag and asks for a partial rebind with payload 100. The payload overload sends that rebind
 * to updateLockState, so only the icon is refreshed. Models of any other BaseModel type get no
 * text or icon update and are not toggled.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.databinding.ImageTextItemBinding
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.dorvobex.purplesdk.sdkmodels.models.Series
import com.dorvobex.purplesdk.sdkmodels.models.Vod
import com.alletec.player.extensions.valueOrUncategorized

class ParentalCategoryAdapter(
    private val categoryList: List<BaseModel>,
    val onClick: (BaseModel) -> Unit
) : RecyclerView.Adapter<ParentalCategoryAdapter.ParentalCategoryViewHolder>() {

    override fun getItemCount(): Int = categoryList.size
    override fun onBindViewHolder(holder: ParentalCategoryViewHolder, position: Int) {
        holder.bind(position, categoryList[position])
    }

    override fun onBindViewHolder(
        holder: ParentalCategoryViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which the base implementation hands to the
        // two-argument onBindViewHolder; if the first payload is anything other than 100, the row
        // is left as it is.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads[0] == 100) {
            holder.updateLockState(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ParentalCategoryViewHolder = ParentalCategoryViewHolder(
        ImageTextItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    inner class ParentalCategoryViewHolder(val binding: ImageTextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, baseModel: BaseModel) {

            // Only the last row shows the margin view
            binding.viewTopMargin.isVisible = position == itemCount - 1
            when (baseModel) {
                is LiveChannel -> {
                    binding.subtitleText.text = baseModel.categoryName.valueOrUncategorized()
                    binding.titleText.text = baseModel.channelCountPerGroup.toString()
                    binding.iconImage.isSelected = baseModel.lock
                }
                is Vod -> {
                    binding.subtitleText.text = baseModel.categoryName.valueOrUncategorized()
                    binding.titleText.text = baseModel.channelCountPerGroup.toString()
                    binding.iconImage.isSelected = baseModel.lock
                }
                is Series -> {
                    binding.subtitleText.text = baseModel.categoryName.valueOrUncategorized()
                    binding.titleText.text = baseModel.channelCountPerGroup.toString()
                    binding.iconImage.isSelected = baseModel.lock
                }
            }

            // The subtitle's selected state follows the row's focus.
            binding.rootLayout.setOnFocusChangeListener { _, hasFocus ->
                binding.subtitleText.isSelected = hasFocus
            }
            binding.rootLayout.setOnClickListener {
                val adapterPosition = absoluteAdapterPosition
                val category = categoryList[adapterPosition]
                // onClick runs before the toggle, so it sees the lock value that was shown when
                // the row was tapped.
                onClick(category)

                when (category) {
                    is LiveChannel -> category.lock = category.lock.not()
                    is Vod -> category.lock = category.lock.not()
                    is Series -> category.lock = category.lock.not()
                }

                // Payload 100 asks for a partial update; without it the whole row would be rebound
                // through bind.
                notifyItemChanged(adapterPosition, 100)
            }
        }

        // Reads the lock flag again from categoryList at the given position and updates only the
        // icon's selected state.
        fun updateLockState(position: Int) {
            val category = categoryList[position]
            when (category) {
                is LiveChannel -> binding.iconImage.isSelected = category.lock
                is Vod -> binding.iconImage.isSelected = category.lock
                is Series -> binding.iconImage.isSelected = category.lock
            }
        }
    }
}
