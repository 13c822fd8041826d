/*
 * Wraps a single non-null receipt string in one request object.
 */
package com.dorvobex.purplesdk.sdkmodels.recording

data class VerifyReceiptReq(var receiptData: String)
