/*
 * Keeps a two-way link with one CustomMediaController and asks it to refresh its label after each
 * start or pause, so button text and playback stay in step.
 */
package dev.cct.allvideodownloader.testing

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * The found-video preview: a [VideoView] driven by a [CustomMediaController].
 */
class CustomVideoView(context: Context, attrs: AttributeSet? = null) : VideoView(context, attrs) {
    private var controller: CustomMediaController? = null

    /** Attaches [controller] (null detaches), whose buttons then drive this view. */
    fun setMediaController(controller: CustomMediaController?) {
        // The old controller is unlinked first so its buttons stop driving this view.
        this.controller?.videoView = null
        this.controller = controller
        controller?.videoView = this
    }

    override fun start() {
        super.start()
        controller?.showState()
    }

    override fun pause() {
        super.pause()
        controller?.showState()
    }
}
