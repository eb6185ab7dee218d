package dev.cct.allvideodownloader.testing

// SKELETON: to be written (finder)
object Utils {
    @JvmStatic
    fun getBaseDomain(url: String?): String = url ?: ""
}
