/*
 * Shows order report rows in a RecyclerView, one row from the order_row layout per OrderDatePojo
 * in the given list. onCreateViewHolder inflates a row, UserHolder looks up its child views once,
 * and onBindViewHolder fills them on each bind. The row shows only summary fields, because its
 * checkbox, hidden section and view-more area are set to GONE on every bind. The app language read
 * from AppManager decides whether Arabic or default status and payment texts are shown and how the
 * grand total is formatted, and the order status string picks the status colors.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.respose_pojo.orderdatereport.OrderDatePojo

/**
 * The adapter keeps a reference to the list it is given, so getItemCount reports the list's size
 * at the time RecyclerView asks.
 */
class OrderReportAdapter(private val mContext: Context, private val ordertReportList: List<OrderDatePojo>) :
    RecyclerView.Adapter<OrderReportAdapter.UserHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.order_row, parent, false)
        return UserHolder(view)
    }

    override fun getItemCount(): Int {
        return ordertReportList.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {

        val detailsPojo: OrderDatePojo = ordertReportList[position]
        // These views are hidden on every bind, so a recycled holder never shows the selection
        // checkbox or the expandable details.
        holder.checkbox_order.visibility = View.GONE
        holder.tv_orderId.text = detailsPojo.customOrderId
        holder.tv_orderDate.text = detailsPojo.createdDate
        holder.tv_CustomerName.text = detailsPojo.customerName
        holder.tv_Quantity.text = detailsPojo.totalquantity.toString()

        // For "ar" the total is converted to Double and formatted by
        // AppManager.changeCurrencytoIQD; otherwise it is shown with a "$" prefix, so a grandtotal
        // of 12.5 reads "$12.5".
        if (AppManager.getAppLang(mContext) == "ar") {
            holder.tv_grandTotal.text = AppManager.changeCurrencytoIQD(mContext, detailsPojo.grandtotal.toDouble())
        } else {
            holder.tv_grandTotal.text = "\$" + detailsPojo.grandtotal
        }
        holder.ll_Hide.visibility = View.GONE
        holder.rlViewMore.visibility = View.GONE

        // Colors are chosen by exact, case-sensitive match on the English ordStatus, even when the
        // Arabic label is shown; for example "Ready for shipment" gets the same green as
        // "Shipped".
        if(detailsPojo.ordStatus == "Cancelled" || detailsPojo.ordStatus == "Failed") {
            holder.tv_orderStatus.setTextColor(mContext.resources.getColor(R.color.FireBrick))
            holder.tv_orderStatus.setBackgroundResource(R.color.lightRed)
        }else if(detailsPojo.ordStatus == "Pending") {
            holder.tv_orderStatus.setTextColor(mContext.resources.getColor(R.color.orange))
            holder.tv_orderStatus.setBackgroundResource(R.color.fill_order)
        }else if(detailsPojo.ordStatus == "Shipped" || detailsPojo.ordStatus == "Ready for shipment") {
            holder.tv_orderStatus.setTextColor(mContext.resources.getColor(R.color.ForestGreen))
            holder.tv_orderStatus.setBackgroundResource(R.color.lightGreen)
        }else if(detailsPojo.ordStatus == "Received") {
            holder.tv_orderStatus.setTextColor(mContext.resources.getColor(R.color.CornflowerBlue))
            holder.tv_orderStatus.setBackgroundResource(R.color.lightBlue)
        }

        // The language is checked again here, so the status label and payment name follow the same
        // language as the total.
        if (AppManager.getAppLang(mContext) == "ar") {
            holder.tv_orderStatus.text = detailsPojo.ordStatusAr
            holder.tv_paymentType.text = detailsPojo.paymentMethodNameAr
        } else {
            holder.tv_orderStatus.text = detailsPojo.ordStatus
            holder.tv_paymentType.text = detailsPojo.paymentMethodName
        }


    }

    /**
     * Each lookup runs once when the holder is created; if an id is missing from order_row or
     * belongs to a different view type, the cast throws and the row cannot be created.
     */
    inner class UserHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tv_orderId: TextView = itemView.findViewById<View>(R.id.tv_orderId) as TextView
        var tv_orderDate: TextView = itemView.findViewById<View>(R.id.tv_orderDate) as TextView
        var tv_CustomerName: TextView = itemView.findViewById<View>(R.id.tv_CustomerName) as TextView
        var tv_paymentType: TextView = itemView.findViewById<View>(R.id.tv_paymentType) as TextView
        var tv_Quantity: TextView = itemView.findViewById<View>(R.id.tv_Quantity) as TextView
        var tv_VerificationDate: TextView = itemView.findViewById<View>(R.id.tv_VerificationDate) as TextView
        var tv_grandTotal: TextView = itemView.findViewById<View>(R.id.tv_grandTotal) as TextView
        var tv_orderStatus: TextView = itemView.findViewById<View>(R.id.tv_orderStatus) as TextView
        var tv_grossAmt: TextView = itemView.findViewById<View>(R.id.tv_grossAmt) as TextView
        var tv_orderDiscount: TextView = itemView.findViewById<View>(R.id.tv_orderDiscount) as TextView
        var tv_tax: TextView = itemView.findViewById<View>(R.id.tv_tax) as TextView
        var tv_shippingTax: TextView = itemView.findViewById<View>(R.id.tv_shippingTax) as TextView
        var checkbox_order: CheckBox = itemView.findViewById<View>(R.id.checkbox_order) as CheckBox
        var ll_Hide: LinearLayout = itemView.findViewById<View>(R.id.ll_Hide) as LinearLayout
        var rlViewMore: RelativeLayout = itemView.findViewById<View>(R.id.rlViewMore) as RelativeLayout
        var button_Down: ImageView = itemView.findViewById<View>(R.id.button_Down) as ImageView
        var txt_viewMore: TextView = itemView.findViewById<View>(R.id.txt_viewMore) as TextView
    }


}
