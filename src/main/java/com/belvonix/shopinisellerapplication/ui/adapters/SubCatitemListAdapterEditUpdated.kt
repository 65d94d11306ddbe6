/*
 * Shows sub-category names in a list, picking the Arabic or English name from the app language,
 * and handles tapping and text search over them. A tap marks only the tapped entry of the shown
 * list as selected and hands the whole list, the position and subCatNumber back to the popup
 * through subItemClicK. filter() rebuilds the shown list from the full list kept in
 * productPopUpListOriginal and swaps it in with updateList.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.models.SubCatDetails
import com.belvonix.shopinisellerapplication.ui.home.ui.product.SubCatEditPopupUpdated
import com.belvonix.shopinisellerapplication.util.applang
import java.util.Locale

class SubCatitemListAdapterEditUpdated(
    var subCatAddPopupUpdated: SubCatEditPopupUpdated,
    var categoryList: ArrayList<SubCatDetails>,
    var context: FragmentActivity,
    var subCatNumber: String
) :
    RecyclerView.Adapter<SubCatitemListAdapterEditUpdated.ViewHolder>() {

    /**
     * Full, unfiltered list that filter() always searches, so each search starts from every item
     * rather than from the previous result.
     */
    var productPopUpListOriginal: ArrayList<SubCatDetails>    //for  filter
    var subCannameSelectedLast="";

    init {
        // This stores the same list object, not a copy, so both fields point at one list until
        // updateList replaces categoryList.
        productPopUpListOriginal=categoryList
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val carName: TextView = view.findViewById(R.id.txt_car_name)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_recycler_adapter,parent,false))

    }

    override fun getItemCount(): Int {
        return categoryList.size


    }

    /**
     * position is the index in categoryList as it stands now, which after filtering is the
     * filtered list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (AppManager.getAppLang(context).equals("ar")) {
            holder!!.carName.text=categoryList[position].catNameAr
        } else {
            holder!!.carName.text=categoryList[position].catNameEng
        }
        holder.itemView.setOnClickListener(object:View.OnClickListener{
           override fun onClick(view: View?){
               // This always takes the constructor's subCatNumber, not anything from the tapped
               // item.
               subCannameSelectedLast=subCatNumber
               // Sets select to true on the tapped index and false on every other item of the
               // shown list, so exactly one of them is selected before the popup is told.
               for (i in categoryList.indices) {
                   if (i == position) {
                       categoryList[i].select = true
                   } else {
                       categoryList[i].select = false
                   }
               }
              subCatAddPopupUpdated.subItemClicK(categoryList,position,subCannameSelectedLast)

            }
        })
    }
    /**
     * Replacing categoryList changes getItemCount and onBindViewHolder, and notifyDataSetChanged
     * makes the list redraw every row.
     */
    private fun updateList(list: ArrayList<SubCatDetails>) {
        categoryList = list
        notifyDataSetChanged()
    }

    /**
     * The match ignores case and finds the text anywhere in the name: with names Shoes, Shirts and
     * Bags, "SH" keeps Shoes and Shirts. The Arabic or English name is chosen from applang, not
     * from AppManager.getAppLang as in onBindViewHolder.
     */
    fun filter(text: String) {
        // creating a new array list to filter our data.
        val filteredlist = ArrayList<SubCatDetails>()

        // running a for loop to compare elements.
        if (productPopUpListOriginal.isNotEmpty()) {
            for (item in productPopUpListOriginal) {
                if (applang.equals("ar")) {

                    if (item.catNameAr.lowercase(Locale.getDefault())
                            .contains(text.lowercase(Locale.getDefault()))
                    ) {
                        filteredlist.add(item)
                    }
                } else {


                    // if condition is checking if our list is containing the item.
                    if (item.catNameEng.lowercase(Locale.getDefault())
                            .contains(text.lowercase(Locale.getDefault()))
                    ) {
                        filteredlist.add(item)
                    }
                }
            }
        }
        // Empty text shows the full list again. Text that matches nothing, or any search over an
        // empty full list, shows an empty list.
        if (text.length > 0) {
            // at last we are passing that filtered list to our adapter class.
            updateList(filteredlist)
        } else {
            updateList(productPopUpListOriginal)
        }
    }
}
