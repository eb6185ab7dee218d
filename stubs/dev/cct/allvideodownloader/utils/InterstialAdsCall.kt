/*
 * Stand-in for the interstitial ad service, which is not rebuilt here: no ad is ever served, so
 * asking for one shows nothing.
 */
package dev.cct.allvideodownloader.utils

import android.app.Activity

class InterstialAdsCall private constructor() {

    fun showInterstitialAdNew(activity: Activity) {}

    companion object {
        private val instance = InterstialAdsCall()

        @JvmStatic
        fun getInstance(): InterstialAdsCall = instance
    }
}
