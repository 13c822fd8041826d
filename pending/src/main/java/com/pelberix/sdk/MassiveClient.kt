package com.pelberix.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import com.pelberix.sdk.service.ForegroundServiceData
import com.pelberix.sdk.service.ServiceHelper
import com.pelberix.sdk.service.ServiceOptions
import com.pelberix.sdk.utils.Logger
import com.pelberix.sdk.utils.SafeCallbackWrapper

import java.lang.ref.WeakReference

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The core class of the SDK. An instance of this class allows interaction with the SDK
 */
class MassiveClient private constructor() {
    private val serviceHelper = ServiceHelper()
    private var pendingCallback: InitCallback? = null
    private var context: WeakReference<Context>? = null
    private var token: String? = null
    private var newInstanceDeferred: CompletableDeferred<MassiveClient>? = null
    private var isReceiverRegistered: Boolean = false
    @Volatile
    private var _state: State = State.NotInitialized
    var listener: MassiveClientListener? = null

    private var receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action ?: return

            // The filter built in registerReceiversIfNeeded holds only Actions names, so valueOf
            // here only sees actions it knows.
            when (MassiveService.Actions.valueOf(action)) {
                MassiveService.Actions.INIT_SUCCESS -> {
                    set_state(State.Initialized)
                    // The callback fires at most once and is then cleared, so a repeated broadcast
                    // cannot call it again.
                    pendingCallback?.onSuccess()
                    pendingCallback = null
                    Logger.d(TAG, "Client init success")
                }

                MassiveService.Actions.INIT_FAILED -> {
                    set_state(State.NotInitialized)
                    pendingCallback?.onFailure(intent.getStringExtra("ERROR_MESSAGE").orEmpty())
                    pendingCallback = null
                    Logger.d(TAG, "Client init failed")
                }

                MassiveService.Actions.STATE_RESPONSE -> {
                    val currentStateStr = intent.getStringExtra("CURRENT_STATE").orEmpty()
                    // A missing CURRENT_STATE becomes an empty string, and valueOf throws on it.
                    // That case and any unknown name fall back to NotInitialized.
                    val nextState = try {
                        State.valueOf(currentStateStr)
                    } catch (e: Exception) {
                        Logger.e(TAG, "Received unknown state $currentStateStr")
                        State.NotInitialized
                    }

                    set_state(nextState)

                    // The service's own report of foreground mode replaces the value guessed from
                    // the options in handleInit.
                    serviceHelper.isForeground = intent.getBooleanExtra("FG_STATE", false)

                    // Completes the deferred handed out by recoverState, so a waiting getInstance
                    // can return the client. If that deferred was already completed, complete has
                    // no effect.
                    newInstanceDeferred?.complete(this@MassiveClient)
                }

                MassiveService.Actions.DESTROY -> {
                    set_state(State.NotInitialized)
                }

                else -> {}
            }
        }
    }

    /**
     * Asynchronously initializes the Massive Client with the given API token.
     *
     * @param apiToken The API token used for authentication.
     * @param callback A callback used to notify the caller of success or failure.
     * @see initAsync
     * @see MassiveClient
     */
    fun initAsync(apiToken: String, callback: InitCallback) {
        initAsync(apiToken, MassiveOptions(), callback)
    }

    /**
     * Asynchronously initializes the Massive Client with the given API token and additional options.
     *
     * @param apiToken The API token used for authentication.
     * @param options Additional configuration options for the client.
     * @param callback A callback used to notify the caller of success or failure.
     * @see MassiveOptions
     */
    fun initAsync(apiToken: String, options: MassiveOptions, callback: InitCallback) {
        Logger.d(TAG, "Init client async")
        // The context is only set by recoverState, so calling initAsync before getInstance ends
        // here.
        val context = this.context?.get()
        if (context == null) {
            callback.onFailure("Unexpected error")
            return
        }
        val safeCallback = SafeCallbackWrapper(callback)

        // Only NotInitialized proceeds. Initializing, Initialized, Started and Stopped are all
        // refused with a message.
        when (state) {
            State.NotInitialized -> {
                handleInit(apiToken, options, safeCallback)
            }

            State.Initializing -> {
                safeCallback.onFailure("Initializing")
            }

            else -> {
                safeCallback.onFailure("Already initialized")
            }
        }
    }

    private fun handleInit(token: String, options: MassiveOptions, pendingCallback: InitCallback) {
        Logger.d(TAG, "Handle client init")
        if (token.isNotBlank()) {
            // Moving to Initializing before the service starts makes a second initAsync fail with
            // "Initializing" while this one is pending.
            set_state(State.Initializing)
            this.pendingCallback = pendingCallback
            this.token = token
        } else {
            pendingCallback.onFailure("Token should not be blank")
            return
        }

        val context = this.context?.get() ?: return
        val appContext = context.applicationContext
        registerReceiversIfNeeded(appContext)
        // This is provisional until a STATE_RESPONSE arrives and overwrites it.
        serviceHelper.isForeground = options.serviceType == MassiveServiceType.Foreground
        val intent = Intent(appContext, MassiveService::class.java)
        intent.putExtra("COMMAND", "INIT")
        intent.putExtra("TOKEN", token)
        makeServiceOptions(options)?.let {
            intent.putExtra("OPTIONS", it)
        }
        val serviceStarted = serviceHelper.startService(context, intent)
        // Rolls back state, callback and token, so a later initAsync is accepted again.
        if (!serviceStarted) {
            set_state(State.NotInitialized)
            this.pendingCallback = null
            this.token = null
            pendingCallback.onFailure("Failed to start service")
        }
    }

    private fun makeServiceOptions(options: MassiveOptions): ServiceOptions? {
        val notificationOptions = options.notificationOptions
        // Both conditions are needed. For example, Foreground with null notificationOptions yields
        // null, and no OPTIONS extra is sent.
        return if (options.serviceType == MassiveServiceType.Foreground && notificationOptions != null) {
            ServiceOptions(
                ForegroundServiceData(notificationOptions)
            )
        } else {
            null
        }
    }

    internal fun recoverState(context: Context): Deferred<MassiveClient> {
        Logger.d(TAG, "Recover client state")
        val appContext = context.applicationContext
        registerReceiversIfNeeded(appContext)
        // Only the application context is kept, and only through a weak reference.
        this@MassiveClient.context = WeakReference(appContext)
        // Completes at once when no service is running. Otherwise it completes when the service
        // answers GET_STATE with STATE_RESPONSE.
        val deferred = CompletableDeferred<MassiveClient>()
        newInstanceDeferred = deferred

        val isServiceRunning = ServiceHelper.isServiceRunning(context)
        if (isServiceRunning) {
            val intent = Intent(appContext, MassiveService::class.java)
            intent.putExtra("COMMAND", "GET_STATE")
            val serviceStarted = serviceHelper.startService(context, intent)
            if (!serviceStarted) {
                Logger.w(TAG, "Failed to recover service state")
            }
        } else {
            deferred.complete(this@MassiveClient)
        }

        return deferred
    }

    private fun registerReceiversIfNeeded(context: Context) {
        // The flag keeps the receiver from being registered twice. dispose clears it, so a later
        // call registers again.
        if (!isReceiverRegistered) {
            val intentFilter = IntentFilter().apply {
                MassiveService.Actions.entries.forEach { addAction(it.name) }
            }
            // From API 33 on, the receiver is registered as not exported, so broadcasts from other
            // apps cannot reach it.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(receiver, intentFilter)
            }
            isReceiverRegistered = true
        }
    }

    private fun set_state(state: State) {
        // The field is written first. The listener is called later on mainDispatcher with the
        // value passed here, which may already differ from state by then.
        _state = state
        listener?.let {
            CoroutineScope(mainDispatcher).launch {
                it.onStateChange(state)
            }
        }
    }

    /**
     * Disposes of the Client instance
     *
     * Call to this method will stop service and data stream if running
     * and unregister receiver from client context.
     *
     * @see State
     */
    fun dispose() {
        Logger.d(TAG, "Dispose client")
        val context = this.context?.get() ?: return

        set_state(State.NotInitialized)

        val intent = Intent(context.applicationContext, MassiveService::class.java)
        context.stopService(intent)
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, hence the flag check.
        if (isReceiverRegistered) {
            context.unregisterReceiver(receiver)
            isReceiverRegistered = false
        }
    }

    /**
     * Retrieves the current state of the client.
     *
     * This state reflects the execution status of the [MassiveClient] and may change during its lifecycle.
     * @see State
     *
     * @return The current [State] of the client.
     */
    val state: State
        get() = _state

    /**
     * Starts the operation of the Client.
     *
     * This method attempts to start the service responsible for processing data streams.
     * If the client is in an invalid state (e.g. not initialized or uninitialized), the method will return `false`.
     *
     * @return `true` if the service was successfully started, `false` if the client is not ready to start or the service failed to launch.
     * @see State
     */
    fun start(): Boolean {
        Logger.d(TAG, "Start client")
        when (state) {
            State.NotInitialized, State.Initializing -> return false
            // An already started client returns true without sending START again.
            State.Started -> return true
            State.Initialized, State.Stopped -> {
                val context = this.context?.get() ?: return false
                val intent = Intent(context.applicationContext, MassiveService::class.java)
                intent.putExtra("COMMAND", "START")
                val isServiceStarted = serviceHelper.startService(context, intent)
                if (isServiceStarted) {
                    set_state(State.Started)
                } else {
                    Logger.w(TAG, "Failed to start service")
                }
                return isServiceStarted
            }
        }
    }

    /**
     * Stops the operation of the Client.
     *
     * This method attempts to stop the service responsible for processing data streams.
     * If the client is in an invalid state (e.g. not initialized or uninitialized), the method will return `false`.
     *
     * @return `true` if the service was successfully stopped or was already stopped, `false` if the client is not ready to stop or the service failed to launch.
     * @see State
     */
    fun stop(): Boolean {
        Logger.d(TAG, "Stop client")
        when (state) {
            State.NotInitialized, State.Initializing -> return false
            // Initialized and Stopped are both not running, so there is nothing to stop and the
            // result is true.
            State.Initialized, State.Stopped -> return true
            State.Started -> {
                val context = this.context?.get() ?: return false
                val intent = Intent(context.applicationContext, MassiveService::class.java)
                intent.putExtra("COMMAND", "STOP")
                // The STOP command is delivered through startService, in the same way as every
                // other command to the service.
                val isServiceStarted = serviceHelper.startService(context, intent)
                if (isServiceStarted) {
                    set_state(State.Stopped)
                } else {
                    Logger.w(TAG, "Failed to start service")
                }
                return isServiceStarted
            }
        }
    }

    companion object {

        private const val TAG = "Client"

        @Volatile
        private var INSTANCE: MassiveClient? = null

        internal var mainDispatcher: CoroutineDispatcher = Dispatchers.Main
        internal var bgDispatcher: CoroutineDispatcher = Dispatchers.IO

        /**
         * @suppress
         * Returns an existing Client instance if available.
         * If the instance doesn't exist, a new one is created. In both cases the state is recovered from a running service, if there is one.
         * This method must be called before any Client methods.
         *
         * @param context The context to use. No operations should be performed on this context; only applicationContext will be referenced.
         * @param result Callback invoked on the main dispatcher with the Client instance
         */
        fun getInstance(context: Context, result: (MassiveClient) -> Unit) {
            // Waiting for state recovery runs on bgDispatcher. Only the result callback is
            // switched to mainDispatcher.
            CoroutineScope(bgDispatcher).launch {
                val existingClient = INSTANCE
                val client = if (existingClient != null) {
                    // An existing instance is reused, but its state is still refreshed from the
                    // service.
                    existingClient.recoverState(context).await()
                } else {
                    val newClient = MassiveClient().recoverState(context).await()
                    INSTANCE = newClient
                    newClient
                }
                return@launch withContext(mainDispatcher) {
                    result.invoke(client)
                }
            }
        }

        /**
         * This clears only the reference. The old client's receiver and service are left
         * untouched.
         */
        internal fun resetInstance() {
            INSTANCE = null
        }
    }
}
