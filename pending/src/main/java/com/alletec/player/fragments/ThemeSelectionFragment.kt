/*
 * Lets the user page through the files in the "themes" asset folder and apply one as the app
 * layout. A row of indicator dots and optional arrow buttons go with the pager. onViewCreated
 * hands the folder listing to the pager adapter and wires the apply button and arrows. It also
 * registers a page callback that keeps the adapter's selected position and the dot images in step
 * with the current page. Applying any page but the first requires the remove-ads purchase flag.
 * Otherwise the layout is confirmed through a dialog when opened from settings, or stored and
 * reported to the host listener.
 */
package com.alletec.player.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.example.alletec.AppResources
import com.example.alletec.databinding.ViewPagerLayoutBinding
import com.alletec.player.adapters.DashboardThemePagerAdapter
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.enums.isThemeSelectionEnabled
import com.alletec.player.extensions.beforeDot
import com.alletec.player.extensions.startPurchase
import com.alletec.player.extensions.setupPager
import com.alletec.player.extensions.startDashboard
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment

class ThemeSelectionFragment : BaseFragment() {


    companion object {
        @JvmStatic
        fun create(fromSetting: Boolean = true): ThemeSelectionFragment {
            return ThemeSelectionFragment().apply {
                arguments = bundleOf("fromSetting" to fromSetting)
            }
        }
    }

    /**
     * requireArguments throws if the fragment was created without an arguments bundle.
     */
    private val fromSetting by lazy { requireArguments().getBoolean("fromSetting") }

    private var activity: Activity? = null
    private var listener: OnStringSelectedListener? = null
    private lateinit var binding: ViewPagerLayoutBinding
    private var adapter: DashboardThemePagerAdapter? = null

