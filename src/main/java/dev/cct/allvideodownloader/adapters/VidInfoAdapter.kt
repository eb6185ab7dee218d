package dev.cct.allvideodownloader.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yausername.youtubedl_android.mapper.VideoInfo

// SKELETON: to be written (download)
class VidInfoAdapter(
    private val detected: String,
    private val videoName: String,
    private val videoSize: String,
    private val context: Context,
    private val clickListener: VidInfoListener,
    private val downloadListener: DownloadListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(context)) {}
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    override fun getItemCount(): Int = 0
    fun fill(vidInfo: VideoInfo) {}
}
