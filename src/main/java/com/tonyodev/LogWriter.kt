/*
 * Logger object whose methods, including the HTTP logging hook, discard their input, except wtf,
 * which writes through Log.wtf.
 */
package com.tonyodev

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

object LogWriter : HttpLoggingInterceptor.Logger {

	/* === SETTINGS === */
	private const val PREFIX = "UK-VPN →→ "
	var enabled: Boolean = true

	/* === public API (mirrors Log.*) === */
	fun d(tag: String = "", msg: String) { }

	fun e(msg: String, tag: String = "", e: Throwable?) { }

	fun w(tag: String, msg: String, e: Throwable?) { }

	fun w(tag: String, msg: String) { }

	fun v(msg: String) { }

	fun v(tag: String, msg: String) { }

	fun i(msg: String) { }

	fun i(tag: String, msg: String) { }

	fun wtf(tag: String = "", msg: String) {
		// The fixed prefix is the tag and the caller's tag joins the message: tag "Net", msg "x"
		// logs "Net ••••• x".
		Log.wtf(PREFIX, "$tag ••••• $msg")
	}

	override fun log(message: String) { }
}
