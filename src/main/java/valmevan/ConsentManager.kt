/*
 * Wraps the User Messaging Platform consent state behind a single process-wide instance.
 * requestConsentUpdate sends a consent-info request; on success it hands off to
 * loadAndShowConsentForm, and on failure to notifyListenerOnUpdateError. Either way, the caller's
 * listener fires once with a FormError or null. The privacy-options and can-request-ads checks
 * read the same ConsentInformation that the request updates.
 */
package valmevan

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.OnConsentFormDismissedListener
import com.google.android.ump.UserMessagingPlatform

class ConsentManager(context: Context) {
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    fun requestConsentUpdate(activity: Activity, adsID: String, onConsentGatheringCompleteListener: ConsentGatheringCompleteListener) {
        // Debug settings force the EEA geography for the listed test devices.
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("624CF3A144E668D32806F52556AB890F")
            .addTestDeviceHashedId("73735B56723E76BB83F397FDA9D8F7FF")
            .addTestDeviceHashedId("6A278873CA81BE9F341DD5E6080FBF69")
            .addTestDeviceHashedId("B96727608219997A88B65459B96C5DD4")
            .build()
        // The app id and the debug settings go with every consent-info request built here.
        val params = ConsentRequestParameters.Builder()
            .setAdMobAppId(adsID)
            .setConsentDebugSettings(debugSettings)
            .build()
        // The first lambda runs after a successful update and the second receives the request's
        // FormError; results reach the caller only through the listener.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { loadAndShowConsentForm(activity, onConsentGatheringCompleteListener) },
            { requestConsentError -> notifyListenerOnUpdateError(onConsentGatheringCompleteListener, requestConsentError) })
    }

    fun showPrivacyOptionsForm(activity: Activity, onConsentFormDismissedListener: OnConsentFormDismissedListener) {
        // No form is shown; the arguments are not used.
    }

    fun isPrivacyOptionsRequired(): Boolean {
        // Any status other than REQUIRED gives false.
        return (consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED)
    }

    fun canRequestAds(): Boolean {
        return consentInformation.canRequestAds()
    }

    interface ConsentGatheringCompleteListener {
        fun onConsentGatheringComplete(error: FormError?)
    }

    companion object {
        /**
         * Volatile makes a write from one thread visible to the unlocked read in getInstance on
         * other threads.
         */
        @Volatile
        private var instance: ConsentManager? = null

        /**
         * Only the first call's context builds the instance; contexts passed later are ignored.
         */
        fun getInstance(context: Context): ConsentManager {
            return instance.run {
                if (this == null) {
                    // Re-reading instance under the lock stops two threads that both saw null from
                    // creating two managers.
                    synchronized(this@Companion) {
                        instance ?: ConsentManager(context).run {
                            instance = this
                            this
                        }
                    }
                } else this
            }
        }

        private fun loadAndShowConsentForm(activity: Activity, onConsentGatheringCompleteListener: ConsentGatheringCompleteListener) {
            // The UMP call shows a form only when one is required and passes null to the callback
            // when nothing failed.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                notifyListener(onConsentGatheringCompleteListener, it)
            }
        }

        private fun notifyListener(onConsentGatheringCompleteListener: ConsentGatheringCompleteListener, error: FormError?) {
            onConsentGatheringCompleteListener.onConsentGatheringComplete(error)
        }

        private fun notifyListenerOnUpdateError(onConsentGatheringCompleteListener: ConsentGatheringCompleteListener, error: FormError?) {
            onConsentGatheringCompleteListener.onConsentGatheringComplete(error)
        }

    }
}
