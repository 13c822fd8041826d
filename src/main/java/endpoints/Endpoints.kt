/*
 * Top-level URL builders that forward the base URL to ErrorMapper's builders and return their
 * result unchanged. Two of them share devicesListUrl.
 */
package endpoints

import app.sdk.login.ErrorMapper

fun registerUrl(baseUrl: String) = ErrorMapper.registerUrl(baseUrl)
fun cloudLoginUrl(baseUrl: String) = ErrorMapper.cloudLoginUrl(baseUrl)
fun changePasswordUrl(baseUrl: String) = ErrorMapper.changePasswordUrl(baseUrl)
fun addDeviceUrl(baseUrl: String) = ErrorMapper.devicesListUrl(baseUrl)
/**
 * Takes the same URL as addDeviceUrl and adds "/activate", so for a list URL L the result is
 * L/activate.
 */
fun activateDeviceUrl(baseUrl: String) = "${ErrorMapper.devicesListUrl(baseUrl)}/activate"
fun mediaLoginUrl(baseUrl: String) = ErrorMapper.mediaLoginUrl(baseUrl)
fun accessProfileUrl(baseUrl: String, profileId: String) = ErrorMapper.accessProfileUrl(baseUrl, profileId)
fun favouriteUrl(baseUrl: String) = ErrorMapper.buildFavouritesUrl(baseUrl)
fun buildBulkFavUrl(baseUrl: String) = ErrorMapper.buildBulkFavUrl(baseUrl)
fun buildParentalControlUrl(baseUrl: String) = ErrorMapper.buildParentalControlUrl(baseUrl)
