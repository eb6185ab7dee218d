/*
 * Records a downloaded file's path, a Double timestamp and a Long size, all mutable.
 */
package dev.cct.allvideodownloader.model

data class DownloaddModel(var filepath: String, var timestamp: Double, var downloadsize: Long)
