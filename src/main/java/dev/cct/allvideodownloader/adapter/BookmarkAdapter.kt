/*
 * Binds MainActivity2.bookmarkList, a list shared with the browser, to rows in one of two layouts
 * chosen by isActivity. In the long layout each holder also carries a LongBookmarkViewBinding,
 * whose cross removes the entry, asks MainActivity2 to save the list and redraws every row. When
 * the list is empty, getItemCount reports one row there so the "no item" view has a place to
 * appear. A row tap opens the bookmark's url through changeTab in a new BrowseFragment and, from
 * the bookmarks screen, finishes that screen so the browser shows.
 */
package dev.cct.allvideodownloader.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dev.cct.allvideodownloader.R
import dev.cct.allvideodownloader.activity.MainActivity2
import dev.cct.allvideodownloader.activity.MainActivity2.Companion.bookmarkList
import dev.cct.allvideodownloader.activity.changeTab
import dev.cct.allvideodownloader.databinding.LongBookmarkViewBinding
import dev.cct.allvideodownloader.fragment.BrowseFragment

/**
 * Rows for MainActivity2.bookmarkList. In BookmarkActivity (isActivity true) each row is the long
 * one with a cross that removes the bookmark, and an empty list shows one row saying so; on the
 * Home tab each row is the short one. A tap opens the bookmark in a new tab.
 */
class BookmarkAdapter(private val context: Context, private val isActivity: Boolean = false) :
    RecyclerView.Adapter<BookmarkAdapter.MyHolder>() {

    class MyHolder(view: View, isActivity: Boolean) : RecyclerView.ViewHolder(view) {
        val icon: TextView = view.findViewById(R.id.bookmarkIcon)
        val name: TextView = view.findViewById(R.id.bookmarkName)
        /**
         * long is non-null only for the long layout, so its presence is what marks a holder as
         * coming from the bookmarks screen.
         */
        val long: LongBookmarkViewBinding? = if (isActivity) LongBookmarkViewBinding.bind(view) else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val layout = if (isActivity) R.layout.long_bookmark_view else R.layout.bookmark_view
        return MyHolder(LayoutInflater.from(context).inflate(layout, parent, false), isActivity)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.long?.let { row ->
            val empty = bookmarkList.isEmpty()
            row.lin.visibility = if (empty) View.GONE else View.VISIBLE
            row.noitem.visibility = if (empty) View.VISIBLE else View.GONE
            // With an empty list the single placeholder row returns here, before
            // bookmarkList[position] below would throw on index 0.
            if (empty) {
                holder.itemView.setOnClickListener(null)
                return
            }
            row.cross.setOnClickListener {
                bookmarkList.removeAt(position)
                // The browser below this screen does the saving; myPager is its view.
                (MainActivity2.myPager.context as MainActivity2).saveBookmarks()
                notifyDataSetChanged()
            }
        }
        val bookmark = bookmarkList[position]
        // The first character of the name serves as the icon; take(1) yields an empty string
        // instead of throwing for an empty name.
        holder.icon.text = bookmark.name.take(1)
        holder.name.text = bookmark.name
        holder.itemView.setOnClickListener {
            changeTab(bookmark.name, BrowseFragment(bookmark.url, ""))
            if (isActivity) (context as Activity).finish()
        }
    }

    override fun getItemCount(): Int =
        if (isActivity && bookmarkList.isEmpty()) 1 else bookmarkList.size
}
