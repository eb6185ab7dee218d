/*
 * Drives the two browser fragments, BrowserWindow1 and BrowserWindow, inside MainActivity2 against
 * a local TestServer. open attaches a fragment with the url, webname and url_check arguments and
 * returns the activity and its WebView. The tests feed resource loads and requests to the
 * WebViewClient the window installed, and reach the private bottom sheet and video list by
 * reflection. They check video detection with its download and play actions, the paste, browse and
 * download buttons, back handling on the social view, ad blocking, and the base domain and
 * extension helpers.
 */
package dev.cct.allvideodownloader.testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.format.Formatter
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dev.cct.allvideodownloader.PlayerActivity
import dev.cct.allvideodownloader.R
import dev.cct.allvideodownloader.TestServer
import dev.cct.allvideodownloader.activity.MainActivity
import dev.cct.allvideodownloader.activity.MainActivity2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class BrowserWindowTest {
    private val server = TestServer()
    /**
     * route returns the full URL of what it serves; this page is the windows' start URL and, under
     * Robolectric, also the title reported for detected videos.
     */
    private val page = server.route("/watch", "text/html", "<html><title>Clip</title></html>")

    @After
    fun stop() = server.close()

    /** Adds the window to MainActivity2 as its caller does; returns the activity and its page view. */
    private fun open(window: Fragment, webname: String = "google"): Pair<MainActivity2, WebView> {
        MainActivity2.tabsList.clear() // static: the last activity's Home tab would be added twice
        val activity = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        window.arguments = Bundle().apply {
            putString("url", page)
            putString("webname", webname)
            putString("url_check", "1")
        }
        // commitNow adds the fragment synchronously, so requireView works once the posted work is
        // idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, window).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to window.requireView().findViewById(R.id.webView)
    }

    /**
     * Polls for up to five seconds, idling the main looper each turn, because the result depends
     * on work that finishes outside it. It returns quietly on timeout and leaves the next
     * assertion to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * A minimal sub-frame GET request, enough for shouldInterceptRequest to judge the URL.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun bothWindowsListVideosThePageLoadsAndOpenThemForDownloadOrPlay() {
        val video = server.route("/media", "video/mp4", ByteArray(2048))
        val image = server.route("/thumb", "image/png", ByteArray(10))
        val style = server.route("/site.css", "text/css", "body{}")
        // Both window classes must behave the same, so each runs the whole scenario.
        for (window in listOf(BrowserWindow1(), BrowserWindow())) {
            val (activity, web) = open(window)
            assertEquals(page, shadowOf(web).lastLoadedUrl)
            val view = window.requireView()
            // Browse must show the videos-found HUD; the first tap on it shows a guide dialog that
            // OK must close.
            view.findViewById<View>(R.id.browse).performClick()
            val hud = view.findViewById<View>(R.id.videosFoundHUD)
            assertEquals(View.VISIBLE, hud.visibility)

            hud.performClick()
            val guide = ShadowDialog.getLatestDialog()
            guide.findViewById<View>(R.id.btn_ok).performClick()
            assertTrue(!guide.isShowing)

            val client: WebViewClient = shadowOf(web).webViewClient
            // Only the mp4 may become a row: the image and the stylesheet are inspected and
            // dropped, hence the single item expected after waiting.
            listOf(image, style, video).forEach { client.onLoadResource(web, it) }
            val sheet = window.javaClass.getDeclaredField("dialog").run { // the sheet the window built
                isAccessible = true
                get(window) as BottomSheetDialog
            }
            val rows = sheet.findViewById<RecyclerView>(R.id.qualities_rv)!!
            idleUntil { rows.adapter!!.itemCount > 0 }
            Thread.sleep(200) // the image's inspection ends too
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, rows.adapter!!.itemCount)
            client.onLoadResource(WebView(activity), video) // loaded before the page has a title

            hud.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(sheet.isShowing)
            val row = rows.getChildAt(0)
            // The size column must match the platform formatter's output for the 2048-byte body
            // the server sends.
            assertEquals(Formatter.formatShortFileSize(activity, 2048),
                row.findViewById<TextView>(R.id.videoFoundSize).text.toString())
            // the name is the page's title, which Robolectric's WebView reports as its URL
            assertEquals(page, row.findViewById<TextView>(R.id.videoFoundName).text.toString())

            row.findViewById<View>(R.id.videoFoundDownload).performClick()
            // Download opens MainActivity with the video URL, a "detected" marker, the page title
            // as the name and the raw byte count as a string.
            val download = shadowOf(activity).nextStartedActivity
            assertEquals(MainActivity::class.java.name, download.component!!.className)
            assertEquals(video, download.getStringExtra("url"))
            assertEquals("detected", download.getStringExtra("detected"))
            assertEquals(page, download.getStringExtra("video_name"))
            assertEquals("2048", download.getStringExtra("video_size"))

            row.findViewById<View>(R.id.videoFoundPlay).performClick() // shown for some sites only
            val play = shadowOf(activity).nextStartedActivity
            assertEquals(PlayerActivity::class.java.name, play.component!!.className)
            assertEquals(video, play.getStringExtra("uri"))
            (window.javaClass.getDeclaredField("videoList").run { isAccessible = true; get(window) } as VideoList)
                .onVideoPlayed(video) // the list's own playback: the preview under the page
            // onVideoPlayed must make the videoFoundTV preview label visible under the page.
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.videoFoundTV).visibility)

            if (window is BrowserWindow) { // the sheet a tapped Facebook video opens
                // showWatchDialo is called directly with a video URL and "7"; its download button
                // must start an activity whose fromfacebook extra is set.
                window.showWatchDialo(video, "7")
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDownload).performClick()
                assertEquals("fromfacebook", shadowOf(activity).nextStartedActivity.getStringExtra("fromfacebook"))
            }
        }
    }

    @Test
    fun pasteSwitchAndDownloadButtonAfterTheViewIsMadeAgain() {
        for (window in listOf(BrowserWindow1(), BrowserWindow())) {
            val (activity, web) = open(window, "search")
            // Detaching and reattaching rebuilds the fragment's view, so the buttons are looked up
            // on the new view, while web is still the WebView taken before.
            activity.supportFragmentManager.beginTransaction().detach(window).commitNow()
            activity.supportFragmentManager.beginTransaction().attach(window).commitNow() // the kept page moves in
            val view = window.requireView()
            view.findViewById<View>(R.id.paste).performClick()
            // Paste hides the WebView; browse at the end must show it again.
            assertEquals(View.GONE, web.visibility)
            // Connectivity is faked through the active network's capabilities: with INTERNET the
            // download button acts, and with no capabilities it shows the offline toast.
            val cm = activity.getSystemService(ConnectivityManager::class.java)
            val online = ShadowNetworkCapabilities.newInstance()
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
            // A YouTube link starts nothing, while another link starts a download carrying it as
            // the url extra.
            view.findViewById<EditText>(R.id.searchet).setText("https://youtu.be/x")
            view.findViewById<View>(R.id.downloadBtn).performClick()
            assertEquals(null, shadowOf(activity).nextStartedActivity) // refused, as its dialog says
            view.findViewById<EditText>(R.id.searchet).setText("https://example.com/v/1")
            view.findViewById<View>(R.id.downloadBtn).performClick()
            assertEquals("https://example.com/v/1", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
            view.findViewById<View>(R.id.downloadBtn).performClick()
            assertEquals("Check Your internet Connection", ShadowToast.getTextOfLatestToast())
            view.findViewById<View>(R.id.browse).performClick()
            assertEquals(View.VISIBLE, web.visibility)
        }
    }

    @Test
    fun backLeavesTheSocialViewUnlessItCanGoBack() {
        val window = BrowserWindow()
        open(window, "facebook")
        // The facebook webname uses the separate facebook_webview, whose key listener handles
        // back.
        val fb = window.requireView().findViewById<WebView>(R.id.facebook_webview)
        val back = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
        // the web view hands the keys it leaves to this listener; Robolectric's does not, so it is called here
        val onKey = ReflectionHelpers.getField<View.OnKeyListener>(ReflectionHelpers.getField(fb, "mListenerInfo"), "mOnKeyListener")
        // False lets the key through so the screen can be left; once the view has history, the
        // listener consumes the key and calls goBack exactly once.
        assertTrue(!onKey.onKey(fb, KeyEvent.KEYCODE_BACK, back))
        shadowOf(fb).setCanGoBack(true) // a page opened from the first one
        assertTrue(onKey.onKey(fb, KeyEvent.KEYCODE_BACK, back))
        assertEquals(1, shadowOf(fb).goBackInvocations)
    }

    @Test
    fun adHostsGetAnEmptyResponseWhateverPageAsksForThem() {
        for (window in listOf(BrowserWindow1(), BrowserWindow())) {
            val (activity, web) = open(window)
            // With the settings file cleared, ad blocking is at its default, which must be on;
            // putting false under the adBlockON key then turns it off.
            val settings = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
            settings.edit().clear().commit()
            val client: WebViewClient = shadowOf(web).webViewClient
            // Blocked means an intercepted response with no body; a null response lets the WebView
            // load the URL normally.
            val blocked = { url: String ->
                client.shouldInterceptRequest(web, request(url)).let { it != null && it.data == null }
            }
            // Only listed ad hosts and their subdomains match. A host that merely ends in the same
            // letters, an ads path on another host and an ad query on the page itself all pass.
            assertTrue(blocked("https://ad.doubleclick.net/ddm/x.js"))
            assertTrue(blocked("https://pagead2.googlesyndication.com/pagead/show_ads.js"))
            assertTrue(!blocked("https://notdoubleclick.net/ad.js"))
            assertTrue(!blocked("https://cdn.example.com/ads/banner.js"))
            assertTrue(!blocked("$page?ad=1"))
            settings.edit().putBoolean(activity.getString(R.string.adBlockON), false).commit()
            assertTrue(!blocked("https://ad.doubleclick.net/ddm/x.js"))
        }
    }

    @Test
    fun baseDomainAndVideoLinksByExtension() {
        // getBaseDomain drops subdomains and ports, keeps a two-level suffix such as co.uk whole
        // and leaves an IP address as it is.
        assertEquals("youtube.com", Utils.getBaseDomain("https://m.youtube.com/watch?v=1"))
        assertEquals("youtube.com", Utils.getBaseDomain("https://youtube.com/"))
        assertEquals("bbc.co.uk", Utils.getBaseDomain("https://news.bbc.co.uk/a"))
        assertEquals("127.0.0.1", Utils.getBaseDomain("http://127.0.0.1:8080/a"))
        // Extension matching ignores letter case and the query string, so clip.MP4?t=1 counts as a
        // video while a .css link yields an empty list.
        val clip = "https://cdn.example.com/v/clip.MP4?t=1"
        assertEquals(listOf(clip), VideoContent.getVideosData(null, clip, page, "t").getVideos())
        assertEquals(emptyList<String>(), VideoContent.getVideosData(null, "https://a.com/p.css", page, "t").getVideos())
    }
}
