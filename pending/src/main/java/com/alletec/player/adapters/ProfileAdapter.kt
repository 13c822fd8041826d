/*
 * Holds the profile picker tiles in a caller-owned mutable list and keeps the RecyclerView in step
 * through notify calls after each change. Edit mode and delete mode exclude each other: turning
 * either one on clears the other and rebinds every tile so that the matching overlay shows.
 * Binding is posted onto each item view's queue. The tile then renders either as the add-profile
 * tile or with the profile's image, overlays and lock icon. Clicks report the holder's current
 * position, the profile, and both mode flags as they stand at click time.
 */
package com.alletec.player.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.alletec.AppResources
import com.example.alletec.databinding.LottieLayoutBinding
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.alletec.player.extensions.loadMedia
import com.alletec.player.extensions.setDebouncedClickListener

class ProfileAdapter(
    val list: MutableList<UserProfileModel>,
    private val onProfileClick: (Int, UserProfileModel, Boolean, Boolean) -> Unit,
    private val onEditClick: (Int, UserProfileModel, Boolean, Boolean) -> Unit
) : RecyclerView.Adapter<ProfileAdapter.ProfileHolder>() {

    /**
     * The two flags are never both true, because each setter resets the other one first; both can
     * be false.
     */
    private var editMode = false
    private var deleteMode = false

    fun isEditMode(): Boolean = editMode

    fun isDeleteMode(): Boolean = deleteMode

    fun setEditMode(enabled: Boolean) {
        deleteMode = false
        editMode = enabled
        // A full rebind is needed because the overlay on every tile depends on the current mode.
        notifyDataSetChanged()
    }

    fun setDeleteMode(enabled: Boolean) {
        editMode = false
        deleteMode = enabled
        notifyDataSetChanged()
    }

    /**
     * profilePosition must be a valid index. The pin is written into the shared model, so the lock
     * icon changes on the rebind that follows.
     */
    fun setProfilePin(pin: String, profilePosition: Int) {
        list[profilePosition].pin = pin
        notifyItemChanged(profilePosition)
    }

    /**
     * The list is emptied and refilled in place rather than replaced, so the caller's list object
     * stays the one the adapter reads.
     */
    fun replaceProfiles(profiles: List<UserProfileModel>) {
        list.clear()
        list.addAll(profiles)
        notifyDataSetChanged()
    }

    fun addProfile(model: UserProfileModel) {
        list.add(model)
        // The new profile is appended, so after the add its index is size minus one, e.g. 4 for a
        // list that now holds 5.
        notifyItemInserted(list.size - 1)
    }

    /**
     * The first element equal to connection is removed, but the position passed in is the one
     * notified, so the caller must pass that element's old index or the view drifts from the data.
     */
    fun removeProfile(position: Int, connection: UserProfileModel) {
        list.remove(connection)
        notifyItemRemoved(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileHolder {
        val binding = LottieLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfileHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ProfileHolder(val binding: LottieLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: UserProfileModel) {
            // bindProfile runs later on the view's queue, after onBindViewHolder has returned, and
            // uses the model captured at this point.
            binding.root.post { bindProfile(model, this@ProfileHolder, this@ProfileAdapter) }
        }

        private fun bindProfile(
            profile: UserProfileModel,
            holder: ProfileHolder,
            adapter: ProfileAdapter
        ) {
            // uid -1 marks the "add profile" tile
            if (profile.uid.toInt() == -1) {
                holder.binding.imageAdd.visibility = View.VISIBLE
                holder.binding.imageProfile.visibility = View.GONE
                // rightContainer and optionalImage are nullable in the binding, so they change
                // only in layouts that contain them.
                holder.binding.rightContainer?.visibility = View.GONE
                holder.binding.titleText.text =
                    holder.itemView.context.getString(AppResources.StringResources.addProfile)
                profile.profileName.let {
                }
                // The add tile hides the edit button.
                holder.binding.optionalImage?.visibility = View.GONE
            } else {
                // The overlays follow the adapter's flags at bind time, which is why the mode
                // setters rebind every item.
                holder.binding.llOverlayEdit.visibility = if (adapter.editMode) View.VISIBLE else View.GONE

                holder.binding.llOverlayDelete.visibility = if (adapter.deleteMode) View.VISIBLE else View.GONE
                holder.binding.imageAdd.visibility = View.GONE
                holder.binding.imageProfile.visibility = View.VISIBLE
                holder.binding.titleText.text = profile.profileName

                holder.binding.optionalImage?.visibility = View.VISIBLE
                profile.profileName.let {
                }
                holder.binding.apply {
                    loadMedia(
                        url = profile.profileImage,
                        imageView = imageProfile,
                        nameContainer = rightContainer,
                        loadingAnimation = loadingAnimation
                    )
                }
            }

            // A null pin and an empty pin both count as no pin, so the lock stays hidden for
            // either.
            if (profile.pin.isNullOrEmpty()) {
                holder.binding.imgLock.visibility = View.GONE
            } else {
                holder.binding.imgLock.visibility = View.VISIBLE
            }

            holder.binding.root.setDebouncedClickListener {
                // The position and both mode flags are read when the click happens, not at bind
                // time; bindingAdapterPosition is NO_POSITION (-1) if the item has been removed
                // since.
                adapter.onProfileClick(holder.bindingAdapterPosition, profile, adapter.editMode, adapter.deleteMode)
            }
            // Edit clicks come only through the optional image, so layouts without it report no
            // edit clicks.
            holder.binding.optionalImage?.setDebouncedClickListener {
                adapter.onEditClick(holder.bindingAdapterPosition, profile, adapter.editMode, adapter.deleteMode)
            }
        }
    }
}
