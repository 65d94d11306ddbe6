/*
 * Shows one row per entry, each with a main-category selector and up to three subcategory
 * selectors, and reports taps on them to a CategoryItemClickListener. onBindViewHolder reads the
 * row's NewCatModel from catList, shows the Arabic or the English names depending on applang, and
 * shows or hides each deeper selector. The listener gets back the row position, a string naming
 * which selector or the cancel button was tapped, and the holder, so it can update that row's
 * views. The row count comes from categorySpinnerList, but binding reads catList at the same
 * position.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.models.NewCatModel
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener

import java.util.ArrayList

/**
 * applang is compared only with "ar"; any other value, including an empty one, selects the English
 * fields.
 */
class AddCategoryAdapter(
    private val mContext: Context,
    private val categorySpinnerList: ArrayList<ColorModel>,
    private val categoryItemClickListener: CategoryItemClickListener,
    private val catList: ArrayList<NewCatModel>,
    private val applang: String
    ) : RecyclerView.Adapter<AddCategoryAdapter.UserHolder>() {
    /**
     * Caches the row's selector containers, their label TextViews and the cancel button so that
     * binding does not look them up again.
     */
    inner class UserHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var select_category_ll: RelativeLayout = itemView.findViewById(R.id.select_category_ll)
        var select_subCategory_ll: RelativeLayout = itemView.findViewById(R.id.select_subCategory_ll)
        var select_category_ll2: RelativeLayout = itemView.findViewById(R.id.select_category_ll2)
        var select_subCategory_ll3: RelativeLayout = itemView.findViewById(R.id.select_subCategory_ll3)
        var txt_mainCategory: TextView = itemView.findViewById(R.id.txt_mainCategory)
        var txt_subCat1: TextView = itemView.findViewById(R.id.txt_subCat1)
        var txt_subCat2: TextView = itemView.findViewById(R.id.txt_subCat2)
        var txt_subCat3: TextView = itemView.findViewById(R.id.txt_subCat3)
        var tv_cancel: TextView = itemView.findViewById(R.id.tv_cancel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        val listItem = LayoutInflater.from(parent.context).inflate(R.layout.catspinner_row, parent, false)
        return UserHolder(listItem)
    }

    override fun getItemCount(): Int {
        // Every position below this count is used as an index into catList during binding, so
        // catList must hold at least as many entries as categorySpinnerList.
        return categorySpinnerList.size
    }

    override fun onBindViewHolder(holder: UserHolder, rowPosition: Int) {
        // Logs at error level on every bind, including each rebind while scrolling.
        Log.e("rowPosition",">>>"+rowPosition)
        // Each selector level is shown only once the level above it has a value
        if (applang=="ar") {
            // In this branch the main label is set before the visibility checks; in the English
            // branch it is set after them, with the same result.
            holder.txt_mainCategory.text = catList[rowPosition].catNameAr
            if (catList[rowPosition].catNameAr !="") {
                holder.select_subCategory_ll.visibility = View.VISIBLE
            }else{
                holder.select_subCategory_ll.visibility = View.GONE
            }

            if (catList[rowPosition].subCatNameAr1 !="") {
                holder.select_category_ll2.visibility = View.VISIBLE
            }else{
                holder.select_category_ll2.visibility = View.GONE
            }
            if (catList[rowPosition].subCatNameAr2 !="") {
                holder.select_subCategory_ll3.visibility = View.VISIBLE
            }else{
                holder.select_subCategory_ll3.visibility = View.GONE
            }
            holder.txt_subCat1.text = catList[rowPosition].subCatNameAr1
            holder.txt_subCat2.text = catList[rowPosition].subCatNameAr2
            holder.txt_subCat3.text = catList[rowPosition].subCatNameAr3
        }else{
            // Example: catNameEng "Shoes" with an empty subCatNameEng1 shows the first subcategory
            // selector and hides the second and third, leaving a single open choice.
            if (catList[rowPosition].catNameEng !="") {
                holder.select_subCategory_ll.visibility = View.VISIBLE
            }else{
                holder.select_subCategory_ll.visibility = View.GONE
            }
            if (catList[rowPosition].subCatNameEng1 !="") {
                holder.select_category_ll2.visibility = View.VISIBLE
            }else{
                holder.select_category_ll2.visibility = View.GONE
            }
            if (catList[rowPosition].subCatNameEng2 !="") {
                holder.select_subCategory_ll3.visibility = View.VISIBLE
            }else{
                holder.select_subCategory_ll3.visibility = View.GONE
            }
            holder.txt_mainCategory.text = catList[rowPosition].catNameEng
            holder.txt_subCat1.text = catList[rowPosition].subCatNameEng1
            holder.txt_subCat2.text = catList[rowPosition].subCatNameEng2
            // No subCatName3 check exists, because no fourth selector depends on it;
            // select_category_ll is never hidden.
            holder.txt_subCat3.text = catList[rowPosition].subCatNameEng3
        }
        // Listeners are replaced on each bind, and each one captures the rowPosition current at
        // that bind, so a tap reports the position from the last bind of this holder.
        holder.select_category_ll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
               categoryItemClickListener.onCategoryItemClick(rowPosition,"maincategory",holder)
            }
        })
        holder.select_subCategory_ll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
               categoryItemClickListener.onCategoryItemClick(rowPosition,"subcategory1",holder)
            }
        })
        holder.select_category_ll2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
               categoryItemClickListener.onCategoryItemClick(rowPosition,"subcategory2",holder)
            }
        })
        holder.select_subCategory_ll3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
               categoryItemClickListener.onCategoryItemClick(rowPosition,"subcategory3",holder)
            }
        })
        holder.tv_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
               // The cancel button reports the tag "delete"; removing the row, if it happens, is
               // left to the listener.
               categoryItemClickListener.onCategoryItemClick(rowPosition,"delete",holder)
            }
        })
    }
}
