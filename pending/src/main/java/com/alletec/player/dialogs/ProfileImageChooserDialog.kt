/*
 * Shows a dialog that loads avatar categories through the profile view model, lists them as rows
 * in a vertical grid, and hands the chosen image URL back to the caller. onCreateView builds the
 * adapter and grid. onViewCreated then starts the fetch and observes the result, so the adapter
 * already exists when data arrives. An error result shows a toast, and a list result is reordered
 * and submitted to the adapter. A click reports the URL and dismisses the dialog, while a cancel
 * runs the separate cancel callback instead.
 */
package com.alletec.player.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.leanback.widget.VerticalGridView
import com.example.alletec.AppResources
import com.dorvobex.purplesdk.sdkmodels.AvatarCategory
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.alletec.player.adapters.AvatarRowAdapter
import com.alletec.player.extensions.configureVerticalGrid
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.models.AvtarModel
import com.alletec.player.utils.KeyboardHelper
import com.alletec.player.viewmodels.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Selecting an avatar dismisses the dialog directly, which does not go through onCancel, so only
 * one of the two callbacks runs for a given close.
 */
class ProfileImageChooserDialog(
    private var profileImageSelected: (String) -> Unit,
    private val dialogCancel: () -> Unit
) : DialogFragment() {

    /**
     * Assigned in onCreateView and read by the observer set up in onViewCreated, which the
     * fragment lifecycle calls afterwards.
     */
    private lateinit var profileImageChooser: AvatarRowAdapter
    var prefs: KeyboardHelper = KeyboardHelper.getInstance()
    private val viewModel: ProfileViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResources.StyleResources.profileImageChooserTheme)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only for a cancel such as back or an outside tap, not after an item click.
        dialogCancel.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(
            AppResources.LayoutIds.profileImageChooserDialog,
            container,
            false
        )
        val grid = v.findViewById<VerticalGridView>(AppResources.ViewIds.avatarGrid)

        profileImageChooser = AvatarRowAdapter(
            onFocus = { },
            onClick = { item ->
                profileImageSelected(item.imageUrl.orEmpty())
                dismissAllowingStateLoss()
            },
            onFirstFocusedView = { }
        )

        // The grid setup depends on whether prefs reports a leanback (TV) device.
        val isTv = prefs.isLeanbackDevice()
        grid.configureVerticalGrid(isTv)
        grid.adapter = profileImageChooser

        return v
    }

    override fun onStart() {
        super.onStart()
        // Keeps back presses and outside taps able to cancel, which routes them to onCancel and
        // dialogCancel.
        isCancelable = true
        // Places the dialog window vertically centred against the end edge of the screen.
        dialog?.window?.setGravity(Gravity.CENTER_VERTICAL or Gravity.END)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchAvatarList(prefs)

        viewModel.avatarCategories.observe(viewLifecycleOwner) { result ->
            view.findViewById<View>(AppResources.ViewIds.loadingView).isVisible = false

            // A result that is neither a PSCloudError nor a List matches no branch and changes
            // nothing but the loading view.
            when (result) {
                is PSCloudError -> {
                    // Error code 31 gets its own message, and every other code falls back to the
                    // generic one.
                    when (result.errorCode) {
                        31 -> {
                            activity?.showToastMessage(
                                getString(AppResources.StringResources.cloudErrorCode31Message),
                                Toast.LENGTH_SHORT
                            )
                        }

                        else -> {
                            activity?.showToastMessage(
                                resources.getString(AppResources.StringResources.genericErrorMessage),
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                }
                is List<*> -> {
                    // Categories holding .json image URLs come first
                    val filteredCategories = result.filterIsInstance<AvatarCategory>()
                        .partition { category ->
                            category.items?.any { item ->
                                item.imageUrl?.endsWith(".json", ignoreCase = true) == true
                            } == true
                        }

                    val (internalCategories, externalCategories) = filteredCategories
                    // For categories A (has a .json URL), B (none) and C (has one), partition
                    // yields [A, C] and [B], giving [A, C, B], so relative order within each group
                    // is kept. A category with null items lands in the second group.
                    val allCategories = internalCategories + externalCategories
                    val models: List<AvtarModel> = allCategories.map { category ->
                        AvtarModel().apply {
                            setCatName(category.name)
                            // Null items become an empty list, so the category still appears as a
                            // row.
                            avtarList.addAll(category.items.orEmpty())
                        }
                    }
                    profileImageChooser.submitList(models)
                }
            }
        }
    }

}
