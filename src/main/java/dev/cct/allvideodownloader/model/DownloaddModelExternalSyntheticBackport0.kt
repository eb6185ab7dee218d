/*
 * Declares an empty class with no properties, methods or constructor parameters.
 */
package dev.cct.allvideodownloader.model

class `DownloaddModel$$ExternalSyntheticBackport0`
