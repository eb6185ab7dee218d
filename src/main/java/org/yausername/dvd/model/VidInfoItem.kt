package org.yausername.dvd.model

import com.yausername.youtubedl_android.mapper.VideoFormat
import com.yausername.youtubedl_android.mapper.VideoInfo

// SKELETON: to be written (download)
sealed class VidInfoItem {
    data class VidFormatItem(val vidInfo: VideoInfo, val vidFormat: VideoFormat) : VidInfoItem()
}
