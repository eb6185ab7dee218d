/*
 * Matches request URLs against ad hosts loaded from resources, with both sides lower-cased so
 * letter case never affects a match.
 */
package dev.cct.allvideodownloader.testing

import android.net.Uri
import androidx.fragment.app.Fragment
import dev.cct.allvideodownloader.R

/**
 * Headless fragment that MainActivity2 adds under the tag "BM". The video-finding browser windows
 * ask it which requests go to ad hosts.
 */
class BrowserManager : Fragment() {

    /** The ad hosts of R.array.blocked_sites, read once the fragment is attached. */
    private val blockedSites: List<String> by lazy {
        // Evaluated on the first checkUrlIfAds call. Fragment.getResources throws
        // IllegalStateException if that call comes before the fragment is attached.
        resources.getStringArray(R.array.blocked_sites).map { it.lowercase() }
    }

    /**
     * True when the URL's host is a blocked site or lies under one ("ads.doubleclick.net" for
     * "doubleclick.net"); false for a URL without a host.
     */
    fun checkUrlIfAds(url: String?): Boolean {
        val host = Uri.parse(url ?: return false).host?.lowercase() ?: return false
        // The dot before the suffix keeps "notexample.net" from matching "example.net".
        return blockedSites.any { host == it || host.endsWith(".$it") }
    }
}
