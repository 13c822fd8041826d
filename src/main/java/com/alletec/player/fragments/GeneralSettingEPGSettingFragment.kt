/*
 * Lets the user pick one of four EPG font sizes (L, M, S, XS), stores the pick under
 * KEY_EPG_FONT_SIZE and previews it on four sample texts. onViewCreated wires the click listeners,
 * reads the stored size (default "M"), marks and previews the matching button, and then adds focus
 * listeners. After that, focus changes only preview a size, while clicks save it and mark the
 * button. On mobile, a click also previews the size. The binding must be inflated in onCreateView
 * before any of these methods runs.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.alletec.databinding.SettingsDialogBinding
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment

class GeneralSettingEPGSettingFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set only in onViewCreated and never updated by clicks, so it keeps the value stored when the
     * view was created.
     */
    private var fontSize: String? = null
    /**
     * Accessing this before onCreateView has run throws, because it is lateinit.
     */
    lateinit var binding : SettingsDialogBinding
    companion object {
        @JvmStatic
        fun newInstance() = GeneralSettingEPGSettingFragment()
    }
    private fun selectCurrentFontButton() {
        // A stored value other than the four known codes matches no branch, so no button is marked
        // and the texts keep their layout sizes.
        when (fontSize) {
            "L" -> {
                selectFontButton(binding.btnFontL)
                applyFontSize("L")
            }
            "M" -> {
                selectFontButton(binding.btnFontM)
                applyFontSize("M")
            }
            "S" -> {
                selectFontButton(binding.btnFontS)
                applyFontSize("S")
            }
            "XS" -> {
                selectFontButton(binding.btnFontXs)
                applyFontSize("XS")
            }
        }
    }

    private fun setFocusListeners() {
        // The lambda ignores the hasFocus flag, so each button previews its size whenever its
        // focus changes, whether gained or lost.
        binding.btnFontL.setOnFocusChangeListener { _, _ ->
            applyFontSize("L")
        }
        binding.btnFontM.setOnFocusChangeListener { _, _ ->
            applyFontSize("M")
        }
        binding.btnFontS.setOnFocusChangeListener { _, _ ->
            applyFontSize("S")
        }
        binding.btnFontXs.setOnFocusChangeListener { _, _ ->
            applyFontSize("XS")
        }
    }

    private fun setClickListeners() {
        binding.btnFontL.setOnClickListener(this)
        binding.btnFontM.setOnClickListener(this)
        binding.btnFontS.setOnClickListener(this)
        binding.btnFontXs.setOnClickListener(this)
    }

    /**
     * Clears all four buttons before marking the chosen one, so at most one stays selected. A view
     * outside these four leaves none of them selected.
     */
    fun selectFontButton(selectedButton: View) {
        binding.btnFontS.isSelected = false
        binding.btnFontM.isSelected = false
        binding.btnFontXs.isSelected = false
        binding.btnFontL.isSelected = false
        selectedButton.isSelected = true
    }

    // Previews the chosen EPG font size on the sample texts
    fun applyFontSize(selectedFontSize: String) {
        // Unknown codes fall back to the "M" size. For example, "S" gives 18sp for the quaternary
        // text, 10sp for the primary text and 8sp for the secondary and tertiary texts.
        val tvSize = when (selectedFontSize) {
            "L" -> 22f
            "M" -> 20f
            "S" -> 18f
            "XS" -> 16f
            else -> 20f
        }
        binding.quaternaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, tvSize)
        binding.secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, tvSize - 10f)
        binding.primaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, tvSize - 8f)
        binding.tertiaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, tvSize - 10f)
    }


    /**
     * Saves the choice before marking the button. On non-mobile layouts the preview comes only
     * from the focus listeners.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.btnFontL -> {
                if(appConfig.isMobile()) applyFontSize("L")
                AppPreferences
                    .put(PreferenceKey.KEY_EPG_FONT_SIZE, "L")
                selectFontButton(binding.btnFontL)
            }

            binding.btnFontM -> {
                if(appConfig.isMobile())    applyFontSize("M")
                AppPreferences
                    .put(PreferenceKey.KEY_EPG_FONT_SIZE, "M")
                selectFontButton(binding.btnFontM)
            }

            binding.btnFontS -> {
                if(appConfig.isMobile())   applyFontSize("S")
                AppPreferences.put(PreferenceKey.KEY_EPG_FONT_SIZE, "S")
                selectFontButton(binding.btnFontS)
            }

            binding.btnFontXs -> {
                if(appConfig.isMobile())   applyFontSize("XS")
                AppPreferences
                    .put(PreferenceKey.KEY_EPG_FONT_SIZE, "XS")
                selectFontButton(binding.btnFontXs)
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SettingsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setClickListeners()
        fontSize = AppPreferences
            .getString(PreferenceKey.KEY_EPG_FONT_SIZE, "M")
        selectCurrentFontButton()
        setFocusListeners()

    }
}
