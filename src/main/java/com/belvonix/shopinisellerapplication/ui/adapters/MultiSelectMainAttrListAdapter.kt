/*
 * Shows product attribute values as selectable rows and lets the user toggle them, keeping a value
 * flagged as main according to its orderWise. The constructor list is kept as the full set, and
 * filter rebuilds the shown list from it. Filtered lists hold the same Attr objects, so selection
 * and main flags set while filtered also appear in the full list. Each click changes the items in
 * place, reports the whole shown list to AttributeItemClickListner, then redraws every row because
 * the main flags of other rows may have changed.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.models.newproductsystem.Attr
import com.belvonix.shopinisellerapplication.ui.home.ui.product.AttributeItemClickListner


import java.util.Locale

class MultiSelectMainAttrListAdapter(
    private val context: FragmentActivity?,
    private var attrValList: List<Attr>,
    private val itemClickListener: AttributeItemClickListner,
    var isColorAttr: String?
    ) :
    RecyclerView.Adapter<MultiSelectMainAttrListAdapter.ViewHolder>() {

    /**
     * Full list searched by filter; it is assigned here only at construction, while attrValList is
     * replaced on each filter.
     */
    var mainAttrListOriginal : List<Attr> = attrValList

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val title: TextView = view.findViewById(R.id.txt_filter_type)
        val tick: ImageView = view.findViewById(R.id.img_tick)
        val mColor: CardView = view.findViewById(R.id.cv_color)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_multi_select_recycler_adapter, parent, false)
        )

    }


    override fun getItemCount(): Int {
        return attrValList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if( AppManager.getAppLang(context)=="ar") {
            holder.title.text=attrValList[position].nameAr
        }
        else{
            holder.title.text=attrValList[position].nameEng
        }

        // The swatch is shown only when isColorAttr is exactly "1"; any other value, including
        // null, hides it, so colourCode is parsed only for colour attributes.
        if (isColorAttr=="1"){
            holder.mColor.visibility=View.VISIBLE
            holder.mColor.setCardBackgroundColor(Color.parseColor(attrValList[position].colourCode))
        }
        else{
            holder.mColor.visibility=View.GONE
        }
        if (attrValList[position].selected) {
            holder.tick.setImageResource(R.drawable.tick_blue)
            holder.title.setTypeface(null, Typeface.BOLD);
        } else {
            holder.tick.setImageResource(R.drawable.tick_grey)
            holder.title.setTypeface(null, Typeface.NORMAL);
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (attrValList[position].selected){
                    // Deselecting leaves isMainAttr untouched, so a deselected item can stay main.
                    attrValList[position].selected=false

                }
                else{
                    attrValList[position].selected=true

                    // Keep the main flag on an earlier-ordered main attribute if one exists, otherwise make this item main
                    var mainPosition = -1

                    // Finds items that are already main and have a lower orderWise than the
                    // clicked one; if several match, the last index wins. Example: with orderWise
                    // 1, 2, 3 and index 0 main, clicking index 2 gives mainPosition 0.
                    for (i in attrValList.indices ){
                        if (attrValList[i].isMainAttr && attrValList[i].orderWise<attrValList[position].orderWise){
                            attrValList[i].isMainAttr=true
                            mainPosition=i
                        }
                    }
                    // When an earlier main item is found, it stays main and every other item, the
                    // clicked one included, loses the flag.
                    if (mainPosition != -1) {
                        for (i in attrValList.indices) {
                            if (i == mainPosition) {
                                attrValList[i].isMainAttr = true
                            } else {
                                attrValList[i].isMainAttr = false
                            }
                        }
                    }
                    else{
                        // Otherwise the clicked item becomes main; this branch clears no other
                        // flags, so an item with a higher orderWise that is already main stays
                        // main as well.
                        attrValList[position].isMainAttr = true
                    }


                }


                itemClickListener.attrItemClick(attrValList, position)
                // A full refresh is needed because the loops above can change rows other than the
                // clicked one.
                notifyDataSetChanged()
            }
        })
    }

    private fun updateList(list: List<Attr>) {
        attrValList = list
        notifyDataSetChanged() // dont forget this line to notify to recyclerview.
    }

    fun filter(text: String) {
        val list: MutableList<Attr> = ArrayList()
        if( mainAttrListOriginal.isNotEmpty()){
        for (i in mainAttrListOriginal) {
            if( AppManager.getAppLang(context)=="ar") {
                // Every Attr needs a non-null name in the active language: a null name gives null
                // here, and the !! then throws NullPointerException.
                if (i.nameAr?.toLowerCase(Locale.getDefault())!!.contains(text.toLowerCase(Locale.getDefault()))) {
                    list.add(i)
                }
            }
            else{
                if (i.nameEng?.toLowerCase(Locale.getDefault())!!.contains(text.toLowerCase(Locale.getDefault()))) {
                    list.add(i)
                }
            }
            }}
        // Empty text shows the original list again; text is a non-null String, so only emptiness
        // is checked.
        if (text.isNullOrEmpty()) {
            updateList(mainAttrListOriginal)
        }else{
            updateList(list)
        }
    }

}
