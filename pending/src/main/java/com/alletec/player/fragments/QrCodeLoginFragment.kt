/*
 * Shows a QR code for signing in and polls the activity-scoped login view model until the code is
 * accepted. Once the view exists it asks the view model to register a code. The register observer
 * loads the code's image, shows the code text and starts polling through a main-thread handler.
 * Each poll runs after five seconds, adds one to retryCount and calls loginWithQrCode. The login
 * observer then finishes the login, schedules the next poll, or stops and enables the retry
 * button. retryCount is the shared state: zero means idle, and 30 ends a cycle.
 */
package com.alletec.player.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.alletec.AppResources
import com.example.alletec.databinding.FragmentQrCodeLoginBinding
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.scaleHeight
import com.alletec.player.extensions.scaleWidth
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.extensions.setWidthDp
import com.alletec.player.extensions.showToastFromResource
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Calendar

class QrCodeLoginFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentQrCodeLoginBinding
    private val viewModel: LoginViewModel by activityViewModel()
    private var qrUrl: String = ""
    private var qrCode: String = ""

    /**
     * Posts to the main looper, so polls and the view updates they cause run on the UI thread; the
     * same pollRunnable instance is removed when leaving the screen.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Set to 1 when a code is registered or retry is pressed, and raised by each poll, so a cycle
     * makes at most 29 login calls, about 29 × 5 = 145 seconds of polling.
     */
    private var retryCount = 0

    private fun showSteps() {
        binding.txtSteps.text = appConfig.getConfig().qr_step
        setButtonEnabled(false)
    }

    private fun setButtonEnabled(enabled: Boolean) {
        if (enabled) {
            binding.btnRetry.alpha = 1.0f
            binding.btnRetry.isEnabled = true
        } else {
            binding.btnRetry.alpha = 0.3f
            binding.btnRetry.isEnabled = false
        }
    }

    /**
     * Counts before calling, so handleLoginResult already sees this poll in retryCount.
     */
    private val pollRunnable = Runnable {
        retryCount++
        viewModel.loginWithQrCode(qrCode)
    }

    private fun schedulePoll(context: Int) {
        // Both the idle state and an exhausted cycle end polling and let the user retry manually.
        if (retryCount == 0 || retryCount >= 30) {
            // Not polling or max retries reached
            setButtonEnabled(true)
            return
        }
        setButtonEnabled(false)
        // Delay in milliseconds between polls.
        handler.postDelayed(pollRunnable, 5000)
    }

    private fun setClickListeners() {
        binding.btnBack.setOnClickListener(this)
        binding.btnRetry.setOnClickListener(this)
    }

    private fun applyLayoutSizes() {
        binding.txtSteps.setTextSizeValue(11)
        binding.txtScanQr.setTextSizeValue(17)
        binding.txtScanQrMsg.setTextSizeValue(12)

        binding.txtSteps.setWidthDp(750)

        val qrParams = binding.qrContainer.layoutParams as ViewGroup.MarginLayoutParams

        qrParams.topMargin = scaleWidth(140)
        qrParams.bottomMargin = scaleHeight(135)

        binding.qrContainer.layoutParams = qrParams
    }

    private fun observeViewModel() {
        // Observers are tied to the view's lifecycle, while the view model outlives the fragment
        // because it is activity-scoped.
        viewModel.qrLoginData.observe(viewLifecycleOwner) { handleLoginResult(it) }
        viewModel.qrRegisterData.observe(viewLifecycleOwner) { handleRegisterResult(it) }
    }

    private fun handleLoginResult(value: Any?) {
        value?.let {
            // An Int result is handled as a successful login; any other non-null value means the
            // code is not accepted yet.
            if (it is Int) {
                retryCount = 0
                showLoader()

                val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                AppPreferences.put(PreferenceKey.CurrentDate, today)
                // Drops a pending poll so no login call runs after the screen closes.
                handler.removeCallbacks(pollRunnable)
                requireActivity().onBackPressed()
                viewModel.loadingMutable.value = true
            } else {
                // For example, when retryCount is 29, the runnable raises it to 30 and calls
                // login; a non-Int result then lands here and resets the cycle.
                if (retryCount != 0 && retryCount < 30) {
                    schedulePoll(1)
                } else {
                    retryCount = 0
                    setButtonEnabled(true)
                }
            }
            // Resets qrLoginMutable after each handled result; null values are skipped by the let
            // above.
            viewModel.qrLoginMutable.value = null
        }
    }

    private fun handleRegisterResult(value: Any?) {
        Logger2.d(TAG, "qrCodeRegister >> it=$value")
        if (value != null) {
            // Error code 2 gets its own message; any other error gets the generic failure toast.
            if (value is PSError) {
                hideLoader()
                if (value.errorCode == 2) activity?.showToastFromResource(
                    AppResources.StringResources.qrRegisterErrorCode2
                )
                else activity?.showToastFromResource(
                    AppResources.StringResources.qrRegisterFailed
                )
            } else {
                retryCount = 0
                // Reloads the config so qrUrl and qrCode come from the freshly registered code.
                appConfig.setConfig(PurpleSDK.getConfig()!!)
                qrUrl = appConfig.getConfig().qrUrl
                qrCode = appConfig.getConfig().qrCode
                Logger2.d(TAG, "setObserver: qr code :: $qrCode :: $qrUrl")
                // The image is requested from a public QR generator at 250x250, with qrCode
                // appended to qrUrl as the data; returning false from both callbacks leaves
                // Glide's normal handling in place.
                Glide.with(binding.qrImage)
                    .load("https://api.qrserver.com/v1/create-qr-code/?size=250x250&data=${qrUrl}$qrCode")
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean = false

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.qrLoading.visibility = View.VISIBLE
                            binding.qrImage.visibility = View.VISIBLE
                            return false
                        }
                    }).into(binding.qrImage)

                binding.txtQrCode.text = qrCode
                // Moves retryCount from 0 to 1 so schedulePoll starts polling instead of treating
                // the state as idle.
                retryCount++
                schedulePoll(2)
            }
        } else {
            // A null register result counts as a failure.
            hideLoader()
            Toast.makeText(
                requireActivity(),
                requireActivity().resources.getString(AppResources.StringResources.qrRegisterFailed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): QrCodeLoginFragment = QrCodeLoginFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQrCodeLoginBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.requestFocus()
        if (appConfig.isLayoutSizingEnabled()) applyLayoutSizes()
        showSteps()
        setClickListeners()
        observeViewModel()
        // Starts the whole flow; polling begins only after this registration succeeds.
        viewModel.registerQrCode()
    }

    override fun onClick(v: View?) {
        if (v == binding.btnBack) {
            showLoader()
            handler.removeCallbacks(pollRunnable)
            requireActivity().onBackPressed()
            viewModel.loadingMutable.value = true
        } else if (v == binding.btnRetry) {
            // Starting at 1 rather than 0 keeps schedulePoll from returning early and gives a
            // fresh cycle of polls.
            retryCount = 1
            setButtonEnabled(false)
            schedulePoll(3)
        }
    }
}
