/*
 * Shows a checkbox list of order filter categories and tracks the ticked rows for
 * OrderFilterActivity. Each row is titled from mapChildFilerCatItems, in Arabic or by default name
 * depending on the app language. A checkbox change updates setCatFilterItems (row positions as
 * strings) and setCatIdItems (category ids). It then hands both lists to the activity through
 * ChildOrderFilterListener. Filling setCatFilterItems before binding makes those rows appear
 * checked.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.respose_pojo.filterorderpojo.CategoryOrderlist
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ChildOrderFilterListener
import com.belvonix.shopinisellerapplication.ui.home.ui.orderfilter.OrderFilterActivity

import java.util.ArrayList

class FilterCategoryOrderAdapter(private val mContext: Context, var mapChildFilerCatItems: ArrayList<CategoryOrderlist>, var filterOrderActivity: OrderFilterActivity):RecyclerView.Adapter<FilterCategoryOrderAdapter.UserHolder>(){
    var childFilterItemListner: ChildOrderFilterListener? = null
    /**
     * Holds the adapter position of the row whose checkbox last changed, and stays -1 until the
     * first change.
     */
    private var selectedPosition = -1
    /**
     * Positions are stored as strings, so row 2 is kept as "2" to match position.toString() during
     * binding.
     */
    var setCatFilterItems: ArrayList<String> = ArrayList<String>()
    var setCatIdItems: ArrayList<String> = ArrayList<String>()



    /**
     * Removing the listener before reuse means that setting the checked state for the next row
     * does not call the previous row's lambda.
     */
    override fun onViewRecycled(holder: UserHolder) {
        holder.filter_cb.setOnCheckedChangeListener(null)
        super.onViewRecycled(holder)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.childfilter_row, parent, false)
        return UserHolder(view!!)
    }

    override fun getItemCount(): Int {
      return mapChildFilerCatItems.size}

     inner class UserHolder(itemView: View): RecyclerView.ViewHolder(itemView)  {
        lateinit var title_tv: TextView
        lateinit var filter_cb: CheckBox
        init {
            // The hosting activity receives the checkbox callbacks
            childFilterItemListner = filterOrderActivity as ChildOrderFilterListener
            title_tv = itemView.findViewById(R.id.title_tv)
            filter_cb = itemView.findViewById(R.id.filter_cb)

        }
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        // Marks the holder as not recyclable while bound, so RecyclerView keeps this row's view
        // for its own position.
        holder.setIsRecyclable(false)
        if(AppManager.filterSelectedCatItemsConst.size!=0){
            holder.filter_cb.setChecked(true)
        } else {
            holder.filter_cb.setChecked(false)
        }
        val data = mapChildFilerCatItems[position]
        // Overrides the checked state just set from filterSelectedCatItemsConst, so rows stored in
        // setCatFilterItems show as checked.
        holder.filter_cb.setChecked(setCatFilterItems.contains(position.toString()))

        // The language code "ar" selects nameArabic for the title, and any other value shows name.
        if(AppManager.getAppLang(mContext).equals("ar")) {
            holder.title_tv.text = data.nameArabic
        }else{
            holder.title_tv.text = data.name
        }

        if (setCatFilterItems.contains(position.toString())) {
            holder.filter_cb.setChecked(true)
        } else {
            holder.filter_cb.setChecked(false)
        }
        // The listener is attached only after the checked state is set, so binding does not fire
        // it. The position comes from adapterPosition at click time.
        holder.filter_cb.setOnCheckedChangeListener{buttonView, isChecked ->
            selectedPosition = holder.adapterPosition

            if(holder.filter_cb.isChecked){
                holder.filter_cb.setChecked(true)
                // The containment check stops a position from being stored twice. For example, if
                // "2" is already present, checking row 2 again leaves both lists unchanged.
                if(!setCatFilterItems.contains(selectedPosition.toString())) {
                    setCatFilterItems.add(selectedPosition.toString())
                    setCatIdItems.add(data.id.toString())
                }
            }else{
                holder.filter_cb.setChecked(false)
                // Removal is by value and deletes the first matching position string and the first
                // matching id string.
                setCatFilterItems.remove(selectedPosition.toString())
                setCatIdItems.remove(data.id.toString())
            }

            // The adapter's own list objects are passed after every change, so the activity
            // receives the current selection each time.
            childFilterItemListner!!.filterCatOnClick(setCatFilterItems, setCatIdItems)
        }

    }


}
