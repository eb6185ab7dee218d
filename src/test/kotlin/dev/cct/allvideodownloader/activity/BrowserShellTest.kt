/*
 * Exercises MainActivity2, the tabbed browser, the way a user would. Each test starts from the
 * splash screen and turns the fake network on. It then works through the Home site cards, the tabs
 * dialog, the WebView clients, the long-press menu, the back and exit dialog, and the ad-host
 * check. current is the fragment of the pager's selected tab, and browse casts it. loaded reads
 * what the shadow WebView was last told to load. idle advances the paused main looper after each
 * tap.
 */
package dev.cct.allvideodownloader.activity

import android.content.DialogInterface
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import dev.cct.allvideodownloader.R
import dev.cct.allvideodownloader.fragment.BrowseFragment
import dev.cct.allvideodownloader.fragment.HomeFragment
import dev.cct.allvideodownloader.testing.BrowserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import java.time.Duration

/** WebView's answer for the last touched link, which Robolectric's WebView leaves empty. */
@Implements(WebView::class)
class LinkWebView : ShadowWebView() {
    /**
     * Puts a fixed link under the "url" key of the message's data, the shape of reply the
     * long-press handling reads.
     */
    @Implementation
    protected fun requestFocusNodeHref(msg: Message) = msg.data.putString("url", "https://example.org/a")
}

