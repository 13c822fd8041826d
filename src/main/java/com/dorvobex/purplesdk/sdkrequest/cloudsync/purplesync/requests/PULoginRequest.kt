/*
 * Builds and sends six cloud account operations: register, login, forgotten password, password
 * reset, password change and account deletion. Each operation reports its outcome through two
 * listener lambdas. Each nested builder collects inputs and listeners, then its execute copies
 * them into a new CloudConfiguration and a new PULoginRequest and calls the matching private
 * extension function. That function checks the configuration fields it needs. It then either
 * passes them to the Koin-provided AuthRepository with a callback bound to the request, or reports
 * error code 6. The callback later turns the repository's error or response into a call on the
 * request's listeners, so listeners must be set on the builder before execute.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import callback.SdkCallback2
import app.cloud.CloudConfiguration
import com.dorvobex.purplesdk.sdkexception.CustomException
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.builders.PCloudLoginRequestBuilder
import app.json.extractMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.sdk.api.AuthRepository
import utils.isBlankOrNull
import utils.withNonNullOrInvalid

/**
 * Needs all five of baseUrl, first name, last name, email and password. The properties are first
 * read into locals because CloudConfiguration's fields are mutable and cannot be smart-cast
 * directly, while the local vals become non-null String after the null check.
 */
private fun PULoginRequest.registerCloudUser(config: CloudConfiguration) {
    val baseUrl = config.baseUrl
    val firstName = config.firstName
    val lastName = config.lastName
    val email = config.email
    val password = config.password
    if (baseUrl != null && firstName != null && lastName != null && email != null && password != null) {
        // The callback keeps this request, so the listeners that execute copied onto it are the
        // ones the later response reaches. The lazy repository is resolved from Koin here, on
        // first access, and not on the error path.
        psCloudApiRepository.registerCloudUser(
            baseUrl, firstName, lastName, email, password, PULoginRequest.RegisterCloudUserCallback(this)
        )
    } else {
        // With any field missing nothing is sent: the error listener, if set, gets code 6 with the
        // same text as both the exception and the message. With no error listener the failure
        // produces no visible effect.
        hErrorListener?.invoke(
            PSCloudError(
                IllegalStateException("Do not forget to pass required credential"), 6, "Do not forget to pass required credential"
            )
        )
    }
}

private fun PULoginRequest.loginCloudUser(config: CloudConfiguration) {
    // The helper hands the three values to the lambda for the repository call. Whenever the
    // helper's result is null, the elvis branch reports code 6 instead.
    withNonNullOrInvalid(config.baseUrl,config.email, config.password) { baseUrl, email, password ->
        psCloudApiRepository.loginCloudUser(baseUrl, email, password, PULoginRequest.LoginCloudUserCallback(this))
    } ?: hErrorListener?.invoke(
        PSCloudError(
            IllegalStateException("Do not forget to pass required credential"), 6, "Do not forget to pass required credential"
        )
    )
}

/**
 * Only baseUrl and email are required here. The same code 6 error is produced when the helper
 * yields null.
 */
private fun PULoginRequest.forgetPasswordCloudUser(config: CloudConfiguration) {
    withNonNullOrInvalid( config.baseUrl, config.email
    ) { baseUrl, email ->
        psCloudApiRepository.forgetPasswordCloudUser(baseUrl, email, PULoginRequest.ForgetPasswordCloudUserCallback(this))
    } ?: hErrorListener?.invoke(
        PSCloudError(
            IllegalStateException("Do not forget to pass required credential"), 6, "Do not forget to pass required credential"
        )
    )
}

/**
 * Takes four values. newPassword and confirmPassword are passed to the repository as given, and
 * nothing here compares them with each other.
 */
private fun PULoginRequest.resetPasswordCloudUser(config: CloudConfiguration) {
    withNonNullOrInvalid(config.baseUrl, config.email, config.newPassword, config.confirmPassword
    ) {baseUrl, email, newPassword, confirmPassword ->
        psCloudApiRepository.resetPasswordCloudUser(
            baseUrl, email, newPassword, confirmPassword, PULoginRequest.ResetPasswordCloudUserCallback(this))
    } ?: hErrorListener?.invoke(
        PSCloudError(
            IllegalStateException("Do not forget to pass required credential"), 6, "Do not forget to pass required credential"
        )
    )
}

/**
 * No email is involved: the call carries only baseUrl and the current and new passwords.
 */
