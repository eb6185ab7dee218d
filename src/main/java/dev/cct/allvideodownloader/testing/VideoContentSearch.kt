/*
 * Each instance inspects one URL on a new thread started by start(). inspect filters by path
 * suffix, counts itself in a counter shared by all instances, fetches only the response headers
 * and reports a matching media type. Its finally block always lowers the count and calls
 * onFinishedInspectingURL, which tells callers when every running inspection is done.
 */
package dev.cct.allvideodownloader.testing

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import dev.cct.allvideodownloader.R
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

/**
 * Inspects one URL that a page loaded, on a background thread: a URL whose path ends like a
 * resource in `R.array.videourl_filters` is skipped, any other is asked for its headers, and a
 * video or audio response is reported through [onVideoFound].
 */
abstract class VideoContentSearch(
    private val context: Context,
    private val url: String?,
    private val page: String?,
    private val title: String?
) {
    fun start() {
        Thread { inspect() }.start()
    }

    private fun inspect() {
        // A null URL returns before any callback; a URL with no path is checked as the empty
        // string.
        val path = Uri.parse(url ?: return).path?.lowercase() ?: ""
        if (context.resources.getStringArray(R.array.videourl_filters).any { path.endsWith(it) }) return
        // Counted only after the filter, so skipped URLs call neither callback and never reach the
        // decrement in the finally block.
        inspecting.incrementAndGet()
        onStartInspectingURL()
        try {
            // A GET whose body is never read: only the status line and headers are fetched.
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                // Reading a header makes the connection and sends the request; "video/mp4;
                // codecs=avc1" becomes "video/mp4".
                val type = connection.contentType?.substringBefore(';')?.trim()?.lowercase()
                // Status codes of 400 and up are skipped even when they carry a media type.
                if (connection.responseCode < 400 && type != null &&
                    (type.startsWith("video/") || type.startsWith("audio/"))
                ) {
                    // contentLengthLong is -1 when there is no Content-Length header, as with
                    // chunked transfer, which sets size to null and chunked to true.
                    val length = connection.contentLengthLong
                    // The type is the MIME map's extension, else the subtype ("video/x-custom"
                    // gives "x-custom"). The link is connection.url, the URL the response came
                    // from after any followed redirects. The website comes from the page, not the
                    // media host.
                    onVideoFound(
                        if (length >= 0) length.toString() else null,
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: type.substringAfter('/'),
                        connection.url.toString(),
                        title,
                        page,
                        length < 0,
                        Utils.getBaseDomain(page),
                        type.startsWith("audio/")
                    )
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            // Not reachable or not HTTP: not a video.
        } finally {
            // decrementAndGet returns the count left. With two URLs in flight, the first to end
            // reports false and the second reports true.
            onFinishedInspectingURL(inspecting.decrementAndGet() == 0)
        }
    }

    /** Called on the background thread before the URL is asked for its headers. */
    abstract fun onStartInspectingURL()

    /** Called on the background thread when the URL is done; [finishedAll] when no other is running. */
    abstract fun onFinishedInspectingURL(finishedAll: Boolean)

    /**
     * A video or audio response: [size] is its length in bytes as a decimal string (null when
     * unknown, [chunked] then true), [type] its file extension, [website] the page's base domain.
     */
    abstract fun onVideoFound(
        size: String?, type: String?, link: String?, name: String?, page: String?,
        chunked: Boolean, website: String?, audio: Boolean
    )

    /**
     * Companion state belongs to the class, so the counter spans every subclass instance and
     * thread in the process.
     */
    private companion object {
        /** URLs being inspected now, across all searches. */
        val inspecting = AtomicInteger()
    }
}
