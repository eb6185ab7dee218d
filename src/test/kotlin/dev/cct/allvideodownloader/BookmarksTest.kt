/*
 * Drives the bookmark feature under Robolectric, starting each browser the way the launcher does.
 * After every change it checks both the live MainActivity2.bookmarkList and the JSON stored in the
 * BOOKMARKS preferences. The helpers form a chain: startFromLauncher yields a resumed browser,
 * openPage makes a tab look loaded, menu taps an item of the settings popup, and latestDialog and
 * click drive the dialogs it opens. rows lays out a RecyclerView so its children exist. saved is
 * the one place where the stored JSON and the live list are compared.
 */
package dev.cct.allvideodownloader

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dev.cct.allvideodownloader.activity.BookmarkActivity
import dev.cct.allvideodownloader.activity.MainActivity2
import dev.cct.allvideodownloader.activity.SplashActivity
import dev.cct.allvideodownloader.activity.changeTab
import dev.cct.allvideodownloader.adapter.BookmarkAdapter
import dev.cct.allvideodownloader.fragment.BrowseFragment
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
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Bookmarks, from the launcher: the browser's menu, BookmarkActivity and the Home rows. */
@RunWith(RobolectricTestRunner::class)
class BookmarksTest {

    /**
     * A getter, so every access reads the same store the app writes to; mode 0 is MODE_PRIVATE.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("BOOKMARKS", 0)

    @Before
    fun clear() {
        // Both lists live in MainActivity2's companion, so they outlast any single activity.
        // Without clearing them here, a tab or bookmark from an earlier test would leak into this
        // one.
        MainActivity2.tabsList.clear()
        MainActivity2.bookmarkList.clear()
        // commit writes synchronously, so the store is empty before the first activity reads it.
        prefs.edit().clear().commit()
    }

    @Test
    fun addABookmarkFromTheMenuAndOpenItAfterARestart() {
        // A var because a second browser replaces this one after the simulated restart below.
        var main = startFromLauncher()
        // Item three opens the bookmark list; with an empty store the expected answer is a toast.
        menu(main, R.id.three)
        assertEquals("No bookmarks saved", ShadowToast.getTextOfLatestToast())

        openPage(main, "https://example.com/video")
        // Item two toggles. On a page that is not bookmarked it opens the add dialog, whose title
        // field is filled next.
        menu(main, R.id.two)
        val add = latestDialog()
        add.findViewById<TextView>(R.id.bookmarkTitle)!!.text = "Example"
        click(add, DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("Example" to "https://example.com/video"), saved())

        // Starts again: the static list is gone with the process, a new browser reads it back.
        MainActivity2.tabsList.clear()
        MainActivity2.bookmarkList.clear()
        // The new browser has to load the list back from preferences, since the static list was
        // just emptied; saved then proves the round trip.
        main = startFromLauncher()
        assertEquals(listOf("Example" to "https://example.com/video"), saved())

        // The short rows, as the Home tab uses them (HomeFragment is not wired in this branch).
        val home = rows(RecyclerView(main).apply { adapter = BookmarkAdapter(main) })
        assertEquals("Example", home[0].findViewById<TextView>(R.id.bookmarkName).text)

        menu(main, R.id.three)
        // The Intent the menu started is replayed into a real BookmarkActivity so that its list
        // can be inspected.
        val screen = Robolectric.buildActivity(
            BookmarkActivity::class.java, shadowOf(main).nextStartedActivity
        ).setup().get()
        val row = rows(screen.findViewById(R.id.rvBookmarks)).single()
        // The icon text is the first letter of the bookmark's name.
        assertEquals("E", row.findViewById<TextView>(R.id.bookmarkIcon).text)
        assertEquals("Example", row.findViewById<TextView>(R.id.bookmarkName).text)
        // Tapping a row should close the screen and open the bookmark as a new tab after Home: the
        // list grows from 1 to 2 and the new tab carries the bookmark's name.
        row.performClick()
        assertTrue(screen.isFinishing)
        val tab = MainActivity2.tabsList.last()
        assertEquals(2, MainActivity2.tabsList.size)
        assertEquals("Example", tab.name)
        // Selecting the new tab is posted to the main looper, so the looper must run before
        // currentItem is checked.
        idle()
        assertEquals(1, MainActivity2.myPager.currentItem)
        assertEquals("https://example.com/video", (tab.fragment as BrowseFragment).binding.webView.url)
    }

    @Test
    fun emptyNameAndRemoveBranches() {
        // Seeds two bookmarks in the same key and JSON shape that saved checks, before the browser
        // starts and loads them.
        prefs.edit().putString(
            "bookmarkList",
            """[{"name":"A","url":"https://a.test/"},{"name":"B","url":"https://b.test/"}]"""
        ).commit()
        val main = startFromLauncher()
        // The open page matches the second bookmark, so the menu should now offer removal instead
        // of adding.
        openPage(main, "https://b.test/")

        // The page is bookmarked: the menu removes that one (and not another) and saves.
        menu(main, R.id.two)
        val remove = latestDialog()
        // Only B goes, and A is kept. This shows the entry is found by the page's URL, not by
        // position.
        click(remove, DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("A" to "https://a.test/"), saved())

        // Not bookmarked now: the add dialog refuses an empty name.
        menu(main, R.id.two)
        // The title field is left blank, so the add is refused with a toast and the store stays as
        // it was.
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE)
        assertEquals("Bookmark name must be filled", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("A" to "https://a.test/"), saved())

        // The cross in BookmarkActivity removes the last one, saves, and the list says so.
        menu(main, R.id.three)
        val screen = Robolectric.buildActivity(
            BookmarkActivity::class.java, shadowOf(main).nextStartedActivity
        ).setup().get()
        val rv = screen.findViewById<RecyclerView>(R.id.rvBookmarks)
        // A is now the only row; its cross deletes it.
        rows(rv).single().findViewById<View>(R.id.cross).performClick()
        assertEquals(emptyList<Pair<String, String>>(), saved())
        // With no bookmarks the adapter still shows one row, a placeholder whose noitem view is
        // visible and whose lin view is gone.
        val empty = rows(rv).single()
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.noitem).visibility)
        assertEquals(View.GONE, empty.findViewById<View>(R.id.lin).visibility)
    }

    /** SplashActivity's Start, then the browser it opens, once its Home tab is there. */
    private fun startFromLauncher(): MainActivity2 {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Start on the splash screen fires the Intent the browser is then built from.
        splash.findViewById<View>(R.id.btnStart).performClick()
        val controller = Robolectric.buildActivity(
            MainActivity2::class.java, shadowOf(splash).nextStartedActivity
        ).create()
        // Only create() has run. The loop sleeps without idling the looper, so the first tab has
        // to be added from a thread other than the main one. There is no time limit on this wait.
        while (MainActivity2.tabsList.isEmpty()) Thread.sleep(10)
        // The rest of the lifecycle runs only once the tab exists, so resume always sees a
        // non-empty tabsList.
        controller.start().postCreate(null).resume().visible()
        idle()
        return controller.get()
    }

