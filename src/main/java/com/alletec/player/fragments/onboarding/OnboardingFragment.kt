/*
 * Customizes an onboarding flow inherited from OnboardingSupportFragment. It supplies a plain
 * background view drawn from an app drawable and a content view where the user picks the device
 * type and the language. It sets the start-button label and arrow color during creation; once the
 * flow finishes it stores both choices and returns RESULT_OK to the hosting activity.
 */
package com.alletec.player.fragments.onboarding

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.leanback.app.OnboardingSupportFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alletec.player.adapters.LanguageAdapter
import com.alletec.player.common.TelevisionDetector
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.models.LanguageModel
import com.alletec.player.utils.AppPreferences
import com.dorvobex.purplesdk.sdknums.DeviceType
import com.example.alletec.AppResources

class OnboardingFragment : OnboardingSupportFragment() {

    private var deviceType = DeviceType.MOBILE
    private var languageCode = "en"
    private lateinit var content: FrameLayout

    override fun onCreateBackgroundView(
        inflater: LayoutInflater?, container: ViewGroup?
    ): View {
        // The background is a bare View filled with the onboarding drawable; requireContext throws
        // if the fragment is not attached.
        return View(activity).apply {
            background = ContextCompat.getDrawable(
                requireContext(),
                AppResources.DrawableRes.onboardingBackground
            )
        }
    }

    /**
     * One container for every page; onPageChanged fills it with the current page's choices.
     */
    override fun onCreateContentView(
        inflater: LayoutInflater?, container: ViewGroup?
    ): View {
        content = FrameLayout(requireActivity())
        showPage(0)
        return content
    }

    /**
     * Returning null supplies no foreground view for any page.
     */
    override fun onCreateForegroundView(inflater: LayoutInflater?, container: ViewGroup?) = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The device type starts as what the hardware reports; the user can change it.
        if (TelevisionDetector.isTelevision(requireActivity())) deviceType = DeviceType.TV
        // This runs after super.onCreate, so the base class is initialized before the label and
        // arrow color from app resources are applied.
        setStartButtonText(resources.getString(AppResources.StringResources.startButtonLabel))
        setArrowBackgroundColor(
            ContextCompat.getColor(
               requireActivity(),
                AppResources.ColorRes.arrowBackground
            )
        )
    }

    override fun getPageCount() = PAGES.size

    override fun getPageTitle(position: Int): String = PAGES[position]

    override fun getPageDescription(position: Int): String = ""

    override fun onFinishFragment() {
        super.onFinishFragment()
        AppPreferences.put(PreferenceKey.KEY_DEVICE_TYPE, deviceType.name)
        AppPreferences.put(PreferenceKey.KEY_CURRENT_LANGUAGE_CODE, languageCode)
        AppPreferences.put(PreferenceKey.KEY_USER_SELECT_DEFAULT_LANGUAGE, true)
        // The hosting activity is closed with RESULT_OK, so the splash continues to the app.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun onPageChanged(newPage: Int, previousPage: Int) {
        super.onPageChanged(newPage, previousPage)
        showPage(newPage)
    }

    private fun showPage(page: Int) {
        content.removeAllViews()
        when (PAGES[page]) {
            OnboardingKeys.deviceTypeTitle -> content.addView(RadioGroup(requireActivity()).apply {
                DEVICE_TYPES.forEach { (type, label) ->
                    addView(RadioButton(requireActivity()).apply {
                        id = View.generateViewId()
                        text = label
                        isChecked = type == deviceType
                        setOnClickListener { deviceType = type }
                    })
                }
            })
            OnboardingKeys.selectLanguageTitle -> content.addView(RecyclerView(requireActivity()).apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = LanguageAdapter(true, languageCode, LANGUAGES) { languageCode = it.languageCode ?: "en" }
            })
            else -> content.addView(ImageView(requireActivity()).apply {
                setImageResource(AppResources.DrawableRes.onboardingImage)
            })
        }
    }

    companion object {
        private val PAGES = listOf(OnboardingKeys.deviceTypeTitle, OnboardingKeys.selectLanguageTitle, OnboardingKeys.allSetTitle)
        private val DEVICE_TYPES = listOf(DeviceType.TV to "TV", DeviceType.MOBILE to "Mobile", DeviceType.TABLET to "Tablet")
        private val LANGUAGES = arrayListOf(
            LanguageModel("English", "en"), LanguageModel("Français", "fr"),
            LanguageModel("Español", "es"), LanguageModel("Deutsch", "de")
        )

        @JvmStatic
        fun createWithArgs(param1: String, param2: String): OnboardingFragment = OnboardingFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
        }
    }
}
