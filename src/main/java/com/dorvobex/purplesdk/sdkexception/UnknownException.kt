/*
 * Defines an exception for unclassified errors, kept from shrinking by @Keep.
 */
package com.dorvobex.purplesdk.sdkexception

import androidx.annotation.Keep

@Keep
class UnknownException(message: String = "Unknown error occurred") : Exception(message)
