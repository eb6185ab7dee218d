package dev.cct.allvideodownloader.testing

// SKELETON: to be written (finder)
class VisitedPage {
    @JvmField
    var title: String? = null
    @JvmField
    var link: String? = null
}
