/*
 * Shows one announcement, with its title, short description, creation time and image, taken from
 * an AppAnnounceModel passed in as JSON through the fragment arguments. newInstance serializes the
 * model into the "data" argument, and the lazy announcement property parses it back on first use
 * in onCreateView. When appConfig asks for the scaled layout, margins and text sizes are replaced
 * by scaled values before content is bound.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.example.alletec.AppResources
import com.example.alletec.databinding.ListItemBinding
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.AppAnnounceModel
import com.alletec.player.animation.loadThumbnailUrl
import com.alletec.player.extensions.convertDateFormat
import com.alletec.player.extensions.scaleHeight
import com.alletec.player.extensions.scaleWidth
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.utils_base.BaseFragment

class AnnouncementItemFragment : BaseFragment() {

    lateinit var binding: ListItemBinding
    /**
     * Parsed on first access; requireArguments throws if the fragment has no arguments, so
     * instances should come from newInstance.
     */
    val announcement by lazy { Gson().fromJson(requireArguments().getString("data"), AppAnnounceModel::class.java) }

    companion object {
        fun newInstance(appAnnounceModel: AppAnnounceModel): Fragment = AnnouncementItemFragment().apply {
            // Stored as a JSON string in the arguments bundle, which Android restores when the
            // fragment is recreated.
            arguments = bundleOf("data" to Gson().toJson(appAnnounceModel))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = ListItemBinding.inflate(layoutInflater, container, false)

        // Runs only when the scaled layout mode is enabled, and before any text is bound.
        if (appConfig.useScaledLayout()) {
            applyLayoutStyle()
        }

        // Selected state lets a TextView run marquee scrolling when its layout sets marquee
        // ellipsizing.
        binding.tvDescription.isSelected = true
        binding.tvTitle.isSelected = true

        // A missing createdAt becomes an empty string before conversion; a value in yyyy-MM-dd
        // HH:mm:ss form is rewritten as day-month-year with the time dropped.
        binding.tvTime.text = announcement.createdAt.orEmpty().convertDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            "dd-MM-yyyy"
        )
        binding.tvTitle.text = announcement.title
        binding.tvDescription.text = announcement.shortDescription

        // A null image URL is passed as an empty string, with drawable c3 handed to the loader as
        // well.
        binding.imageAnnouncement.loadThumbnailUrl(
            requireActivity(),
            announcement.image.orEmpty(),
            AppResources.drawable.c3
        )

        return binding.root

    }


    // Scaled margins and text sizes for the alternate layout mode
    private fun applyLayoutStyle() = binding.run {
        // Vertical margins go through scaleHeight and horizontal ones through scaleWidth, each
        // from a fixed base value.
        tvTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = scaleHeight(16)
            marginStart = scaleWidth(32)
        }
        tvTime.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginEnd = scaleWidth(32)
        }
        imageAnnouncement.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = scaleHeight(15)
            bottomMargin = scaleHeight(15)
        }
        tvDescription.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = scaleHeight(16)
        }
        // Text sizes are set through setTextSizeValue as well, keeping the title larger than the
        // time and description.
        tvTitle.setTextSizeValue(13)
        tvTime.setTextSizeValue(10)
        tvDescription.setTextSizeValue(10)
    }


}