/** The browser shell as a person uses it, started from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LinkWebView::class])
class BrowserShellTest {
    private lateinit var controller: ActivityController<MainActivity2>
    private lateinit var main: MainActivity2
    /**
     * The same static list MainActivity2 keeps; it is cleared before each test because it survives
     * between tests.
     */
    private val tabs get() = MainActivity2.tabsList
    /**
     * A getter, so it always follows the pager's current position.
     */
    private val current get() = tabs[MainActivity2.myPager.currentItem].fragment

    @Before
    fun start() {
        tabs.clear()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.findViewById<View>(R.id.btnStart).performClick()
        controller = Robolectric.buildActivity(MainActivity2::class.java, shadowOf(splash).nextStartedActivity)
            .setup()
        main = controller.get()
        // Tests start online; downloadButtonLinkRules switches the network off again.
        internet(true)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun internet(on: Boolean) {
        val cm = main.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        // The active network gets a capability set that contains INTERNET only when on is true;
        // this set is what connectivity checks read.
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun onHome(id: Int) {
        (current as HomeFragment).requireView().findViewById<View>(id).performClick()
        idle()
    }

    private fun browse(): BrowseFragment = current as BrowseFragment

    /**
     * Robolectric's WebView loads nothing and only records the last URL it was given.
     */
    private fun loaded() = shadowOf(browse().binding.webView).lastLoadedUrl

    /** The page the pager shows, which after a recreation is not the instance tabsList holds. */
    private fun shownPage() = shadowOf((main.supportFragmentManager.fragments
        .single { it.isResumed && it !is BrowserManager } as BrowseFragment).binding.webView).lastLoadedUrl

    private fun tabsDialog(): Pair<AlertDialog, RecyclerView> {
        // The tabs button is disabled briefly after a tap, so a full second passes before each
        // press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button re-enables
        main.binding.tabsBtn.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val rv = dialog.findViewById<RecyclerView>(R.id.tabsRV)!!
        idle()
        return dialog to rv
    }

    /**
     * Throws if position i has no laid-out row.
     */
    private fun row(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView

    private fun download(link: String) {
        browse().binding.searchet.setText(link)
        browse().binding.downloadBtn.performClick()
        idle()
    }

    @Test
    fun siteCardOpensBrowserTab() {
        assertTrue(current is HomeFragment)
        assertEquals(View.VISIBLE, main.binding.appname.visibility)
        assertTrue((current as HomeFragment).requireView().findViewById<View>(R.id.vimeo).isShown)
        onHome(R.id.google)
        assertEquals("https://www.google.com", loaded())
        // Simulates the page settling on its URL with a trailing slash; the address bar must show
        // that exact value.
        browse().binding.webView.webViewClient.doUpdateVisitedHistory(browse().binding.webView, "https://www.google.com/", false)
        assertEquals("https://www.google.com/", main.binding.topSearchBar.text.toString())
        assertTrue(main.binding.topSearchBar.isShown)
        // The tabs button shows the tab count: Home plus the new page makes 2.
        assertEquals("2", main.binding.tabsBtn.text)
    }

    @Test
    fun pageIconShowsInTheBarAndVideoGoesFullScreen() {
        onHome(R.id.google)
        val web = browse().binding.webView
        val chrome = shadowOf(web).webChromeClient
        val icon = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
        // The identity check proves the bar shows this very Bitmap object.
        chrome.onReceivedIcon(web, icon)
        assertTrue((main.binding.webIcon.drawable as android.graphics.drawable.BitmapDrawable).bitmap === icon)
        // Enters full screen with a plain view and no callback.
        chrome.onShowCustomView(View(main), null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // MotionLayout moves on when drawn, by the real clock
        repeat(2) { main.binding.root.draw(android.graphics.Canvas(icon)); Thread.sleep(400) }
        assertEquals(View.VISIBLE, browse().binding.customView.visibility)
        assertEquals(View.GONE, web.visibility)
        // R.id.end is the MotionLayout end state reached when the page goes full screen.
        assertEquals(R.id.end, main.binding.root.currentState)
        chrome.onHideCustomView()
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals(0f, main.binding.root.targetPosition) // the bars come back
    }

    @Test
    fun tabsAndTheirPagesOutliveRecreationAndPageSwitches() {
        onHome(R.id.google)
        // Navigating inside the tab changes its page; the recreation that follows must keep both
        // the tab and that page.
        browse().binding.webView.loadUrl("https://example.org/moved")
        controller.recreate()
        main = controller.get()
        idle()
        assertEquals(2, tabs.size)
        // After recreation the pager shows a restored fragment, so shownPage is used instead of
        // browse.
        assertEquals("https://example.org/moved", shownPage())
        repeat(3) { main.binding.homeb.performClick(); idle() } // the pager lets page 1 go
        // Selecting page 1 again has to rebuild it with the moved page, not the card's start page.
        MainActivity2.myPager.currentItem = 1
        idle()
        assertEquals("https://example.org/moved", shownPage())
    }

    @Test
    fun videoRequestsAndDownloadsWithoutAHandlerDoNotCrash() {
        for (site in listOf(R.id.facebook, R.id.vimeo)) {
            // The pager goes back to Home each time so that the next card can be tapped.
            MainActivity2.myPager.currentItem = 0
            idle()
            onHome(site)
            val web = browse().binding.webView
            // only the request's URL is read
            val request = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
                arrayOf(WebResourceRequest::class.java)) { _, _, _ -> Uri.parse("https://cdn.example.org/v.mp4") }
            // The intercept result is not checked; the test only requires that no exception is
            // thrown.
            shadowOf(web).webViewClient.shouldInterceptRequest(web, request as WebResourceRequest)
        }
        // From here startActivity throws when no registered activity matches, so the download
        // Intent finds no handler and a snackbar is expected.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        shadowOf(browse().binding.webView).downloadListener.onDownloadStart("https://cdn.example.org/v.mp4", "", "", "video/mp4", 1)
        idle()
        assertEquals("No app can open this link",
            main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text)
    }

    @Test
    fun searchFieldOpensTabForWordsOrUrl() {
        val field = (current as HomeFragment).requireView().findViewById<TextView>(R.id.searchet)
        // An empty field is refused with a toast, and the tab count stays at 1.
        onHome(R.id.searchBtn)
        assertEquals("Enter Something", ShadowToast.getTextOfLatestToast())
        assertEquals(1, tabs.size)
        field.text = "cats"
        onHome(R.id.searchBtn)
        // Plain words become a search URL with q set to the text.
        assertEquals("https://www.google.com/search?q=cats", loaded())
        // Goes back to Home so that its field and button are the ones used next.
        MainActivity2.myPager.currentItem = 0
        field.text = "https://example.org/page"
        onHome(R.id.searchBtn)
        // Text that is already a URL is loaded unchanged.
        assertEquals("https://example.org/page", loaded())
    }

    @Test
    fun pastedSiteLinkOpensVideoScreen() {
        onHome(R.id.facebook)
        // paste is tapped first, though download then overwrites the field.
        browse().binding.paste.performClick()
        download("https://fb.watch/abc")
        val started = shadowOf(main).nextStartedActivity
        // A link of the tab's own site leaves the browser for MainActivity, with the link in the
        // url extra.
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals("https://fb.watch/abc", started.getStringExtra("url"))
    }

    @Test
    fun downloadButtonLinkRules() {
        onHome(R.id.facebook)
        browse().binding.paste.performClick()
        // Whitespace alone counts as empty.
        download("  ")
        assertEquals("Enter Something", ShadowToast.getTextOfLatestToast())
        download("https://youtu.be/x")
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Not Supported", alert.findViewById<TextView>(android.R.id.message)!!.text)
        // A link of an unsupported site gets an alert, which its own Btn view closes.
        alert.findViewById<View>(R.id.Btn)!!.performClick()
        assertFalse(alert.isShowing)
        download("https://vimeo.com/1")
        // A supported site that differs from the tab's site is refused with a toast.
        assertEquals("Not a facebook url", ShadowToast.getTextOfLatestToast())
        internet(false)
        // The right site but offline: a snackbar appears and no activity is started.
        download("https://facebook.com/v")
        assertEquals("Internet Not Connected",
            main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text)
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun tabsDialogSwitchesAndClosesTabs() {
        onHome(R.id.google)
        val (dialog, rv) = tabsDialog()
        assertEquals(2, rv.adapter!!.itemCount)
        // Rows follow tab order, with Home first.
        assertEquals("Home", row(rv, 0).findViewById<TextView>(R.id.tabName).text)
        // Tapping a row selects that tab and dismisses the dialog.
        row(rv, 0).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(current is HomeFragment)
        // Opens a fresh dialog, since the first one was dismissed.
        val list = tabsDialog().second
        // Closing Home leaves the page tab, which must be shown and resumed, and the counter drops
        // to 1.
        row(list, 0).findViewById<View>(R.id.cancelBtn).performClick()
        idle()
        assertEquals("1", main.binding.tabsBtn.text)
        assertTrue(current is BrowseFragment && current.isResumed)
        row(list, 0).findViewById<View>(R.id.cancelBtn).performClick() // the last tab
        idle()
        // Closing the only tab still leaves one tab, a fresh resumed Home, so the list never goes
        // empty.
        assertEquals(1, tabs.size)
        assertTrue(current is HomeFragment && current.isResumed)
    }

    @Test
    fun tabLimitIsSix() {
        fun tapHome() {
            // The dialog's positive button opens another Home tab.
            tabsDialog().first.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        // The starting Home tab plus five more makes 6.
        repeat(5) { tapHome() }
        assertEquals(6, tabs.size)
        assertEquals("6", main.binding.tabsBtn.text)
        // A seventh tab is refused with a toast, and the count stays at 6.
        tapHome()
        assertEquals("You can't open more then 6 tabs at once", ShadowToast.getTextOfLatestToast())
        assertEquals(6, tabs.size)
        // The reset makes the next check pass only if homeb shows the toast itself.
        ShadowToast.reset()
        main.binding.homeb.performClick()
        assertEquals("You can't open more then 6 tabs at once", ShadowToast.getTextOfLatestToast())
        assertEquals(6, tabs.size)
    }

    @Test
    fun longPressMenuActsOnLink() {
        onHome(R.id.google)
        val page = browse()
        fun longPress(item: String) {
            // The hit test reports the press as landing on a link; LinkWebView answers the link
            // request with the same address.
            shadowOf(page.binding.webView).setHitTestResult(
                ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://example.org/a"))
            page.binding.webView.showContextMenu()
            val list = (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView
            // Menu items are picked by their text, not by their position.
            shadowOf(list).performItemClick((0 until list.count).first { list.getItemAtPosition(it).toString() == item })
            idle()
        }
        longPress("Open in New Tab")
        // A tab opened in the foreground is selected, so loaded reads the new tab's page.
        assertEquals(3, tabs.size)
        assertEquals("https://example.org/a", loaded())
        // Returns to the first page tab before trying the background option.
        MainActivity2.myPager.currentItem = 1
        idle()
        longPress("Open Tab in Background")
        assertEquals(4, tabs.size)
        // In the background the count rises while the shown fragment stays the same.
        assertEquals(page, current)
        longPress("Share")
        // Share goes through a chooser wrapping an Intent that carries the link as EXTRA_TEXT.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://example.org/a", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun backOnHomeShowsExitDialog() {
        onHome(R.id.google)
        // Back on a page tab goes to Home as a further tab, making 3 in all.
        main.onBackPressed()
        idle()
        assertEquals(3, tabs.size)
        assertTrue(current is HomeFragment)
        main.onBackPressed()
        // Back on Home opens the exit dialog; btnfeed first tries the market scheme with this
        // package's id.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnfeed).performClick()
        assertEquals("market://details?id=${main.packageName}", shadowOf(main).nextStartedActivity.dataString)
        val web = "http://play.google.com/store/apps/details?id=${main.packageName}"
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // a browser, no store app
        val browser = ComponentName("web", "web.App")
        shadowOf(main.packageManager).addActivityIfNotPresent(browser)
        // This activity handles only http views, so the market Intent finds no match and the web
        // address is used instead.
        shadowOf(main.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW)
            .apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        main.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnfeed).performClick()
        assertEquals(web, shadowOf(main).nextStartedActivity.dataString)
        main.onBackPressed()
        // exit finishes the activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exit).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun adHostsAreBlockedWithTheirSubdomains() {
        val bm = main.browserManager!!
        // Matching is by host, ignoring case, for the listed host itself and any of its
        // subdomains.
        assertTrue(bm.checkUrlIfAds("https://doubleclick.net/x"))
        assertTrue(bm.checkUrlIfAds("https://securepubads.g.DoubleClick.net/tag?ad=1"))
        // A host that merely ends in the same letters is not an ad. Neither is a path that
        // contains the name, a string with no host, or null.
        assertFalse(bm.checkUrlIfAds("https://notdoubleclick.net/ad"))
        assertFalse(bm.checkUrlIfAds("https://example.com/doubleclick.net/banner"))
        assertFalse(bm.checkUrlIfAds("no host"))
        assertFalse(bm.checkUrlIfAds(null))
    }
}
