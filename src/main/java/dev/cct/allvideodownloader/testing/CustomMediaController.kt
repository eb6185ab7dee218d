package dev.cct.allvideodownloader.testing

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

// SKELETON: to be written (finder)
class CustomMediaController(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun setFullscreenEnabled() {}
}
