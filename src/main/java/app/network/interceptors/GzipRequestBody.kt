/*
 * Gzip-compresses a wrapped request body while it is written, keeping the wrapped body's content
 * type.
 */
package app.network.interceptors

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

class GzipRequestBody(private val delegate: RequestBody) : RequestBody() {
    override fun contentType(): MediaType? = delegate.contentType()
    /**
     * Minus one marks the length as unknown, since the compressed size exists only after writing.
     */
    override fun contentLength(): Long = -1 // Unknown length due to gzip
    override fun writeTo(sink: BufferedSink) {
        val gzipSink = GzipSink(sink).buffer()
        delegate.writeTo(gzipSink)
        gzipSink.close()
    }
}
