/*
 * Shared helpers for the EPG screens: clock-time formatting through Joda-Time and image loading
 * through a single Picasso instance. The Picasso instance is built lazily on the first loadImage
 * call, with an OkHttp downloader and a failure listener, and is then reused by every later call.
 * Whichever context arrives first is the one it is built from.
 */
package com.alletec.player.epg.epg_mobile.misc

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import okhttp3.OkHttpClient
import org.joda.time.format.DateTimeFormat
import org.joda.time.t

/* ================= IMAGE LOADER ================= */

object EpgUtil {

    private const val TAG = "EPGUtil"

    @SuppressLint("StaticFieldLeak")
    private var picasso: Picasso? = null
    /**
     * The formatter has no zone set, so Joda-Time uses the default time zone: 13:05 UTC prints as
     * 15:05 on a device at UTC+2.
     */
    private val timeFormatter = DateTimeFormat.forPattern("HH:mm")

    fun formatTime(time: Long): String = timeFormatter.print(time)

    fun formatDate(time: Long): String = t(time).r().g()


    private fun initPicasso(context: Context) {
        if (picasso == null) {
            val client = OkHttpClient()

            picasso = Picasso.Builder(context)
                .downloader(OkHttp3Downloader(client))
                .listener { instance, uri, e ->
                    onImageLoadFailed(instance, uri, e)
                }
                .build()
        }
    }

    private fun onImageLoadFailed(picasso: Picasso?, uri: Uri?, e: Exception?) {

    }

    fun loadImage(context: Context, url: String?, width: Int, height: Int, target: Target) {
        initPicasso(context)
        // Null or empty URLs are skipped, so the target gets no callback at all.
        if (url != null && !url.equals("", ignoreCase = true)) {
            picasso?.load(url)?.G(width, height)?.c()?.into(target)
        }
    }


}
