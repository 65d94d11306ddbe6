/*
 * Shows subcategory names in a popup list, choosing the Arabic or English name from applang.
 * Tapping a row marks it as the only selected item and passes the list, the position and
 * subCatNumber to SubCatAddPopupUpdated.subItemClicK. filter narrows the shown list by a
 * case-insensitive substring match against the full list kept from construction, and it restores
 * that full list when the query is empty.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.models.SubCatDetails
import com.belvonix.shopinisellerapplication.ui.home.ui.product.SubCatAddPopupUpdated
import com.belvonix.shopinisellerapplication.util.applang

import java.util.Locale

class SubCatitemListAdapterAddUpdated(
    var subCatAddPopupUpdated: SubCatAddPopupUpdated, var categoryList: ArrayList<SubCatDetails>, var context: FragmentActivity, var subCatNumber: String) :
    RecyclerView.Adapter<SubCatitemListAdapterAddUpdated.ViewHolder>() {
    /**
     * init assigns this field the same list object as the initial categoryList, so select flags
     * set on shown items are also visible here, and filter always searches this full set.
     */
    var productPopUpListOriginal = ArrayList<SubCatDetails>()
    var subCannameSelectedLast: String = ""

    init {
        productPopUpListOriginal = categoryList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.item_brand_recycler_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (applang.equals("ar")) {
            holder.carName.text = categoryList[position].catNameAr

        } else {
            holder.carName.text = categoryList[position].catNameEng

        }


        holder.itemView.setOnClickListener {
            // The value recorded is always the subCatNumber given to the constructor, whichever
            // row was tapped.
            subCannameSelectedLast=subCatNumber

            //here set the value of last selected item
            for (i in 0 until categoryList.size) {
                if (i == position) {
                    categoryList[i].select = true

                } else {
                    categoryList[i].select = false

                }
            }

            subCatAddPopupUpdated.subItemClicK(categoryList, position, subCannameSelectedLast)
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun updateList(list: ArrayList<SubCatDetails>) {
        // The adapter replaces the list reference instead of copying the items, and redraws every
        // row because the rows may have changed arbitrarily.
        categoryList = list
        notifyDataSetChanged()
    }

    /**
     * Both the name and the query are lowercased with the default locale. For example, "sh"
     * matches "Shoes".
     */
    fun filter(text: String) {
        val temp = ArrayList<SubCatDetails>()

        if (productPopUpListOriginal.isNotEmpty()) {
            for (d in productPopUpListOriginal) {
                if (applang.equals("ar")) {
                    // The name used for matching must not be null, or the !! operator throws while
                    // filtering.
                    if (d.catNameAr!!.lowercase(Locale.getDefault())
                            .contains(text.lowercase(Locale.getDefault()))
                    ) {
                        temp.add(d)
                    }
                } else {
                    if (d.catNameEng!!.lowercase(Locale.getDefault())
                            .contains(text.lowercase(Locale.getDefault()))
                    ) {
                        temp.add(d)
                    }
                }
            }
        }


        //update recyclerview
        if (text.length > 0) {
            updateList(temp)
        } else {
            updateList(productPopUpListOriginal)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val carName: TextView

        init {
            // The !! operator throws at holder creation if the layout has no txt_car_name view.
            carName = itemView.findViewById<TextView>(R.id.txt_car_name)!!
        }
    }
}
