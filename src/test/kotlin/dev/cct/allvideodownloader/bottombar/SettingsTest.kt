/*
 * Tests the settings screen. The download folder label reads "not set" until a tree is picked
 * through ACTION_OPEN_DOCUMENT_TREE, a newer pick replaces it, and the value survives recreation.
 * The clear cache and clear cookies rows each ask in a dialog before wiping cookies. The rate row
 * opens the store app when a market handler exists, or else the web page.
 */
package dev.cct.allvideodownloader.bottombar

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.webkit.CookieManager
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * This address serves only as the cookie key for setCookie and getCookie.
     */
    private val site = "http://127.0.0.1/"

    @Test
    fun folderIsNotSetThenThePickedTree() {
        val controller = Robolectric.buildActivity(settings::class.java).setup()
        val screen = controller.get()
        assertEquals("not set", screen.binding.downloadPathTv.text.toString())

        fun pick(tree: String) {
            screen.binding.titledown.performClick()
            // The click must start an activity for result; the test then feeds the result back
            // itself, as a document picker would.
            val pick = shadowOf(screen).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.action)
            // A result of RESULT_OK carrying the tree URI as data is the shape a tree picker
            // returns.
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(tree)))
            assertEquals(tree, screen.binding.downloadPathTv.text.toString())
        }
        pick("content://com.android.externalstorage.documents/tree/primary%3AMovies")
        val tree = "content://com.android.externalstorage.documents/tree/primary%3ADCIM"
        pick(tree) // a second pick replaces the first

        // Recreating the activity proves the label comes from stored state rather than from the
        // old instance's views.
        controller.recreate()
        assertEquals(tree, controller.get().binding.downloadPathTv.text.toString())
    }

    @Test
    fun clearCacheAndClearCookiesAskFirstThenClear() {
        val screen = Robolectric.buildActivity(settings::class.java).setup().get()
        // Both rows, cache and cookies, must clear the cookie set just before them; each row is
        // first cancelled, which must keep the cookie.
        for (row in listOf(screen.binding.brow3, screen.binding.brow4)) {
            CookieManager.getInstance().setCookie(site, "session=1")
            row.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            ShadowLooper.idleMainLooper()
            assertNotNull(CookieManager.getInstance().getCookie(site))

            row.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
            assertNull(CookieManager.getInstance().getCookie(site))
        }
    }

    @Test
    fun rateOpensTheStoreAppOrElseTheWebPage() {
        val screen = Robolectric.buildActivity(settings::class.java).setup().get()
        // checkActivities(true) makes startActivity throw when no activity matches the intent, so
        // the screen's fallback from market to web becomes observable.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val id = screen.packageName
        val web = "http://play.google.com/store/apps/details?id=$id"
        val market = "market://details?id=$id"
        val pm = shadowOf(screen.packageManager)
        // Registers a fake app that answers ACTION_VIEW for the given scheme.
        fun installHandlerFor(scheme: String) {
            val app = ComponentName(scheme, "$scheme.App")
            pm.addActivityIfNotPresent(app)
            pm.addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme(scheme)
            })
        }

        // With only an http handler, the market intent finds no activity and the web URL is
        // started; once a market handler exists, the market URL is used.
        installHandlerFor("http")
        screen.binding.pref2.performClick()
        assertEquals(web, shadowOf(screen).nextStartedActivity.dataString)

        installHandlerFor("market")
        screen.binding.pref2.performClick()
        assertEquals(market, shadowOf(screen).nextStartedActivity.dataString)
    }
}
