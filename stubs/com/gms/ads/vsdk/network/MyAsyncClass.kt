// Stand-in for the ad SDK's request task and its callback (com.gms.ads.vsdk.network), which the
// registry does not serve. It makes the request with OkHttp off the main thread (a POST when the
// callback gives a body, else a GET, with the callback's headers) and reports back on the main thread.
package com.gms.ads.vsdk.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

interface VastAdCallback {
    fun onPreExecute()
    fun getHeaders(): HashMap<String, String>?
    fun getRequestBody(): RequestBody?
    fun onSuccess(result: String?)
    fun onCancelled()
    fun onError(err: String?, httpCode: Int)
    fun onStreamSuccess(result: InputStream?)
}

class MyAsyncClass(
    context: Context,
    requestCode: Int,
    private val url: String,
    extra: Any?,
    private val callback: VastAdCallback
) {
    private val main = Handler(Looper.getMainLooper())

    fun execute() {
        callback.onPreExecute()
        val request = Request.Builder().url(url)
        callback.getHeaders()?.forEach { (name, value) -> request.header(name, value) }
        callback.getRequestBody()?.let { request.post(it) }
        OkHttpClient().newCall(request.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback.onError(e.message, 0) }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.use { it.body?.string() }
                main.post { if (response.isSuccessful) callback.onSuccess(body) else callback.onError(body, response.code) }
            }
        })
    }
}