private fun PULoginRequest.changePasswordCloudUser(config: CloudConfiguration) {
    withNonNullOrInvalid(config.baseUrl, config.currentPassword, config.newPassword
    ) {baseUrl, currentPassword, newPassword ->
        psCloudApiRepository.changePasswordCloudUser(
            baseUrl, currentPassword, newPassword, PULoginRequest.ChangePasswordCloudUserCallback(this))
    } ?: hErrorListener?.invoke(
        PSCloudError(
            IllegalStateException("Do not forget to pass required credential"), 6, "Do not forget to pass required credential"
        )
    )
}
/**
 * Deletion needs baseUrl alone, and no user field is passed to the repository.
 */
private fun PULoginRequest.deleteAccountCloudUser(config: CloudConfiguration) {
    val baseUrl = config.baseUrl
    if (baseUrl != null) {
        psCloudApiRepository.deleteAccountCloudUser(baseUrl, PULoginRequest.DeleteAccountCloudUserCallback(this))
    } else {
        hErrorListener?.invoke(
            PSCloudError(
                IllegalStateException("Do not forget to pass required credential"), 6, "Do not forget to pass required credential"
            )
        )
    }
}

/**
 * [PULoginRequest] depends on the interface [PCloudLoginRequestBuilder]:
 * each nested builder collects the input of one cloud account operation
 * and executes it.
 * */
class PULoginRequest : KoinComponent {
    /**
     * Resolved with Koin's get() the first time an operation touches it, so constructing a request
     * performs no lookup.
     */
    internal val psCloudApiRepository: AuthRepository by lazy { get() }
    /**
     * Set by a builder's execute before the operation starts. Callbacks read it when the response
     * arrives and pass it a numeric code and a message.
     */
    internal var hSuccessListener: ((code: Int, message: String) -> Unit)? = null
    /**
     * Receives every failure: code 6 from the extension functions, and codes 0, 1, 26, 27 and 28
     * from the callbacks.
     */
    internal var hErrorListener: ((error: PSCloudError) -> Unit)? = null

    /**
     * Collects first name, last name, email and password for registerCloudUser, which reports code
     * 6 instead of sending a request if any needed field is null.
     */
    class RegisterCloudUserBuilder : PCloudLoginRequestBuilder {
        private var firstName: String? = null
        private var lastName: String? = null
        private var email: String? = null
        private var password: String? = null
        private var hSuccessListener: ((code: Int, message: String) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null
        fun setFirstName(firstName: String): RegisterCloudUserBuilder {
            // A rejected value returns early and leaves any earlier accepted first name in place,
            // so a later blank call cannot clear it.
            if (firstName.isBlankOrNull()) return this
            this.firstName = firstName
            return this
        }

        fun setLastName(lastName: String): RegisterCloudUserBuilder {
            if (lastName.isBlankOrNull()) return this
            this.lastName = lastName
            return this
        }


        fun setEmail(email: String): RegisterCloudUserBuilder {
            if (email.isBlankOrNull()) return this
            this.email = email
            return this
        }

        fun setPassword(password: String): RegisterCloudUserBuilder {
            if (password.isBlankOrNull()) return this
            this.password = password
            return this
        }

        /**
         * Both listener setters return the builder for chaining. Calling one twice keeps only the
         * last listener.
         */
        override fun onErrorResponse(listener: ((error: PSCloudError) -> Unit)): RegisterCloudUserBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: ((code:Int,message: String) -> Unit)): RegisterCloudUserBuilder {
            this.hSuccessListener = listener
            return this
        }

        /**
         * Each run builds a new CloudConfiguration and a new PULoginRequest, so one builder can
         * execute several times and each run gets its own request and callback. The listeners are
         * copied before the operation call so they are in place when the callback fires.
         */
        fun execute() {
            val configuration = CloudConfiguration()
            configuration.firstName = firstName
            configuration.lastName = lastName
            configuration.email = email
            configuration.password = password
            val dualHook = PULoginRequest()
            dualHook.hSuccessListener = hSuccessListener
            dualHook.hErrorListener = hErrorListener
            dualHook.registerCloudUser(configuration)
        }
    }

    /**
     * Email and password only. Its setters follow the same ignore-blank rule as the register
     * builder, and it ends in loginCloudUser.
     */
    class LoginCloudUserBuilder : PCloudLoginRequestBuilder {
        private var email: String? = null
        private var password: String? = null
        private var hSuccessListener: ((code: Int, message: String) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null
        fun setEmail(email: String): LoginCloudUserBuilder {
            // Input rejected by isBlankOrNull is ignored, keeping the previous email.
            if (email.isBlankOrNull()) return this
            this.email = email
            return this
        }

        fun setPassword(password: String): LoginCloudUserBuilder {
            if (password.isBlankOrNull()) return this
            this.password = password
            return this
        }

        override fun onErrorResponse(listener: ((error: PSCloudError) -> Unit)): LoginCloudUserBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: ((code:Int,message: String) -> Unit)): LoginCloudUserBuilder {
            this.hSuccessListener = listener
            return this
        }