    /** A browser tab whose page reached `url`: WebView loads nothing here, so its client is told. */
    private fun openPage(main: MainActivity2, url: String) {
        val fragment = BrowseFragment(url, "google")
        // The fragment is shown through changeTab, the same way the app opens a tab.
        changeTab(url, fragment)
        idle()
        val webView = fragment.binding.webView
        // Telling the client the page's URL is what the app reacts to, and the address bar must
        // then show exactly that URL.
        webView.webViewClient.doUpdateVisitedHistory(webView, url, false)
        assertEquals(url, main.binding.topSearchBar.text.toString())
    }

    private fun menu(main: MainActivity2, item: Int) {
        main.binding.settings.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's item listener is called directly with the chosen id. The idle afterwards
        // lets posted dialogs and toasts appear.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        idle()
    }

    /**
     * Cast to the AppCompat AlertDialog, since getButton and findViewById are used on it.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun click(dialog: AlertDialog, which: Int) {
        dialog.getButton(which).performClick()
        idle()
    }

    /** The bookmarks as saved in SharedPreferences, and the same as the live list. */
    private fun saved(): List<Pair<String, String>> {
        val live = MainActivity2.bookmarkList.map { it.name to it.url }
        val json = prefs.getString("bookmarkList", "[]")!!
        // The number of "url" keys in the JSON must equal the live list's size.
        assertEquals(live.size, Regex("\"url\"").findAll(json).count())
        // Each live pair must appear as an adjacent name/url pair in that key order, so a change
        // in how the JSON is written would fail here.
        live.forEach { assertTrue(json, json.contains("\"name\":\"${it.first}\",\"url\":\"${it.second}\"")) }
        return live
    }

    private fun rows(rv: RecyclerView): List<View> {
        // The manager is set only when missing, so BookmarkActivity's own manager is kept.
        if (rv.layoutManager == null) rv.layoutManager = LinearLayoutManager(rv.context)
        // Until it has been measured and laid out, a RecyclerView creates no children. A fixed 480
        // by 800 box makes it build its visible rows.
        rv.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 800)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Runs the main-looper tasks that fall due within the next 100 ms of Robolectric's paused
     * clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
