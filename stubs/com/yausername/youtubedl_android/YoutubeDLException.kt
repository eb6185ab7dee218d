/*
 * Stand-in for youtubedl-android's YoutubeDLException: the real library runs youtube-dl on Python
 * built for Android, which cannot run on these machines.
 */
package com.yausername.youtubedl_android

/** A lookup or download that failed. */
class YoutubeDLException(message: String, cause: Throwable? = null) : Exception(message, cause)