        /**
         * Fields never set stay null in the configuration and end in loginCloudUser's code 6 path.
         */
        fun execute() {
            val configuration = CloudConfiguration()
            configuration.email = email
            configuration.password = password
            val dualHook = PULoginRequest()
            dualHook.hSuccessListener = hSuccessListener
            dualHook.hErrorListener = hErrorListener
            dualHook.loginCloudUser(configuration)
        }
    }

    /**
     * Needs just the email, and ends in forgetPasswordCloudUser.
     */
    class ForgetPasswordCloudUserBuilder : PCloudLoginRequestBuilder {
        private var email: String? = null
        private var hSuccessListener: ((code: Int, message: String) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null
        fun setEmail(email: String): ForgetPasswordCloudUserBuilder {
            if (email.isBlankOrNull()) return this
            this.email = email
            return this
        }

        override fun onErrorResponse(listener: ((error: PSCloudError) -> Unit)): ForgetPasswordCloudUserBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: ((code:Int,message: String) -> Unit)): ForgetPasswordCloudUserBuilder {
            this.hSuccessListener = listener
            return this
        }

        /**
         * Only email is copied into the configuration, so every other configuration field stays at
         * whatever the default CloudConfiguration holds.
         */
        fun execute() {
            val configuration = CloudConfiguration()
            configuration.email = email
            val dualHook = PULoginRequest()
            dualHook.hSuccessListener = hSuccessListener
            dualHook.hErrorListener = hErrorListener
            dualHook.forgetPasswordCloudUser(configuration)
        }
    }

    /**
     * Collects the email plus the new and confirmed passwords. The two passwords are stored
     * independently and are not compared here.
     */
    class ResetPasswordCloudUserBuilder : PCloudLoginRequestBuilder {
        private var email: String? = null
        private var newPassword: String? = null
        private var confirmPassword: String? = null
        private var hSuccessListener: ((code: Int, message: String) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null
        fun setEmail(email: String): ResetPasswordCloudUserBuilder {
            if (email.isBlankOrNull()) return this
            this.email = email
            return this
        }

        fun setNewPassword(newPassword: String): ResetPasswordCloudUserBuilder {
            if (newPassword.isBlankOrNull()) return this
            this.newPassword = newPassword
            return this
        }

        fun setConfirmPassword(confirmPassword: String): ResetPasswordCloudUserBuilder {
            if (confirmPassword.isBlankOrNull()) return this
            this.confirmPassword = confirmPassword
            return this
        }

        override fun onErrorResponse(listener: ((error: PSCloudError) -> Unit)): ResetPasswordCloudUserBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: ((code:Int,message: String) -> Unit)): ResetPasswordCloudUserBuilder {
            this.hSuccessListener = listener
            return this
        }

        /**
         * A password that was never accepted stays null, and resetPasswordCloudUser's helper check
         * then decides between sending and code 6.
         */
        fun execute() {
            val configuration = CloudConfiguration()
            configuration.email = email
            configuration.newPassword = newPassword
            configuration.confirmPassword = confirmPassword

            val dualHook = PULoginRequest()
            dualHook.hSuccessListener = hSuccessListener
            dualHook.hErrorListener = hErrorListener
            dualHook.resetPasswordCloudUser(configuration)
        }
    }

    /**
     * Holds no email, because changePasswordCloudUser only uses baseUrl and the two passwords.
     */
    class ChangePasswordCloudUserBuilder : PCloudLoginRequestBuilder {
        private var currentPassword: String? = null
        private var newPassword: String? = null
        private var hSuccessListener: ((code: Int, message: String) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

        fun setCurrentPassword(currentPassword: String): ChangePasswordCloudUserBuilder {
            if (currentPassword.isBlankOrNull()) return this
            this.currentPassword = currentPassword
            return this
        }

        fun setNewPassword(newPassword: String): ChangePasswordCloudUserBuilder {
            if (newPassword.isBlankOrNull()) return this
            this.newPassword = newPassword
            return this
        }

        override fun onErrorResponse(listener: ((error: PSCloudError) -> Unit)): ChangePasswordCloudUserBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: ((code:Int,message: String) -> Unit)): ChangePasswordCloudUserBuilder {
            this.hSuccessListener = listener
            return this
        }

