/*
 * Shows downloaded video files as rows, each with its name, a duration read through MediaPlayer
 * and a thumbnail loaded by Glide. updateList replaces the whole list, and each bind wires a more
 * menu (delete, share) and a play button. Play opens PlayerActivity with the file's name and path,
 * and shows an interstitial ad on every other tap, counted across the whole adapter. Delete asks
 * for confirmation and then calls the hosting downloaded activity to reload its files, so the
 * adapter's context must be that activity.
 */
package dev.cct.allvideodownloader.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import dev.cct.allvideodownloader.BuildConfig
import dev.cct.allvideodownloader.PlayerActivity
import dev.cct.allvideodownloader.R
import dev.cct.allvideodownloader.bottombar.downloaded
import dev.cct.allvideodownloader.utils.InterstialAdsCall

import java.io.File
import java.time.Duration

class DownloadsAdapter2(val context: Context) :
    RecyclerView.Adapter<DownloadsAdapter2.ViewHolder>() {
    /**
     * Counts play taps for the whole adapter. viewContent pre-increments it, so from 1 the first
     * tap makes 2 and shows an ad, the second makes 3 and shows none, and so on in turn.
     */
    var count = 1
    private var mValues: ArrayList<File> = ArrayList()

    /**
     * Copies the items into the adapter's own list, so later changes to newList are not seen.
     * Every row is redrawn because no per-item change is reported.
     */
    fun updateList(newList: List<File>) {
        mValues.clear()
        mValues.addAll(newList)
        notifyDataSetChanged()
    }
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_downloads, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = mValues[position]
        var titleTv = holder.itemView.findViewById<TextView>(R.id.title_tv)
        titleTv.text = file.name
        // Any failure reading the duration or loading the thumbnail is caught, leaving the row
        // with its title and the placeholders.
        try {
            val uri = Uri.parse(file.path)
            // A MediaPlayer is made only to read the length and is released at once. If it cannot
            // be created or read, the exception goes to the catch below.
            val durationInMillis = holder.itemView.context.let { context ->
                MediaPlayer.create(context, uri).let {
                    val duration = it.duration
                    it.release()
                    duration
                }
            }
            // Example: 3,725,000 ms is 3725 s, which splits into 1 hour, 2 minutes and 5 seconds,
            // giving 01:02:05. Hours are not capped at 24.
            val duration = Duration.ofMillis(durationInMillis.toLong())
            val hours = duration.seconds / 3600
            val minutes = (duration.seconds % 3600) / 60
            val seconds = duration.seconds % 60
            val timeInHHMMSS = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            val textViewForSize = holder.itemView.findViewById<TextView>(R.id.download_size_tv)
            textViewForSize.text = timeInHHMMSS
            val img = holder.itemView.findViewById<ImageView>(R.id.format_ic)
            Glide.with(holder.itemView.context)
                .asBitmap()
                .load(file.path)
                .apply(
                    RequestOptions().placeholder(R.drawable.ic_no_thumbnail_two).centerCrop()
                )
                .into(img)
        }catch (e:Exception){
            holder.itemView.findViewById<TextView>(R.id.download_size_tv).text = "--:--:--"
            val img = holder.itemView.findViewById<ImageView>(R.id.format_ic)
            // Clearing first cancels any load still pending for this recycled view, so that load
            // cannot later replace the placeholder.
            Glide.with(holder.itemView.context).clear(img)
            img.setImageResource(R.drawable.ic_no_thumbnail_two)
        }

        // Popup menu with delete and share actions for this file
        holder.itemView.findViewById<ImageView>(R.id.item_more).setOnClickListener {
            val popup = PopupMenu(holder.itemView.context, holder.itemView)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                popup.setForceShowIcon(true)
            }
            popup.menuInflater.inflate(R.menu.sub_menu, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.delete -> {
                        showDelete(file)
                    }
                    R.id.share -> {
                        // The authority, the application id plus ".provider", has to match a
                        // FileProvider the app declares, or getUriForFile throws.
                        val uri = FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + ".provider", file)
                        shareContent(uri.toString(), holder.itemView.context)
                    }
                }
                false
            }
            popup.show()

        }

        holder.itemView.findViewById<ImageView>(R.id.play).setOnClickListener {
            viewContent(file, it.context, position, file.name)
        }
    }

    /**
     * If the file is already gone, confirming does nothing and shows no toast. On a successful
     * delete, the cast needs the context to be a downloaded instance, whose getDownloadedFiles
     * reloads the list.
     */
    private fun showDelete(file: File) {
        AlertDialog.Builder(context)
            .setTitle("Delete File")
            .setMessage("Are you sure to delete this file")
            .setPositiveButton("Delete") { _, _ ->
                if (file.exists()) {
                    if (file.delete()) {
                        (context as downloaded).getDownloadedFiles()
                        Toast.makeText(context, "File deleted successfully", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            .setNegativeButton(android.R.string.no, null).show()
    }

    /**
     * Counts the adapter's own copy of the list, so it changes only when updateList is called.
     */
    override fun getItemCount(): Int = mValues.size


    private fun viewContent(file: File, context: Context, position: Int, name: String) {
        if (file.exists()) {

            // With the counter starting at 1, even results (2, 4, 6…) take the ad branch. Both
            // branches start the same player with identical extras.
            if (++count % 2 == 0) {
                var intent = Intent(context, PlayerActivity::class.java)
                intent.putExtra("name", file.name)
                intent.putExtra("uri", file.path)
                context.startActivity(intent)
                // The ad is requested after the player is launched, and this cast needs the
                // context to be an Activity.
                InterstialAdsCall.getInstance().showInterstitialAdNew((context as Activity))
            } else {
                var intent = Intent(context, PlayerActivity::class.java)
                intent.putExtra("name", file.name)
                intent.putExtra("uri", file.path)
                context.startActivity(intent)
            }


        } else {
            Toast.makeText(context, R.string.file_not_found, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * path is the string form of the FileProvider content URI. It is parsed again and checked
     * through DocumentFile before anything is sent.
     */
    private fun shareContent(path: String?, context: Context) {
        val file: DocumentFile =
            DocumentFile.fromSingleUri(context, Uri.parse(path))!!
        if (file.exists()) {
            val intent = Intent(Intent.ACTION_SEND)
            // Read permission lets the chosen app open the content URI, and NEW_TASK lets a
            // context that is not an activity start the chooser.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val type: String? =
                context.contentResolver.getType(Uri.parse(path))
            if (type == null) {
                intent.type = "*/*"
            } else {
                intent.type = type
            }
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(context, Intent.createChooser(intent, null), null)
        } else {
            Toast.makeText(context, R.string.file_cannot_be_shared, Toast.LENGTH_SHORT).show()
        }
    }
}
