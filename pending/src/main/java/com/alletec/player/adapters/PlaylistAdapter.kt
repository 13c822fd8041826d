/*
 * Shows a list of playlist connections in a RecyclerView, with each row drawn by PlaylistHolder
 * from a ConnectionInfoModel. The adapter holds the caller's mutable ArrayList and removes entries
 * from it in place. The caller's list and the shown rows therefore stay in step only while every
 * removal goes through the adapter: the delete icon, a row tap when deletable is true, or
 * removeItem. Each removal notifies the RecyclerView before the matching listener gets the removed
 * model. The largeLayout flag enlarges the icon, the text and the row height at bind time.
 */
package com.alletec.player.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.alletec.R
import com.example.alletec.databinding.ChannelItemBinding
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.isBlankOrNull
import com.alletec.player.extensions.setSquareSize
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.extensions.setViewHeight
import com.alletec.player.extensions.valueOrEmpty
import com.alletec.player.utils.AppPreferences

class PlaylistAdapter(
    private val activity: Activity,
    private val deletable: Boolean,
    private val largeLayout: Boolean,
    private val playlist: ArrayList<ConnectionInfoModel>,
    private val onPlaylistClickListener: (ConnectionInfoModel) -> Unit,
    private val onDeleteClickListener: (ConnectionInfoModel) -> Unit
) : RecyclerView.Adapter<PlaylistAdapter.PlaylistHolder>() {

    override fun getItemCount(): Int = playlist.size
    override fun onBindViewHolder(holder: PlaylistHolder, position: Int) {
        holder.bind(position, playlist[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlaylistHolder = PlaylistHolder(
        ChannelItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    inner class PlaylistHolder(val binding: ChannelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, dataModel: ConnectionInfoModel) {
            if (largeLayout) {
                binding.largeLayout()
            }

            // The delete icon is shown only when deletable is false.
            binding.imgDelete.isVisible = !deletable
            Glide.with(binding.imgPlaylistIcon).asDrawable()
                .load(
                    if (dataModel.playlistType == PSPlaylistType.M3U)
                        R.drawable.ic_playlist_m3u else R.drawable.ic_playlist_default
                ).into(binding.imgPlaylistIcon)

            // A login-mode marker appears only for device-activation logins, and its colour shows
            // whether the row's login code matches the activation code stored in AppPreferences.
            if (dataModel.loginType == PSLoginType.ACTIVATE_DEVICE) {
                binding.imgLoginMode.isVisible = true
                if (dataModel.loginCode == AppPreferences.getString(PreferenceKey.KEY_ACTIVATION_CODE)) {
                    binding.imgLoginMode.setBackgroundColor(
                        ResourcesCompat.getColor(activity.resources, R.color.login_active, null)
                    )
                } else {
                    binding.imgLoginMode.setBackgroundColor(
                        ResourcesCompat.getColor(activity.resources, R.color.login_inactive, null)
                    )
                }
            } else binding.imgLoginMode.isVisible = false

            // A type label from resources replaces the name only when the name is blank or null
            // and a login code exists; otherwise the raw name is shown, even if it is blank.
            binding.txtPlaylistType.text =
                if (dataModel.playlistName.isBlankOrNull() && !dataModel.loginCode.isBlankOrNull()) {
                    if (dataModel.playlistType == PSPlaylistType.M3U)
                        activity.resources.getString(R.string.playlist_type_m3u)
                    else activity.resources.getString(R.string.playlist_type_default)
                } else dataModel.playlistName

            if (!dataModel.domainUrl.isBlankOrNull()) {
                // Mask everything after the scheme separator
                var maskedUrl: String
                val urlPart = dataModel.domainUrl?.split("//")
                if (urlPart != null && urlPart.size > 1) {
                    maskedUrl = urlPart[1]
                    for (char in urlPart[1]) {
                        maskedUrl = maskedUrl.replace(char.toString(), "*")
                    }
                    binding.txtPlaylistUrl.text = urlPart[0] + "//" + maskedUrl
                } else {
                    // Without a "//" the URL is shown unmasked.
                    binding.txtPlaylistUrl.text = dataModel.domainUrl.valueOrEmpty()
                }
            }

            binding.layoutPlaylistRow.setOnClickListener {
                // The position is read at click time rather than taken from bind, because earlier
                // removals shift the rows.
                val pos = absoluteAdapterPosition
                val clickedModel = playlist[pos]

                // In deletable mode a tap removes the row before the click listener runs.
                if (deletable) {
                    playlist.removeAt(pos)
                    notifyItemRemoved(pos)
                }
                onPlaylistClickListener(clickedModel)
            }

            binding.imgDelete.setOnClickListener {
                val pos = absoluteAdapterPosition
                val clickedModel = playlist[pos]

                playlist.removeAt(pos)
                notifyItemRemoved(pos)
                onDeleteClickListener(clickedModel)
            }
        }

        private fun ChannelItemBinding.largeLayout() {
            imgPlaylistIcon.setSquareSize(130)
            imgDelete.setSquareSize(100)
            txtPlaylistType.setTextSizeValue(15)
            txtPlaylistUrl.setTextSizeValue(8)
            layoutPlaylistRow.setViewHeight(170)
        }
    }

    /**
     * Finds the model by equality, so a null or absent model leaves the list and the rows
     * unchanged.
     */
    fun removeItem(model: ConnectionInfoModel?) {
        val pos = playlist.indexOf(model)
        if (pos != -1 && playlist.size > pos) {
            playlist.removeAt(pos)
            notifyItemRemoved(pos)
        }
    }
}
