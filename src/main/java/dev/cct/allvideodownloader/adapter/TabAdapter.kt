package dev.cct.allvideodownloader.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import dev.cct.allvideodownloader.R

// SKELETON: to be written (browser)
class TabAdapter(private val context: Context, private val dialog: AlertDialog) :
    RecyclerView.Adapter<TabAdapter.MyHolder>() {
    class MyHolder(view: View) : RecyclerView.ViewHolder(view)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder =
        MyHolder(LayoutInflater.from(context).inflate(R.layout.tab, parent, false))
    override fun onBindViewHolder(holder: MyHolder, position: Int) {}
    override fun getItemCount(): Int = 0
}
