/*
 * Checks the bottom bar's navigation under Robolectric. On the settings, progress and downloaded
 * screens, each other tab's button must start that screen and finish the current one, and Home
 * must start nothing. On the browser activity, the same three buttons must open their screens over
 * it.
 */
package dev.cct.allvideodownloader.bottombar

import android.app.Activity
import android.view.View
import dev.cct.allvideodownloader.R
import dev.cct.allvideodownloader.activity.MainActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomBarTest {

    @Test
    fun theBottomBarMovesBetweenTheScreensFromEachOfThem() {
        // Home finishes the screen, back to the browser underneath (null: nothing started).
        val moves = mapOf(
            settings::class.java to mapOf(
                R.id.homeb to null, R.id.progressb to progress::class.java, R.id.downloadb to downloaded::class.java
            ),
            progress::class.java to mapOf(
                R.id.homeb to null, R.id.downloadb to downloaded::class.java, R.id.settingsb to settings::class.java
            ),
            downloaded::class.java to mapOf(
                R.id.homeb to null, R.id.progressb to progress::class.java, R.id.settingsb to settings::class.java
            ),
        )
        for ((screenClass, targets) in moves) {
            for ((button, target) in targets) {
                // A fresh activity is built for every button, because each click finishes the
                // screen it was made on.
                val screen: Activity = Robolectric.buildActivity(screenClass).setup().get()
                screen.findViewById<View>(button).performClick()
                // A null target expects no started activity: the safe calls turn a missing intent
                // into null, so the two nulls compare equal.
                assertEquals(target?.name, shadowOf(screen).nextStartedActivity?.component?.className)
                assertTrue(screen.isFinishing)
            }
        }
        // From the browser the screens open over it.
        MainActivity2.tabsList.clear()
        // The browser is built only after the static tabsList is cleared, since activities from
        // earlier tests may have filled it.
        val browser = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        for ((button, target) in mapOf(
            R.id.progressb to progress::class.java, R.id.downloadb to downloaded::class.java,
            R.id.settingsb to settings::class.java
        )) {
            browser.findViewById<View>(button).performClick()
            // The browser is not expected to finish, so one instance serves all three clicks;
            // nextStartedActivity takes each click's intent off the queue in turn.
            assertEquals(target.name, shadowOf(browser).nextStartedActivity.component!!.className)
        }
    }
}
