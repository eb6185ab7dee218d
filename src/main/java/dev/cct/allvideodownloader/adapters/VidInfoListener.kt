package dev.cct.allvideodownloader.adapters

import org.yausername.dvd.model.VidInfoItem

// Wraps a click handler that receives the selected video format item.
class VidInfoListener(val clickListener: (vidInfo: VidInfoItem.VidFormatItem) -> Unit) {
    /**
     * Forwards the tapped format item unchanged to the wrapped handler.
     */
    fun onClick(vidInfo: VidInfoItem.VidFormatItem) = clickListener(vidInfo)
}
