/*
 * Shows each side-panel menu entry as a row, with a label in the app language and an icon and
 * visibility chosen by the English label. Tapping a row opens or closes a nested list of its
 * submenu items. Each holder casts the activity to SubMenuClickListener and stores it in the
 * adapter-wide subOrderClickListener field. The click handler then hands that field to each
 * SubMenuAdapter it creates.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.respose_pojo.leftpanelnew.LeftMenuNew
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.SubMenuClickListener
import com.belvonix.shopinisellerapplication.ui.home.ui.main.MainActivity

class NewSidePenelAdapter(private val mContext: Context, private val submenuList: List<LeftMenuNew>, var mainActivity: MainActivity) : RecyclerView.Adapter<NewSidePenelAdapter.UserHolder>() {

    inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nav_menuname: TextView = itemView.findViewById(R.id.nav_menuname)
        var imge_nav: ImageView = itemView.findViewById(R.id.imge_nav)
        var rv_navDash: RecyclerView = itemView!!.findViewById(R.id.rv_navDash)
        var view_line: View = itemView!!.findViewById(R.id.view_line)

        init {
            // Every new holder writes the same activity into the shared field. The cast throws if
            // MainActivity does not implement SubMenuClickListener.
            subOrderClickListener = mainActivity as SubMenuClickListener?
        }
    }

    /**
     * This field is null until the first holder is created. No row can be clicked before then, so
     * the click handler always sees it already set.
     */
    var subOrderClickListener: SubMenuClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_row, parent, false)
        return UserHolder(view)
    }

    override fun getItemCount(): Int {
        return submenuList!!.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val data: LeftMenuNew = submenuList[position]
        val submenuItem = submenuList[position].submenu
        // Only the exact code "ar" selects labelAr. Any other value, or null, falls through to
        // labelEng.
        if (AppManager.getAppLang(mContext).equals("ar")) {
            holder.nav_menuname.text = data.labelAr
        } else {
            holder.nav_menuname.text = data.labelEng
        }
        // A label that matches none of these branches changes no visibility. A recycled holder
        // therefore keeps the state of its previous item: a holder last bound to "Reports" stays
        // hidden if it is reused for an unmatched label.
        if (data.labelEng.equals("Products")) {
            holder.imge_nav.visibility = View.GONE
            holder.nav_menuname.visibility = View.GONE
            holder.view_line.visibility = View.GONE
            // The icon is still assigned while the row is hidden. Hiding changes only visibility,
            // not the drawable.
            holder.imge_nav.setBackgroundResource(R.drawable.ic_products)
        } else if (data.labelEng.equals("Orders")) {
            holder.imge_nav.visibility = View.VISIBLE
            holder.nav_menuname.visibility = View.VISIBLE
            holder.view_line.visibility = View.VISIBLE
            holder.imge_nav.setBackgroundResource(R.drawable.ic_cart_sharp)
        } else if (data.labelEng.equals("Reports")) {
            holder.imge_nav.visibility = View.GONE
            holder.nav_menuname.visibility = View.GONE
            holder.view_line.visibility = View.GONE
            holder.imge_nav.setBackgroundResource(R.drawable.ic_balance_sheet)
        } else if (data.labelEng.equals("Inventory")) {
            holder.imge_nav.visibility = View.GONE
            holder.nav_menuname.visibility = View.GONE
            holder.view_line.visibility = View.GONE
            holder.imge_nav.setBackgroundResource(R.drawable.ic_balance_sheet)
        }else if (data.labelEng.equals("Inventory Groups Management")) {
            // The entry is hidden for this particular seller id
            if(AppManager.getSellerId(mContext).equals("MTU=")){
                holder.imge_nav.visibility = View.GONE
                holder.nav_menuname.visibility = View.GONE
                holder.view_line.visibility = View.GONE
            }else{
                holder.imge_nav.visibility = View.VISIBLE
                holder.nav_menuname.visibility = View.VISIBLE
                holder.view_line.visibility = View.VISIBLE
            }
            holder.imge_nav.setBackgroundResource(R.drawable.ic_balance_sheet)
        }

        // Toggles the submenu list below the menu row
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // A second tap on an open row only hides the list. The adapter already attached
                // stays in place until the next open replaces it.
                if(holder.rv_navDash.visibility == View.VISIBLE){
                    holder.rv_navDash.visibility = View.GONE
                }else{
                    // An item with no submenu entries keeps the list hidden, so tapping it changes
                    // nothing on screen.
                    if(submenuItem.size != 0){
                        val mLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                        holder.rv_navDash.layoutManager = mLayoutManager
                        // A new SubMenuAdapter is built on every open. It receives the English
                        // label of the parent row, whatever language is displayed.
                        val adapter = SubMenuAdapter(mContext, submenuItem, subOrderClickListener, data.labelEng)
                        holder.rv_navDash.adapter = adapter
                        holder.rv_navDash.visibility = View.VISIBLE
                    }else{
                        holder.rv_navDash.visibility = View.GONE
                    }
                }
            }

        })
    }


}
