/*
 * Lists order sort options in a RecyclerView, showing each option's label and its count. Each tap
 * reports the row's position and the item's stat, as a string, to the OrderFragment through
 * OrderClickListener. The listener is taken from the fragment in each holder's init block, so the
 * fragment must implement OrderClickListener or creating a holder throws.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.respose_pojo.ordersort.OrderSubMenu
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.OrderClickListener
import com.belvonix.shopinisellerapplication.ui.home.ui.order.OrderFragment

class OrderSortAdapter(private val mContext: Context, private val sortList: List<OrderSubMenu>,var orderfragment: OrderFragment) :
    RecyclerView.Adapter<OrderSortAdapter.UserHolder>() {

    /**
     * Stays null until the first UserHolder is created; its init block then sets it to the
     * fragment.
     */
    var orderClickListener: OrderClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ordersort_row, parent, false)
        return UserHolder(view)
    }

    override fun getItemCount(): Int {
        return sortList.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val item: OrderSubMenu = sortList[position]

        // The count is wrapped in parentheses, so an itemCount of 5 shows "(5)".
        holder.sort_itemCount.setText("("+item.itemCount+")")
        if(AppManager.getAppLang(mContext) == "ar"){
            holder.sort_itemName.text = item.menuLabelAr
        }else{
            holder.sort_itemName.text = item.menutext
        }
        // A new listener is set on each bind so the click uses this row's position and item, not
        // those of an earlier bind of a recycled view.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                orderClickListener!!.orderSortClick(position, item.stat.toString());
            }

            })
    }

    inner class UserHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var sort_itemName: TextView = itemView.findViewById<View>(R.id.sort_itemName) as TextView
        var sort_itemCount: TextView = itemView.findViewById<View>(R.id.sort_itemCount) as TextView

   /**
    * Runs for every holder and casts the fragment each time, which ensures the listener is set
    * before any row can be clicked.
    */
   init {
       orderClickListener = orderfragment as OrderClickListener
   }
    }



}
