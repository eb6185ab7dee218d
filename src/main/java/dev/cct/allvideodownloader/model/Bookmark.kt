/*
 * Holds a bookmark's name and URL, with optional mutable image bytes that default to null.
 */
package dev.cct.allvideodownloader.model

data class Bookmark(val name: String, val url: String, var image: ByteArray? = null)
