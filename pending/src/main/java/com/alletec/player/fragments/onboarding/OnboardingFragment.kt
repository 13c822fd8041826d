/*
 * Customizes an onboarding flow inherited from OnboardingSupportFragment. It supplies a plain
 * background view drawn from an app drawable, gives no content or description views, and blanks
 * every page title. It sets the start-button label and arrow color during creation and closes the
 * hosting activity once the flow finishes.
 */
package com.alletec.player.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.example.alletec.AppResources

class OnboardingFragment : OnboardingSupportFragment() {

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

    // The image view is prepared but no content view is handed back.
    override fun onCreateContentView(
        inflater: LayoutInflater?, container: ViewGroup?, text: CharSequence?
    ): View? {
        ImageView(requireActivity()).setImageResource(AppResources.DrawableRes.onboardingImage)
        return null
    }

    /**
     * Returning null supplies no description view for any page.
     */
    override fun onCreateDescriptionView(inflater: LayoutInflater?, container: ViewGroup?) = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    /**
     * Every page position gets the same empty title.
     */
    override fun getPageTitle(position: Int): String = ""

    override fun onFinishFragment() {
        super.onFinishFragment()
        // The base handling runs first, then the hosting activity is closed, so completing
        // onboarding leaves that screen.
        requireActivity().finish()
    }

    override fun onPageChanged(newPage: Int, previousPage: Int) {
        super.onPageChanged(newPage, previousPage)
    }

    companion object {

        @JvmStatic
        fun createWithArgs(param1: String, param2: String): OnboardingFragment = OnboardingFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
        }
    }
}
