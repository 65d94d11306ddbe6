/*
 * Fills one order_details_row per Product in a RecyclerView and shows each product's title,
 * variant text, identifiers, quantities, prices, taxes and image. onCreateViewHolder inflates a
 * row and UserHolder looks up its views once. onBindViewHolder then copies one Product into those
 * views on every bind. The row switches between Arabic and default text and price formatting by
 * checking a language code of "ar". A tap on the view-more bar shows or hides the row's extra
 * details section.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.respose_pojo.orderDetails.Product

/**
 * The list is read by position and never changed here, so getItemCount and onBindViewHolder both
 * follow ordertList as it was passed in.
 */
class OrderDetailsAdapter(
    private val mContext: Context,
    private val ordertList: List<Product>,
    private val applang: String
) : RecyclerView.Adapter<OrderDetailsAdapter.UserHolder>() {

    /**
     * Holds the row's views, looked up once when the holder is created, so each later bind only
     * sets text, visibility and images.
     */
    open inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var imv_prod: ImageView
        var txt_product_title: TextView
        var txt_sku: TextView
        var txt_barcode: TextView
        var txt_price: TextView
        var txt_orderQuantity: TextView
        var txt_shipped_qty: TextView
        var txt_replaced_qty: TextView
        var txt_returned_qty: TextView
        var txt_stock: TextView
        var txt_discount: TextView
        var txt_member_discount: TextView
        var txt_tax: TextView
        var txt_shipping_tax: TextView
        var ll_Hide: LinearLayout
        var rlViewMore: RelativeLayout
        var button_Down: ImageView
        var txt_viewMore: TextView
        var variantInfoTv: TextView
        var advance_info_ll: LinearLayout

        init {
            imv_prod = itemView.findViewById(R.id.imv_prod)
            txt_product_title = itemView.findViewById(R.id.txt_product_title)
            txt_sku = itemView.findViewById(R.id.txt_sku)
            txt_barcode =  itemView.findViewById(R.id.txt_barcode)
            txt_price =  itemView.findViewById(R.id.txt_price)
            txt_orderQuantity =  itemView.findViewById(R.id.txt_orderQuantity)
            txt_shipped_qty =  itemView.findViewById(R.id.txt_shipped_qty)
            txt_replaced_qty =  itemView.findViewById(R.id.txt_replaced_qty)
            txt_returned_qty =  itemView.findViewById(R.id.txt_returned_qty)
            txt_stock =  itemView.findViewById(R.id.txt_stock)
            txt_discount =  itemView.findViewById(R.id.txt_discount)
            txt_member_discount =  itemView.findViewById(R.id.txt_member_discount)
            txt_tax =  itemView.findViewById(R.id.txt_tax)
            txt_shipping_tax =  itemView.findViewById(R.id.txt_shipping_tax)
            ll_Hide = itemView.findViewById(R.id.ll_Hide)
            rlViewMore = itemView.findViewById(R.id.rlViewMore)
            button_Down = itemView.findViewById(R.id.button_Down)
            txt_viewMore = itemView.findViewById(R.id.txt_viewMore)
            variantInfoTv = itemView.findViewById(R.id.variantInfoTv)
            advance_info_ll = itemView.findViewById(R.id.advance_info_ll)
        }
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the view to the
     * parent itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderDetailsAdapter.UserHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.order_details_row, parent, false)

        return UserHolder(view)
    }

    override fun getItemCount(): Int {
        return ordertList.size
    }

    /**
     * A recycled holder still shows the previous product's values, so this method sets every view
     * it uses on each call.
     */
    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val productDetail = ordertList[position]

        // Here the language comes from AppManager.getAppLang at bind time, not from the
        // constructor's applang.
        if (AppManager.getAppLang(mContext) == "ar") {
            // Variant info shown as "name:value" pairs separated by commas
            var s = ""
            val getTypes = productDetail.variantInfoArabic
            for (i in getTypes.indices) {
                // Only the first pair is added without a leading comma, so [Size=M, Color=Red]
                // gives "Size:M,Color:Red".
                if (s == "") {
                    s =getTypes.get(i).name + ":" + getTypes.get(i).value
                } else {
                    s += "," + getTypes.get(i).name + ":" + getTypes.get(i).value
                }
            }

            holder.txt_product_title.text = productDetail.productTitleArabic
            holder.variantInfoTv.text = s

            // An empty variant list leaves s as "", which hides the advanced info block instead of
            // showing an empty label.
            if (s.equals("")) {
                holder.advance_info_ll.visibility = View.GONE
            } else {
                holder.advance_info_ll.visibility = View.VISIBLE
            }
        } else {
            // Builds the same comma-separated name:value string from variantInfo for every
            // language other than "ar".
            var s = ""
            val getTypes = productDetail.variantInfo
            for (i in getTypes.indices) {
                if (s == "") {
                    s =getTypes.get(i).name + ":" + getTypes.get(i).value
                } else {
                    s += "," + getTypes.get(i).name + ":" + getTypes.get(i).value
                }
            }

            holder.txt_product_title.text = productDetail.productTitle
            holder.variantInfoTv.text = s


            if (s.equals("")) {
                holder.advance_info_ll.visibility = View.GONE
            } else {
                holder.advance_info_ll.visibility = View.VISIBLE
            }
        }

        holder.txt_sku.text = productDetail.productSku
        holder.txt_barcode.text = productDetail.barCode

        // For "ar" the price is converted to a double and formatted by
        // AppManager.changeCurrencytoIQD. Every other language shows the raw value with a "$"
        // prefix.
        if (AppManager.getAppLang(mContext) == "ar") {
            holder.txt_price.text =
                AppManager.changeCurrencytoIQD(mContext, productDetail.productPrice.toDouble())
        } else {
            holder.txt_price.text = "$" + productDetail.productPrice
        }

        holder.txt_orderQuantity.text = productDetail.orderedQuantity.toString()
        holder.txt_shipped_qty.text = productDetail.shippedQuantity.toString()
        holder.txt_replaced_qty.text = productDetail.replacedQuantity.toString()
        holder.txt_returned_qty.text = productDetail.returnedQuantity.toString()
        holder.txt_stock.text = productDetail.stock.toString()
        holder.txt_discount.text = productDetail.productDiscountPrice
        holder.txt_member_discount.text = productDetail.memberDiscount

        // The tax and shipping labels check the constructor's applang, unlike the title and price,
        // which ask AppManager.
        if (applang == "ar") {
            holder.txt_tax.text =
                AppManager.changeCurrencytoIQD(mContext, productDetail.productTaxPrice.toDouble())
            holder.txt_shipping_tax.text = AppManager.changeCurrencytoIQD(
                mContext,
                productDetail.productAddshippingPrice.toDouble()
            )
        } else {
            holder.txt_tax.text = "USD " + productDetail.productTaxPrice
            holder.txt_shipping_tax.text = "USD " + productDetail.productAddshippingPrice
        }
        // override(100, 100) makes Glide resize the loaded image to 100 by 100 pixels before it
        // goes into imv_prod.
        val requestOptions = RequestOptions()
        requestOptions.override(100, 100)


        // The image address is a fixed base path followed by the product's pImage file name.
        Glide.with(mContext).load("https://images.example/imageupload/productimages/200x200/" + productDetail.pImage)
            .apply(requestOptions).into(holder.imv_prod)

        // A new listener is set on every bind and replaces the one from the holder's previous
        // product, so each tap acts only on the holder it was bound for.
        holder.rlViewMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The current visibility of ll_Hide decides the toggle, so the label and arrow
                // always match the section's visible state after each tap.
                if (holder.ll_Hide.visibility == View.VISIBLE) {

                    holder.ll_Hide.visibility = View.GONE
                    holder.txt_viewMore.text = mContext.resources.getString(R.string.txtViewMore)
                    holder.button_Down.setImageResource(R.drawable.ic_baseline_arrow_drop_down_blue)
                } else {

                    holder.ll_Hide.visibility = View.VISIBLE
                    holder.txt_viewMore.text = mContext.resources.getString(R.string.txtViewLess)
                    holder.button_Down.setImageResource(R.drawable.ic_baseline_arrow_drop_up_)
                }

            }
        })
    }
}
