/*
 * Defines an exception for an expired account, kept from shrinking by @Keep.
 */
package com.dorvobex.purplesdk.sdkexception

import androidx.annotation.Keep

@Keep
class AccountExpiredException(message: String = "Account Expired") : Exception(message)
