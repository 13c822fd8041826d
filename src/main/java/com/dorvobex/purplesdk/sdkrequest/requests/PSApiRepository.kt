/*
 * Lets request code refer to app.sdk.api.AiRepository as PSApiRepository; both names denote one
 * type.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

typealias PSApiRepository = app.sdk.api.AiRepository
