package com.yausername.youtubedl_android.mapper

// SKELETON: to be written (download)
class VideoInfo {
    var id: String = ""
    var title: String = ""
    var webpageUrl: String = ""
    var thumbnail: String? = null
    var formats: ArrayList<VideoFormat>? = null
}
