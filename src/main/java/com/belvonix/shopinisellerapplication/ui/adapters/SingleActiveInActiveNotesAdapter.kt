/*
 * Shows a read-only list of note records, one row per record, filling each row with the record's
 * note text, the admin user name and the date. Each row uses the
 * single_active_inactive_post_list_adapter layout, and its holder looks up the three text views
 * once when the row is created.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.respose_pojo.single_active_inactive_note_list.Data

class SingleActiveInActiveNotesAdapter(
    private val mContext: Context,
    private val applang: String,
    private val data: List<Data>
) : RecyclerView.Adapter<SingleActiveInActiveNotesAdapter.UserHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        return UserHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.single_active_inactive_post_list_adapter, parent, false
                )
        )
    }

    override fun getItemCount(): Int {
        // The row count follows the list passed to the constructor, so RecyclerView never asks for
        // a position outside data.
        return data.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        Log.e("rowPosition", ">>>$position")
        holder.txt_note.text = data[position].note
        holder.txt_inactiveBy.text = data[position].adminusername
        holder.txt_date.text = data[position].date
        if (applang == "ar") {
        }
    }

    /**
     * Binding only sets text on these cached views, so rows recycled for new positions show fresh
     * values without further view lookups.
     */
    inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txt_note: TextView
        var txt_inactiveBy: TextView
        var txt_date: TextView

        init {
            txt_note = itemView.findViewById(R.id.txt_note)
            txt_inactiveBy = itemView.findViewById(R.id.txt_inactiveBy)
            txt_date = itemView.findViewById(R.id.txt_date)
        }
    }
}
