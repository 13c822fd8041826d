/*
 * Shows a purchase screen for two subscription plans and one lifetime product, lists their store
 * prices, starts the chosen billing flow, and restores owned purchases. onCreate hides every plan
 * row, creates and initializes the BillingProcessor, and wires listeners. When the processor calls
 * onBillingInitialized, each plan row is shown only if its store listing loads. A plan click
 * passes through the terms checkbox to subscribe or purchase, and the result comes back through
 * onActivityResult and onProductPurchased. Both a purchase and a restore save the remove-ads flag,
 * push it to the SDK and restart the app at SplashActivity. The outcome fields are reported each
 * time onStop runs.
 */
package com.alletec.player.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.example.alletec.AppResources
import com.example.alletec.databinding.PurchaseBinding
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.common.FocusScaleListener
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.enums.isLegacyFlagOff
import com.alletec.player.enums.isThemeSelectionEnabled
import com.alletec.player.extensions.applyCaptionLayout
import com.alletec.player.extensions.logDebug
import com.alletec.player.extensions.scaleHeight
import com.alletec.player.extensions.scaleWidth
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.extensions.showToastMessage
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.CloudAccountViewModel
import java.util.Objects
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own click, focus and billing-callback handler, so each listener registration passes
 * this.
 */
class PurchaseActivity : BaseActivity(), View.OnClickListener, BillingProcessor.IBillingHandler,
    View.OnFocusChangeListener {

    /**
     * Resolved lazily through Koin on first access, which happens in observePlans.
     */
    private val viewModel by viewModel<CloudAccountViewModel>()

    private lateinit var binding: PurchaseBinding
    /**
     * Nullable because onDestroy releases and clears it, and every later use goes through ?. so it
     * does nothing once cleared.
     */
    private var billingProcessor: BillingProcessor? = null
    /**
     * Set only in the restore branches of onClick, the subscription branch included, and reported
     * in onStop.
     */
    private var lifetimePurchased: Boolean = false
    /**
     * Set only by a completed purchase in handlePurchaseSuccess.
     */
    private var purchased: Boolean = false
    /**
     * Set by onBillingError and cleared again before each new plan purchase starts, so it
     * describes the most recent attempt.
     */
    private var purchaseFailed: Boolean = false
    /**
     * Stays "Default" until a plan row passes the terms check, then holds that row's product id.
     */
    private var selectedPlan: String = "Default"
    private var purchasedPlan: String = "Default"
    /**
     * Layout chosen on an earlier screen, passed in through LAYOUT_NAME_KEY, and saved to
     * preferences only after a purchase or restore succeeds.
     */
    private var layoutName: String? = null

    companion object {
        /**
         * Callers must put the layout name under this extra key for it to reach layoutName.
         */
        const val LAYOUT_NAME_KEY = "LAYOUT_NAME"
    }

    // ---------- Purchase helpers ----------

    private fun handlePurchaseSuccess(productId: String, details: TransactionDetails?) {
        // Runs on the UI thread because onProductPurchased wraps this call in runOnUiThread.
        purchased = true
        purchasedPlan = productId
        Toast.makeText(this, "Plan Purchased Successfully", Toast.LENGTH_SHORT).show()
        logDebug()
        Objects.toString(details)
        // The flag is written first and then read back, so the SDK gets the stored value and not a
        // local copy.
        AppPreferences.put(PreferenceKey.KEY_REMOVE_ADS_PURCHASED, true)
        PurpleSDK.setPurchasedStatus(
            AppPreferences.getBoolean(PreferenceKey.KEY_REMOVE_ADS_PURCHASED)
        )
        // A null layoutName leaves the saved layout unchanged even when theme selection is on.
        if (isThemeSelectionEnabled()) {
            val selectedLayout = layoutName
            if (selectedLayout != null) {
                AppPreferences.put(PreferenceKey.KEY_USER_SELECTED_LAYOUT, selectedLayout)
            }
        }
        // Posting defers the navigation until this callback and the toast call have returned.
        Handler(Looper.getMainLooper()).post { navigateToSplash() }
    }

    private fun navigateToSplash() {
        // The purchase is marked complete in the session before the splash screen starts.
        // finishAffinity then closes this activity and the ones below it in the same task that
        // share its affinity.
        session.setPurchaseCompleted(true)
        val splashIntent = Intent(this, SplashActivity::class.java)
        startActivity(splashIntent)
        finishAffinity()
    }

    // ---------- Lifecycle ----------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PurchaseBinding.inflate(layoutInflater)
        val view: View = binding.root
        // setRootView takes the inflated root, so every binding view exists before the setup calls
        // below.
        setRootView(view)
        setupNavigationViews()
        // Passing this as the handler routes the init, purchase and error callbacks back into this
        // activity.
        billingProcessor = BillingProcessor(this, "YOUR_PLAY_LICENSE_KEY", this)

        // Initialization finishes asynchronously and signals onBillingInitialized, which is the
        // only place plan rows become visible.
        billingProcessor!!.initialize()
        // getStringExtra can still return null, and the success paths check for that before
        // saving.
        if (intent.hasExtra(LAYOUT_NAME_KEY)) {
            layoutName = intent.getStringExtra(LAYOUT_NAME_KEY)
        }

        // All three rows start hidden, so a store listing that never loads leaves its row unseen.
        hideUnavailablePlans()

        // The larger text and size values apply only when the session asks for the large layout.
        if (session.shouldApplyLargeLayout()) {
            applyPriceTextStyles()
        }

        setupViews()

        setTitle(resources.getString(AppResources.StringResources.purchaseTitle))
        bindClickListeners()
        observePlans()
    }

    private fun bindClickListeners() {
        binding.llSixMonth.setOnClickListener(this)
        binding.llYearly.setOnClickListener(this)
        binding.llLifeTime.setOnClickListener(this)
        binding.txtRestorePurchase.setOnClickListener(this)
        binding.llIAgree.setOnClickListener(this)
        binding.llSixMonth.setOnFocusChangeListener(this)
        binding.llYearly.setOnFocusChangeListener(this)
        binding.llLifeTime.setOnFocusChangeListener(this)
        binding.txtRestorePurchase.setOnFocusChangeListener(this)
    }

    /**
     * Edits layout params in place without setLayoutParams, which takes effect because it runs
     * during onCreate before the first layout pass.
     */
    private fun applyPriceTextStyles() {
        // Selected state is what lets a TextView ellipsized as a marquee scroll, so these two
        // captions can move.
        binding.txtSixMonth5.isSelected = true
        binding.txtSixMonth2.isSelected = true
        binding.txtSixMonth.setTextSizeValue(16)
        binding.txtIAgreeMsg.setTextSizeValue(12)
        binding.txtYearly.setTextSizeValue(16)
        binding.txtLifeTime.setTextSizeValue(16)
        binding.txtSixMonthPrice.setTextSizeValue(25)
        binding.txtYearlyPrice.setTextSizeValue(25)
        binding.txtLifeTimePrice.setTextSizeValue(25)
        // The cast throws if the parent gives this view params that are not MarginLayoutParams.
        // The same holds for each cast below.
        val purchaseParams = binding.txtRestorePurchase.layoutParams as ViewGroup.MarginLayoutParams
        // Sizes pass through scaleHeight or scaleWidth, while textSize gets a raw float in scaled
        // pixels.
        purchaseParams.bottomMargin = scaleHeight(25)
        purchaseParams.width = scaleWidth(360)
        purchaseParams.height = scaleHeight(90)
        binding.txtRestorePurchase.textSize = 13f

        val monthlyPriceMonthlyParams = binding.txtMonthlyPrice.layoutParams as ViewGroup.MarginLayoutParams
        monthlyPriceMonthlyParams.bottomMargin = scaleHeight(25)
        monthlyPriceMonthlyParams.width = scaleWidth(250)
        monthlyPriceMonthlyParams.height = scaleHeight(70)
        binding.txtMonthlyPrice.textSize = 12f

        val sixMonthParams = binding.txtSixMonthPlan.layoutParams as ViewGroup.MarginLayoutParams
        sixMonthParams.bottomMargin = scaleHeight(25)
        sixMonthParams.width = scaleWidth(250)
        sixMonthParams.height = scaleHeight(70)
        binding.txtSixMonthPlan.textSize = 12f

        val termsParams = binding.txtTerms.layoutParams as ViewGroup.MarginLayoutParams
        termsParams.bottomMargin = scaleHeight(25)
        termsParams.width = scaleWidth(250)
        termsParams.height = scaleHeight(70)
        binding.txtTerms.textSize = 12f

        binding.txtSixMonth1.applyCaptionLayout()
        binding.txtSixMonth2.applyCaptionLayout()
        binding.txtSixMonth3.applyCaptionLayout()
        binding.txtSixMonth4.applyCaptionLayout()
        binding.txtSixMonth5.applyCaptionLayout()
        binding.txtYearly1.applyCaptionLayout()
        binding.txtYearly2.applyCaptionLayout()
        binding.txtYearly3.applyCaptionLayout()
        binding.txtYearly4.applyCaptionLayout()
        binding.txtYearly5.applyCaptionLayout()
        binding.txtLifeTime1.applyCaptionLayout()
        binding.txtLifeTime2.applyCaptionLayout()
        binding.txtLifeTime3.applyCaptionLayout()
        binding.txtLifeTime4.applyCaptionLayout()
        binding.txtLifeTime5.applyCaptionLayout()

    }

    private fun observePlans() {
        // The observer is tied to this activity's lifecycle, so updates stop after it is
        // destroyed.
        viewModel.message.observe(this) {
            onPlansChanged(it)
        }
    }

    private fun onPlansChanged(it: String) {

    }

    /**
     * Only logs, because restoring is done synchronously in the txtRestorePurchase branch of
     * onClick.
     */
    override fun onPurchaseHistoryRestored() {
        logDebug()
    }

    /**
     * Public, and it hides only the three plan rows. The restore button and the no-plan text keep
     * their state until updateRestoreVisibility runs.
     */
    fun hideUnavailablePlans() {
        binding.llSixMonth.visibility = View.GONE
        binding.llYearly.visibility = View.GONE
        binding.llLifeTime.visibility = View.GONE
    }

    /**
     * The billing library may call this off the main thread. The work is moved to the UI thread
     * because it touches toasts, views and navigation.
     */
    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
        runOnUiThread {
            handlePurchaseSuccess(productId, details)
        }
    }

    /**
     * Shows the restore button if at least one plan row is visible, and otherwise shows the
     * no-plan message. For example, with sixmonth and yearly missing and lifetime found, restore
     * is shown and the message is hidden.
     */
    private fun updateRestoreVisibility() {
        if (binding.llSixMonth.visibility == View.VISIBLE ||
            binding.llYearly.visibility == View.VISIBLE ||
            binding.llLifeTime.visibility == View.VISIBLE
        ) {
            binding.txtRestorePurchase.visibility = View.VISIBLE
            binding.txtNoPlanAvailable.visibility = View.GONE
        } else {
            binding.txtRestorePurchase.visibility = View.GONE
            binding.txtNoPlanAvailable.visibility = View.VISIBLE
        }
    }

    /**
     * Recomputes visibility from whichever rows are visible now. An error before init leaves all
     * rows hidden, so the no-plan text appears.
     */
    override fun onBillingError(errorCode: Int, error: Throwable?) {
        purchaseFailed = true
        logDebug()
        Objects.toString(error)
        updateRestoreVisibility()
    }

    /**
     * sixmonth and yearly are looked up as subscriptions and lifetime as a one-time product. These
     * ids must match the ones onClick sends.
     */
    override fun onBillingInitialized() {
        logDebug()
        val sixMonth = billingProcessor?.getSubscriptionListingDetails("sixmonth")
        if (sixMonth != null) {
            binding.llSixMonth.visibility = View.VISIBLE
            binding.txtSixMonthPrice.text = sixMonth.priceText
        } else {
            binding.llSixMonth.visibility = View.GONE
        }
        // Visibility is recomputed after each lookup, so the state after the lifetime check is the
        // one that stays.
        updateRestoreVisibility()
        logDebug()
        Objects.toString(sixMonth)
        val yearly = billingProcessor?.getSubscriptionListingDetails("yearly")
        if (yearly != null) {
            binding.llYearly.visibility = View.VISIBLE
            binding.txtYearlyPrice.text = yearly.priceText
        } else {
            binding.llYearly.visibility = View.GONE
        }
        updateRestoreVisibility()
        logDebug()
        Objects.toString(yearly)
        val lifetime = billingProcessor?.getPurchaseListingDetails("lifetime")
        if (lifetime != null) {
            binding.llLifeTime.visibility = View.VISIBLE
            binding.txtLifeTimePrice.text = lifetime.priceText
        } else {
            binding.llLifeTime.visibility = View.GONE
        }
        updateRestoreVisibility()
    }

    /**
     * The three plan rows share one rule: nothing starts until the terms checkbox is ticked, and
     * the toast returns early otherwise.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            AppResources.ViewIds.llSixMonth -> {
                if (!binding.checkboxIAgree.isChecked) {
                    showToastMessage("Please accept the subscription terms")
                    return
                }
                // Clears the last failure so a new attempt is reported on its own. selectedPlan
                // records the attempted plan even if the flow is cancelled.
                purchaseFailed = false
                selectedPlan = "sixmonth"
                billingProcessor?.subscribe(this, "sixmonth")
            }

            AppResources.ViewIds.llYearly -> {
                if (!binding.checkboxIAgree.isChecked) {
                    showToastMessage("Please accept the subscription terms")
                    return
                }
                purchaseFailed = false
                selectedPlan = "yearly"
                billingProcessor?.subscribe(this, "yearly")
            }

            AppResources.ViewIds.llLifeTime -> {
                if (!binding.checkboxIAgree.isChecked) {
                    showToastMessage("Please accept the subscription terms")
                    return
                }
                purchaseFailed = false
                selectedPlan = "lifetime"
                // lifetime uses purchase rather than subscribe because it is queried as a one-time
                // product in onBillingInitialized.
                billingProcessor?.purchase(this, "lifetime")
            }

            // performClick toggles the checkbox and also fires any listener attached to it.
            AppResources.ViewIds.llIAgree -> binding.checkboxIAgree.performClick()
            // Restore checks the owned items in a fixed order: nothing owned, then the lifetime
            // product, then no subscriptions, then the first subscription.
            AppResources.ViewIds.txtRestorePurchase -> {

                dismissLoader()
                // A false result or a null processor both go here, and the stored remove-ads flag
                // is cleared before the failure toast.
                if (billingProcessor?.loadOwnedPurchasesFromGoogle() != true) {
                        logDebug()
                        dismissLoader()
                        AppPreferences.put(PreferenceKey.KEY_REMOVE_ADS_PURCHASED, false)
                        PurpleSDK.setPurchasedStatus(
                            AppPreferences.getBoolean(PreferenceKey.KEY_REMOVE_ADS_PURCHASED)
                        )
                        Toast.makeText(
                            this@PurchaseActivity,
                            resources.getString(AppResources.StringResources.restorePurchaseFailed),
                            Toast.LENGTH_SHORT
                        ).show()
                } else {
                        logDebug()
                        logDebug()
                        Objects.toString(billingProcessor?.listOwnedProducts())
                        logDebug()
                        Objects.toString(billingProcessor?.listOwnedSubscriptions())

                        // Both lists must be empty for "no purchase found". For example, products
                        // ["x"] with no subscriptions skips this branch, misses lifetime, and
                        // lands on "no subscription found".
                        if (billingProcessor?.listOwnedProducts()?.isEmpty() == true &&
                            billingProcessor?.listOwnedSubscriptions()?.isEmpty() == true
                        ) {
                            dismissLoader()
                            Toast.makeText(
                                this@PurchaseActivity,
                                resources.getString(AppResources.StringResources.noPurchaseFound),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        } else if (billingProcessor?.listOwnedProducts()
                                ?.contains("lifetime") == true
                        ) {
                            dismissLoader()
                            lifetimePurchased = true
                            Toast.makeText(
                                this@PurchaseActivity,
                                resources.getString(AppResources.StringResources.purchaseRestoredSuccessfully),
                                Toast.LENGTH_SHORT
                            ).show()
                            AppPreferences.put(PreferenceKey.KEY_REMOVE_ADS_PURCHASED, true)
                            PurpleSDK.setPurchasedStatus(
                                AppPreferences.getBoolean(PreferenceKey.KEY_REMOVE_ADS_PURCHASED)
                            )
                            // This path checks isLegacyFlagOff before saving the layout, while
                            // handlePurchaseSuccess checks isThemeSelectionEnabled.
                            if (isLegacyFlagOff()) {
                                val layoutSelection = layoutName
                                if (layoutSelection != null) {
                                    AppPreferences.put(PreferenceKey.KEY_USER_SELECTED_LAYOUT, layoutSelection)
                                }
                            }
                            // Unlike navigateToSplash, this restart does not call
                            // session.setPurchaseCompleted.
                            Handler(Looper.getMainLooper()).post {
                                startActivity(Intent(this@PurchaseActivity, SplashActivity::class.java))
                                finishAffinity()
                            }
                        } else if (billingProcessor?.listOwnedSubscriptions().isNullOrEmpty()) {
                            dismissLoader()
                            Toast.makeText(
                                this@PurchaseActivity,
                                resources.getString(AppResources.StringResources.noSubscriptionFound),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        } else {
                            // Only the first owned subscription is looked up. If its listing is
                            // null, the failure toast shows and the stored flag is left as it was.
                            val details = billingProcessor?.getSubscriptionListingDetails(
                                billingProcessor?.listOwnedSubscriptions()?.get(0))
                                    if (details == null) {
                                        logDebug()
                                        dismissLoader()
                                        Toast.makeText(
                                            this@PurchaseActivity,
                                            resources.getString(AppResources.StringResources.restorePurchaseFailed),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                            logDebug()
                                            Objects.toString(details)
                                            logDebug()
                                            details.title
                                            logDebug()
                                            details.isSubscription
                                            logDebug()
                                            details.currency
                                            logDebug()
                                            details.introductoryPriceValue
                                            logDebug()
                                            details.priceLong
                                            logDebug()
                                            details.priceText
                                            logDebug()
                                            details.priceValue
                                            logDebug()
                                            details.subscriptionPeriod
                                            logDebug()
                                            details.description
                                            logDebug()
                                            details.haveIntroductoryPeriod
                                            logDebug()
                                            details.haveTrialPeriod

                                            dismissLoader()
                                            // The subscription restore also sets
                                            // lifetimePurchased, so onStop reports it the same way
                                            // as a lifetime restore.
                                            lifetimePurchased = true
                                            Toast.makeText(
                                                this@PurchaseActivity,
                                                resources.getString(AppResources.StringResources.purchaseRestoredSuccessfully),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            AppPreferences.put(PreferenceKey.KEY_REMOVE_ADS_PURCHASED, true)
                                            PurpleSDK.setPurchasedStatus(
                                                AppPreferences.getBoolean(PreferenceKey.KEY_REMOVE_ADS_PURCHASED)
                                            )
                                            if (isLegacyFlagOff()) {
                                                val layoutSelection = layoutName
                                                if (layoutSelection != null) {
                                                    AppPreferences.put(PreferenceKey.KEY_USER_SELECTED_LAYOUT, layoutSelection)
                                                }
                                            }
                                            Handler(Looper.getMainLooper()).post {
                                                startActivity(Intent(this@PurchaseActivity, SplashActivity::class.java))
                                                finishAffinity()
                                            }
                                    }

                        }
                }


            }

        }
    }

    /**
     * Results the billing processor does not handle, or any result once it is released, go on to
     * the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (billingProcessor?.handleActivityResult(requestCode, resultCode, data) != true) super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Released before super.onDestroy and then set to null, so any later callback or click
        // finds no processor.
        if (billingProcessor != null) {
            billingProcessor?.release()
            billingProcessor = null
        }
        super.onDestroy()
    }

    /**
     * Only the three plan rows and the restore button get this listener. Each grows to 1.05 on
     * both axes when focused and returns to 1.0 when focus leaves.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            AppResources.ViewIds.llSixMonth, AppResources.ViewIds.llYearly, AppResources.ViewIds.llLifeTime,
            AppResources.ViewIds.txtRestorePurchase -> if (hasFocus) {
                FocusScaleListener.animateScaleX(v, 1.05f)
                FocusScaleListener.animateScaleY(v, 1.05f)
            } else {
                FocusScaleListener.animateScaleX(v, 1.0f)
                FocusScaleListener.animateScaleY(v, 1.0f)
            }
        }
    }

    /**
     * Every key goes to the default handling without change.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        event?.action

        return super.onKeyDown(keyCode, event)
    }

    /**
     * Sends all five outcome fields on every stop, so a screen that is stopped more than once
     * reports more than once, with the fields kept between reports.
     */
    override fun onStop() {
        super.onStop()
        PurpleSDK.getCountly().sendPurchaseEvent(
            lifetimePurchased,
            purchased,
            purchaseFailed,
            selectedPlan,
            purchasedPlan,
        )
    }

}
