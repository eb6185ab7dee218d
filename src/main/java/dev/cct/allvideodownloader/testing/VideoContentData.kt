package dev.cct.allvideodownloader.testing

import android.app.Activity
import javax.net.ssl.SSLSocketFactory

// SKELETON: to be written (finder)
fun videocontentdata(
    activity: Activity, url: String, page: String, title: String, n: Int,
    sslFactory: SSLSocketFactory, videoList: VideoList
) {}
