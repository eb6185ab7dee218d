package com.yausername.youtubedl_android.mapper

// SKELETON: to be written (download)
class VideoFormat {
    var formatId: String? = null
    var ext: String? = null
    var fileSize: Long = 0
    var url: String? = null
    var acodec: String? = null
    var vcodec: String? = null
}
