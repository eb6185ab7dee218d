/*
 * doWork reads the URL, title, format id, optional folder and size from inputData, registers a
 * Progress, and runs youtube-dl with that format and an output template. It removes the Progress
 * in finally, so the entry leaves the list on success, failure or cancellation alike.
 */
package dev.cct.allvideodownloader.work

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLException
import com.yausername.youtubedl_android.YoutubeDLRequest
import dev.cct.allvideodownloader.activity.MainActivity2
import dev.cct.allvideodownloader.activity.SplashActivity
import dev.cct.allvideodownloader.model.Progress
import dev.cct.allvideodownloader.utils.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Downloads one format of a video into `<download folder>/MyVideoDownloader/<title>.<ext>`. While
 * it runs, its [Progress] stands in [SplashActivity.progressList] for the progress screen.
 */
class DownloadWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // A missing URL, name or format id throws NullPointerException here, before any Progress
        // is added.
        val url = inputData.getString(MainActivity2.urlKey)!!
        val name = inputData.getString(MainActivity2.nameKey)!!
        val formatId = inputData.getString(MainActivity2.formatIdKey)!!
        // Null when no folder was chosen, which downloadFolder maps to the public Downloads
        // folder.
        val downloadDir = inputData.getString(MainActivity2.downloadDirKey)
        val size = inputData.getLong(MainActivity2.sizeKey, 0L)

        val progress = Progress(formatId, name, size, url)
        SplashActivity.progressList.add(progress)
        // The output template's %(ext)s is filled in by youtube-dl with the chosen format's
        // extension, so "clip" becomes clip.mp4 for an mp4 format.
        val folder = File(FileUtil.downloadFolder(downloadDir), "MyVideoDownloader")
        // A '/' in the title would name a folder.
        val request = YoutubeDLRequest(url)
            .addOption("-f", formatId)
            .addOption("-o", File(folder, name.replace('/', '_') + ".%(ext)s").path)
        return try {
            withContext(Dispatchers.IO) {
                // The callback only logs the percent; the registered Progress is not updated from
                // it.
                YoutubeDL.getInstance().execute(request) { percent, _, _ -> Log.d(TAG, "$name: $percent%") }
            }
            Result.success()
        } catch (e: YoutubeDLException) {
            Log.e(TAG, "download of $url failed", e)
            Result.failure()
        } finally {
            SplashActivity.progressList.remove(progress)
        }
    }

    private companion object {
        const val TAG = "DownloadWorker"
    }
}
