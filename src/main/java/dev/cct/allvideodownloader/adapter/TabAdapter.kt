/*
 * Shows tabsList, shared with MainActivity2, in the tabs dialog and keeps myPager and tabsBtn in
 * step with it. A row tap moves the pager to that tab and dismisses the dialog. The cancel button
 * removes the tab from the list and tells the pager's adapter which index went. It then refills
 * with a Home tab if none remain and writes the new count on tabsBtn.
 */
package dev.cct.allvideodownloader.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import dev.cct.allvideodownloader.R
import dev.cct.allvideodownloader.activity.MainActivity2.Companion.myPager
import dev.cct.allvideodownloader.activity.MainActivity2.Companion.tabsBtn
import dev.cct.allvideodownloader.activity.MainActivity2.Companion.tabsList
import dev.cct.allvideodownloader.activity.changeTab
import dev.cct.allvideodownloader.fragment.HomeFragment

/**
 * The rows of the tabs dialog, one per open tab: a tap shows that tab and closes the dialog, the
 * cancel button closes the tab. Closing the only tab leaves a Home tab in its place.
 */
class TabAdapter(private val context: Context, private val dialog: AlertDialog) :
    RecyclerView.Adapter<TabAdapter.MyHolder>() {

    class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tabName)
        val cancelBtn: ImageView = view.findViewById(R.id.cancelBtn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder =
        MyHolder(LayoutInflater.from(context).inflate(R.layout.tab, parent, false))

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.name.text = tabsList[position].name
        holder.itemView.setOnClickListener {
            // adapterPosition is read at click time, so it reflects removals made since the row
            // was bound, unlike position.
            myPager.currentItem = holder.adapterPosition
            dialog.dismiss()
        }
        holder.cancelBtn.setOnClickListener {
            val index = holder.adapterPosition
            // The list is changed before notifyItemRemoved so the notification describes a removal
            // that has already happened.
            tabsList.removeAt(index)
            myPager.adapter?.notifyItemRemoved(index)
            if (tabsList.isEmpty()) changeTab("Home", HomeFragment())
            tabsBtn.text = tabsList.size.toString()
            // Every row is rebound so the names and click handlers of the rows after the removed
            // one match their new indexes.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = tabsList.size
}
