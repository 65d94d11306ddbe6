package com.belvonix.shopinisellerapplication.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

class PrimaryProductColorListAdapter(
    private val context: FragmentActivity?,
    private var productPopUpList: List<ChooseColorModel>,
    private val itemClickListener: PrimaryProductColorItemClickListener
) : RecyclerView.Adapter<PrimaryProductColorListAdapter.ViewHolder>() {

    /**
     * Holds the full list so filter always searches every item, not only the rows shown now;
     * updateList replaces only productPopUpList.
     */
    private var productPopUpListOriginal = productPopUpList

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val carName: TextView = view.findViewById(R.id.txt_car_name)
        val mColor: CardView = view.findViewById(R.id.cv_color)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_car_make_recycler_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return productPopUpList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The language is read on every bind, so a language change shows up the next time a row is
        // bound.
        applang = AppManager.getAppLang(context)

        if (applang.equals("ar")) {
            holder.carName.setText(productPopUpList.get(position).nameAr)
        } else {
            holder.carName.setText(productPopUpList.get(position).nameEng)
        }
        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for any other text.
        holder.mColor.setCardBackgroundColor(Color.parseColor(productPopUpList.get(position).colorCode))

        holder.itemView.setOnClickListener {
            // The listener gets the list on screen, which may be filtered, so position indexes
            // that list rather than the full one.
            itemClickListener.onCarItemClick(position, productPopUpList, "")
        }
    }

    /**
     * No diff is computed, so every row is redrawn.
     */
    private fun updateList(list: List<ChooseColorModel>) {
        productPopUpList = list
        notifyDataSetChanged()
    }

    /**
     * Case-insensitive substring match on the name in the current app language, e.g. "re" matches
     * "Red" and "Green".
     */
    fun filter(text: String) {
        // creating a new array list to filter our data.
        val filteredlist: ArrayList<ChooseColorModel> = ArrayList()

        // running a for loop over the full list to compare elements.
        if (!productPopUpListOriginal.isNullOrEmpty())
            for (item in productPopUpListOriginal) {
                // checking if the entered string matched with any item of our recycler view.
                if (AppManager.getAppLang(context).equals("ar")) {
                    if (item.nameAr.lowercase(Locale.getDefault())
                            .contains(text.lowercase(Locale.getDefault()))
                    ) {
                        // if the item is matched we are
                        // adding it to our filtered list.
                        filteredlist.add(item)
                    }
                } else {
                    if (item.nameEng.lowercase(Locale.getDefault())
                            .contains(text.lowercase(Locale.getDefault()))
                    ) {
                        // if the item is matched we are
                        // adding it to our filtered list.
                        filteredlist.add(item)
                    }
                }

            }
        // Empty text shows the full list again rather than the matches.
        if (text.isNotEmpty()) {
            // at last we are passing that filtered
            // list to our adapter class.
            updateList(filteredlist)
        } else {
            updateList(productPopUpListOriginal)
        }


    }

}
