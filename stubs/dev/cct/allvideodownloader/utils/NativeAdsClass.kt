/*
 * Stand-in for the native ad service, which is not rebuilt here. No ad is ever served, so every
 * call stops and hides the shimmer placeholder and hides the ad container.
 */
package dev.cct.allvideodownloader.utils

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout

class NativeAdsClass(private val activity: Activity) {

    fun ADmodADs(activity: Activity, shimmer: ShimmerFrameLayout, container: FrameLayout) =
        noAd(shimmer, container)

    fun ADmodADsSmall(activity: Activity, shimmer: ShimmerFrameLayout, container: FrameLayout) =
        noAd(shimmer, container)

    fun ADmodADs_(activity: Activity, shimmer: ShimmerFrameLayout, container: FrameLayout, show: String) =
        noAd(shimmer, container)

    fun ADmodADsSmall_(activity: Activity, shimmer: ShimmerFrameLayout, container: FrameLayout) =
        noAd(shimmer, container)

    private fun noAd(shimmer: ShimmerFrameLayout, container: FrameLayout) {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        container.visibility = View.GONE
    }
}
