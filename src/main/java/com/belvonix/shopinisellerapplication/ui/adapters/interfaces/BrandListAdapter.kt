/*
 * Lists brand names, in Arabic when applang is "ar" and in English otherwise. A tap passes the row
 * position, the list shown at that moment and brandPopUpFlag to the listener. filter rebuilds the
 * shown list from the list the adapter was built with and swaps it in through updateList, which
 * redraws every row. After a search the listener gets the filtered list, so it must read the
 * position from that list and not from the full one.
 */
package com.belvonix.shopinisellerapplication.ui.adapters.interfaces

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.models.BrandModel
import com.belvonix.shopinisellerapplication.util.applang
import com.belvonix.shopinisellerapplication.util.brandPopUpFlag

import java.util.Locale

class BrandListAdapter(
    private val context: FragmentActivity?,
    private var productPopUpList: List<BrandModel>,
    private val itemClickListener: BrandItemClickListener
) : RecyclerView.Adapter<BrandListAdapter.ViewHolder>() {

    /**
     * updateList only replaces productPopUpList, so this field keeps the full list for every later
     * search.
     */
    private var productPopUpListOriginal: List<BrandModel> = productPopUpList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_brand_recycler_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return productPopUpList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (applang == "ar") {
            holder.carName.text = productPopUpList[position].nameAr
        } else {
            holder.carName.text = productPopUpList[position].nameEng
        }

        holder.itemView.setOnClickListener {
            // The list is read when the tap happens, so after a search the position points into
            // the filtered list.
            itemClickListener.onBrandItemClick(position, productPopUpList, brandPopUpFlag)
        }
    }

    private fun updateList(list: List<BrandModel>) {
        this.productPopUpList = list
        // The whole list is replaced at once, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Case-insensitive substring match on the original list, so each new text searches every brand.
     */
    fun filter(text: String) {
        val filteredList = mutableListOf<BrandModel>()

        if (productPopUpListOriginal.isNotEmpty()) {
            for (s in productPopUpListOriginal) {
                if (applang == "ar") {
                    // Both sides are lowercased with the default locale, so "NI" matches "Nike".
                    if (s.nameAr.toLowerCase(Locale.getDefault()).contains(text.toLowerCase(Locale.getDefault()))) {
                        filteredList.add(s)
                    }
                } else {
                    if (s.nameEng.toLowerCase(Locale.getDefault()).contains(text.toLowerCase(Locale.getDefault()))) {
                        filteredList.add(s)
                    }
                }
            }
        }

        // Empty text restores the stored full list itself and not a copy built by the loop.
        if (text.isNotEmpty()) {
            updateList(filteredList)
        } else {
            updateList(productPopUpListOriginal)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val carName: TextView = view.findViewById(R.id.txt_car_name)
    }
}
