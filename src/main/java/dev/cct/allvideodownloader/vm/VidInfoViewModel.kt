/*
 * fetchInfo drives three observable LiveData values: the load state, the video info and its
 * thumbnail. The picked format is stored alongside them once a caller sets it.
 */
package dev.cct.allvideodownloader.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLException
import com.yausername.youtubedl_android.mapper.VideoInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.yausername.dvd.model.VidInfoItem

/**
 * Reads the video behind a URL off the main thread and holds its info, the load state, the
 * thumbnail and the format the user picked.
 */
class VidInfoViewModel : ViewModel() {
    private val vidFormats = MutableLiveData<VideoInfo>()
    private val loadState = MutableLiveData(LoadState.INITIAL)
    private val thumbnailUrl = MutableLiveData<String?>()
    val thumbnail: LiveData<String?> get() = thumbnailUrl

    private lateinit var selected: VidInfoItem.VidFormatItem
    /**
     * Reading this before setSelectedItem throws UninitializedPropertyAccessException.
     */
    val selectedItem: VidInfoItem.VidFormatItem get() = selected

    fun setSelectedItem(item: VidInfoItem.VidFormatItem) {
        selected = item
    }

    fun getVidFormats(): LiveData<VideoInfo> = vidFormats

    fun getLoadState(): LiveData<LoadState> = loadState

    /** LOADING, then LOADED with the info and thumbnail, or NOTLOAD when no video is found. */
    fun fetchInfo(url: String) {
        // Setting value needs the main thread, so fetchInfo must be called there. viewModelScope
        // resumes on main after withContext, which keeps the later assignments valid too.
        loadState.value = LoadState.LOADING
        viewModelScope.launch {
            val info = try {
                withContext(Dispatchers.IO) { YoutubeDL.getInstance().getInfo(url) }
            } catch (e: YoutubeDLException) {
                loadState.value = LoadState.NOTLOAD
                return@launch
            }
            // The info and thumbnail are set before LOADED, so an observer reacting to LOADED
            // already finds them.
            vidFormats.value = info
            thumbnailUrl.value = info.thumbnail
            loadState.value = LoadState.LOADED
        }
    }
}
