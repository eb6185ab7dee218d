package dev.cct.allvideodownloader.testing

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

// SKELETON: to be written (finder)
class CustomVideoView(context: Context, attrs: AttributeSet? = null) : VideoView(context, attrs) {
    fun setMediaController(controller: CustomMediaController?) {}
}
