/*
 * Binds a fixed list of announcements to channel-style rows and passes the tapped announcement to
 * itemClickListener. Each row shows a title, a short description, a reformatted creation date and
 * a thumbnail. The adapter reads announceArray directly and sends no change notifications of its
 * own.
 */
package com.alletec.player.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.R
import com.example.alletec.databinding.ItemChannelBinding
import com.dorvobex.purplesdk.sdkmodels.AppAnnounceModel
import com.alletec.player.animation.loadThumbnailUrl
import com.alletec.player.extensions.convertDateFormat

class AnnouncementAdapter(
    private val context: Context,
    private val announceArray: ArrayList<AppAnnounceModel>,
    private val itemClickListener: (AppAnnounceModel) -> Unit
) : RecyclerView.Adapter<AnnouncementAdapter.AnnouncementHolder>() {

    //region adapter methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementHolder {
        val view = ItemChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnnouncementHolder(view)
    }

    override fun onBindViewHolder(holder: AnnouncementHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = announceArray.size
    //endregion

    //region view holder
    inner class AnnouncementHolder(val binding: ItemChannelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The listener captures the position passed to bind, so it reports the item this row
            // was last bound to.
            binding.root.setOnClickListener {
                itemClickListener(announceArray[position])
            }
            // Marking these TextViews as selected is what lets marquee ellipsizing scroll their
            // text, when the layout turns it on.
            binding.titleText.isSelected = true
            binding.durationText.isSelected = true
            // A null createdAt becomes an empty string, which is then converted from "yyyy-MM-dd
            // HH:mm:ss" to "dd-MM-yyyy" form.
            binding.subtitleText.text = announceArray[position].createdAt.orEmpty()
                .convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy")
            // The title goes into durationText and the shortDescription into titleText, so the
            // view names do not match the fields they show.
            binding.durationText.text = announceArray[position].title
            binding.titleText.text = announceArray[position].shortDescription
            // A null image URL is passed as an empty string, with announcement_placeholder as the
            // placeholder drawable.
            binding.imageAnnouncement.loadThumbnailUrl(
                context,
                announceArray[position].image.orEmpty(),
                placeholder = R.drawable.announcement_placeholder
            )
        }
    }
    //endregion
}
