package dev.cct.allvideodownloader.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dev.cct.allvideodownloader.R

// SKELETON: to be written (bookmarks)
class BookmarkAdapter(private val context: Context, private val isActivity: Boolean = false) :
    RecyclerView.Adapter<BookmarkAdapter.MyHolder>() {
    class MyHolder(view: View) : RecyclerView.ViewHolder(view)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder =
        MyHolder(LayoutInflater.from(context).inflate(R.layout.bookmark_view, parent, false))
    override fun onBindViewHolder(holder: MyHolder, position: Int) {}
    override fun getItemCount(): Int = 0
}
