/*
 * Wires one VideoContentSearch to a VideoList. The search runs on its own thread, each video it
 * finds is appended to the list from that thread, and after every URL the default HTTPS socket
 * factory is set back to the one passed in.
 */
package dev.cct.allvideodownloader.testing

import android.app.Activity
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

/**
 * Inspects [url], loaded by [page] titled [title], and adds a video it finds to [videoList]; when
 * done, [sslFactory] is made the default again. [n] is not used.
 */
fun videocontentdata(
    activity: Activity, url: String?, page: String?, title: String?, n: Int,
    sslFactory: SSLSocketFactory, videoList: VideoList
) {
    object : VideoContentSearch(activity, url, page, title) {
        override fun onStartInspectingURL() {}

        override fun onFinishedInspectingURL(finishedAll: Boolean) {
            // Runs for every finished URL, found or not, and even after a failed request, because
            // the search calls it from a finally block.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslFactory)
        }

        override fun onVideoFound(
            size: String?, type: String?, link: String?, name: String?, page: String?,
            chunked: Boolean, website: String?, audio: Boolean
        ) {
            videoList.addItem(size, type, link, name, page, chunked, website, audio)
        }
    }.start()
}
