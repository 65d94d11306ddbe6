/*
 * Shows a selectable list of Option values, each row with a localized label, an optional color
 * swatch and a tick driven by the nullable isSelected integer, where 1 means selected and null or
 * any other value means not. Options with isDesible equal to 1 are drawn as selected, faded and
 * disabled. Tapping a row sets or clears isSelected on the Option object, reports the shown list
 * and index to the NewAttributeItemSecondPageClickListner, and redraws all rows. filter searches
 * newAttrListOriginal by case-insensitive substring.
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
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.Option
import com.belvonix.shopinisellerapplication.ui.home.ui.product.NewAttributeItemSecondPageClickListner

import java.util.Locale

class MultiSelectSecondPageNewAttrListAdapter(private val context: FragmentActivity?,
                                              private var attrValOptionsList: List<Option>,
                                              private val itemClickListener: NewAttributeItemSecondPageClickListner
) : RecyclerView.Adapter<MultiSelectSecondPageNewAttrListAdapter.ViewHolder>() {

    /**
     * The unfiltered list kept for filter. attrValOptionsList may be narrowed to a subset of the
     * same Option objects, so toggles made while filtering carry over.
     */
    var newAttrListOriginal : List<Option> = attrValOptionsList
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
        return attrValOptionsList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An app language of "ar" shows valueAr and any other value shows value. filter matches
        // with the same rule.
        if(AppManager.getAppLang(context).equals("ar")) {
            holder.title.text = attrValOptionsList[position].valueAr
        }else{
            holder.title.text = attrValOptionsList[position].value
        }

        // A null isColor is treated like 0 and hides the swatch. Only 1 shows it, tinted with
        // colourCode as parsed by Color.parseColor.
        if(attrValOptionsList[position].isColor!= null) {
            if (attrValOptionsList[position].isColor == 1) {
                holder.mColor.visibility = View.VISIBLE
                holder.mColor.setCardBackgroundColor(Color.parseColor(attrValOptionsList[position].colourCode))
            } else {
            holder.mColor.visibility = View.GONE
            }
        }else{
            holder.mColor.visibility = View.GONE
        }

        // A null isSelected counts as not selected and gets the grey tick and normal weight.
        if(attrValOptionsList[position].isSelected!=null) {
            if (attrValOptionsList[position].isSelected == 1) {
                holder.tick.setImageResource(R.drawable.tick_blue)
                holder.title.setTypeface(null, Typeface.BOLD);
            } else {
                holder.tick.setImageResource(R.drawable.tick_grey)
                holder.title.setTypeface(null, Typeface.NORMAL);
            }
        }else{
            holder.tick.setImageResource(R.drawable.tick_grey)
            holder.title.setTypeface(null, Typeface.NORMAL);
        }

        // Enabled state and alpha are reset on every bind because a recycled row may have been
        // disabled for an earlier option.
        holder.itemView.isEnabled = true
        holder.itemView.alpha = 1f
        if(attrValOptionsList[position].isDesible!=null){
            // A disabled option overrides the selection styling above and shows as selected
            // whatever isSelected holds. With itemView disabled, taps do not reach the click
            // listener.
            if(attrValOptionsList[position].isDesible==1){
                holder.tick.setImageResource(R.drawable.tick_blue)
                holder.title.setTypeface(null, Typeface.BOLD);
                holder.itemView.isEnabled = false
                holder.itemView.alpha = 0.5f
            }
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                // Toggle rule: 1 becomes 0, and null, 0 or any other value becomes 1.
                if (attrValOptionsList[position].isSelected!=null) {
                    if (attrValOptionsList[position].isSelected ==1) {
                        attrValOptionsList[position].isSelected = 0
                    }else{
                        attrValOptionsList[position].isSelected = 1
                    }
                }else{
                    attrValOptionsList[position].isSelected = 1
                }
                // position indexes the list now shown, which is the filtered one while a filter is
                // active.
                itemClickListener.attrItemClick(attrValOptionsList, position)

                // A full rebind redraws the toggled row along with every other row.
                notifyDataSetChanged()

            }
        })
    }

    private fun updateList(list: List<Option>) {
        attrValOptionsList = list
        notifyDataSetChanged()
    }

    /**
     * Example: for values "Small" and "Medium" and text "MA", all are lowercased. Only "small"
     * contains "ma", so the shown list becomes just Small.
     */
    @SuppressLint("DefaultLocale")
    fun filter(text: String) {
        val temp: MutableList<Option> = mutableListOf()
        if(newAttrListOriginal.isNotEmpty()){
            for (d in newAttrListOriginal) {
                if(AppManager.getAppLang(context).equals("ar")) {
                    if (d.valueAr!!.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                        temp.add(d)
                    }
                }else{
                    if (d.value!!.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                        temp.add(d)
                    }
                }
            }
        }

        //update recyclerview
        if(text.isNotEmpty()){
            // Non-empty text shows only the matches. Empty text restores newAttrListOriginal
            // itself.
            updateList(temp)
        }else{
            updateList(newAttrListOriginal)
        }

    }
}
