/*
 * Holds one stateless helper that trims a URL's host to its registered domain; VideoContentSearch
 * uses it to name a found video's website.
 */
package dev.cct.allvideodownloader.testing

import android.net.Uri

/**
 * Small helpers of the video-finding browser window.
 */
object Utils {
    /** Second-level labels under a country code that belong to the suffix, as in "co.uk". */
    private val countrySecondLevels = setOf("co", "com", "org", "net", "gov", "ac", "edu")

    /**
     * The registrable domain of the URL's host: its last two labels (`m.youtube.com` gives
     * `youtube.com`), or three under a country code's common second level (`bbc.co.uk`). An IP
     * address is returned whole, and a string with no host as it is.
     */
    @JvmStatic
    fun getBaseDomain(url: String?): String {
        val host = Uri.parse(url ?: "").host ?: return url ?: ""
        val labels = host.split('.')
        if (labels.size <= 2 || labels.last().all { it.isDigit() }) return host
        // "a.example.co.uk" keeps 3 labels and gives "example.co.uk"; "a.example.de" keeps 2 and
        // gives "example.de".
        val keep = if (labels.last().length == 2 && labels[labels.size - 2] in countrySecondLevels) 3 else 2
        return labels.takeLast(keep).joinToString(".")
    }
}
