/*
 * Shows each Progress item as a row with its name and a thumbnail loaded by Glide from its url.
 */
package dev.cct.allvideodownloader.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import dev.cct.allvideodownloader.R
import dev.cct.allvideodownloader.databinding.ProgressDialogBinding
import dev.cct.allvideodownloader.model.Progress

/**
 * The list is held by reference, not copied, so items the owner adds show only after it notifies
 * this adapter.
 */
class ProgressAdapter(
    private val context: Context, private val progressList: ArrayList<Progress>
) :
    RecyclerView.Adapter<ProgressAdapter.MyHolder>() {

    /**
     * Keeps the views from the inflated binding so each bind uses them without looking them up
     * again.
     */
    class MyHolder(binding: ProgressDialogBinding) : RecyclerView.ViewHolder(binding.root) {
        val title = binding.titleTv
        val size = binding.size
        val image = binding.formatIc
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(ProgressDialogBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {

        holder.title.text = progressList[position].name
        // The thumbnail shows a placeholder while it loads and is center-cropped to fit the image
        // view.
        Glide.with(context)
            .asBitmap()
            .load(progressList[position].url)
            .apply(RequestOptions().placeholder(R.drawable.ic_no_thumbnail_two).centerCrop())
            .into(holder.image)

    }

    override fun getItemCount(): Int {
        return progressList.size
    }
}
