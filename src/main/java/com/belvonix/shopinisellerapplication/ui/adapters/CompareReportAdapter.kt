/*
 * Lists one compareorder_row per string in compareReportList, and the item count is the list size.
 * Each holder looks up the status, start and end text views once, when its row is inflated.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R

/**
 * The list is fixed at construction and the class offers no way to replace it, so showing
 * different data needs a new adapter.
 */
class CompareReportAdapter(private val mContext: Context, private val compareReportList: List<String>) : RecyclerView.Adapter<CompareReportAdapter.UserHolder>()  {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompareReportAdapter.UserHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.compareorder_row, parent, false)
        val userHolder = UserHolder(view)
        return userHolder

    }

    override fun getItemCount(): Int {
        return compareReportList.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {

        var user = compareReportList.get(position);

    }

    inner class UserHolder : RecyclerView.ViewHolder {
        var status_tv: TextView
        var start_tv: TextView
        var end_tv: TextView
        constructor(itemView: View) : super(itemView) {

            status_tv = itemView.findViewById(R.id.status_tv)
            start_tv = itemView.findViewById(R.id.start_tv)

            end_tv = itemView.findViewById(R.id.end_tv)


        }
    }
}
