/*
 * Stand-in for youtubedl-android's YoutubeDLRequest: the real library runs youtube-dl on Python
 * built for Android, which cannot run on these machines.
 */
package com.yausername.youtubedl_android

/** A download of [url] with youtube-dl options such as `-f <format id>` and `-o <output>`. */
class YoutubeDLRequest(val url: String) {
    private val options = HashMap<String, String>()

    fun addOption(option: String, argument: String): YoutubeDLRequest {
        // A repeated option replaces its earlier argument here, while the real library keeps every
        // argument given for an option.
        options[option] = argument
        return this
    }

    fun getOption(option: String): String? = options[option]
}
