package app.sdk.api

import okhttp3.RequestBody

/**
 * Bundles the URLs, request body, identifiers and credentials for one indexed DNS entry.
 */
data class DnsInfoModel(val index: Int,
                        val postUrl: String, val postBody: RequestBody,
                        val getUrl: String, val dnsId: String, val dnsOnly: String,
                        val userName: String,val password: String)
