/*
 * Lets the user switch daily refresh on or off for channels, movies, shows and the TV guide.
 * onCreateView inflates the view. onViewCreated then optionally resizes the items, sets each
 * toggle's selected state from AppPreferences and makes this fragment the click listener for all
 * four toggles. Each click flips one toggle's selected state and writes the new value straight to
 * its preference key, so the view flag and the stored boolean stay in step. The host calls
 * focusInitialView once the view exists to move focus to the channel toggle.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.alletec.databinding.AutoUpdateFragmentBinding
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.setSquareSize
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseFragment
import kotlin.jvm.JvmStatic

class GeneralSettingAutoUpdateFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; reading it before then, for example by calling focusInitialView too
     * early, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AutoUpdateFragmentBinding
    /**
     * Runs only when appConfig.shouldResizeViews() is true, and gives every radio the same square
     * size of 54 and every label the same text size of 12.
     */
    private fun applyItemSizes() {
        binding.radioAutoUpdateChannel.setSquareSize(54)
        binding.radioAutoUpdateTVGuide.setSquareSize(54)
        binding.radioAutoUpdateMovies.setSquareSize(54)
        binding.radioAutoUpdateShow.setSquareSize(54)

        binding.txtAutoUpdateChannel.setTextSizeValue(12)
        binding.txtAutoUpdateTVGuide.setTextSizeValue(12)
        binding.txtAutoUpdateMovies.setTextSizeValue(12)
        binding.txtAutoUpdateShow.setTextSizeValue(12)
    }
    fun  focusInitialView() {
        Logger2.logTagged("FOCCCUUSS","setFocus")
        // post queues the focus request on the view's message queue, so it runs after the current
        // work, such as a pending layout pass, instead of immediately.
        binding.channelToggle.post { binding.channelToggle.requestFocus() }

    }

    private fun setupClickListeners() {
        binding.channelToggle.setOnClickListener(this)
        binding.moviesToggle.setOnClickListener(this)
        binding.showsToggle.setOnClickListener(this)
        binding.tvGuideToggle.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (view == binding.channelToggle) {
            // Example: if the channel toggle is selected, newState is false, so the toggle is
            // deselected and false is stored under KEY_REFRESH_CHANNELS_DAILY.
            val newState = !binding.channelToggle.isSelected
            binding.channelToggle.isSelected = newState
            AppPreferences.put(PreferenceKey.KEY_REFRESH_CHANNELS_DAILY, newState)
        } else if (view == binding.moviesToggle) {
            val newState = !binding.moviesToggle.isSelected
            binding.moviesToggle.isSelected = newState
            AppPreferences.put(PreferenceKey.KEY_REFRESH_MOVIES_DAILY, newState)
        } else if (view == binding.showsToggle) {
            val newState = !binding.showsToggle.isSelected
            binding.showsToggle.isSelected = newState
            AppPreferences.put(PreferenceKey.KEY_REFRESH_SHOWS_DAILY, newState)
        } else if (view == binding.tvGuideToggle) {
            val newState = !binding.tvGuideToggle.isSelected
            binding.tvGuideToggle.isSelected = newState
            AppPreferences.put(PreferenceKey.KEY_REFRESH_TV_GUIDE_DAILY, newState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AutoUpdateFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(appConfig.shouldResizeViews()){
            applyItemSizes()
        }

        // When a key has never been written, the value from AppConstants.isEnabled() sets the
        // initial state of that toggle.
        binding.channelToggle.isSelected = AppPreferences.getBoolean(PreferenceKey.KEY_REFRESH_CHANNELS_DAILY, AppConstants.isEnabled())
        binding.moviesToggle.isSelected = AppPreferences.getBoolean(PreferenceKey.KEY_REFRESH_MOVIES_DAILY, AppConstants.isEnabled())
        binding.showsToggle.isSelected = AppPreferences.getBoolean(PreferenceKey.KEY_REFRESH_SHOWS_DAILY, AppConstants.isEnabled())
        binding.tvGuideToggle.isSelected = AppPreferences.getBoolean(PreferenceKey.KEY_REFRESH_TV_GUIDE_DAILY, AppConstants.isEnabled())

        setupClickListeners()
    }

    companion object {
        @JvmStatic
        fun newInstance(): GeneralSettingAutoUpdateFragment {
            return GeneralSettingAutoUpdateFragment()
        }
    }
}
