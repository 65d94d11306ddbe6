/*
 * Shows a checkbox list of cities for the order filter and keeps the checked state in two parallel
 * string lists held by the adapter. The lists are setCityIdItems for city ids and
 * setCityFilterItems for adapter positions. Binding derives each row's checkbox from
 * setCityIdItems. Each toggle adds or removes the row's entries in both lists and then passes both
 * whole lists to the listener taken from filterOrderActivity.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.respose_pojo.filterorderpojo.Citylist
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ChildOrderFilterListener
import com.belvonix.shopinisellerapplication.ui.home.ui.orderfilter.OrderFilterActivity

class FilterCityOrderAdapter(
    private val mContext: Context,
    var mapChildFilerCatItems: ArrayList<Citylist>,
    var filterOrderActivity: OrderFilterActivity
) :
    RecyclerView.Adapter<FilterCityOrderAdapter.UserHolder>() {
    /**
     * Set from filterOrderActivity inside each holder's init block, so it stays null until the
     * first row holder is created.
     */
    var childFilterItemListner: ChildOrderFilterListener? = null
    /**
     * -1 until any checkbox changes; after that it is the adapter position of the most recently
     * toggled row.
     */
    private var selectedPosition: Int = -1
    /**
     * Holds adapter positions as strings in the order they were checked; duplicates are possible
     * because add appends without checking.
     */
    var setCityFilterItems = ArrayList<String>()
    /**
     * Holds city ids as strings and is the only source binding uses for a row's checked state, so
     * it must be kept in step with toggles.
     */
    var setCityIdItems = ArrayList<String>()

    /**
     * Detaching the listener before the view is reused stops a later programmatic isChecked change
     * from firing this row's old callback.
     */
    override fun onViewRecycled(holder: UserHolder) {
        holder.filter_cb.setOnCheckedChangeListener(null)
        super.onViewRecycled(holder)
    }

    inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title_tv: TextView
        var filter_cb: CheckBox

        init {
            this@FilterCityOrderAdapter.childFilterItemListner =
                this@FilterCityOrderAdapter.filterOrderActivity as ChildOrderFilterListener
            title_tv = itemView.findViewById(R.id.title_tv)
            filter_cb = itemView.findViewById(R.id.filter_cb)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.childfilter_row, parent, false)
        return UserHolder(view)
    }

    override fun getItemCount(): Int {
        return mapChildFilerCatItems.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        // Marks every bound holder as non-recyclable, so RecyclerView will not reuse it for
        // another position while it is in this state.
        holder.setIsRecyclable(false)
        if (AppManager.filterSelectedCatItemsConst.size != 0) {
            holder.filter_cb.isChecked = true
        } else {
            holder.filter_cb.isChecked = false
        }
        val data = mapChildFilerCatItems[position]
        // Overrides the state set just above; a row is shown checked after a rebind only if its
        // city id is among the checked ids.
        holder.filter_cb.isChecked = setCityIdItems.contains(data.id.toString())

        // Uses the Arabic city name only when the stored app language is exactly "ar"; any other
        // value falls back to the English name.
        if (AppManager.getAppLang(mContext) == "ar") {
            holder.title_tv.text = data.cityNameArabic
        } else {
            holder.title_tv.text = data.cityNameEnglish
        }
        if (setCityIdItems.contains(data.id.toString())) {
            holder.filter_cb.isChecked = true
        } else {
            holder.filter_cb.isChecked = false
        }

        // The listener is attached only after all the isChecked assignments above, so those
        // assignments never trigger it.
        holder.filter_cb.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                selectedPosition = holder.adapterPosition


                // Example: checking city id 7 at position 2 appends "2" and "7"; unchecking it
                // removes the first "2" and the first "7". Setting isChecked to the value it
                // already has does not fire the callback again.
                if (holder.filter_cb.isChecked) {
                    holder.filter_cb.isChecked = true
                    setCityFilterItems.add(selectedPosition.toString())
                    setCityIdItems.add(data.id.toString())
                } else {
                    holder.filter_cb.isChecked = false
                    setCityFilterItems.remove(selectedPosition.toString())
                    setCityIdItems.remove(data.id.toString())
                }

                // Sends the adapter's own list instances after every change, not copies, so the
                // receiver sees later toggles in the same objects.
                this@FilterCityOrderAdapter.childFilterItemListner!!.filterCityOnClick(
                    setCityFilterItems, setCityIdItems
                )

            }
        })

    }
}
