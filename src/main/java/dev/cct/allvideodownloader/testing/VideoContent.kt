package dev.cct.allvideodownloader.testing

import android.app.Activity

// SKELETON: to be written (finder)
class VideoContent(private val url: String?) {
    fun getVideos(): List<String> = emptyList()
    companion object {
        fun getVideosData(activity: Activity?, url: String?, page: String?, title: String?) = VideoContent(url)
    }
}
