/*
 * Lists the submenu entries of a menu panel, each showing its Arabic or English text according to
 * the app language. A tap passes the entry's id, English text and link, together with the panel's
 * labelEng and the row position, to the SubMenuClickListener given to the constructor.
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
import com.belvonix.shopinisellerapplication.respose_pojo.leftpanelnew.Submenu
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.SubMenuClickListener

class SubMenuAdapter(
    private val mContext: Context,
    private val submenuList: List<Submenu>,
    var subMenuClickListener: SubMenuClickListener?,
    var labelEng: String
) : RecyclerView.Adapter<SubMenuAdapter.UserHolder>() {


    open inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_submenuName: TextView = itemView.findViewById(R.id.tv_submenuName)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        return UserHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.submenu_row, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return submenuList.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val submenu= submenuList[position]

        if (AppManager.getAppLang(mContext).equals("ar")){
            // The app language is read on every bind, so rebound rows pick up a language change.
            holder.tv_submenuName.text= submenu.menutextAr
        }
        else{
            holder.tv_submenuName.text=submenu.menutext
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The English menutext is passed even when the row shows Arabic.
                // holder.adapterPosition is read at tap time, so it gives the row's current
                // position. The !! throws if the listener is null when a row is tapped.
                subMenuClickListener!!.subMenuCkick(submenu.menuid,labelEng, submenu.menutext,submenu.menulink,holder.adapterPosition)

            }
        })
    }
}
