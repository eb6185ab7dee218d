/*
 * Because the class is sealed, a when over VidInfoItem needs just these two branches, and each
 * format row also carries the whole VideoInfo.
 */
package org.yausername.dvd.model

import com.yausername.youtubedl_android.mapper.VideoFormat
import com.yausername.youtubedl_android.mapper.VideoInfo

/**
 * A row of the video info list: the header with the video's details, or one of its formats.
 */
sealed class VidInfoItem {
    data class VidHeaderItem(val vidInfo: VideoInfo) : VidInfoItem()
    data class VidFormatItem(val vidInfo: VideoInfo, val vidFormat: VideoFormat) : VidInfoItem()
}
