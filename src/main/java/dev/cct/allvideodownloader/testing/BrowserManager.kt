package dev.cct.allvideodownloader.testing

import android.net.Uri
import androidx.fragment.app.Fragment
import dev.cct.allvideodownloader.R

/**
 * The headless fragment MainActivity2 adds under tag "BM": it knows the ad hosts.
 */
class BrowserManager : Fragment() {
    /** True when the URL's host is, or is under, a host listed in `R.array.blocked_sites`. */
    fun checkUrlIfAds(url: String?): Boolean {
        val host = Uri.parse(url ?: return false).host?.lowercase() ?: return false
        return resources.getStringArray(R.array.blocked_sites).any { host == it || host.endsWith(".$it") }
    }
}
