/*
 * Shows the EPG category list and keeps one row marked as selected. Each row is either a
 * LiveChannel, which shows its category name and a lock icon, or a CustomModel, whose fixed title
 * is mapped to a localized label. The holder reads and writes the adapter's shared
 * selectedPosition. A click repaints both the old row and the new row before the caller's callback
 * runs, so only one row keeps the selected state.
 */
package com.alletec.player.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.AppResources
import com.example.alletec.databinding.CategoryItemBinding
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.extensions.valueOrUncategorized
import com.alletec.player.models.CustomModel

class EpgCategoryAdapter(
    private val compact: Boolean,
    private val activity: Activity,
    private val categories: ArrayList<BaseModel>,
    private val currentCategory: String,
    private val onCategoryClick: (BaseModel, Int) -> Unit
) : RecyclerView.Adapter<EpgCategoryAdapter.CategoryHolder>() {

    /**
     * Index of the highlighted row. It starts at 0, so the first category shows as selected before
     * any click.
     */
    private var selectedPosition = 0

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val binding =
            CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryHolder(binding)
    }

    inner class CategoryHolder(val binding: CategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Only compact mode changes the text size. In the other mode the label keeps the size
            // set by the layout.
            if (compact) {
                binding.textCategory.setTextSizeValue(12)
            }
            val isSelected = bindingAdapterPosition == selectedPosition
            binding.listContainer.isSelected = isSelected
            // On a click, the row that was selected before is notified as well as the new one, so
            // its selected state is rebound to false.
            binding.listContainer.setOnClickListener {
                val oldPosition = selectedPosition
                selectedPosition = bindingAdapterPosition
                notifyItemChanged(oldPosition)
                notifyItemChanged(selectedPosition)
                // The item is looked up at the holder's current position, not at the position
                // captured at bind time. This gives the right item even after earlier rows have
                // shifted.
                onCategoryClick(categories[absoluteAdapterPosition], bindingAdapterPosition)
            }

            binding.listContainer.setOnFocusChangeListener { _, hasFocus ->
                binding.textCategory.isSelected = hasFocus

            }

            // The categories are expected to be LiveChannel or CustomModel. Any other type leaves
            // the label and lock icon as they were from the holder's previous bind.
            when (val category = categories[position]) {
                is LiveChannel -> {
                    binding.textCategory.text = category.categoryName.valueOrUncategorized()
                    binding.imgLockCategory.visibility = if (category.lock) View.VISIBLE else View.GONE
                }

                is CustomModel -> {
                    binding.imgLockCategory.visibility = View.GONE
                    // Only the three known titles get a localized string. Any other CustomModel
                    // title is shown as the literal text "Uncategorized".
                    when (category.title) {
                        "All" -> binding.textCategory.text =
                            activity.resources.getString(AppResources.StringResources.all)

                        "Favorites" -> binding.textCategory.text =
                            activity.resources.getString(AppResources.StringResources.favorites)

                        "Recently Added" -> binding.textCategory.text =
                            activity.resources.getString(AppResources.StringResources.recentlyAdded)

                        else -> binding.textCategory.text = "Uncategorized"

                    }
                }
            }


        }


    }

}
