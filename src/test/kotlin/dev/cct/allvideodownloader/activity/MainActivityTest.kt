/*
 * Tests MainActivity, the screen that lists the downloadable formats of a link, against a
 * TestServer, so pages and files come over real HTTP on loopback. The @Before step marks the
 * network online and registers Picasso's provider; @After stops the server. open builds the
 * activity from a url extra plus optional strings, then polls the view model's load state, running
 * the main looper, until loading ends either way. rows lays the list out tall enough that every
 * row exists: row 0 is the title, and each later row is one format.
 */
package dev.cct.allvideodownloader.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.preference.PreferenceManager
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.squareup.picasso.PicassoProvider
import dev.cct.allvideodownloader.R
import dev.cct.allvideodownloader.TestServer
import dev.cct.allvideodownloader.bottombar.settings
import dev.cct.allvideodownloader.vm.LoadState
import dev.cct.allvideodownloader.vm.VidInfoViewModel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server on a fresh
     * port.
     */
    private val server = TestServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // Picasso takes its context from this provider, so it must be registered before the
        // activity loads a thumbnail.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
    }

    @After
    fun stop() = server.close()

    @Test
    fun listsTheFormatsOfAPageAndOfADirectLink() {
        server.route("/a.mp4", "video/mp4", ByteArray(3000))
        server.route("/media/b", "video/webm", ByteArray(5000))
        // The page refers to both videos and to the og:image thumbnail by relative paths, which
        // the app has to resolve against the page's address.
        val page = server.route(
            "/page.html", "text/html",
            """<html><head><title>Two clips</title><meta property="og:image" content="/thumb.png"></head>
               <body><video src="a.mp4"></video><video><source src="media/b"></video></body></html>"""
        )
        val rows = rows(open(page))
        assertEquals("Two clips", text(rows[0], R.id.title_tv))
        // A plain page gives no uploader, so that line is hidden.
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.uploader_tv).visibility)
        // The extension follows the served Content-Type: media/b has no extension in its path and
        // still reads webm.
        assertEquals(listOf("mp4" to size(3000), "webm" to size(5000)), rows.drop(1).map { text(it, R.id.ext_tv) to text(it, R.id.size_tv) })

        // A link straight to a file takes its title from the file name without the extension, and
        // yields a single format row.
        val direct = rows(open(server.base + "/a.mp4"))
        assertEquals(listOf("a", "mp4", size(3000)), listOf(text(direct[0], R.id.title_tv), text(direct[1], R.id.ext_tv), text(direct[1], R.id.size_tv)))
        assertEquals(2, direct.size)
    }

    @Test
    fun showsTheFailedStateWithNoVideoOrAnHttpError() {
        // The page's only video points at a path with no route, which the server answers with 404.
        val noVideo = server.route("/empty", "text/html", "<title>Nothing</title><p>text</p><video src=\"gone.mp4\"></video>")
        // Two cases must both end in the failed state with an empty adapter: a page whose video is
        // missing, and a page that is missing itself.
        for (url in listOf(noVideo, server.base + "/missing")) {
            val activity = open(url)
            assertEquals(View.VISIBLE, activity.binding.fail.visibility)
            assertEquals(0, activity.binding.recyclerview.adapter!!.itemCount)
        }
    }

    @Test
    fun aDetectedVideoShowsTheGivenNameAndSize() {
        val link = server.route("/v", "video/mp4", ByteArray(10))
        // With the detected extra, the given name and size (1048576 bytes) are shown instead of
        // the 10 bytes actually served.
        val rows = rows(open(link, "detected" to "detected", "video_name" to "Found clip", "video_size" to "1048576"))
        assertEquals(listOf("Found clip", size(1048576)), listOf(text(rows[0], R.id.title_tv), text(rows[1], R.id.size_tv)))
    }

    @Test
    fun downloadsAFormatIntoTheChosenFolder() {
        // WorkManager starts through androidx.startup, so that provider is needed before a
        // download can be queued.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // progressList is static and would otherwise carry entries from earlier tests.
        SplashActivity.progressList.clear()
        val hold = CountDownLatch(1)
        // The bytes count 0 to 255 and then wrap, so the final comparison would catch data that
        // was cut short or reordered.
        val body = ByteArray(100_000) { it.toByte() }
        // The latch keeps the download running, so the second tap happens while it is still in
        // progress.
        server.route("/clip.mp4", "video/mp4", body, hold = hold)
        val page = server.route("/watch", "text/html", "<title>My clip</title><video src=\"clip.mp4\"></video>")
        val activity = open(page)
        val download = rows(activity)[1].findViewById<View>(R.id.download_icon)

        // No folder has been chosen yet, so the app asks with an Invalid Location dialog whose
        // button opens settings.
        download.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Invalid Location", text(dialog.window!!.decorView, androidx.appcompat.R.id.alertTitle))
        dialog.findViewById<View>(R.id.Btn)!!.performClick()
        assertEquals(settings::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        dialog.dismiss()

        // Stores a document tree location under the key the app reads for its download folder.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(
            "download_location_key", "content://com.android.externalstorage.documents/tree/primary%3AMovies"
        ).commit()
        download.performClick()
        // Queued downloads report through the static list, under the page's title.
        waitFor { SplashActivity.progressList.isNotEmpty() }
        assertEquals("My clip", SplashActivity.progressList[0].name)
        download.performClick()
        // A second tap on the same format while it runs only shows a toast.
        assertTrue(ShadowToast.showedToast("A download is already running"))

        hold.countDown()
        val wm = WorkManager.getInstance(app)
        // The work is tagged with the page URL, which is how it is found here.
        waitFor { wm.getWorkInfosByTag(page).get()[0].state == WorkInfo.State.SUCCEEDED }
        // A finished download is removed from progressList.
        assertTrue(SplashActivity.progressList.isEmpty())
        // The file lands under Movies/MyVideoDownloader, named after the title with the format's
        // extension.
        val saved = File(Environment.getExternalStorageDirectory(), "Movies/MyVideoDownloader/My clip.mp4")
        assertArrayEquals(body, saved.readBytes())
    }

    private fun open(url: String, vararg extras: Pair<String, String>): MainActivity {
        val intent = Intent().putExtra("url", url)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val state = ViewModelProvider(activity)[VidInfoViewModel::class.java].getLoadState()
        // NOTLOAD is the failure end state; waiting for either state keeps the failure tests from
        // timing out.
        waitFor { state.value == LoadState.LOADED || state.value == LoadState.NOTLOAD }
        return activity
    }

    /** The list's rows, laid out on a tall screen so that all of them are there. */
    private fun rows(activity: MainActivity): List<View> {
        val list = activity.binding.recyclerview
        // A height of 5000 px makes the list lay out every row at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Expected sizes are formatted by the platform for the app's context.
     */
    private fun size(bytes: Long) = Formatter.formatShortFileSize(app, bytes)

    companion object {
        /** Runs the main looper until [done] holds (background work answers through it). */
        fun waitFor(done: () -> Boolean) {
            // Ten seconds of wall time, after which check throws "timed out".
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(20)
                // Background work posts its results to the main looper, which runs only when it is
                // idled here.
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }
}
