package dev.cct.allvideodownloader.vm

enum class LoadState {
    INITIAL, LOADING, LOADED, NOTLOAD
}
