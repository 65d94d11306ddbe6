/*
 * Binds a list of OrderPojo records to inflated order_row views in a RecyclerView. Each row shows
 * ids, dates, amounts and a coloured, localized status. Amounts are formatted according to
 * AppManager's app language. A row can expand or collapse its detail section. Row taps and
 * checkbox taps go to the OrderFragment through OrderClickListener, which each holder assigns when
 * it is created, so it is set before any bound click can fire.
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
import com.belvonix.shopinisellerapplication.respose_pojo.orderpojo.OrderPojo
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.OrderClickListener
import com.belvonix.shopinisellerapplication.ui.home.ui.order.OrderFragment

import java.text.SimpleDateFormat

class OrderAdapter (
    private val mContext: Context,
    private val ordertList: List<OrderPojo>,
    var orderfragment: OrderFragment,
) : RecyclerView.Adapter<OrderAdapter.UserHolder>() {
    /**
     * One listener is shared by all holders. It stays null until the first UserHolder is
     * constructed, and the click handlers below dereference it with !!.
     */
    var orderClickListener: OrderClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderAdapter.UserHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.order_row, parent, false)
        return UserHolder(view)
    }

    override fun getItemCount(): Int {
        return ordertList.size
    }

    inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_orderId: TextView = itemView.findViewById(R.id.tv_orderId)
        var tv_orderDate: TextView = itemView.findViewById(R.id.tv_orderDate)
        var tv_CustomerName: TextView = itemView.findViewById(R.id.tv_CustomerName)
        var tv_paymentType: TextView = itemView.findViewById(R.id.tv_paymentType)
        var tv_Quantity: TextView = itemView.findViewById(R.id.tv_Quantity)
        var tv_VerificationDate: TextView = itemView.findViewById(R.id.tv_VerificationDate)
        var tv_grandTotal: TextView = itemView.findViewById(R.id.tv_grandTotal)
        var tv_orderStatus: TextView = itemView.findViewById(R.id.tv_orderStatus)
        var tv_grossAmt: TextView = itemView.findViewById(R.id.tv_grossAmt)
        var tv_orderDiscount: TextView = itemView.findViewById(R.id.tv_orderDiscount)
        var tv_tax: TextView = itemView.findViewById(R.id.tv_tax)
        var tv_shippingTax: TextView = itemView.findViewById(R.id.tv_shippingTax)
        var checkbox_order: CheckBox = itemView.findViewById(R.id.checkbox_order)
        var ll_Hide: LinearLayout = itemView.findViewById(R.id.ll_Hide)
        var rlViewMore: RelativeLayout = itemView.findViewById(R.id.rlViewMore)
        var button_Down: ImageView = itemView.findViewById(R.id.button_Down)
        var txt_viewMore: TextView = itemView.findViewById(R.id.txt_viewMore)

        init {
            // The fragment must implement OrderClickListener, or this cast throws
            // ClassCastException when the first row is created. Every holder reassigns the same
            // value.
            orderClickListener = orderfragment as OrderClickListener

        }
    }

    override fun onBindViewHolder(holder: OrderAdapter.UserHolder, position: Int) {
        val pojo = ordertList[position]
        holder.tv_orderId.text = pojo.customOrderId
        holder.tv_orderDate.text = pojo.createdDate
        holder.tv_CustomerName.text = pojo.customerName
        holder.tv_Quantity.text = pojo.totalquantity.toString()

        // For Arabic, each amount is converted to Double and formatted by
        // AppManager.changeCurrencytoIQD.
        if(AppManager.getAppLang(mContext).equals("ar")){
            holder.tv_grandTotal.text =
                AppManager.changeCurrencytoIQD(mContext, pojo.grandtotal.toDouble())
            holder.tv_tax.text =
                AppManager.changeCurrencytoIQD(mContext, pojo.totaltax.toDouble())
            holder.tv_shippingTax.text =
                AppManager.changeCurrencytoIQD(mContext,pojo.totaladditionalshippingtax.toDouble())
        }else{
            // For other languages, the raw value gets a "$" prefix, so a grand total of 25.5 shows
            // as $25.5.
            holder.tv_grandTotal.text = "$"+pojo.grandtotal
            holder.tv_tax.text = "$"+pojo.totaltax
            holder.tv_shippingTax.text = "$"+pojo.totaladditionalshippingtax
        }
        // Discount and gross amount are shown as received, with no currency handling in either
        // language.
        holder.tv_orderDiscount.text = pojo.cartDiscount
        holder.tv_grossAmt.text = pojo.totalgrossamount
        // When the date is null or empty, this row's text is left empty.
        holder.tv_VerificationDate.text = ""
        if (pojo.verificationDate != null) {
            val verification_date: String = pojo.verificationDate
            if (verification_date.isNotEmpty()) {
                // Only the time of day is kept, as a 12-hour value with a trailing space:
                // 2020-01-01 14:05:09 becomes "02:05:09 ". A string not matching this pattern
                // makes parse throw ParseException.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = sdf.parse(verification_date)
                val newFormat = SimpleDateFormat("hh:mm:ss ")
                val finalDate = newFormat.format(date)
                holder.tv_VerificationDate.text = finalDate
            }
        }

        // Colours are chosen from the English ordStatus even when the Arabic text is displayed. A
        // status other than these four sets no colour, so the view keeps whatever colours it
        // already had.
        if(pojo.ordStatus.equals("Cancelled")||pojo.ordStatus.equals("Failed")){
            holder.tv_orderStatus.setTextColor(mContext.resources.getColor(R.color.FireBrick))
            holder.tv_orderStatus.setBackgroundResource(R.color.lightRed)
        }else if (pojo.ordStatus.equals("Pending")){
            holder.tv_orderStatus.setTextColor(mContext.resources.getColor(R.color.orange))
            holder.tv_orderStatus.setBackgroundResource(R.color.fill_order)
        }else if (pojo.ordStatus.equals("Shipped")){
            holder.tv_orderStatus.setTextColor(mContext.resources.getColor(R.color.ForestGreen))
            holder.tv_orderStatus.setBackgroundResource(R.color.lightGreen)
        }else if (pojo.ordStatus.equals("Received")){
            holder.tv_orderStatus.setTextColor(mContext.resources.getColor(R.color.CornflowerBlue))
            holder.tv_orderStatus.setBackgroundResource(R.color.lightBlue)
        }

        // The status and payment labels switch language independently of the colour choice above.
        if(AppManager.getAppLang(mContext).equals("ar")){
            holder.tv_orderStatus.text = pojo.ordStatusAr
            holder.tv_paymentType.text = pojo.paymentMethodNameAr
        }else{
            holder.tv_orderStatus.text = pojo.ordStatus
            holder.tv_paymentType.text = pojo.paymentMethodName
        }

        //Hide/View
        holder.rlViewMore.setOnClickListener {
            // The expanded state lives only in the view's visibility, not in the data. The label
            // text and arrow icon are swapped together so they match the section's state.
            if (holder.ll_Hide.getVisibility() == View.VISIBLE) {
                holder.ll_Hide.setVisibility(View.GONE)
                holder.txt_viewMore.setText(mContext.resources.getString(R.string.txtViewMore))
                holder.button_Down.setImageResource(R.drawable.ic_baseline_arrow_drop_down_blue)
            } else {
                holder.ll_Hide.setVisibility(View.VISIBLE)
                holder.txt_viewMore.setText(mContext.resources.getString(R.string.txtViewLess))
                holder.button_Down.setImageResource(R.drawable.ic_baseline_arrow_drop_up_)
            }
        }
        holder.itemView.setOnClickListener {
            // The position is the one captured at bind time, and the whole list is passed so the
            // listener can look up the order itself.
            orderClickListener!!.orderClick(position, ordertList)
        }

        holder.checkbox_order.setOnClickListener {
            // The box is unchecked right after each tap, leaving any checked state to the
            // listener, which receives the CheckBox view.
            holder.checkbox_order.isChecked = false
            orderClickListener!!.checkBox(position,holder.checkbox_order)
        }

    }
}
