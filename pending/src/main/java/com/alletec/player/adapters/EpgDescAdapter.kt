/*
 * Lists EPG programme entries for one channel, with text sizes taken from the saved font
 * preference. Each entry shows its title, description and time range. The programme that
 * ShowChannelDetailActivity reports as playing, matched by uid, gets a "playing" label and a
 * different text color. Focusing an entry reports back through onEpgFocus, which lets the caller
 * react as the user moves through the list.
 */
package com.alletec.player.adapters

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.AppResources
import com.example.alletec.databinding.ChannelItemBinding6
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.alletec.player.activities.ShowChannelDetailActivity
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.formatRelativeDay
import com.alletec.player.extensions.valueOrEmpty
import com.alletec.player.utils.AppPreferences

class EpgDescAdapter(
    private val activity: Activity,
    private val epgList: List<EPGModelDescription>,
    private val onEpgFocus: () -> Unit,
) : RecyclerView.Adapter<EpgDescAdapter.EpgDesHolder>() {

    override fun getItemCount() = epgList.size

    override fun onBindViewHolder(holder: EpgDesHolder, position: Int) {
        holder.bind(epgList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): EpgDesHolder {
        val binding =
            ChannelItemBinding6.inflate(LayoutInflater.from(parent.context), parent, false)
        return EpgDesHolder(binding)
    }

    inner class EpgDesHolder(val binding: ChannelItemBinding6) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(epgDescription: EPGModelDescription) {
            // The preference is read again on every bind, so a changed setting applies to rows as
            // they are rebound.
            val epgTextSize = AppPreferences.getString(PreferenceKey.KEY_EPG_FONT_SIZE, "M")
            // Map the saved font size key to a text size in sp; unknown keys fall back to 20
            val textSize = when (epgTextSize) {
                "XS" -> 16f
                "S" -> 18f
                "M" -> 20f
                "L" -> 22f
                else -> 20f
            }
            // The label and duration use 10 sp less than the title, and the description uses 8 sp
            // less. For "L" (22 sp), the title is 22, the label and duration are 12, and the
            // description is 14.
            val subtitleSize = textSize - 10f
            binding.progressView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            binding.txtEpgPlaying.setTextSize(TypedValue.COMPLEX_UNIT_SP, subtitleSize)
            binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 8f)
            binding.durationView.setTextSize(TypedValue.COMPLEX_UNIT_SP, subtitleSize)
            binding.progressView.text = epgDescription.programmeTitle.valueOrEmpty()
            binding.titleView.text = epgDescription.programmeDesc.valueOrEmpty()
            binding.durationView.text =
                "${epgDescription.startTime.formatRelativeDay()} - ${epgDescription.endTime.formatRelativeDay()}"
            val currentEpg = ShowChannelDetailActivity.playingEpg
            // This is recomputed on each bind, so the highlight only moves when rows are rebound
            // after playingEpg changes.
            val isEpgPlaying = currentEpg?.uid == epgDescription.uid
            binding.txtEpgPlaying.isVisible = isEpgPlaying
            // The same color is applied to the title, description and duration, so a playing entry
            // stands apart as a whole row.
            val color = if (isEpgPlaying) AppResources.ColorRes.epgPlayingText else AppResources.ColorRes.epgDefaultText
            binding.progressView.setTextColor(ResourcesCompat.getColor(activity.resources, color, null))
            binding.titleView.setTextColor(ResourcesCompat.getColor(activity.resources, color, null))
            binding.durationView.setTextColor(ResourcesCompat.getColor(activity.resources, color, null))

            binding.contentLayout.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    onEpgFocus()
                }
                // Selecting the title view follows focus, which lets the title show its selected
                // state while the row is focused.
                binding.progressView.isSelected = hasFocus
            }

        }

    }
}
