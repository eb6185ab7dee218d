/*
 * Shares the latest DownloaddModel through LiveData; addObject uses postValue, so getData
 * observers receive it on the main thread even when it is posted from another thread.
 */
package dev.cct.allvideodownloader.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DataModel : ViewModel() {
    private val livefilesdata = MutableLiveData<DownloaddModel>()
    fun addObject(myObject: DownloaddModel) {
        livefilesdata.postValue(myObject)
    }
    fun getData(): MutableLiveData<DownloaddModel> {
        return livefilesdata
    }
}
