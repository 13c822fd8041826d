/*
 * Shows two on/off settings as selectable rows and saves each toggle straight to AppPreferences.
 * subtitleRow holds the press-OK-to-play flag, whose default comes from appConfig. titleRow holds
 * the boot-on-startup flag, which defaults to true. Each row's isSelected state doubles as the
 * stored value, and a click flips it and writes it back. On mobile, the radio squares and labels
 * are shrunk.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.alletec.databinding.InfoItemBinding
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.setSquareSize
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment

class GeneralSettingOtherSettingFragment : BaseFragment()  {
    lateinit var binding : InfoItemBinding
    companion object {
        @JvmStatic
        fun newInstance() = GeneralSettingOtherSettingFragment()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InfoItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the row state from preferences before the click listeners are attached, so the
        // first click flips the stored value.
        binding.subtitleRow.isSelected =
            AppPreferences.getBoolean(PreferenceKey.KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY ,
                appConfig.defaultPressOkToPlay())
        binding.titleRow.isSelected =
            AppPreferences.getBoolean(PreferenceKey.KEY_SETTINGS_CANBOOTONSTARTUP , true)
        // Smaller radio buttons and labels on mobile layouts
        if(appConfig.isMobile()){
            binding.run {
                radioEnableDisable.setSquareSize(54)
                txtEnableDisable.setTextSizeValue(12)
                radioEnableBoot.setSquareSize(54)
                txtEnableBoot.setTextSizeValue(12)
            }
        }
        binding.subtitleRow.setOnClickListener {
            // Flips the row first and then stores the new state, so the row and the preference
            // stay equal after each click.
            binding.subtitleRow.isSelected = !binding.subtitleRow.isSelected
            AppPreferences.put(
                PreferenceKey.KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY , binding.subtitleRow.isSelected)
        }
        binding.titleRow.setOnClickListener {
            binding.titleRow.isSelected = !binding.titleRow.isSelected
            AppPreferences.put(PreferenceKey.KEY_SETTINGS_CANBOOTONSTARTUP ,
                binding.titleRow.isSelected)
        }
    }

    /**
     * Safe to call before the view exists: it does nothing until the binding is inflated. Posting
     * to the row's queue delays the focus request until after pending layout work.
     */
    fun requestFocusDeferred() {
        if (::binding.isInitialized) {
            binding.subtitleRow.post {
                binding.subtitleRow.requestFocus()
            }
        }
    }
}
