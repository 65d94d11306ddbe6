/*
 * Shows each string of a nullable list as the title of one selectedfilterchild_row.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R

class SelectedFilterChildAdapter(var context: Context, var filterSelectedChilds: List<String>?) :
    RecyclerView.Adapter<SelectedFilterChildAdapter.MyViewHolder>() {
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item_title_tv: TextView = itemView.findViewById<TextView>(R.id.item_title_tv)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.selectedfilterchild_row, parent, false)
        )
    }

    /**
     * The list must be non-null before RecyclerView binds or counts rows; both methods use !! and
     * throw on null.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.item_title_tv.setText(filterSelectedChilds!![position])

    }

    override fun getItemCount(): Int {
        return filterSelectedChilds!!.size
    }
}
