/*
 * Defines an exception for unauthorized access, kept from shrinking by @Keep.
 */
package com.dorvobex.purplesdk.sdkexception

import androidx.annotation.Keep

@Keep
class UnAuthorizedException(message: String = "UnAuthorized Exception") : Exception(message)
