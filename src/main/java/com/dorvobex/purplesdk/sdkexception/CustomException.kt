/*
 * Defines a general-purpose exception, kept from shrinking by @Keep.
 */
package com.dorvobex.purplesdk.sdkexception

import androidx.annotation.Keep

@Keep
class CustomException(message: String = "Custom Exception") : Exception(message)
