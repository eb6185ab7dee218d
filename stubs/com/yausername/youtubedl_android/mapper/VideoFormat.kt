/*
 * Stand-in for youtubedl-android's VideoFormat: the real library runs youtube-dl on Python built
 * for Android, which cannot run on these machines. It keeps only the fields the app reads.
 */
package com.yausername.youtubedl_android.mapper

/**
 * One downloadable format of a video. fileSize is 0, fps and abr are 0, and the codecs are null
 * when unknown.
 */
class VideoFormat(
    val formatId: String,
    val format: String,
    val ext: String,
    val fileSize: Long,
    val url: String,
    val acodec: String? = null,
    val vcodec: String? = null,
    val fps: Int = 0,
    val abr: Int = 0
)
