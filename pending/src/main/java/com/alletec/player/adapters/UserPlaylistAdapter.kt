/*
 * Lists saved playlist connections as cards and sends a tap either to opening the playlist or to
 * one of three actions (edit, delete, send to cloud), depending on the current mode. setModes
 * switches the mode flags and rebinds every card. Bind then decides, card by card, which action
 * strip is visible from the mode, the login type and whether the entry has a userId or playlistId.
 * Entries with uid -1 get a fixed placeholder icon and text with all extras hidden. The DNS line
 * shows the domain with everything after the scheme separator masked, unless a preference allows
 * the full domain for some login types.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.alletec.R
import com.example.alletec.databinding.ItemVodCardBinding
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.isBlankOrNull
import com.alletec.player.extensions.valueOrEmpty
import com.alletec.player.utils.AppPreferences

class UserPlaylistAdapter(
    private val onPlaylistClickListener: (ConnectionInfoModel) -> Unit,
    private val onEditPlaylist: (Int, ConnectionInfoModel) -> Unit,
    private val onDeletePlaylist: (Int, ConnectionInfoModel) -> Unit,
    private val onCloudClick: (Int, ConnectionInfoModel) -> Unit
) : RecyclerView.Adapter<UserPlaylistAdapter.PlaylistHolder>() {

    /**
     * Bind reads this list, and so does the click handler at the moment of a tap. updatePlaylists
     * replaces the reference with the caller's own list, so later edits to that list appear here
     * once notified.
     */
    var playlists = mutableListOf<ConnectionInfoModel>()
    /**
     * Only one mode takes effect at a time. Bind and click check edit first, then delete, then
     * cloud, so edit wins when several flags are set.
     */
    private var editMode = false
    private var cloudMode = false
    private var deleteMode = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistHolder {
        return PlaylistHolder(
            ItemVodCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: PlaylistHolder, position: Int) {
        holder.bind(position, playlists[position])
    }

    override fun getItemCount(): Int {
        return playlists.size
    }

    fun setModes(editMode: Boolean, deleteMode: Boolean, cloudMode: Boolean) {
        this.editMode = editMode
        this.deleteMode = deleteMode
        this.cloudMode = cloudMode
        // A full rebind is needed because every visible card's action strips and click target
        // depend on these flags.
        notifyDataSetChanged()
    }

    fun updatePlaylists(playlists: MutableList<ConnectionInfoModel>) {
        this.playlists = playlists
        notifyDataSetChanged()
    }

    /**
     * remove drops the first element equal to connection, while the animation uses the given
     * position, so both must refer to the same entry.
     */
    fun removePlaylist(position: Int, connection: ConnectionInfoModel) {
        playlists.remove(connection)
        notifyItemRemoved(position)
    }

    /**
     * True when any entry reports itself local and is not the uid -1 placeholder.
     */
    fun hasLocalPlaylist() = playlists.any { it.isLocal() && it.uid != -1L }

    fun hasAnyMode() = editMode || deleteMode || cloudMode

    inner class PlaylistHolder(val binding: ItemVodCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(pos: Int, dataModel: ConnectionInfoModel) {
            when {
                // uid -1 marks an entry with no id. It shows the placeholder icon and text, and
                // its DNS line, local/cloud label and all action strips are hidden.
                dataModel.uid == -1L -> {
                    binding.apply {
                        Glide.with(watchedIcon).n().load(R.drawable.ic_playlist_without_uid).into(watchedIcon)
                        subtitleText.setText(R.string.playlist_without_uid)
                        txtLocalOrCloud.isVisible = false
                        textPlaylistDns.isVisible = false
                        linearEdit.isVisible = false
                        linearDelete.isVisible = false
                        linearSendToCloud.isVisible = false
                    }
                }
                else -> {
                    binding.apply {
                        Glide.with(watchedIcon).n().load(
                            iconFor(
                                dataModel.playlistType,
                                dataModel.loginType
                            )
                        ).into(watchedIcon)
                        subtitleText.setText(dataModel.playlistName)
                        bindDomainUrl(dataModel)
                        txtLocalOrCloud.isVisible = true
                        textPlaylistDns.isVisible = true
                        // Only userId decides the label. A null userId reads as local whether or
                        // not playlistId is set, and any non-null userId reads as cloud.
                        txtLocalOrCloud.setText(
                            if (dataModel.userId == null && dataModel.playlistId == null) R.string.playlist_local
                            else if (dataModel.playlistId != null && dataModel.userId == null) R.string.playlist_local
                            else R.string.playlist_cloud
                        )

                        when {
                            editMode -> {
                                // Device-activation playlists get no edit strip, and the click
                                // handler also skips onEditPlaylist for them.
                                if (dataModel.loginType == PSLoginType.ACTIVATE_DEVICE) {
                                    linearEdit.isVisible = false
                                    linearDelete.isVisible = false
                                } else {
                                    linearEdit.isVisible = true
                                    linearDelete.isVisible = false
                                    linearSendToCloud.isVisible = false
                                }
                            }
                            deleteMode -> {
                                linearEdit.isVisible = false
                                linearDelete.isVisible = true
                                linearSendToCloud.isVisible = false
                            }
                            cloudMode -> {
                                // Only entries with a null userId can be sent to the cloud, and
                                // device-activation ones are excluded. Entries that already have a
                                // userId show no strip.
                                when {
                                    dataModel.userId == null && dataModel.playlistId == null -> {
                                        if (dataModel.loginType == PSLoginType.ACTIVATE_DEVICE) {
                                            linearSendToCloud.isVisible = false
                                            linearEdit.isVisible = false
                                            linearDelete.isVisible = false
                                        } else {
                                            linearSendToCloud.isVisible = true
                                            linearEdit.isVisible = false
                                            linearDelete.isVisible = false
                                        }
                                    }
                                    dataModel.playlistId != null && dataModel.userId == null -> {
                                        if (dataModel.loginType == PSLoginType.ACTIVATE_DEVICE) {
                                            linearSendToCloud.isVisible = false
                                            linearEdit.isVisible = false
                                            linearDelete.isVisible = false
                                        } else {
                                            linearSendToCloud.isVisible = true
                                            linearEdit.isVisible = false
                                            linearDelete.isVisible = false
                                        }
                                    }
                                    else -> {
                                        linearSendToCloud.isVisible = false
                                        linearEdit.isVisible = false
                                        linearDelete.isVisible = false
                                    }
                                }
                            }
                            else -> {
                                // With no mode active, all action strips are hidden and a tap
                                // opens the playlist.
                                linearSendToCloud.isVisible = false
                                linearEdit.isVisible = false
                                linearDelete.isVisible = false
                            }
                        }
                    }
                }
            }

            // The listener reads the mode flags and absoluteAdapterPosition when tapped, not when
            // bound, so it follows later mode changes and position shifts caused by removals.
            binding.root.setOnClickListener {
                when {
                    // Edit and cloud taps on device-activation entries are ignored, matching their
                    // hidden strips. Delete has no such exception.
                    editMode -> if (dataModel.loginType != PSLoginType.ACTIVATE_DEVICE) onEditPlaylist(absoluteAdapterPosition, playlists[absoluteAdapterPosition])
                    deleteMode -> onDeletePlaylist(absoluteAdapterPosition, playlists[absoluteAdapterPosition])
                    cloudMode -> if (dataModel.loginType != PSLoginType.ACTIVATE_DEVICE) onCloudClick(absoluteAdapterPosition, playlists[absoluteAdapterPosition])
                    else -> onPlaylistClickListener(playlists[absoluteAdapterPosition])
                }
            }
        }

        private fun bindDomainUrl(dataModel: ConnectionInfoModel) {
            // A blank or null domain leaves textPlaylistDns as it is.
            if (!dataModel.domainUrl.isBlankOrNull()) {
                // With the view-DNS preference on, only the code, DNS and device-activation login
                // types are masked, and all others show the full domain. With it off, every domain
                // is masked.
                if (AppPreferences.instance.getBoolean(PreferenceKey.KEY_VIEW_DNS, false)) {
                    when (dataModel.loginType) {
                        PSLoginType.LOGIN_WITH_CODE, PSLoginType.DNS_LOGIN, PSLoginType.ACTIVATE_DEVICE -> {
                            val domainArray = dataModel.domainUrl?.split("//")
                            // A domain without "//" is shown in full, unmasked.
                            if (domainArray != null && domainArray.size > 1) {
                                var maskedUsername: String = domainArray[1]
                                for (s in domainArray[1]) maskedUsername = maskedUsername.replace(s.toString(), "*")
                                binding.textPlaylistDns.text = domainArray[0] + "//" + maskedUsername
                            } else binding.textPlaylistDns.text = dataModel.domainUrl.valueOrEmpty()
                        }
                        else -> binding.textPlaylistDns.text = dataModel.domainUrl.valueOrEmpty()
                    }
                } else {
                    val domainArray = dataModel.domainUrl?.split("//")
                    if (domainArray != null && domainArray.size > 1) {
                        var maskedUsername: String = domainArray[1]
                        for (s in domainArray[1]) maskedUsername = maskedUsername.replace(s.toString(), "*")
                        binding.textPlaylistDns.text = domainArray[0] + "//" + maskedUsername
                    } else binding.textPlaylistDns.text = dataModel.domainUrl.valueOrEmpty()
                }
            }
        }

        /**
         * M3U gets its own icon. Xtream shows the DNS icon for code, DNS and device-activation
         * logins and the Xtream icon otherwise. Any other type, or null, gets the default icon.
         */
        private fun iconFor(type: PSPlaylistType?, loginType: PSLoginType?): Int {
            return when (type) {
                PSPlaylistType.M3U -> R.drawable.ic_playlist_m3u
                PSPlaylistType.XSTREAM -> {
                    if (loginType == PSLoginType.DNS_LOGIN || loginType == PSLoginType.ACTIVATE_DEVICE ||
                        loginType == PSLoginType.LOGIN_WITH_CODE) R.drawable.ic_playlist_dns
                    else R.drawable.ic_playlist_xstream
                }
                else -> R.drawable.ic_playlist_default
            }
        }
    }
}
