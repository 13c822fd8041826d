package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError

/** PSErrorDispatcher under the names the request handlers call it by. */
internal typealias ErrorDispatcher = PSErrorDispatcher

internal fun dispatchError(throwable: Throwable?, hErrorType: Int, errorListener: (PSError) -> Unit) =
    PSErrorDispatcher.dispatchError(throwable, hErrorType, errorListener)
