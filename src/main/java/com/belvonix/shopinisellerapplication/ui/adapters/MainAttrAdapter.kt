/*
 * Adapter that shows each attribute in the shared `attributeList` as a row with a radio button, a
 * label and a summary of chosen options. Clicking a radio button or a whole row toggles that
 * attribute and clears the selection and option choices of every other attribute, so at most the
 * clicked one stays selected. Each toggle reports the attribute's pool id (or "") to the owning
 * `BasicInfoFragment`, clears its main value text and rebinds all rows. Tapping the inner layout
 * of a checked row opens `MultipleAttrSelectFragmentPopup` with that attribute's options.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.models.newproductsystem.Attribute
import com.belvonix.shopinisellerapplication.ui.home.ui.product.BasicInfoFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.product.MultipleAttrSelectFragmentPopup

import java.io.Serializable

class MainAttrAdapter(
    private val mContext: BasicInfoFragment,
    var attributeList: MutableList<Attribute>?,
    var requireActivity: FragmentActivity,
) : RecyclerView.Adapter<MainAttrAdapter.UserHolder>() {
    private var lastCheckedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.choosemain_attr_row, parent, false)
        return UserHolder(v)
    }

    override fun getItemCount(): Int {
        // `attributeList` must be non-null by the time the RecyclerView asks for a count.
        return attributeList!!.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {

        // An empty names string shows the "select options" placeholder; a null one fails this
        // check and goes to the else branch.
        if (attributeList?.get(position)?.optionListNames.equals("")) {
            holder.mainattrTv.text = mContext.getResources().getString(R.string.selectoptions)
        } else {
            holder.mainattrTv.text = attributeList?.get(position)?.optionListNames
        }

        // Uses the Arabic label when the app language is "ar", and falls back to the other label
        // when the preferred one is null.
        if (AppManager.getAppLang(requireActivity!!) == "ar") {
            holder.attrRadio.text =
                attributeList?.get(position)?.showAttrLblAr
                    ?: attributeList?.get(position)?.showAttrLbl
        } else {
            holder.attrRadio.text =
                attributeList?.get(position)?.showAttrLbl
                    ?: attributeList?.get(position)?.showAttrLblAr
        }

        // The checked state is read from the model on every bind, so recycled views never keep a
        // stale check.
        holder.attrRadio.isChecked = attributeList!!.get(position).isSelected

        // For example, with three attributes where index 1 is selected, tapping index 1 deselects
        // it and sends "". Tapping index 2 instead selects it, sends its pool id, and wipes the
        // names and option flags of indexes 0 and 1.
        holder.attrRadio.setOnClickListener {
            for (i in 0..attributeList!!.size - 1) {
                if (i == position) {
                    if (attributeList!!.get(position)!!.isSelected) {
                        attributeList!!.get(i).isSelected = false
                        mContext.setcatattrpoolIdforcreateapi("")
                    } else {
                        attributeList!!.get(i).isSelected = true
                        mContext.setcatattrpoolIdforcreateapi(attributeList!!.get(position).catAttributePoolId.toString())
                    }
                } else {
                    attributeList!!.get(i).isSelected = false
                    attributeList!!.get(i).optionListNames = ""
                    for (option in attributeList!!.get(i).attr.orEmpty()) {
                        option.selected = false
                    }
                }
            }

            // Any earlier main value no longer matches the new selection, so it is cleared before
            // every row is redrawn.
            mContext.setMainAttrValueTxt("")
            notifyDataSetChanged()
        }
        holder.rlMainAttr.setOnClickListener {
            // The option popup opens only for the attribute that is currently checked.
            if (holder.attrRadio.isChecked) {
                val fragManager = requireActivity!!.supportFragmentManager
                val myDialogFragment =
                    MultipleAttrSelectFragmentPopup(mContext, position)
                myDialogFragment.setCancelable(false)
                val dialog = myDialogFragment.dialog
                dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                myDialogFragment.show(
                    fragManager,
                    "mainattr"
                )
                //pass arraylist to fragment
                val bundle = Bundle()
                // The options go to the popup as a Serializable under "mainattrvalues", so the
                // `attr` list must be Serializable.
                bundle.putSerializable(
                    "mainattrvalues",
                    attributeList?.get(position)?.attr as Serializable
                )
                val integer = attributeList?.get(position)?.isColor
                // `isColor` is passed in its string form, so a null value arrives as "null".
                bundle.putString("isColor", integer.toString())
                myDialogFragment.arguments = bundle

            }
        }
        // Does the same toggle as the radio button, so tapping anywhere on the row acts like
        // tapping the radio.
        holder.itemView.setOnClickListener {

            for (i in 0..attributeList!!.size - 1) {
                if (i == position) {
                    if (attributeList!!.get(position)!!.isSelected) {
                        attributeList!!.get(position).isSelected = false
                        mContext.setcatattrpoolIdforcreateapi("")
                    } else {
                        attributeList!!.get(position).isSelected = true
                        mContext.setcatattrpoolIdforcreateapi(attributeList!!.get(position).catAttributePoolId.toString())
                    }
                } else {
                    attributeList!!.get(i).isSelected = false
                    attributeList!!.get(i).optionListNames = ""
                    for (option in attributeList!!.get(i).attr.orEmpty()) {
                        option.selected = false
                    }
                }
            }

            mContext.setMainAttrValueTxt("")
            notifyDataSetChanged()
        }
    }

    /**
     * Looks up the row's views once per holder so that binding only sets their values.
     */
    inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var attrRadio: RadioButton = itemView.findViewById(R.id.attrRadio)
        var mainattrTv: TextView = itemView.findViewById(R.id.mainattrTv)
        var rlMainAttr: RelativeLayout = itemView.findViewById(R.id.rlMainAttr)
    }
}
