/*
 * Covers two things. First, the splash's Start button opens MainActivity2 and finishes the splash,
 * and the browser then holds a single tab named Home with a HomeFragment. Second, every resource
 * field of the hand-kept R classes is looked up in the resource table built for the app.
 * Mismatches are collected rather than asserted one by one, so a single failure lists them all.
 */
package dev.cct.allvideodownloader

import android.view.View
import dev.cct.allvideodownloader.activity.MainActivity2
import dev.cct.allvideodownloader.activity.SplashActivity
import dev.cct.allvideodownloader.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherStartsTheBrowserWithOneHomeTab() {
        MainActivity2.tabsList.clear()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.findViewById<View>(R.id.btnStart).performClick()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity2::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        Robolectric.buildActivity(MainActivity2::class.java, next).setup()
        // The first tab arrives from another thread, so the test waits in real time and then
        // drains the main looper.
        Thread.sleep(300)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(1, MainActivity2.tabsList.size)
        assertTrue(MainActivity2.tabsList[0].fragment is HomeFragment)
        assertEquals("Home", MainActivity2.tabsList[0].name)
    }

    /** Every non-attr field of both hand-written R classes names the same resource in the table. */
    @Test
    fun handWrittenRClassesMatchTheBuiltTable() {
        val res = RuntimeEnvironment.getApplication().resources
        val bad = ArrayList<String>()
        for (r in listOf(R::class.java, androidx.cardview.R::class.java)) {
            for (type in r.declaredClasses) {
                // styleable fields hold int arrays and attribute indexes rather than resource ids,
                // so they cannot be looked up this way.
                if (type.simpleName == "attr" || type.simpleName == "styleable") continue
                for (f in type.declaredFields) {
                    val name = try {
                        // getResourceName returns package:type/name. Dropping the package and
                        // turning dots into underscores gives the spelling of the field name,
                        // since names declared with dots appear in R with underscores.
                        res.getResourceName(f.getInt(null)).substringAfter(':').replace('.', '_')
                    } catch (e: Exception) {
                        "<none>"
                    }
                    if (name != "${type.simpleName}/${f.name}") bad += "${r.name}.${type.simpleName}.${f.name} -> $name"
                }
            }
        }
        assertTrue(bad.joinToString("\n"), bad.isEmpty())
    }
}
