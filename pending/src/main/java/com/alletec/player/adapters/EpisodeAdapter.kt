/*
 * Shows a season's episodes as image cards in a ListAdapter, which diffs new lists through the
 * callback below. In compact mode the divider is set to wrap content. Otherwise, spacer views are
 * shown only before the first card and after the last one. Clicks pass the episode from the
 * adapter's current list to onEpisodeClick.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.alletec.AppResources
import com.example.alletec.databinding.CardItemBinding3
import com.dorvobex.purplesdk.sdkmodels.Episodes

class EpisodeAdapter(
    val compact: Boolean,
    val onEpisodeClick: (episode: Episodes) -> Unit
) : ListAdapter<Episodes, EpisodeAdapter.EpisodeHolder>(object :
    DiffUtil.ItemCallback<Episodes>() {
    /**
     * Items count as the same when they are equal by equals(), and their contents count as the
     * same when the ids match.
     */
    override fun areItemsTheSame(oldItem: Episodes, newItem: Episodes) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Episodes, newItem: Episodes): Boolean {
        return oldItem.id == newItem.id
    }
}) {


    override fun onBindViewHolder(holder: EpisodeHolder, position: Int) {
        holder.bind(position, currentList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EpisodeHolder {
        val binding =
            CardItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return EpisodeHolder(binding)
    }


    inner class EpisodeHolder(
        val binding: CardItemBinding3
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the width field of the divider's existing layout params is changed.
         */
        private fun setWrapContentWidth() {
            val params = binding.dividerView.layoutParams as ViewGroup.MarginLayoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        fun bind(position: Int, episode: Episodes) {
            if (compact) {
                setWrapContentWidth()
            }
            // The edge spacers are set on every non-compact bind, since a recycled holder may have
            // held an edge item before. For example, with 5 items only position 0 shows the left
            // spacer and only position 4 shows the right spacer.
            if (!compact) {
                binding.viewEpisodeLeft.setVisibility(if (position == 0) View.VISIBLE else View.GONE)
                binding.viewEpisodeRight.setVisibility(if (position == itemCount - 1) View.VISIBLE else View.GONE)
            }
            binding.titleView.text = episode.episodeNameTitle
            // Loads the episode image with Glide, with the default episode drawable for a failed
            // load.
            Glide.with(binding.imageView).load(episode.movie_image)
                .error(AppResources.DrawableRes.defaultEpisodeImage)
                .skipMemoryCache(true)
                .into(binding.imageView)
            binding.contentLayout.setOnFocusChangeListener { _, hasFocus ->
                binding.titleView.isSelected = hasFocus
            }
            binding.contentLayout.setOnClickListener {
                // The episode is read from currentList at click time, so after a list update the
                // click goes to the item now in that slot.
                onEpisodeClick(currentList[absoluteAdapterPosition])
            }
        }


    }
}
