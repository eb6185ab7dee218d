package dev.cct.allvideodownloader.testing

import android.content.Context

// SKELETON: to be written (finder)
abstract class VideoContentSearch(
    private val context: Context,
    private val url: String?,
    private val page: String?,
    private val title: String?
) {
    fun start() {}
    abstract fun onStartInspectingURL()
    abstract fun onFinishedInspectingURL(finishedAll: Boolean)
    abstract fun onVideoFound(
        size: String?, type: String?, link: String?, name: String?, page: String?,
        chunked: Boolean, website: String?, audio: Boolean
    )
}
