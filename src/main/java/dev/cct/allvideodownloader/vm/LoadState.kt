/*
 * VidInfoViewModel moves INITIAL to LOADING, then to LOADED or NOTLOAD.
 */
package dev.cct.allvideodownloader.vm

/**
 * Where reading a video's info stands: not started, running, done, or failed (NOTLOAD).
 */
enum class LoadState {
    INITIAL, LOADING, LOADED, NOTLOAD
}
