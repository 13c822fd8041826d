/*
 * Shows one row of avatars, loading each avatar's image and forwarding focus gains and clicks to
 * the two callbacks. Items are compared by equality to decide identity and by image URL to decide
 * content. Partial rebinds carry integer payloads that either report focus or request it, without
 * loading the image again. An empty payload list falls back to a full bind.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.databinding.ViewBindingSimple
import com.dorvobex.purplesdk.sdkmodels.AvatarItem
import com.alletec.player.extensions.loadMedia

class ProfileDisplayAdapter(
    private val onFocus: (AvatarItem) -> Unit,
    private val onClick: (AvatarItem) -> Unit
) :
    ListAdapter<AvatarItem, ProfileDisplayAdapter.AvatarHolder>(object : DiffUtil.ItemCallback<AvatarItem>() {
        override fun a(oldItem: AvatarItem, newItem: AvatarItem): Boolean = oldItem == newItem
        /**
         * Contents count as unchanged while imageUrl stays the same, even if other fields differ.
         */
        override fun b(oldItem: AvatarItem, newItem: AvatarItem): Boolean = oldItem.imageUrl == newItem.imageUrl
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarHolder {
        val binding =
            ViewBindingSimple.inflate(LayoutInflater.from(parent.context), parent, false)
        return AvatarHolder(binding)
    }

    override fun onBindViewHolder(holder: AvatarHolder, position: Int) {
        val item = currentList[position]
        holder.bind(position, item)
    }

    override fun onBindViewHolder(holder: AvatarHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payload, the base call routes to the two-argument onBindViewHolder for a
            // full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // 20: report the item as focused, 30: move focus onto it
            for (payload in payloads)
                // Any other payload value is ignored, and the holder stays as it was.
                when (payload) {
                    20 -> {
                        holder.focusItem(position)
                    }

                    30 -> {
                        holder.requestButtonFocus()
                    }
                }
        }
    }


    inner class AvatarHolder(val binding: ViewBindingSimple) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, avatar: AvatarItem) {
            binding.apply {
                loadMedia(
                    url = avatar.imageUrl,
                    imageView = imageView,
                    nameContainer = container,
                    loadingAnimation = animationView
                )
                // Only focus gains are reported; losing focus calls nothing.
                layout.setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        onFocus(avatar)
                    }
                }
                layout.setOnClickListener {
                    onClick(avatar)
                }
            }
        }

        fun focusItem(position: Int) {
            // Reports the item at position without moving focus; position must lie within
            // currentList.
            onFocus(currentList[position])
        }

        fun requestButtonFocus() {
            // Once the layout takes focus, its focus listener calls onFocus, so payload 30 also
            // reports the item.
            binding.layout.requestFocus()
        }
    }
}
