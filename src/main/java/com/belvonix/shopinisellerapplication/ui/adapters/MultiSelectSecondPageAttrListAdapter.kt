/*
 * Shows a selectable list of VariantAttributePojo values, each row with a localized name, an
 * optional color swatch and a tick that follows the item's selected flag. Tapping a row flips that
 * flag on the item object, passes the shown list and row index to the
 * AttributeItemSecondPageClickListner, and redraws every row. filter narrows the shown list by
 * case-insensitive substring over the list given at construction.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.annotation.SuppressLint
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
import com.belvonix.shopinisellerapplication.models.VariantAttributePojo
import com.belvonix.shopinisellerapplication.ui.home.ui.product.AttributeItemSecondPageClickListner

import java.util.Locale

class MultiSelectSecondPageAttrListAdapter(private val context: FragmentActivity?,
                                           private var attrValList: List<VariantAttributePojo>,
                                           private val itemClickListener: AttributeItemSecondPageClickListner
) : RecyclerView.Adapter<MultiSelectSecondPageAttrListAdapter.ViewHolder>() {

    /**
     * The unfiltered list that filter always searches. attrValList may point to a subset holding
     * the same item objects, so selections made while filtering carry over to the full list.
     */
    var mainAttrListOriginal : List<VariantAttributePojo> = attrValList
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.txt_filter_type)
        val tick: ImageView = view.findViewById(R.id.img_tick)
        val mColor: CardView = view.findViewById(R.id.cv_color)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_multi_select_recycler_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return attrValList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An app language of "ar" shows name_ar and any other value shows name_eng. filter matches
        // with the same rule.
        if(AppManager.getAppLang(context).equals("ar")) {
            holder.title.text = attrValList[position].name_ar
        }else{
            holder.title.text = attrValList[position].name_eng
        }

        // Visibility is set in both branches because rows are recycled and could keep an earlier
        // swatch. color_code must be a string Color.parseColor accepts, such as "#FF0000".
        if(attrValList[position].isColor == 1){
            holder.mColor.visibility = View.VISIBLE
            holder.mColor.setCardBackgroundColor(Color.parseColor(attrValList[position].color_code))
        }else{
            holder.mColor.visibility = View.GONE
        }
        // Tick and weight are set on every bind for the same recycling reason.
        if (attrValList[position].selected) {
            holder.tick.setImageResource(R.drawable.tick_blue)
            holder.title.setTypeface(null, Typeface.BOLD);
        } else {
            holder.tick.setImageResource(R.drawable.tick_grey)
            holder.title.setTypeface(null, Typeface.NORMAL);
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                if (attrValList[position].selected) {
                    attrValList[position].selected = false
                }else{
                    attrValList[position].selected = true
                }

                // position indexes the shown list, which is the filtered one while a filter is
                // active.
                itemClickListener.attrItemClick(attrValList, position)

                notifyDataSetChanged()

            }
        })
    }

    private fun updateList(list: List<VariantAttributePojo>) {
        attrValList = list
        notifyDataSetChanged()
    }

    /**
     * Example: with names "Red", "Green" and "Blue" and text "RE", both sides are lowercased, so
     * "red" and "green" contain "re" and Blue is dropped.
     */
    @SuppressLint("DefaultLocale")
    fun filter(text: String) {
        val temp: MutableList<VariantAttributePojo> = mutableListOf()
        if(mainAttrListOriginal.isNotEmpty()){
            for (d in mainAttrListOriginal) {
                if(AppManager.getAppLang(context).equals("ar")) {
                    if (d.name_ar!!.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                        temp.add(d)
                    }
                }else{
                    if (d.name_eng!!.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                        temp.add(d)
                    }
                }
            }
        }

        //update recyclerview
        if(text.isNotEmpty()){
            // Non-empty text shows only the matches. Empty text restores mainAttrListOriginal
            // itself.
            updateList(temp)
        }else{
            updateList(mainAttrListOriginal)
        }

    }
}
