/*
 * Stand-in for youtubedl-android's VideoInfo: the real library runs youtube-dl on Python built for
 * Android, which cannot run on these machines. It keeps only the fields the app reads.
 */
package com.yausername.youtubedl_android.mapper

/**
 * What [com.yausername.youtubedl_android.YoutubeDL.getInfo] found behind a URL. The header details
 * (uploader, counts, duration in seconds, upload date as yyyyMMdd) are null or 0 when absent.
 */
class VideoInfo(
    val id: String,
    val title: String,
    val webpageUrl: String,
    val thumbnail: String?,
    val formats: ArrayList<VideoFormat>,
    val uploader: String? = null,
    val viewCount: String? = null,
    val likeCount: String? = null,
    val dislikeCount: String? = null,
    val duration: Int = 0,
    val uploadDate: String? = null
)
