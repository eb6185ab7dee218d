/*
 * One test walks the launch path. It starts the startup provider, builds the splash, taps Start,
 * builds MainActivity2 from the intent that tap started, and saves both screens. screenshot idles
 * the main looper before drawing, so posted work is on screen.
 */
package dev.cct.allvideodownloader

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.startup.InitializationProvider
import dev.cct.allvideodownloader.activity.MainActivity2
import dev.cct.allvideodownloader.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app under Robolectric, its host here: does the host's part (starts the manifest's
 * content providers), launches the launcher activity, taps Start and writes a PNG of each screen
 * to target/. Run: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // The authority is the one androidx startup registers its InitializationProvider under by
        // default.
        Robolectric.setupContentProvider(
            InitializationProvider::class.java, "${BuildConfig.APPLICATION_ID}.androidx-startup"
        )
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        screenshot(splash, "start-1-splash.png")
        splash.findViewById<android.view.View>(R.id.btnStart).performClick()
        // Building from nextStartedActivity hands MainActivity2 the same intent and extras the tap
        // sent.
        val main = Robolectric.buildActivity(MainActivity2::class.java, shadowOf(splash).nextStartedActivity)
            .setup().get()
        // The pause lets work on other threads post to the main looper, and idle() then runs it
        // before the shot.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        screenshot(main, "start-2-browser.png")
    }

    private fun screenshot(activity: Activity, name: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView
        // createBitmap throws IllegalArgumentException if the decor view has not been laid out to
        // a nonzero size.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // PNG ignores the quality of 100. The target directory must already exist, because
        // FileOutputStream does not create folders.
        File("target", name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
