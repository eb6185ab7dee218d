package dev.cct.allvideodownloader.testing

import androidx.fragment.app.Fragment

// SKELETON: to be written (browser)
class BrowserManager : Fragment() {
    fun checkUrlIfAds(url: String?): Boolean = false
}
