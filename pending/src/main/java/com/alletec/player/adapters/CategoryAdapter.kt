/*
 * Shows a list of category entries as RecyclerView rows, each with a name, a count and an optional
 * lock icon, and passes tapped entries to onCategoryClick. Each holder's bind reads the item at
 * its position and highlights the row when its key matches currentCategory. It then fills the
 * views by item kind: live, movie and series categories from the SDK, or an app-defined
 * CustomModel.
 */
package com.alletec.player.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.AppResources
import com.example.alletec.databinding.ChannelItemBinding4
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.dorvobex.purplesdk.sdkmodels.models.Series
import com.dorvobex.purplesdk.sdkmodels.models.Vod
import com.alletec.player.extensions.setSquareSize
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.extensions.setViewHeight
import com.alletec.player.extensions.valueOrEmpty
import com.alletec.player.extensions.valueOrUncategorized
import com.alletec.player.models.CustomModel

/**
 * categoryList is read directly rather than copied, so changes to it only show after the usual
 * RecyclerView notify calls.
 */
class CategoryAdapter(
    private val mActivity: Activity,
    private val showLocks: Boolean,
    private val categoryList: ArrayList<BaseModel>,
    private val currentCategory: String,
    private val onCategoryClick: (BaseModel) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryHolder>() {

    inner class CategoryHolder(val binding: ChannelItemBinding4) : RecyclerView.ViewHolder(binding.root) {

        private fun applyLockStyle() {
            // showLocks is fixed for the adapter's lifetime, so every holder gets the same
            // enlarged sizes and recycled holders never need them reset.
            if (!showLocks) return
            binding.layoutCategory.setViewHeight(90)
            binding.imgLockCategory.setSquareSize(40)
            binding.txtCategoryName.setTextSizeValue(12)
            binding.txtCategoryCount.setTextSizeValue(12)
        }

        fun bind(position: Int) {
            applyLockStyle()

            // Click / focus
            binding.layoutCategory.setOnClickListener { onCategoryClick(categoryList[absoluteAdapterPosition]) }
            // Once focus changes, the selected state follows focus and replaces the
            // current-category highlight set further down.
            binding.layoutCategory.setOnFocusChangeListener { view, hasFocus ->
                view.isSelected = hasFocus
                if (view is TextView) {
                    view.isSelected = view.text == this@CategoryAdapter.categoryList
                }
            }

            val result = categoryList[position]

            // The three SDK category types are filled the same way and matched on categoryId;
            // custom entries are matched on title instead.
            when (result) {
                is LiveChannel -> {
                    binding.layoutCategory.isSelected = result.categoryId == currentCategory
                    binding.txtCategoryName.text = result.categoryName.valueOrUncategorized()
                    binding.imgLockCategory.isVisible = result.lock
                    binding.txtCategoryCount.text = result.channelCountPerGroup.toString().valueOrEmpty()
                }
                is Vod -> {
                    binding.layoutCategory.isSelected = result.categoryId == currentCategory
                    binding.txtCategoryName.text = result.categoryName.valueOrUncategorized()
                    binding.imgLockCategory.isVisible = result.lock
                    binding.txtCategoryCount.text = result.channelCountPerGroup.toString().valueOrEmpty()
                }
                is Series -> {
                    binding.layoutCategory.isSelected = result.categoryId == currentCategory
                    binding.txtCategoryName.text = result.categoryName.valueOrUncategorized()
                    binding.imgLockCategory.isVisible = result.lock
                    binding.txtCategoryCount.text = result.channelCountPerGroup.toString().valueOrEmpty()
                }
                is CustomModel -> {
                    // For custom entries, currentCategory is compared with the fixed English
                    // title, for example "Favorites".
                    binding.layoutCategory.isSelected = result.title == currentCategory
                    // Custom entries never show the lock icon, whatever showLocks is.
                    binding.imgLockCategory.visibility = View.GONE
                    binding.txtCategoryCount.text = result.count.valueOrEmpty()
                    // Known fixed titles are swapped for localized strings; any other title shows
                    // the literal text "Uncategorized".
                    binding.txtCategoryName.text = when (result.title) {
                        "All" -> mActivity.resources.getString(AppResources.StringResources.all)
                        "Favorites" -> mActivity.resources.getString(AppResources.StringResources.favorites)
                        "Recently Watched" -> mActivity.resources.getString(AppResources.StringResources.recently_watched)
                        "Recently Added" -> mActivity.resources.getString(AppResources.StringResources.recently_added)
                        else -> "Uncategorized"
                    }
                }
            }
        }
    }

    override fun getItemCount() = categoryList.size
    override fun onBindViewHolder(holder: CategoryHolder, position: Int) = holder.bind(position)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryHolder(ChannelItemBinding4.inflate(LayoutInflater.from(parent.context), parent, false))
}
