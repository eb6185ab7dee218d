/*
 * Tests DownloadWorker through a real WorkManager, and FileUtil's download folder resolution. Work
 * requests carry the url, name and format id under MainActivity2's keys. A page whose only video
 * link is dead and a 404 must both end FAILED, leaving no progress entry and no download folder.
 * FileUtil must give Downloads/MyVideoDownloader by default and map a saved external-storage tree
 * URI to a path, including one on a removable volume.
 */
package dev.cct.allvideodownloader.work

import android.os.Environment
import android.preference.PreferenceManager
import androidx.startup.InitializationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import dev.cct.allvideodownloader.TestServer
import dev.cct.allvideodownloader.activity.MainActivity2
import dev.cct.allvideodownloader.activity.MainActivityTest.Companion.waitFor
import dev.cct.allvideodownloader.activity.SplashActivity
import dev.cct.allvideodownloader.utils.FileUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadWorkerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun failsWithNoVideoOrAnHttpError() {
        // WorkManager is started by androidx.startup's InitializationProvider; registering it
        // under its manifest authority lets getInstance find an initialized instance.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        SplashActivity.progressList.clear()
        TestServer().use { server ->
            val noVideo = server.route("/empty", "text/html", "<title>Nothing</title><video src=\"gone.mp4\"></video>")
            val wm = WorkManager.getInstance(app)
            val works = listOf(noVideo, server.base + "/missing").map { url ->
                OneTimeWorkRequestBuilder<DownloadWorker>().setInputData(
                    workDataOf(MainActivity2.urlKey to url, MainActivity2.nameKey to "clip", MainActivity2.formatIdKey to "0")
                ).build().also { wm.enqueue(it) }
            }
            // Each request is waited on until it reaches FAILED; any other end state leaves the
            // wait to time out.
            works.forEach { waitFor { wm.getWorkInfoById(it.id).get().state == WorkInfo.State.FAILED } }
        }
        assertTrue(SplashActivity.progressList.isEmpty())
        assertFalse(FileUtil.getDownloadedFiles(app, "MyVideoDownloader")!!.exists())
    }

    @Test
    fun resolvesTheSavedDownloadFolder() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        assertEquals(File(downloads, "MyVideoDownloader"), FileUtil.getDownloadedFiles(app, "MyVideoDownloader"))

        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putString("download_location_key", "content://com.android.externalstorage.documents/tree/primary%3AMovies").commit()
        assertEquals(File(Environment.getExternalStorageDirectory(), "Movies/MyVideoDownloader"), FileUtil.getDownloadedFiles(app, "MyVideoDownloader"))
        // A volume id other than primary becomes /storage/<id>, and the encoded %2F in the tree
        // path decodes to a subfolder.
        assertEquals(File("/storage/1A2B-3C4D/Videos/Clips"), FileUtil.downloadFolder("content://com.android.externalstorage.documents/tree/1A2B-3C4D%3AVideos%2FClips"))
    }
}
