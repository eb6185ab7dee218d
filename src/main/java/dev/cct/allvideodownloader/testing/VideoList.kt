/*
 * Keeps a synchronized list of detected media links for a web page and shows it in a RecyclerView
 * through an inner adapter whose rows can play or download each entry. addItem builds a Video on
 * the main dispatcher, drops audio entries and links already present, then has the adapter redraw.
 * Rows read the shared list by position, so every change to the list is followed by a notify, as
 * in addItem and deleteAllItems. Taps send the chosen link to MainActivity for download or to
 * PlayerActivity for playback, and recreateVideoList moves the same entries onto another
 * RecyclerView.
 */
package dev.cct.allvideodownloader.testing

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dev.cct.allvideodownloader.PlayerActivity
import dev.cct.allvideodownloader.R
import dev.cct.allvideodownloader.activity.MainActivity

import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Subclasses must supply onItemDeleted and onVideoPlayed; webname is read in bind, where the value
 * twitter hides the thumbnail and progress views.
 */
abstract class VideoList(
    private val activity: Activity,
    private var view: RecyclerView,
    private val webname: String,
    private val url: String
) {
    /**
     * Attaching the adapter at construction lets the RecyclerView show entries as soon as they are
     * added; fixed size tells it item changes do not resize the view itself.
     */
    init {
        view.adapter = VideoListAdapter()
        view.layoutManager = LinearLayoutManager(activity)
        view.setHasFixedSize(true)
    }

    /** Videos shown in the list **/
    private val videos: MutableList<Video> = Collections.synchronizedList(ArrayList())

    /**
     * Binds a new RecyclerView with a fresh adapter and layout manager while keeping the stored
     * videos, so the new view shows the same entries.
     */
    fun recreateVideoList(view: RecyclerView) {
        this.view = view
        view.adapter = VideoListAdapter()
        view.layoutManager = LinearLayoutManager(activity)
        view.setHasFixedSize(true)
    }

    fun addItem(
        size: String?,
        type: String?,
        link: String?,
        name: String?,
        page: String?,
        chunked: Boolean,
        website: String?,
        audio: Boolean
    ) {
        // Building the entry, the duplicate scan and the refresh all run on the UI thread, the
        // same thread the adapter reads from.
        GlobalScope.launch(Dispatchers.Main) {
            val video = Video()
            video.size =size
            video.type =type
            video.link = link
            video.name =name
            video.page =page
            video.chunked =chunked
            video.website =website
            video.audio =audio

            // Audio entries are not added; video links are added only once
            if (!audio) {
                // Duplicates are found by link equality: adding A, then B, then A again leaves two
                // entries, because the third call finds A and sets found.
                var found=false
                for(video in videos){
                    Log.e("TAG", "addItem: ${video.link!!}" )
                        if(video.link==link){
                            found=true
                            break
                        }
                }
                if (!found) {
                    videos.add(video)
                    // The redraw is posted to the main looper, so it runs after this coroutine
                    // block returns.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        view.adapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    abstract fun onItemDeleted()

    abstract fun onVideoPlayed(url: String?)

    /**
     * Holds one detected entry; bind parses size with toLong, so size must be a decimal byte count
     * when it is set.
     */
    inner class Video {
        var type: String? = null
        var size: String? = null
        var link: String? = null
        var name: String? = null
        var page: String? = null
        var chunked = false
        var website: String? = null
        var expanded = false
        var checked = false
        var audio = false //Is audio or video

    }


    inner class VideoListAdapter : RecyclerView.Adapter<VideoListAdapter.VideoItem>() {
        /**
         * -1 is the value deleteAllItems restores after clearing the list.
         */
        var expandedItem = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoItem {
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.videos_found_item, parent, false)
            return VideoItem(view)
        }

        override fun onBindViewHolder(holder: VideoItem, position: Int) {
            // Positions index straight into the shared list, so they match only after the list
            // change has been followed by a notify.
            holder.bind(videos[position])
        }
        override fun getItemCount(): Int {
            return videos.size
        }

        inner class VideoItem(itemView: View) :
            RecyclerView.ViewHolder(itemView),
            View.OnClickListener {
            var size: TextView = itemView.findViewById(R.id.videoFoundSize)
            var name: TextView = itemView.findViewById(R.id.videoFoundName)
            var play: ImageView = itemView.findViewById(R.id.videoFoundPlay)
            var thumb: ImageView = itemView.findViewById(R.id.thumb)
            var pro: ProgressBar = itemView.findViewById(R.id.pro)
            var download: ImageView = itemView.findViewById(R.id.videoFoundDownload)
            var rename: ImageView = itemView.findViewById(R.id.videoFoundRename)

            var bitmap: Bitmap? = null

            /**
             * One holder listens to all three icons, and onClick tells them apart by comparing the
             * clicked view.
             */
            init {
                play.setOnClickListener(this)
                download.setOnClickListener(this)
                rename.setOnClickListener(this)
            }

            fun bind(video: Video) {
                // formatShortFileSize turns the byte count into a short localized string; a null
                // size writes a blank, so a recycled row does not keep an older entry's size.
                if (video.size != null) {
                    size.text = (Formatter.formatShortFileSize(
                        activity,
                        video.size!!.toLong()
                    ))
                }else{
                    size.text = (" ")
                }
                name.text = (video.name)
                // Play shows only for these exact host strings.
                if (video.website != null) {
                    if (video.website == "facebook.com"
                        || video.website == "twitter.com"
                        || video.website == "instagram.com"
                        || video.website == "tiktok.com"
                        || video.website == "likee.video"
                    ) {
                        play.visibility = View.VISIBLE
                    } else {
                        play.visibility = View.GONE
                    }
                } else {
                    play.visibility = View.GONE
                }
                if (webname == "twitter") {
                    thumb.visibility = View.GONE
                    pro.visibility = View.GONE
                }

            }

            override fun onClick(v: View) {
                // adapterPosition gives the row's position at tap time, which can differ from the
                // position it was bound at.
                val video = videos[adapterPosition]
                if (v == itemView.findViewById<View>(R.id.videoFoundRename)) {
                    Log.e("TAG", "onClick: ")
                } else if (v == download) {
                    Log.e("LINK", video.link.toString())
                    // The icon stays disabled for 1000 ms, so a quick double tap cannot open the
                    // download screen twice.
                    download.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            download.isEnabled = true
                        }, 1000
                    )
                    // Any link containing youtube, in any letter case, shows a dialog instead of
                    // opening the download screen.
                    if (video.link!!.contains("youtube", ignoreCase = true)) {
                        AlertDialog.Builder(activity)
                            .setMessage("Youtube is not supported according to google policy.")
                            .setNegativeButton(
                                "Ok"
                            ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }.create()
                            .show()
                    } else {


                        // MainActivity receives the link, the detected marker, and the entry's
                        // name, size and website as extras.
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.putExtra("url", video.link)
                        intent.putExtra("detected", "detected")
                        intent.putExtra("video_name", video.name)
                        intent.putExtra("video_size", video.size)
                        intent.putExtra("video_website", video.website)
                        activity.startActivity(intent)
                    }
                } else if (v == play) {
                    play.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            play.isEnabled = true
                        }, 1000
                    )
                    if (video.link!!.contains("youtube", ignoreCase = true)) {
                        AlertDialog.Builder(activity)
                            .setMessage("Youtube is not supported according to google policy.")
                            .setNegativeButton(
                                "Ok"
                            ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }.create()
                            .show()
                    } else {
                        Log.e("TAG", "onClick:" + video.link)
                        // Playback passes only the display name and the link, under the keys name
                        // and uri.
                        val intent = Intent(activity, PlayerActivity::class.java)
                        intent.putExtra("name", video.name)
                        intent.putExtra("uri", video.link)
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }

    val size: Int
        get() = videos.size

    /**
     * Removes entries from the front until the list is empty, then resets expandedItem and
     * redraws; the cast relies on the view holding a VideoListAdapter, which init and
     * recreateVideoList both install.
     */
    fun deleteAllItems() {
        while (videos.size > 0) {
            videos.removeAt(0)
        }

        (view.adapter as VideoListAdapter?)!!.expandedItem = -1
        view.adapter!!.notifyDataSetChanged()
    }
}
