/*
 * Lets the user choose between two catch-up server options, shown as rightList and leftList and
 * stored as one boolean under KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER. onViewCreated attaches the
 * click listeners, optionally resizes the items and selects the list that matches the stored
 * value, where true means rightList. Each click keeps exactly one of the two selected and saves
 * the choice at once.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.alletec.databinding.ChannelItemBinding3
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.setSquareSize
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import kotlin.jvm.JvmStatic

class GeneralSettingCatchUpSettingFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: ChannelItemBinding3

    private fun applyItemSizes() {
        binding.radioCatchUpXtream.setSquareSize(54)
        binding.radioCatchUpStreamcreed.setSquareSize(54)
        binding.txtCatchUpXtream.setTextSizeValue(12)
        binding.txtCatchUpStreamcreed.setTextSizeValue(12)
    }
    fun  focusInitialView() {
        // This checks the binding first, so a call made before onCreateView does nothing instead
        // of throwing.
        if(::binding.isInitialized){
            binding.rightList.post { binding.rightList.requestFocus() }
        }

    }

    private fun setupClickListeners() {
        binding.rightList.setOnClickListener(this)
        binding.leftList.setOnClickListener(this)
    }

    /**
     * Clicking the list that is already selected writes the same value again and changes no state.
     */
    override fun onClick(view: View?) {
        if (view == binding.rightList) {
            binding.rightList.isSelected = true
            binding.leftList.isSelected = false
            AppPreferences.put(PreferenceKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, true)
        } else if (view == binding.leftList) {
            binding.rightList.isSelected = false
            binding.leftList.isSelected = true
            AppPreferences.put(PreferenceKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChannelItemBinding3.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are attached before the selected states are set, but setting isSelected in
        // code does not fire onClick, so restoring the state writes nothing back.
        setupClickListeners()
        if(appConfig.shouldResizeViews()){
            applyItemSizes()
        }

        // Defaults to true, so rightList starts selected when the key is missing.
        val isXStream = AppPreferences.getBoolean(PreferenceKey.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER, true)
        if (isXStream) {
            binding.rightList.isSelected = true
            binding.leftList.isSelected = false
        } else {
            binding.rightList.isSelected = false
            binding.leftList.isSelected = true
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): GeneralSettingCatchUpSettingFragment {
            return GeneralSettingCatchUpSettingFragment()
        }
    }
}
