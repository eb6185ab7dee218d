/*
 * Plain holder; @JvmField exposes both fields to Java without accessors.
 */
package dev.cct.allvideodownloader.testing

/**
 * A page the browser window visited: its title and link.
 */
class VisitedPage {
    @JvmField
    var title: String? = null
    @JvmField
    var link: String? = null
}
