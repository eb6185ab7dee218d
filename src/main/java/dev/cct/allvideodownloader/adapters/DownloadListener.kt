/*
 * Callback for reacting to a download request on a list item, given its position.
 */
package dev.cct.allvideodownloader.adapters

interface DownloadListener {
    fun onDownload(position: Int)
}
