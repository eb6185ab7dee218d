package dev.cct.allvideodownloader.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yausername.youtubedl_android.mapper.VideoInfo
import org.yausername.dvd.model.VidInfoItem

// SKELETON: to be written (download)
class VidInfoViewModel : ViewModel() {
    private val vidFormats = MutableLiveData<VideoInfo>()
    private val loadState = MutableLiveData(LoadState.INITIAL)
    val thumbnail = MutableLiveData<String?>()
    private lateinit var selected: VidInfoItem.VidFormatItem
    val selectedItem: VidInfoItem.VidFormatItem get() = selected
    fun setSelectedItem(item: VidInfoItem.VidFormatItem) { selected = item }
    fun getVidFormats(): LiveData<VideoInfo> = vidFormats
    fun getLoadState(): LiveData<LoadState> = loadState
    fun fetchInfo(url: String) {}
}
