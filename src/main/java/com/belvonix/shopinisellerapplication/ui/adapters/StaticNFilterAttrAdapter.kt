/*
 * Lists a product's attributes in a RecyclerView, one row each, showing the attribute's name in
 * Arabic or English and how many of its options are selected. Tapping a row opens
 * MultipleAttrSelectFragmentPopupForSecondPage as a dialog. The dialog receives the hosting
 * OthersInfoFinalFragment, the row position and, in a Bundle, that attribute's value list. The
 * hosting fragment also supplies the strings for the selection summary, and the activity supplies
 * the fragment manager and the language setting.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.models.VariantAttributePojo
import com.belvonix.shopinisellerapplication.models.secondpage.AttributeDetailsPojo
import com.belvonix.shopinisellerapplication.ui.home.ui.product.MultipleAttrSelectFragmentPopupForSecondPage
import com.belvonix.shopinisellerapplication.ui.home.ui.product.OthersInfoFinalFragment

import java.io.Serializable

class StaticNFilterAttrAdapter : RecyclerView.Adapter<StaticNFilterAttrAdapter.UserHolder> {
    var attributeList: ArrayList<AttributeDetailsPojo>
    var requireActivity: FragmentActivity
    /**
     * The hosting fragment serves two purposes: it supplies string resources during binding, and
     * it is passed to each popup the adapter opens.
     */
    private val mContext: OthersInfoFinalFragment
    private var lastCheckedPosition = -1

    constructor(
        mContext: OthersInfoFinalFragment,
        attributeList: ArrayList<AttributeDetailsPojo>,
        requireActivity: FragmentActivity

    ) {
        this.attributeList = attributeList
        this.requireActivity = requireActivity
        this.mContext = mContext
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        return UserHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.staticnfilterattr_row, parent, false)
        )
    }

    public override fun getItemCount(): Int {
        return attributeList.size
    }

    public override fun onBindViewHolder(holder: UserHolder, position: Int) {
        // The summary depends on the count. With 0 it shows the selectoptions string, with 1 it
        // shows "1 " plus itemselected, and with 3 it shows "3 " plus itemsselected.
        val selectedn = attributeList[position].totalOptionsSelected

        if (selectedn == 0) holder.mainattrTv.text =
            mContext.getResources().getString(R.string.selectoptions)
        else if (selectedn == 1) holder.mainattrTv.text = selectedn.toString() + " " + mContext.getResources()
            .getString(R.string.itemselected)
        else holder.mainattrTv.text = selectedn.toString() + " " + mContext.getResources()
            .getString(R.string.itemsselected)

        // The language is read again on every bind, so only the value "ar" picks nameAr and any
        // other value falls back to nameEng.
        if (AppManager.getAppLang(requireActivity) == "ar") {
            holder.attrTitleTv.text = attributeList[position].nameAr


        } else {

            holder.attrTitleTv.text = attributeList[position].nameEng
        }

        // The lambda captures the position from this bind, and that position is what identifies
        // which attribute the popup is working on.
        holder.rlMainAttr.setOnClickListener { v ->
            val manager = requireActivity.supportFragmentManager
            // The popup is given the hosting fragment and this row's index, not the attribute
            // object itself.
            val dialogFragment = MultipleAttrSelectFragmentPopupForSecondPage(mContext, position)
            // Non-cancelable means a back press or an outside touch will not close the popup.
            dialogFragment.setCancelable(false)
            dialogFragment.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogFragment.show(manager, "mainattr")

            //sending data to fragment
            val mBundle = Bundle()

            val attributeDetailsList: ArrayList<VariantAttributePojo>? =
                attributeList[position].attributeValues

            // The popup can read the attribute's value list from its arguments under the key
            // "mainattrvalues".
            mBundle.putSerializable("mainattrvalues", attributeDetailsList as Serializable)
            dialogFragment.setArguments(mBundle)
        }
    }

    inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var attrTitleTv: TextView
        var mainattrTv: TextView
        var rlMainAttr: RelativeLayout

        init {
            attrTitleTv = itemView.findViewById(R.id.attrTitleTv)
            mainattrTv = itemView.findViewById(R.id.mainattrTv)
            rlMainAttr = itemView.findViewById(R.id.rlMainAttr)
        }
    }



}
