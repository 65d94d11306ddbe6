/*
 * Shows a list of colour choices as rows with a name, a colour swatch and a tick, and lets the
 * list be narrowed by a text search. The constructor list is kept as the full set, and filter
 * rebuilds the shown list from that full set each time, so one search never narrows the result of
 * an earlier one. Rows are drawn from each item's isClicked flag, which this adapter never
 * changes; it only reports clicks to the listener.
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
import com.belvonix.shopinisellerapplication.models.ChooseColorModel
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.PrimaryProductColorItemClickListener
import com.belvonix.shopinisellerapplication.util.applang


import java.util.Locale

class MultiSelectListAdapter(
    private val context: FragmentActivity?,
    private var productPopUpList: List<ChooseColorModel>,
    private val itemClickListener: PrimaryProductColorItemClickListener
) :
    RecyclerView.Adapter<MultiSelectListAdapter.ViewHolder>() {

    /**
     * Full unfiltered list, taken once from the constructor argument; filter always searches this,
     * while productPopUpList holds what is currently shown.
     */
    private var productPopUpListOriginal : List<ChooseColorModel> = productPopUpList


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
        return productPopUpList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The language here comes from applang, but filter asks AppManager.getAppLang, so the name
        // shown and the name searched match only when both sources agree.
        if (applang=="ar") {
            holder.title.text=productPopUpList[position].nameAr
        }
        else{
            holder.title.text=productPopUpList[position].nameEng
        }
        // Color.parseColor throws IllegalArgumentException if colorCode is not a colour string it
        // accepts, such as #RRGGBB.
        holder.mColor.setCardBackgroundColor(Color.parseColor(productPopUpList[position].colorCode))
        if (productPopUpList[position].isClicked) {
            holder.tick.setImageResource(R.drawable.tick_blue)
            holder.title.setTypeface(null, Typeface.BOLD);
        } else {
            holder.tick.setImageResource(R.drawable.tick_grey)
            holder.title.setTypeface(null, Typeface.NORMAL);

        }
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Passes the shown list, so after filtering the position indexes the filtered
                // list, not the full one.
                itemClickListener.onCarItemClick(position, productPopUpList, "")

            }
        })
    }

    private fun updateList(list: List<ChooseColorModel>) {
        productPopUpList = list
        notifyDataSetChanged() // dont forget this line to notify to recyclerview.
    }

    fun filter(text: String) {
        val list: MutableList<ChooseColorModel> = ArrayList()
        if( productPopUpListOriginal.isNotEmpty()){
            for (i in productPopUpListOriginal) {

                if(AppManager.getAppLang(context)=="ar") {
                    // Case-insensitive substring match: searching "re" keeps both "Red" and
                    // "Green" in the English branch.
                    if (i.nameAr.toLowerCase(Locale.getDefault()).contains(text.toLowerCase(Locale.getDefault()))) {
                        list.add(i)
                    }
                }
                else{
                    if (i.nameEng.toLowerCase(Locale.getDefault()).contains(text.toLowerCase(Locale.getDefault()))) {
                        list.add(i)
                    }
                }
            }
        }

        // Empty text restores the original list object; every name contains the empty string, so
        // the loop would have kept every item anyway.
        if (text.isNullOrEmpty()) {
            updateList(productPopUpListOriginal)
        }else{
            updateList(list)
        }

    }

}
