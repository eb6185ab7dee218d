/*
 * getDownloadedFiles reads the saved location from default shared preferences and joins a folder
 * name to what downloadFolder makes of it. DownloadWorker calls downloadFolder directly with a
 * location handed to it.
 */
package dev.cct.allvideodownloader.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.DocumentsContract
import java.io.File

/**
 * Where downloads are saved: the folder the user chose in Settings, or the public Downloads folder.
 */
object FileUtil {

    /** [folderName] inside the saved download location. */
    fun getDownloadedFiles(context: Context, folderName: String): File? {
        val location = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("download_location_key", null)
        // The File is only a path; nothing here checks or creates the folder.
        return File(downloadFolder(location), folderName)
    }

    /**
     * The folder a saved location names. Settings saves a document tree URI, such as
     * `content://com.android.externalstorage.documents/tree/primary%3AMovies` for
     * `<external storage>/Movies` (other volumes are mounted under /storage/<volume id>); with
     * none saved it is the public Downloads folder.
     */
    fun downloadFolder(location: String?): File {
        if (location == null) {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        }
        // getTreeDocumentId throws IllegalArgumentException for a URI that is not a document tree
        // URI.
        val documentId = DocumentsContract.getTreeDocumentId(Uri.parse(location))
        val volume = documentId.substringBefore(':')
        // "primary:Movies" gives <external storage>/Movies, and for a volume id V, "V:DCIM" gives
        // /storage/V/DCIM. An id with no colon keeps the whole id as the volume and an empty
        // subpath, which means the volume root itself.
        val root = if (volume == "primary") Environment.getExternalStorageDirectory() else File("/storage", volume)
        return File(root, documentId.substringAfter(':', ""))
    }
}
