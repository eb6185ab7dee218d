package dev.cct.allvideodownloader.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

// SKELETON: to be written (download)
class DownloadWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result = Result.failure()
}
