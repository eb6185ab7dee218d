/*
 * Classifies one URL from its file extension through the platform MIME map; getVideosData only
 * wraps the URL in an instance.
 */
package dev.cct.allvideodownloader.testing

import android.app.Activity
import android.webkit.MimeTypeMap

/**
 * The video links among a URL a page loaded, judged by their file extension alone, with no
 * request.
 */
class VideoContent(private val url: String?) {
    /** The URL when its extension names a video type, else nothing. */
    fun getVideos(): List<String> {
        // A null URL returns before parsing. The extension is lowered, so "clip.MP4" is looked up
        // as "mp4".
        val extension = MimeTypeMap.getFileExtensionFromUrl(url ?: return emptyList()).lowercase()
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        // A URL with no extension gives an empty extension, no type, and so an empty list.
        return if (type != null && type.startsWith("video/")) listOf(url) else emptyList()
    }

    companion object {
        fun getVideosData(activity: Activity?, url: String?, page: String?, title: String?) = VideoContent(url)
    }
}
