/*
 * Shows each Productlist entry as a row with its product details, a cover image, a colored order
 * status and an optional process checkbox. Name, status and extra info come from the Arabic or
 * default fields depending on the app language. Checkbox choices are kept in two adapter-level
 * lists that outlive view recycling, so checked state is restored on every rebind. Each toggle
 * updates both lists and then passes them, with the row's data, to the fragment through
 * ProductClickListener.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.respose_pojo.processSeller.Productlist
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.ProductPojo
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductClickListener
import com.belvonix.shopinisellerapplication.ui.home.ui.process.ProcessingFragment

class ProcessProductListAdapter(
    private val mContext: Context,
    private val ordertList: List<Productlist>,
    var orderfragment: ProcessingFragment
) : RecyclerView.Adapter<ProcessProductListAdapter.UserHolder>() {
    /**
     * Holds the opid strings of checked rows; onBindViewHolder reads it to restore each checkbox,
     * so it decides what shows as checked.
     */
    var setCatIdItems = ArrayList<String>()
    /**
     * Holds the adapter positions of checked rows as strings, in the order they were checked.
     */
    var setCatFilterItems = ArrayList<String>()


    /**
     * Adapter position of the most recently toggled row; -1 until the first toggle.
     */
    private var selectedPosition = -1



    inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Click events go to whichever fragment is set when the holder is created
            orderClickListener = orderfragment as ProductClickListener
        }

        var tvProName = itemView.findViewById(R.id.tvProName) as TextView

        var tvSku = itemView.findViewById(R.id.tvSku) as TextView
        var tvBarcode = itemView.findViewById(R.id.tvBarcode) as TextView
        var tv_Quantity = itemView.findViewById(R.id.tvQuantity) as TextView
        var txtArabic = itemView.findViewById(R.id.txtArabic) as TextView
        var imv_prod = itemView.findViewById(R.id.imv_prod) as ImageView
        var tv_orderStatus = itemView.findViewById(R.id.tv_orderStatus) as TextView
        var checkbox_process = itemView.findViewById(R.id.checkbox_process) as CheckBox
        var problemIv = itemView.findViewById(R.id.problemIv) as ImageView
        var advanceInfoTv = itemView.findViewById(R.id.advanceInfoTv) as TextView

    }

    /**
     * Assigned in every UserHolder init, so it is set before any row is bound and the non-null
     * assertion in the checkbox listener holds.
     */
    var orderClickListener: ProductClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.process_list_row_new, parent, false)
        return UserHolder(view)

    }

    override fun getItemCount(): Int {
        return ordertList.size
    }

    override fun onBindViewHolder(holder: UserHolder, @SuppressLint("RecyclerView") position: Int) {
        var data: Productlist = ordertList[position]
        holder.tvSku.text = mContext.getString(R.string.txtSku) + " " + data.productSku
        holder.tvBarcode.text = mContext.getString(R.string.txtBarCode) + " " + data.barCode
        holder.tv_Quantity.text = mContext.getString(R.string.txtQuantity) + " " + data.quantity.toString()
        holder.txtArabic.text = mContext.getString(R.string.arabic_name) + " " + data.productnameAr

        // Glide requests the cover image resized to 100 by 100 pixels.
        Glide.with(mContext)
            .load(data.coverimage)
            .apply(RequestOptions().override(100, 100))
            .into(holder.imv_prod)

        // Only 0 hides the checkbox; any other value shows it.
        if (data.showProcessCheckbox == 0) {
            holder.checkbox_process.visibility = View.GONE
        } else {
            holder.checkbox_process.visibility = View.VISIBLE
        }

        // Only this branch ignores case; Pending and Equipped must match exactly, and any other
        // status leaves the colors as they are.
        if (data.orderStatus.lowercase() == "Cancelled".lowercase() || data.orderStatus.lowercase() == "Failed".lowercase() || data.orderStatus.lowercase() == "Problem".lowercase()) {
            holder.tv_orderStatus.setTextColor(mContext.resources.getColor(R.color.FireBrick))
            holder.tv_orderStatus.setBackgroundResource(R.color.lightRed)
        } else if (data.orderStatus == "Pending") {
            holder.tv_orderStatus.setTextColor(mContext.resources.getColor(R.color.orange))
            holder.tv_orderStatus.setBackgroundResource(R.color.fill_order)
        } else if (data.orderStatus == "Equipped") {
            holder.tv_orderStatus.setTextColor(mContext.resources.getColor(R.color.ForestGreen))
            holder.tv_orderStatus.setBackgroundResource(R.color.lightGreen)
        }

        // Only the exact code "ar" selects the Arabic fields.
        if (AppManager.getAppLang(mContext) == "ar") {
            holder.tvProName.text = data.productnameAr
            holder.tv_orderStatus.text = data.orderStatusAr
            holder.advanceInfoTv.text = data.advanceInfoAr
        } else {
            holder.tvProName.text = data.productname
            holder.tv_orderStatus.text = data.orderStatus
            holder.advanceInfoTv.text = data.advanceInfo
        }

        holder.itemView.setOnClickListener {
        }
        // The old listener is removed first so that restoring isChecked from setCatIdItems does
        // not fire it and change the lists during binding.
        holder.checkbox_process.setOnCheckedChangeListener(null)
        holder.checkbox_process.isChecked = setCatIdItems.contains(data.opid.toString())

        holder.checkbox_process.setOnCheckedChangeListener { compoundButton, isChecked ->
            selectedPosition = holder.adapterPosition

            if (holder.checkbox_process.isChecked) {
                holder.checkbox_process.isChecked = true
                // Adds the position and opid together, for example "3" and "57" for the row at
                // position 3 with opid 57; unchecking later removes "3" and "57" by value, so it
                // only finds the same position string if the row has not moved.
                setCatFilterItems.add(selectedPosition.toString())
                setCatIdItems.add(data.opid.toString())
            } else {
                holder.checkbox_process.isChecked = false
                setCatFilterItems.remove(selectedPosition.toString())
                setCatIdItems.remove(data.opid.toString())

            }

            // Sends the same list objects the adapter keeps, so the fragment sees the current
            // selection. The position argument is the one captured at bind time, not
            // adapterPosition.
            orderClickListener!!.checkBox(
                ordertList,
                ArrayList<ProductPojo>(),
                position,
                setCatFilterItems,
                setCatIdItems,
                isChecked,
                data.opid.toString()
            )

        }
    }


}
