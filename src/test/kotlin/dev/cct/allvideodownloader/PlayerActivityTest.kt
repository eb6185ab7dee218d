/*
 * Starts PlayerActivity on a small local file with a title extra, then acts on it through its
 * binding. It checks the media item's URI, the title, the hidden ad container, the play/pause icon
 * toggle, the orientation toggle and the back button.
 */
package dev.cct.allvideodownloader

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {

    @Test
    fun playerShowsTheTitleAndPlayPauseRotateAndBackAct() {
        // The file only has to exist: the checks compare the media item's URI, not playback.
        val file = File(RuntimeEnvironment.getApplication().filesDir, "clip.mp4").apply { writeBytes(ByteArray(64)) }
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
            .putExtra("uri", file.path)
            .putExtra("name", "Clip")
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        val player = controller.get()
        val b = player.binding
        // Tells play from pause by the drawable resource the button's image was created from.
        fun shownButton() = shadowOf(b.playPauseBtn.drawable).createdFromResId

        assertEquals(file.path, b.playerView.player!!.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals("Clip", b.videoTitle.text.toString())
        assertEquals(View.GONE, b.nativeAdContainer.visibility)
        // Playback is expected to start by itself, so the first icon is pause, and each tap flips
        // it.
        assertEquals(R.drawable.pause, shownButton())
        b.playPauseBtn.performClick()
        assertEquals(R.drawable.play, shownButton())
        b.playPauseBtn.performClick()
        assertEquals(R.drawable.pause, shownButton())

        // Orientation alternates, going to landscape first and then back to portrait.
        b.Orientation.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.requestedOrientation)
        b.Orientation.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.requestedOrientation)

        b.backBtn.performClick()
        assertTrue(player.isFinishing)
        // Takes the activity through the rest of its lifecycle after the checks.
        controller.pause().stop().destroy()
    }
}
