/*
 * A ViewModel bound to the Application that holds no state of its own.
 */
package dev.cct.allvideodownloader.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class DownloadsViewModel(application: Application) : AndroidViewModel(application)
