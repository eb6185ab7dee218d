package dev.cct.allvideodownloader.utils

import android.content.Context
import java.io.File

// SKELETON: to be written (download)
object FileUtil {
    fun getDownloadedFiles(context: Context, folderName: String): File? = null
}