        /**
         * Copies only the two passwords; the listeners travel on the new request exactly as in the
         * other builders.
         */
        fun execute() {
            val configuration = CloudConfiguration()
            configuration.currentPassword = currentPassword
            configuration.newPassword = newPassword

            val dualHook = PULoginRequest()
            dualHook.hSuccessListener = hSuccessListener
            dualHook.hErrorListener = hErrorListener
            dualHook.changePasswordCloudUser(configuration)
        }

    }

    /**
     * Has no input setters. execute passes a freshly constructed CloudConfiguration, so
     * deleteAccountCloudUser checks whatever baseUrl that default object holds.
     */
    class DeleteAccountCloudUserBuilder : PCloudLoginRequestBuilder {
        private var hSuccessListener: ((code: Int, message: String) -> Unit)? = null
        private var hErrorListener: ((error: PSCloudError) -> Unit)? = null

        override fun onErrorResponse(listener: ((error: PSCloudError) -> Unit)): DeleteAccountCloudUserBuilder {
            this.hErrorListener = listener
            return this
        }

        override fun onSuccessResponse(listener: ((code:Int,message: String) -> Unit)): DeleteAccountCloudUserBuilder {
            this.hSuccessListener = listener
            return this
        }

        fun execute() {
            val configuration = CloudConfiguration()
            val dualHook = PULoginRequest()
            dualHook.hSuccessListener = hSuccessListener
            dualHook.hErrorListener = hErrorListener
            dualHook.deleteAccountCloudUser(configuration)
        }

    }

    /**
     * Turns the repository's result for registration into listener calls. It reads the request's
     * listeners at that moment, not when the callback was created.
     */
    class RegisterCloudUserCallback(val request: PULoginRequest) : SdkCallback2 {
        override fun onSdkError(t: Throwable) {
            // A CustomException becomes code 27 carrying its message. The return stops the generic
            // code 1 path below from also firing.
            if (t is CustomException) {
                request.hErrorListener?.invoke(PSCloudError(t, 27, t.message))
                return
            }
            // Any other throwable is kept as the cause with code 1 and no explicit message.
            request.hErrorListener?.invoke(PSCloudError(t, 1))
        }

        /**
         * A String response is parsed with extractMessage: a message gives success code 4, no
         * message gives error 28, and an exception during parsing gives error 26. A response that
         * is null or not a String gives error 0.
         */
        override fun onSdkResponse(response: Any?) {
            (response as? String)?.let {
               try {
                   it.extractMessage()?.let { message -> request.hSuccessListener?.invoke(4, message) }
                       ?: request.hErrorListener?.invoke(PSCloudError(Throwable(), 28))
               }catch (e:Exception){
                   // Only e's localized message is carried, wrapped in a new Throwable and
                   // repeated as the error message.
                   request.hErrorListener?.invoke(PSCloudError(Throwable(e.localizedMessage), 26, e.localizedMessage))
               }
            } ?: request.hErrorListener?.invoke(PSCloudError(Throwable(), 0))
        }

        /**
         * Token updates have no effect for this operation.
         */
        override fun onSdkToken(token: String) {

        }
    }

    /**
     * Same error mapping as registration; only the success code differs.
     */
    class LoginCloudUserCallback(val request: PULoginRequest) : SdkCallback2 {
        override fun onSdkError(t: Throwable) {
            if (t is CustomException) {
                request.hErrorListener?.invoke(PSCloudError(t, 27, t.message))
                return
            }
            request.hErrorListener?.invoke(PSCloudError(t, 1))
        }

        /**
         * Success here uses code 1, which onSdkError also uses for a generic failure, so receivers
         * tell the two apart by which listener is called.
         */
        override fun onSdkResponse(response: Any?) {
            (response as? String)?.let {
                try {
                    // For example, if extractMessage returns "ok", the success listener gets (1,
                    // "ok"); if it returns null, the error listener gets code 28.
                    it.extractMessage()?.let { message -> request.hSuccessListener?.invoke(1, message) }
                        ?: request.hErrorListener?.invoke(
                        PSCloudError(
                            Throwable(),
                            28
                        )
                    )

                }catch (e:Exception){
                    request.hErrorListener?.invoke(PSCloudError(Throwable(e.localizedMessage), 26, e.localizedMessage))
                }
            } ?: request.hErrorListener?.invoke(PSCloudError(Throwable(), 0))
        }

        override fun onSdkToken(token: String) {

        }
    }

