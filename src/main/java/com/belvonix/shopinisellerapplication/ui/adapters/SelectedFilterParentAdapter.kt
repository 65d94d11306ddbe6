/*
 * Renders a map of filter names to their chosen values, one row per key. Each row shows the key as
 * its title and holds a horizontal nested list of that key's values through
 * SelectedFilterChildAdapter. Row order follows the HashMap's key iteration order, which is not
 * insertion order.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R

    class SelectedFilterParentAdapter(var context: Context,var filterSelectedItems: HashMap<String, ArrayList<String>>) :
        RecyclerView.Adapter<SelectedFilterParentAdapter.MyViewHolder>() {
        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var item_title_tv: TextView = itemView.findViewById<TextView>(R.id.item_title_tv)
            var rv_childfilterselected: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rv_childfilterselected)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.selectedfilterparent_row, parent, false)
            )
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // keys.toTypedArray() builds a fresh array on each bind and position indexes it, e.g.
            // with three keys, position 2 is the third key in iteration order, so the map must not
            // change between counting and binding.
            holder.item_title_tv.setText(filterSelectedItems.keys.toTypedArray()[position])
            // A new layout manager and child adapter are set on every bind, so a recycled nested
            // list never keeps the previous row's values.
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.rv_childfilterselected.setLayoutManager(layoutManager)
            holder.rv_childfilterselected.setAdapter(SelectedFilterChildAdapter(context,filterSelectedItems.get(filterSelectedItems.keys.toTypedArray()[position])))
        }

        override fun getItemCount(): Int {

            // One row per map key; an empty map shows no rows.
            return filterSelectedItems.size
        }
    }
