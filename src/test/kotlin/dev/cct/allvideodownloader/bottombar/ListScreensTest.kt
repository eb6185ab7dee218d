/*
 * Exercises the Progress and Downloaded list screens under Robolectric. Helpers read the
 * RecyclerView's laid-out rows and their titles, seed a download folder with a saved tree URI and
 * real files, answer the latest alert dialog and pick popup menu items. The tests then check that
 * running downloads are listed and that Play opens PlayerActivity on the file. They also check
 * that Share builds a chooser around a FileProvider URI, and that Delete removes the file only
 * after confirmation and refreshes the list.
 */
package dev.cct.allvideodownloader.bottombar

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import dev.cct.allvideodownloader.PlayerActivity
import dev.cct.allvideodownloader.R
import dev.cct.allvideodownloader.activity.SplashActivity
import dev.cct.allvideodownloader.model.Progress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ListScreensTest {

    private fun rows(list: RecyclerView): List<View> {
        // Idling the main looper first lets pending layout and adapter updates land, so childCount
        // matches the current data; only laid-out children are returned, not every adapter item.
        ShadowLooper.idleMainLooper()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun titleOf(row: View) = row.findViewById<TextView>(R.id.title_tv).text.toString()

    /** Saves Movies as the download folder, puts [names] in it and opens the Downloaded screen. */
    private fun downloadedWith(vararg names: String): Pair<downloaded, File> {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the saved folder is in place before the screen below
        // is built and reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(
            "download_location_key",
            "content://com.android.externalstorage.documents/tree/primary%3AMovies"
        ).commit()
        // The tree URI primary%3AMovies maps to Movies under external storage, and the screen
        // lists its MyVideoDownloader subfolder, the same mapping DownloadWorkerTest expects from
        // FileUtil.
        val dir = File(Environment.getExternalStorageDirectory(), "Movies/MyVideoDownloader")
        dir.mkdirs()
        names.forEach { File(dir, it).writeText("video $it") }
        return Robolectric.buildActivity(downloaded::class.java).setup().get() to dir
    }

    private fun answer(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun chooseFromMenu(row: View, item: Int) {
        row.findViewById<View>(R.id.item_more).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The chosen item is handed straight to the listener the screen registered on the popup,
        // with no tap on a shown menu.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
    }

    @Test
    fun progressListsTheRunningDownloads() {
        // progressList is static and shared between tests, so it is cleared before seeding and
        // again afterwards.
        SplashActivity.progressList.clear()
        SplashActivity.progressList.add(Progress("18", "Cat video", 0, ""))
        val screen = Robolectric.buildActivity(progress::class.java).setup().get()
        assertEquals(listOf("Cat video"), rows(screen.binding.progressRV).map(::titleOf))
        SplashActivity.progressList.clear()
    }

    @Test
    fun downloadedListsTheFolderAndPlayOpensThePlayerOnTheFile() {
        val (screen, dir) = downloadedWith("a.mp4", "b.mp4")
        val rows = rows(screen.binding.list)
        assertEquals(listOf("a.mp4", "b.mp4"), rows.map(::titleOf).sorted())

        rows.first { titleOf(it) == "a.mp4" }.findViewById<View>(R.id.play).performClick()
        val play = shadowOf(screen).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, play.component!!.className)
        assertEquals(File(dir, "a.mp4").path, play.getStringExtra("uri"))
        val player = Robolectric.buildActivity(PlayerActivity::class.java, play).setup().get()
        assertEquals("a.mp4", player.binding.videoTitle.text.toString())
    }

    @Test
    fun shareOffersTheFileToOtherApps() {
        val app = RuntimeEnvironment.getApplication()
        val manifestEntry = app.packageManager.getProviderInfo(
            ComponentName(app, FileProvider::class.java), PackageManager.GET_META_DATA
        )
        // Registers the manifest's FileProvider with its meta-data, so the shared URI resolves and
        // the query below can reach it.
        Robolectric.buildContentProvider(FileProvider::class.java).create(manifestEntry)
        val (screen, dir) = downloadedWith("a.mp4")
        chooseFromMenu(rows(screen.binding.list)[0], R.id.share)

        // A null text means no toast was shown while sharing.
        assertNull(ShadowToast.getTextOfLatestToast())
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.videodownloader.browser.downloadall.provider", stream.authority)
        // Querying the URI proves it resolves to the real file, because FileProvider answers with
        // the file's display name and byte size.
        screen.contentResolver.query(stream, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals("a.mp4", it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME)))
            assertEquals(File(dir, "a.mp4").length(), it.getLong(it.getColumnIndex(OpenableColumns.SIZE)))
        }
    }

    @Test
    fun deleteAsksThenDeletesAndRefreshesTheList() {
        val (screen, dir) = downloadedWith("a.mp4", "b.mp4")
        val a = rows(screen.binding.list).first { titleOf(it) == "a.mp4" }

        // The same row view is used for both attempts: cancelling leaves the file in place, so the
        // second menu pick still targets a.mp4.
        chooseFromMenu(a, R.id.delete)
        answer(AlertDialog.BUTTON_NEGATIVE)
        assertTrue(File(dir, "a.mp4").exists())

        chooseFromMenu(a, R.id.delete)
        answer(AlertDialog.BUTTON_POSITIVE)
        assertFalse(File(dir, "a.mp4").exists())
        // After a confirmed delete, the list is laid out again and holds only the remaining file.
        assertEquals(listOf("b.mp4"), rows(screen.binding.list).map(::titleOf))
    }
}