    /**
     * Unlike register and login, a response without a message still counts as success.
     */
    class ForgetPasswordCloudUserCallback(val request: PULoginRequest) : SdkCallback2 {
        override fun onSdkError(t: Throwable) {
            if (t is CustomException) {
                request.hErrorListener?.invoke(PSCloudError(t, 27, t.message))
                return
            }
            request.hErrorListener?.invoke(PSCloudError(t, 1))
        }

        override fun onSdkResponse(response: Any?) {
            (response as? String)?.let {
                try{
                    // Both branches report code 200: a missing message is sent as an empty string
                    // instead of error 28.
                    it.extractMessage()?.let { message -> request.hSuccessListener?.invoke(200, message) }
                        ?: request.hSuccessListener?.invoke(200, "")

                }catch (e:Exception){
                    request.hErrorListener?.invoke(PSCloudError(Throwable(e.localizedMessage), 26, e.localizedMessage))
                }
            } ?: request.hErrorListener?.invoke(PSCloudError(Throwable(), 0))
        }

        override fun onSdkToken(token: String) {

        }
    }

    /**
     * Handles the reset the same way as the forgotten-password callback: 200 with the message or
     * an empty string, 26 on a parsing exception, and 0 for a response that is not a String.
     */
    class ResetPasswordCloudUserCallback(val request: PULoginRequest) : SdkCallback2 {
        override fun onSdkError(t: Throwable) {
            if (t is CustomException) {
                request.hErrorListener?.invoke(PSCloudError(t, 27, t.message))
                return
            }
            request.hErrorListener?.invoke(PSCloudError(t, 1))
        }

        /**
         * A parsing exception still ends in error 26 even though a missing message would have
         * counted as success.
         */
        override fun onSdkResponse(response: Any?) {
            (response as? String)?.let {
                try{
                    it.extractMessage()?.let { message -> request.hSuccessListener?.invoke(200, message) }
                        ?: request.hSuccessListener?.invoke(200, "")

                }catch (e:Exception){
                    request.hErrorListener?.invoke(PSCloudError(Throwable(e.localizedMessage), 26, e.localizedMessage))
                }
            } ?: request.hErrorListener?.invoke(PSCloudError(Throwable(), 0))
        }

        override fun onSdkToken(token: String) {

        }
    }

    /**
     * Matches the reset callback; repository errors still go through the split between 27 for
     * CustomException and 1 for anything else.
     */
    class ChangePasswordCloudUserCallback(val request: PULoginRequest) : SdkCallback2 {
        override fun onSdkError(t: Throwable) {
            if (t is CustomException) {
                request.hErrorListener?.invoke(PSCloudError(t, 27, t.message))
                return
            }
            request.hErrorListener?.invoke(PSCloudError(t, 1))
        }

        override fun onSdkResponse(response: Any?) {
            (response as? String)?.let {
                try{
                    // For example, extracting "done" yields (200, "done"), while extracting null
                    // yields (200, "").
                    it.extractMessage()?.let { message -> request.hSuccessListener?.invoke(200, message) }
                        ?: request.hSuccessListener?.invoke(200, "")
                }catch (e:Exception){
                    request.hErrorListener?.invoke(PSCloudError(Throwable(e.localizedMessage), 26, e.localizedMessage))
                }
            } ?: request.hErrorListener?.invoke(PSCloudError(Throwable(), 0))
        }

        override fun onSdkToken(token: String) {

        }
    }

    /**
     * Deletion success also reports 200, with an empty message when none could be extracted.
     */
    class DeleteAccountCloudUserCallback(val request: PULoginRequest) : SdkCallback2 {
        override fun onSdkError(t: Throwable) {
            if (t is CustomException) {
                request.hErrorListener?.invoke(PSCloudError(t, 27, t.message))
                return
            }
            request.hErrorListener?.invoke(PSCloudError(t, 1))
        }

        /**
         * Failures keep the same mapping as the other callbacks: 26 for a parsing exception and 0
         * for a response that is not a String.
         */
        override fun onSdkResponse(response: Any?) {
            (response as? String)?.let {
                try{
                    it.extractMessage()?.let { message -> request.hSuccessListener?.invoke(200, message) }
                        ?: request.hSuccessListener?.invoke(200, "")
                }catch (e:Exception){
                    request.hErrorListener?.invoke(PSCloudError(Throwable(e.localizedMessage), 26, e.localizedMessage))
                }
            } ?: request.hErrorListener?.invoke(PSCloudError(Throwable(), 0))
        }

        /**
         * Token updates have no effect for deletion either.
         */
        override fun onSdkToken(token: String) {

        }
    }
}
