/*
 * Shows brands as a single-choice radio list for the filter screen, with each title in Arabic or
 * English by app language. The only selection state is lastCheckedPosition. A row click stores the
 * clicked adapter position and calls notifyDataSetChanged so every row rebinds its radio from that
 * index. It then reports the brand id as a string to FilterActivity through
 * ChildFilterItemListner.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.respose_pojo.filterproductpojo.Brandlist
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ChildFilterItemListner
import com.belvonix.shopinisellerapplication.ui.home.ui.filter.FilterActivity

class FilterBrandAdapter(private val mContext: Context, var mapChildFilerBrandItems: ArrayList<Brandlist>, var filterActivity: FilterActivity) : RecyclerView.Adapter<FilterBrandAdapter.UserHolder>() {
    var childFilterItemListner: ChildFilterItemListner? = null
    private var selectedPosition = -1// no selection by default
    var setBrandFilterItems = ArrayList<String>()
    var setBrandId = ArrayList<String>()
    /**
     * -1 means nothing is checked, so the first bind shows every radio unchecked and enabled.
     */
    private var lastCheckedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterBrandAdapter.UserHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.brandchildfilter_row, parent, false)
        val userHolder = UserHolder(view)
        return userHolder

    }

    override fun getItemCount(): Int {
        return mapChildFilerBrandItems.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        holder.brandRadio.isChecked = position == lastCheckedPosition
        // The checked row's radio is disabled, but the row itself stays clickable through the item
        // view listener.
        if (position == lastCheckedPosition) {
            holder.brandRadio.setEnabled(false)
        } else {
            holder.brandRadio.setEnabled(true)
        }
        // Holders are never recycled, so each row keeps its own views and click listener.
        holder.setIsRecyclable(false);
        var data: Brandlist = mapChildFilerBrandItems[position]
        // Only "ar" selects the Arabic names; the !! throws if the stored language is null.
        if (AppManager.getAppLang(mContext)!!.equals("ar")) {
            holder.title_tv.text = data.brandnameArabic
            var brandArbc = data.brandnameArabic

        } else {
            holder.title_tv.text = data.brandname
            var brandArbc = data.brandnameArabic
        }


        holder.itemView.setOnClickListener {
            holder.brandRadio.isChecked = true
            val copyOfLastCheckedPosition = lastCheckedPosition
            lastCheckedPosition = holder.adapterPosition
            notifyDataSetChanged()
            childFilterItemListner!!.filterBrandOnClick(data.id.toString())
        }

    }

    inner class UserHolder : RecyclerView.ViewHolder {
        var title_tv: TextView
        var brandRadio: RadioButton
        constructor(itemView: View) : super(itemView) {
            // Assigned in each holder's constructor by casting the activity. The cast throws
            // ClassCastException if FilterActivity does not implement ChildFilterItemListner, and
            // it runs before any click can reach the !! in the row listener.
            childFilterItemListner = filterActivity as ChildFilterItemListner
            title_tv = itemView.findViewById(R.id.title_tv)
            brandRadio = itemView.findViewById(R.id.brandRadio)

        }
    }

}
