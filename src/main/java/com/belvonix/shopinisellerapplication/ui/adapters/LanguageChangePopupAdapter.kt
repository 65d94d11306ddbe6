/*
 * Backs a list-style view with plain strings, inflating one row per option and reporting each tap
 * to the listener with its position and an empty string.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.RecyclerViewItemClickListener

class LanguageChangePopupAdapter(
    private val optionList: ArrayList<String>,
    private val context: Context,
    private val recyclerViewItemClickListener: RecyclerViewItemClickListener,
) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is ignored, so a new row is inflated on every call instead of reusing one.
        val view = LayoutInflater.from(context).inflate(R.layout.item_language_change_adapter, parent, false)
        val txtTitle = view.findViewById<TextView>(R.id.txt_title)
        txtTitle.text = optionList[position]
        view.setOnClickListener { recyclerViewItemClickListener.onItemClick(position, "") }
        return view
    }

    override fun getItem(position: Int): Any {
        return optionList[position]
    }

    override fun getCount(): Int {
        return optionList.size
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so it does not stay with an option if the list changes.
        return position.toLong()
    }
}
