/*
 * Shows a consent description built from HTML with two embedded links, and asks for notification
 * permission on Android 13 and later. It records the user's answer in preferences and tells
 * MyApplication about it. Both buttons save the choice, notify MyApplication and close with
 * RESULT_OK. Back is treated as a decline but closes with RESULT_CANCELED, so the caller can tell
 * a dismissal from an explicit answer.
 */
package com.alletec.player.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.alletec.AppResources
import com.example.alletec.databinding.InfoItemBinding2
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.MyApplication
import com.alletec.player.utils_base.BaseActivity

/**
 * Asks for Renmetra SDK consent and stores the user's choice.
 */
class MassiveSDKActivity : BaseActivity() {

    lateinit var binding: InfoItemBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = InfoItemBinding2.inflate(layoutInflater)
        addLayoutView(binding.root)

        // The two URLs fill the placeholders of the consent string, in order: terms first, then
        // privacy policy.
        val descriptionRawString: String = this.getString(
            AppResources.StringResources.renmetraConsentDescription, "https://sdk.renmetra.com/tos",
            "https://sdk.renmetra.com/privacy-policy/"
        )
        // The flag-taking fromHtml overload exists only from API 24, so older devices use the
        // single-argument form.
        val description = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(descriptionRawString, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(descriptionRawString)
        }

        // Without LinkMovementMethod the links in the HTML text would display but not respond to
        // taps.
        binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
        binding.descriptionText.text = description

        // These lookups bypass the binding and may return null, which is why the listeners below
        // are attached with ?.
        val iCanHelpBtn = findViewById<TextView>(AppResources.ViewIds.iCanHelpButton)
        val noThanksBtn = findViewById<TextView>(AppResources.ViewIds.noThanksButton)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The permission dialog appears only when the permission is not yet granted. The
            // consent buttons work whether or not it is answered.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    (getContext() as Activity),
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1
                )
            }
        }

        iCanHelpBtn?.setOnClickListener {
            setConsent(true)
            MyApplication.onRenmetraConsentAccepted()
            setResult(RESULT_OK, Intent())
            finish()
        }
        noThanksBtn?.setOnClickListener {
            setConsent(false)
            MyApplication.onRenmetraConsentDeclined()
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    override fun onBackPressed() {
        setConsent(false)
        MyApplication.onRenmetraConsentDeclined()
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    /**
     * The first key is always set to true, meaning the question has been answered, while the
     * second holds the actual choice. This lets a decline be told apart from never having been
     * asked.
     */
    fun setConsent(given: Boolean) {
        AppPreferences.put(PreferenceKey.KEY_HONEY_GAIN_CONSENT_GIVEN, true)
        AppPreferences.put(PreferenceKey.KEY_HONEY_GAIN_CONSENT, given)
    }
}
