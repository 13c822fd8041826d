/*
 * Shows avatar categories as a vertical list of rows, each row being a horizontal grid of avatars
 * fed by a nested ProfileDisplayAdapter. A submitted list of AvtarModel is diffed by category
 * name, and each bound row builds its title from that name and gets a new inner adapter holding
 * the row's avatars. The focus and click callbacks pass unchanged into every inner adapter. Each
 * row's grid selection listener reports the selected avatar's index within that row to
 * onFirstFocusedView.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.databinding.HorizontalGridBinding
import com.dorvobex.purplesdk.sdkmodels.AvatarItem
import com.alletec.player.extensions.capitalizeFirst
import com.alletec.player.extensions.configureHorizontalGrid
import com.alletec.player.models.AvtarModel
import com.alletec.player.utils.QuadraticAccelerateInterpolator

class AvatarRowAdapter(
    private val onFocus: (AvatarItem) -> Unit,
    private val onClick: (AvatarItem) -> Unit,
    private val onFirstFocusedView: (Int) -> Unit
) :
    ListAdapter<AvtarModel, AvatarRowAdapter.RowHolder>(object : DiffUtil.ItemCallback<AvtarModel>() {
        /**
         * Treats two rows as the same entry when their category names match, so a renamed category
         * is seen as one row removed and another inserted.
         */
        override fun a(oldItem: AvtarModel, newItem: AvtarModel): Boolean {
            return oldItem.catName == newItem.catName
        }

        /**
         * Contents count as unchanged only when both the avatar list and the name are equal, so a
         * changed avatar list makes the row rebind.
         */
        override fun b(oldItem: AvtarModel, newItem: AvtarModel): Boolean {
            return oldItem.avtarList == newItem.avtarList && oldItem.catName == newItem.catName
        }
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val binding =
            HorizontalGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RowHolder(binding)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = currentList[position]
        holder.bindRow(position, item)
    }


    inner class RowHolder(val binding: HorizontalGridBinding) : RecyclerView.ViewHolder(binding.root),
        BaseGridView.SmoothScrollByBehavior {

        /**
         * Gives 0 whatever the direction or position.
         */
        override fun a(direction: Int, pos: Int): Int {
            return 0
        }

        /**
         * A new interpolator is created on every call rather than shared between calls.
         */
        override fun c(direction: Int, pos: Int): Interpolator {
            return QuadraticAccelerateInterpolator()
        }

        fun bindRow(position: Int, rowData: AvtarModel) {
            // Underscores become spaces before capitalizeFirst runs, so kids_avatars becomes kids
            // avatars before that step; a null name leaves the title empty.
            binding.titleText.text = rowData.catName?.replace("_", " ")?.capitalizeFirst()
            binding.hgvHomeRow.configureHorizontalGrid(
                clipToPadding = false
            )
            binding.hgvHomeRow.setSmoothScrollByBehavior(this)
            // Every bind swaps in a new inner adapter, so a recycled row never shows the previous
            // row's avatars; the list is cast to List<AvatarItem> before it is submitted.
            binding.hgvHomeRow.adapter = ProfileDisplayAdapter(onFocus = onFocus, onClick = onClick).apply { submitList(rowData.avtarList as List<AvatarItem>) }
            binding.hgvHomeRow.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
                override fun a(
                    parent: RecyclerView,
                    child: RecyclerView.ViewHolder?,
                    position: Int,
                    subposition: Int
                ) {
                    super.a(parent, child, position, subposition)
                    // Here position is the selected child's index inside this row's grid, not the
                    // index of the row itself.
                    onFirstFocusedView.invoke(position)
                }
            })
        }
    }
}
