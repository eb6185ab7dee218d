/*
 * Builds two buttons in code and lays them out in a row. The play button toggles the linked
 * CustomVideoView, whose start and pause call back showState so the label follows playback. The
 * full-screen button resizes the video's parent rather than the video, remembering the height it
 * replaces.
 */
package dev.cct.allvideodownloader.testing

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

/**
 * The controls under the found-video preview: play/pause for the attached [CustomVideoView], and
 * a full-screen switch once [setFullscreenEnabled] is called.
 */
class CustomMediaController(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Set by CustomVideoView.setMediaController. The setter refreshes the label at once, so a
     * newly linked view that is already playing shows Pause.
     */
    internal var videoView: CustomVideoView? = null
        set(value) {
            field = value
            showState()
        }
    private var normalHeight = 0
    private val playPause = Button(context).apply {
        text = "Play"
        setOnClickListener {
            videoView?.let { if (it.isPlaying) it.pause() else it.start() }
        }
    }
    private val fullscreen = Button(context).apply {
        text = "Full screen"
        visibility = GONE
        setOnClickListener { toggleFullscreen() }
    }

    init {
        orientation = HORIZONTAL
        addView(playPause)
        addView(fullscreen)
    }

    /** Shows the full-screen switch: it lets the preview fill the window and back. */
    fun setFullscreenEnabled() {
        fullscreen.visibility = VISIBLE
    }

    internal fun showState() {
        playPause.text = if (videoView?.isPlaying == true) "Pause" else "Play"
    }

    private fun toggleFullscreen() {
        // Without a video or a ViewGroup parent, the tap does nothing.
        val frame = videoView?.parent as? ViewGroup ?: return
        val params = frame.layoutParams
        if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.height = normalHeight
            fullscreen.text = "Full screen"
        } else {
            // Stores the height being replaced, for example 600 px, so the next tap restores 600.
            normalHeight = params.height
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            fullscreen.text = "Exit full screen"
        }
        // Assigning the params back, rather than only changing the height field, is what makes the
        // frame request a new layout.
        frame.layoutParams = params
    }
}
