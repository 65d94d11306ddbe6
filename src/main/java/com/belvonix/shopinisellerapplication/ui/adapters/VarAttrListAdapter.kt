/*
 * Shows one row per AttributeDetailsPojo, with a title and a spinner of its values, in English
 * when AppManager.getAppLang returns "en" and in Arabic otherwise. The spinner starts on the value
 * flagged selected, and its listener writes the user's choice back into that attribute's values.
 * Because attrList is a public var, the host can read every attribute's chosen value straight from
 * it once the user is done.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.models.secondpage.AttributeDetailsPojo

class VarAttrListAdapter(private val mContext: FragmentActivity?, var attrList: ArrayList<AttributeDetailsPojo>) :
    RecyclerView.Adapter<VarAttrListAdapter.UserHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.varattr_row, parent, false)
        return UserHolder(v)
    }

    override fun getItemCount(): Int {
        return attrList.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        if (AppManager.getAppLang(mContext) == "en") {
            holder.spinnerTitleTv.text = attrList[position].nameEng
        } else {
            holder.spinnerTitleTv.text = attrList[position].nameAr
        }

        // Entries follow the order of attributeValues, so spinner index i always means
        // attributeValues[i]; the preselection loop and the listener rely on this.
        val spinnerList = ArrayList<String?>()
        for (spin in attrList[position].attributeValues) {
            if (AppManager.getAppLang(mContext) == "en") {
                spinnerList.add(spin.name_eng)
            } else {
                spinnerList.add(spin.name_ar)
            }
        }

        // Needs a non-null activity, because !! throws when mContext is null.
        val adapter = ArrayAdapter(mContext!!, android.R.layout.simple_spinner_dropdown_item, spinnerList)
        holder.spinnerAttr.adapter = adapter

        // Each matching flag calls setSelection again, so the last one wins: flags on values 1 and
        // 3 select index 3. With no flag set, the spinner stays on its first entry.
        for (index in 0 until attrList[position].attributeValues.size) {
            if (attrList[position].attributeValues[index].selected) {
                holder.spinnerAttr.setSelection(index)
            }
        }

        // Writes the choice back into attrList, and clears the flags on the other values.
        holder.spinnerAttr.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, selPosition: Int, id: Long) {
                // For example, picking index 2 of four values leaves the flags false, false, true,
                // false.
                attrList[position].attributeValues.forEachIndexed { i, value -> value.selected = i == selPosition }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }
    }

    open inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var spinnerTitleTv: TextView = itemView.findViewById(R.id.spinnerTitleTv)
        var spinnerAttr: Spinner = itemView.findViewById(R.id.spinnerAttr)
    }
}
