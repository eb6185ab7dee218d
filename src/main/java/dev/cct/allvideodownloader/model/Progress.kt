/*
 * Holds a download's format, name and URL, with size as the only mutable field.
 */
package dev.cct.allvideodownloader.model

data class Progress(val format: String, val name: String, var size: Long, val url: String)
