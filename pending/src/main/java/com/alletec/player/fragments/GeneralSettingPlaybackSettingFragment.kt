/*
 * A settings screen for choosing among three resume-playback behaviours, stored as a string in
 * AppPreferences under KEY_USER_REMEMBERED_CHOICE. onViewCreated optionally resizes the views,
 * marks the stored choice, then attaches onClick to the three rows. A click either saves that
 * row's value and refreshes the highlight, or starts a purchase flow when the purchase and flag
 * check fails. updateSelection reads the preference back to set each row's selected state, so
 * binding must be inflated before it runs.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.alletec.R
import com.example.alletec.databinding.DetailItemBinding
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.enums.isLegacyFlagOff
import com.alletec.player.extensions.startPurchase
import com.alletec.player.extensions.setSquareSize
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment

class GeneralSettingPlaybackSettingFragment : BaseFragment(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance(): GeneralSettingPlaybackSettingFragment {
            return GeneralSettingPlaybackSettingFragment()
        }
    }

    lateinit var binding: DetailItemBinding

    /**
     * Runs only when appConfig.isEnabled(); the three option texts get size 12 and the heading 15,
     * with 54 for each radio's square size.
     */
    private fun applyLayoutSizes() = with(binding) {
        radioYes.setSquareSize( 54)
        radioNo.setSquareSize( 54)
        radioAskAtVideoStartup.setSquareSize( 54)
        txtYes.setTextSizeValue( 12)
        txtNo.setTextSizeValue( 12)
        txtAskAtVideoStartup.setTextSizeValue( 12)
        txtResumePlayback.setTextSizeValue( 15)
    }

    fun focusFirstOption() {
        // The guard makes a call before onCreateView a no-op instead of a lateinit exception, and
        // post delays the focus request until the row is attached and laid out.
        if (::binding.isInitialized) binding.rightRow.post {

            binding.rightRow.requestFocus()}
    }

    override fun onClick(v: View?) {
        when (v?.id) {


            // Each row writes its own string: right is "resume", center "startover", left "ask at
            // video startup"; these must match the branches in updateSelection exactly or no row
            // is highlighted.
            R.id.rightRow -> {
                val prefs = AppPreferences
                // The choice is saved when ads removal was purchased or isLegacyFlagOff() is
                // false; otherwise only the purchase flow starts, with an empty callback, so the
                // preference and highlight stay as they were.
                if (prefs.getBoolean(PreferenceKey.KEY_REMOVE_ADS_PURCHASED) || !isLegacyFlagOff()) {
                    prefs.put(PreferenceKey.KEY_USER_REMEMBERED_CHOICE, "resume")
                    updateSelection()
                } else {
                    activity?.startPurchase { }
                }
            }

            R.id.centerRow -> {
                val prefs = AppPreferences
                if (prefs.getBoolean(PreferenceKey.KEY_REMOVE_ADS_PURCHASED) || !isLegacyFlagOff()) {
                    prefs.put(PreferenceKey.KEY_USER_REMEMBERED_CHOICE, "startover")
                    updateSelection()
                } else {
                    activity?.startPurchase { }
                }
            }
            R.id.leftRow -> {

                val prefs = AppPreferences
                if (prefs.getBoolean(PreferenceKey.KEY_REMOVE_ADS_PURCHASED) || !isLegacyFlagOff()) {
                    prefs.put(PreferenceKey.KEY_USER_REMEMBERED_CHOICE, "ask at video startup")
                    updateSelection()
                } else {
                    activity?.startPurchase { }
                }

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DetailItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (appConfig.isEnabled()) applyLayoutSizes()
        // Called before the listeners are attached so the rows show the stored choice first.
        updateSelection()
        binding.rightRow.setOnClickListener(this)
        binding.centerRow.setOnClickListener(this)
        binding.leftRow.setOnClickListener(this)
    }

    fun updateSelection() {
        // With no stored value the default picks the left row, for example on first launch; a
        // stored string outside these three matches no branch and leaves every row's selected
        // state unchanged.
        when (AppPreferences.getString(PreferenceKey.KEY_USER_REMEMBERED_CHOICE,"ask at video startup")) {
            "startover" -> {
                binding.rightRow.isSelected = false
                binding.centerRow.isSelected = true
                binding.leftRow.isSelected = false
            }

            "resume" -> {
                binding.rightRow.isSelected = true
                binding.centerRow.isSelected = false
                binding.leftRow.isSelected = false
            }

            "ask at video startup" -> {
                binding.rightRow.isSelected = false
                binding.centerRow.isSelected = false
                binding.leftRow.isSelected = true
            }
        }
    }
}