    private var dotCount = 0
    /**
     * Filled by populateDots, which runs at the end of onViewCreated; the page callback indexes it
     * by pager position and expects one dot per theme.
     */
    lateinit var dots: Array<ImageView?>
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is only set when the host implements the interface; without it, an apply
        // outside settings still saves the layout but notifies no one.
        if (context is OnStringSelectedListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ViewPagerLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.activity = requireActivity()
        /*
          Disable Screen Pause after some time
         */
        getActivity()?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (!appConfig.showNavigationArrows()){
            binding.imgNext.visibility = View.GONE
            binding.imgPrevious.visibility = View.GONE
        }

        // onApplyClicked indexes this same array by pager position, so the pages are taken to
        // follow its order; it is null when there is no context.
        val dir = context?.assets?.list("themes")
        adapter = context?.let { DashboardThemePagerAdapter(it, dir) }
        binding.viewpager.adapter = adapter


        // setupPager gets 30, 30, 10 when the arrows are shown and 50, 50, 10 when they are
        // hidden.
        if (appConfig.showNavigationArrows()){
            setupPager (binding.viewpager, 30, 30, 10)
        } else {
            setupPager (binding.viewpager, 50, 50, 10)
        }

        // Posting defers the focus request until the view has been attached and laid out.
        binding.textView.post { requestInitialFocus() }

        binding.textView.setOnClickListener {
            onApplyClicked(dir, it)
        }

        binding.imgNext.setOnClickListener { onNextClicked(it) }

        binding.imgPrevious.setOnClickListener { onPreviousClicked(it) }

        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Rebinding every page lets the adapter redraw its selection state for the new
                // position.
                adapter?.selectedPosition = position
                adapter?.notifyDataSetChanged()
                // Every dot is reset before the current one is marked, so exactly one shows as
                // selected.
                for (i in 0..<dotCount) {
                    dots[i]!!.setImageResource(AppResources.DrawableRes.dot_unselected)
                }
                dots[position]!!.setImageResource(AppResources.DrawableRes.dot_selected)
                val alphaAnimation1 = AlphaAnimation(0.0f, 1.0f)
                alphaAnimation1.interpolator = DecelerateInterpolator()
                alphaAnimation1.duration = 1000L
                // The selected dot then plays the dot_selected_anim resource.
                val loadAnimation =
                    android.view.animation.AnimationUtils.loadAnimation(
                        context,
                        AppResources.AnimResources.dot_selected_anim
                    )
                dots[position]!!.startAnimation(loadAnimation)
            }
        })

        // Runs after the adapter is set, because the dot count comes from the adapter's theme
        // list.
        populateDots(adapter) //populate dots here
    }

    fun hasFocusInControls(): Boolean {
        return (binding.textView.hasFocus() || binding.viewpager.hasFocus())
    }

    private fun onDialogCancelled() {

    }

    private fun requestInitialFocus() {
        binding.textView.requestFocus()
    }

    /**
     * Returns true only when focus was on the apply button and moved to the pager.
     */
    fun moveFocusToPager(): Boolean {
        if (binding.textView.hasFocus()) {
            binding.viewpager.requestFocus()
            return true
        }
        return false
    }

    /**
     * Returns false on the first page, so the caller can tell nothing changed.
     */
    fun goToPreviousPage(): Boolean {
        val current = binding.viewpager.currentItem
        if (current > 0) {
            binding.viewpager.currentItem = current - 1
            return true
        }
        return false
    }

    fun goToNextPage(): Boolean {
        val current = binding.viewpager.currentItem
        // With 5 themes max is 4, so from item 4 nothing moves; with no adapter max is -1 and the
        // page never advances.
        val max = (adapter?.themes?.size ?: 0) - 1
        if (current < max) {
            binding.viewpager.currentItem = current + 1
            return true
        }
        return false
    }

    /**
     * Example: page 0 applies freely; page 2 without the purchase flag starts the purchase flow
     * with LAYOUT_NAME set to the beforeDot form of that file name, or "L1" if the listing is
     * null.
     */
    private fun onApplyClicked (dir: Array<String>?, view: View) {
        val currentPosition = binding.viewpager.currentItem
        val selected = dir?.get(currentPosition)?.beforeDot()
        if (currentPosition != 0 && !AppPreferences.getBoolean(PreferenceKey.KEY_REMOVE_ADS_PURCHASED)) {
            getActivity()?.startPurchase {
                val selectedName = selected ?: "L1"
                putExtra("LAYOUT_NAME", selectedName)
            }
        } else {
            // From settings the change waits for confirmation: confirm selects the layout, saves
            // it only when theme selection is enabled, and opens the dashboard with isValidateCode
            // true; cancel calls onDialogCancelled, which does nothing.
            if (fromSetting) {
                getActivity()?.let { activityInst ->
                    CommonDialog.Builder()
                        .withTitle(resources.getString(AppResources.StringResources.theme_dialog_title))
                        .withMessage(getString(AppResources.StringResources.theme_dialog_message))
                        .withPrimaryButton(resources.getString(AppResources.StringResources.confirm)) {
                            // Proceed if user confirms
                            appConfig.selectLayout(selected ?: "L1")
                            if (isThemeSelectionEnabled()) {
                                AppPreferences.put(PreferenceKey.KEY_USER_SELECTED_LAYOUT, appConfig.selectedLayout())
                            }
                            getActivity()?.startDashboard(isValidateCode = true)
                        }
                        .withSecondaryButton(resources.getString(AppResources.StringResources.cancel)) {
                            onDialogCancelled()
                        }
                        .create(activityInst)
                }
            }
            else {
                // Outside settings nothing happens when theme selection is disabled.
                if (isThemeSelectionEnabled ()) {
                    appConfig.selectLayout(selected ?: "L1")
                    AppPreferences.put(
                        PreferenceKey.KEY_USER_SELECTED_LAYOUT,
                        appConfig.selectedLayout()
                    )
                    listener?.onStringSelected(appConfig.selectedLayout())
                }
            }
        }
    }

    private fun onNextClicked (view: View) {
        goToNextPage()
    }

    private fun onPreviousClicked (view: View) {
        goToPreviousPage()
    }

    private fun populateDots(adapter: DashboardThemePagerAdapter?) {
        // The count falls back to zero when the adapter has no theme list.
        dotCount = adapter!!.themes?.size ?: 0
        dots = arrayOfNulls(dotCount)
        for (i in 0..<dotCount) {
            dots[i] = ImageView(context)
            dots[i]!!.setImageResource(AppResources.DrawableRes.dot_unselected)

            val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(10, 0, 10, 0)

            // Each dot captures its own index i; touching it jumps the pager there and consumes
            // the event.
            dots[i]!!.setOnTouchListener { view, event ->
                binding.viewpager.currentItem = i
                true
            }
            binding.linearContainer.addView(dots[i], params)
        }

        // Marks the first dot to match the pager's starting page.
        dots[0]!!.setImageResource(AppResources.DrawableRes.dot_selected)
    }

}
