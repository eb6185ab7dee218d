package dev.cct.allvideodownloader.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.DocumentsContract
import java.io.File

// Minimal version written on the screens branch for its tests; the download branch's FileUtil
// replaces it.
/**
 * Resolves the download location that Settings saves (a document tree URI) to a folder.
 */
object FileUtil {
    /**
     * `File(<saved location as a folder>, folderName)`; with no location saved, the public
     * Downloads folder. `.../tree/primary%3AMovies` is `<external storage>/Movies`.
     */
    fun getDownloadedFiles(context: Context, folderName: String): File? {
        val location = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("download_location_key", null)
        val dir = if (location == null) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        } else {
            val docId = DocumentsContract.getTreeDocumentId(Uri.parse(location))
            File(Environment.getExternalStorageDirectory(), docId.substringAfter(':'))
        }
        return File(dir, folderName)
    }
}
