/*
 * Turns one VideoInfo into a list whose first item is a header, followed by one item per format.
 * fill rebuilds the items and redraws, and getItemViewType picks the header or format holder by
 * the item's class. bindHeader and bindFormat fill the views through show, which hides any text
 * view, and its icon, whose value is null. When detected is exactly "detected", the header title
 * comes from videoName and every format row shows the size parsed from videoSize. The download
 * icon passes the item to clickListener, then the row's current position to downloadListener.
 */
package dev.cct.allvideodownloader.adapters

import android.content.Context
import android.text.format.DateUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yausername.youtubedl_android.mapper.VideoInfo
import dev.cct.allvideodownloader.R
import dev.cct.allvideodownloader.databinding.VidHeaderBinding
import org.yausername.dvd.model.VidInfoItem
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Lists a video: a header with its title and the details it has, then one row per format whose
 * download icon hands the format to [clickListener] and its position to [downloadListener]. For a
 * video found on a page (detected == "detected") the header shows [videoName] and the rows show
 * [videoSize], a byte count.
 */
class VidInfoAdapter(
    private val detected: String,
    private val videoName: String,
    private val videoSize: String,
    private val context: Context,
    private val clickListener: VidInfoListener,
    private val downloadListener: DownloadListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * After fill, position 0 holds the header; the list is empty until fill is first called, so no
     * rows show before then.
     */
    private val items = ArrayList<VidInfoItem>()

    private class HeaderHolder(val binding: VidHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    private class FormatHolder(view: View) : RecyclerView.ViewHolder(view) {
        val format: TextView = view.findViewById(R.id.format_tv)
        val ext: TextView = view.findViewById(R.id.ext_tv)
        val size: TextView = view.findViewById(R.id.size_tv)
        val fps: TextView = view.findViewById(R.id.fps_tv)
        val abr: TextView = view.findViewById(R.id.abr_tv)
        val download: ImageView = view.findViewById(R.id.download_icon)
    }

    fun fill(vidInfo: VideoInfo) {
        // Clearing first makes a second fill replace the list instead of appending a second
        // header.
        items.clear()
        items.add(VidInfoItem.VidHeaderItem(vidInfo))
        vidInfo.formats.forEach { items.add(VidInfoItem.VidFormatItem(vidInfo, it)) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is VidInfoItem.VidHeaderItem) HEADER else FORMAT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == HEADER) {
            HeaderHolder(VidHeaderBinding.inflate(inflater, parent, false))
        } else {
            FormatHolder(inflater.inflate(R.layout.vid_format, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is VidInfoItem.VidHeaderItem -> bindHeader((holder as HeaderHolder).binding, item.vidInfo)
            is VidInfoItem.VidFormatItem -> bindFormat(holder as FormatHolder, item)
        }
    }

    private fun bindHeader(b: VidHeaderBinding, info: VideoInfo) {
        b.titleTv.text = if (detected == "detected") videoName else info.title
        show(b.uploaderTv, info.uploader)
        show(b.viewsTv, info.viewCount?.let { "$it views" }, b.viewsIc)
        show(b.likesTv, info.likeCount?.let { "$it likes" }, b.thumbsUpIc)
        show(b.dislikesTv, info.dislikeCount?.let { "$it dislikes" }, b.thumbsDownIc)
        b.vidDetails.visibility =
            if (info.viewCount == null && info.likeCount == null && info.dislikeCount == null) View.GONE else View.VISIBLE
        // A duration of 0 or less hides the row; 125 seconds shows as 02:05.
        show(b.durationTv, if (info.duration > 0) DateUtils.formatElapsedTime(info.duration.toLong()) else null)
        show(b.uploadDateTv, info.uploadDate?.let {
            // uploadDate must be eight digits in year, month, day order, and is then shown in the
            // device's default date style; a string that fails to parse throws ParseException.
            DateFormat.getDateInstance().format(SimpleDateFormat("yyyyMMdd", Locale.US).parse(it)!!)
        })
    }

    private fun bindFormat(h: FormatHolder, item: VidInfoItem.VidFormatItem) {
        val format = item.vidFormat
        h.format.text = format.format
        h.ext.text = format.ext
        // In detected mode videoSize must parse as a Long or toLong throws NumberFormatException,
        // and every row shows that same size.
        val size = if (detected == "detected") videoSize.toLong() else format.fileSize
        // A size of 0 or less hides the size field, such as a format with no known file size.
        show(h.size, if (size > 0) Formatter.formatShortFileSize(context, size) else null)
        show(h.fps, if (format.fps > 0) context.getString(R.string.fps_value, format.fps) else null)
        show(h.abr, if (format.abr > 0) context.getString(R.string.abr_value, format.abr) else null)
        h.download.setOnClickListener {
            // clickListener gets the item before downloadListener gets the position;
            // adapterPosition is read at click time and is NO_POSITION (-1) if the row has left
            // the adapter.
            clickListener.onClick(item)
            downloadListener.onDownload(h.adapterPosition)
        }
    }

    /** Shows [text] (with its [icon]), or hides them when the info has no such detail. */
    private fun show(view: TextView, text: String?, icon: View? = null) {
        // Clearing the text as well as hiding the view leaves no stale value in a recycled row.
        val visibility = if (text == null) View.GONE else View.VISIBLE
        view.text = text
        view.visibility = visibility
        icon?.visibility = visibility
    }

    private companion object {
        /**
         * onCreateViewHolder treats any type other than HEADER as a format row.
         */
        const val HEADER = 0
        const val FORMAT = 1
    }
}
