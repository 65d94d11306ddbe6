/*
 * Shows a list of ProductPojo records as rows of a RecyclerView, picking Arabic or raw text for
 * name, brand, status and price according to applang, and setting approval and status visuals plus
 * a Glide thumbnail. Every click in a row (the row, status label, variant area, view-more area,
 * approval icon, checkbox) is handed to productClickListener, which each UserHolder's init takes
 * from the fragment by cast. Checkbox choices live in setCatIdItems and setCatFilterItems, which
 * outlive rebinding and are passed to the listener on each toggle.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.respose_pojo.processSeller.Productlist
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.Data
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.ProductPojo
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductClickListener
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductFragment
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ProductViewModel

class ProductAdapter(
    private val mContext: Context,
    private var productList: List<ProductPojo>,
    private var productfragment: ProductFragment,
    private val productVarientList: List<Data>,
    private val productViewModel: ProductViewModel,
    private val applang: String

) :

    RecyclerView.Adapter<ProductAdapter.UserHolder>() {

    /**
     * Adapter positions of checked rows as strings, added on check and removed on uncheck; remove
     * drops only the first matching string.
     */
    var setCatFilterItems= ArrayList<String>()
    /**
     * Product ids of checked rows; onBindViewHolder reads this list to restore each checkbox, so
     * it is the selection that survives scrolling.
     */
    var setCatIdItems=ArrayList<String>()
    var setCatNameItems=ArrayList<String>()
    /**
     * Adapter position of the last toggled checkbox; stays -1 until the first toggle.
     */
    private var selectedPosition=-1
    /**
     * Assigned in every UserHolder init, so it is set once the first row is created; most
     * callbacks below dereference it with !!, while the approval icon uses a safe call.
     */
    var productClickListener: ProductClickListener? = null
    /**
     * Dropping the checkbox listener here stops a recycled view from firing the old row's handler,
     * with its captured product id, when it is rebound.
     */
    override fun onViewRecycled(holder: UserHolder) {
        holder.checkbox_product.setOnCheckedChangeListener(null)
        super.onViewRecycled(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.product_row, parent, false)

        return UserHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        // The row count comes only from productList.
        return productList.size
    }


    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val data: ProductPojo = productList[position]

        holder.tv_Sku.setText(data.sku)
        if (applang == "ar") {
            if (data.productprice != null) {

                holder.tv_SellingPrice.setText(
                    AppManager.changeCurrencytoIQD(
                        mContext,
                        data.productprice.toDouble()
                    )
                )
            } else {
                holder.tv_SellingPrice.setText(AppManager.changeCurrencytoIQD(mContext, 0.0))
            }

        } else {
            // Other languages show the price string exactly as received.
            holder.tv_SellingPrice.setText(data.productprice)

        }

        holder.tv_PurchasePrice.setText(data.costperunit)
        holder.tv_barCode.setText(data.barCode)

        // For example, a countvariant of 3 gives the txtVariant string, a space, then 3.
        holder.tv_Variant.setText(
            mContext.getString(
                R.string.txtVariant
            ) + " " + data.countvariant.toString()
        )


        // Three cases: null is pending, 0 is disapproved, 1 is approved; any other value leaves
        // the icon a recycled view already showed.
        if (data.is_approved==null) {
            holder.approvalIv.setImageResource(R.drawable.approvalpending)
        } else if (data.is_approved == 0) {
          holder.approvalIv.setImageResource(R.drawable.disapprove)
        } else if(data.is_approved==1){
          holder.approvalIv.setImageResource(R.drawable.approve)
        }

        // The Arabic branch maps status to a localized label, with anything other than exactly
        // "Active" shown as inactive; other languages show the raw status text.
        if (applang == "ar") {
            holder.tv_proName.setText(data.product_title_arabic)
            holder.tv_brand.setText(data.brandname_arabic ?: "")
            if (data.status.equals("Active")) {
                holder.tv_orderStatus.setText(mContext.resources.getString(R.string.txtActive))
            } else {
                holder.tv_orderStatus.setText(mContext.resources.getString(R.string.txtInActive))
            }

        } else {
            holder.tv_proName.setText(data.name)
            holder.tv_brand.setText(data.brandname)
            holder.tv_orderStatus.setText(data.status)

        }
        // The thumbnail is requested at 100 by 100, and the placeholder shows both while loading
        // and when loading fails.
        Glide.with(mContext)
            .load(data.imgname)
            .apply(RequestOptions().override(100, 100))
            .apply(
                RequestOptions().error(R.drawable.image_placeholder).placeholder(
                    R.drawable.image_placeholder
                )
            )
            .into(holder.imv_prod)

        // Only the exact strings "Active" and "Inactive" set colors; a null or other status keeps
        // the colors from the view's previous binding.
        if (data.status.equals("Active")) {
            holder.tv_orderStatus.setTextColor(mContext.resources.getColor(R.color.ForestGreen))
            holder.tv_orderStatus.setBackgroundResource(R.color.lightGreen)
        } else if (data.status.equals("Inactive")) {
            holder.tv_orderStatus.setTextColor(mContext.resources.getColor(R.color.inactive_color_text))
            holder.tv_orderStatus.setBackgroundResource(R.color.inactive_color_lay)
        }

        // With no variants the view-more area is hidden; otherwise it is shown again.
        if (data.countvariant == 0) {
            holder.rlViewMore.setVisibility(View.GONE)
            holder.ll_Variant.setEnabled(false)
            holder.ll_Variant.setClickable(false)
            // The listener is cleared here so a recycled row does not keep the previous product's
            // handler.
            holder.tv_Variant.setOnClickListener(null)
        } else {
            holder.rlViewMore.setVisibility(View.VISIBLE)
            holder.ll_Variant.setEnabled(true)
            holder.ll_Variant.setClickable(true)
            // The variant text gets a click listener only when variants exist; otherwise it is
            // cleared.
            holder.tv_Variant.setOnClickListener {
                Log.e("product_id1", data.id.toString())
                // position is the value captured at bind time, not the holder's current adapter
                // position.
                productClickListener!!.productViewMoreClick(
                    position,
                    data.id,
                    productList
                )
            }
        }

        // This listener is set for every row, but the area can only be tapped when it is visible,
        // that is when variants exist.
        holder.rlViewMore.setOnClickListener {
            productClickListener!!.productViewMoreClick(
                position,
                data.id,
                productList
            )
        }

        // A tap on the row reports only its bind-time position.
        holder.itemView.setOnClickListener(
            View.OnClickListener {
                productClickListener!!.productClick(
                    position
                )
            })
        holder.tv_orderStatus.setOnClickListener {
            productClickListener!!.statusClick(
                productList,
                position,
                data.id
            )
        }

        // The checked state is restored from the selected ids before the listener is rebound.
        holder.checkbox_product.setOnCheckedChangeListener(null)
        holder.checkbox_product.setChecked(setCatIdItems.contains(data.id.toString()))
        // selectedPosition uses holder.adapterPosition, the current position, unlike the bind-time
        // position used by the other callbacks.
        holder.checkbox_product.setOnCheckedChangeListener{buttonView, isChecked ->
            selectedPosition = holder.adapterPosition

            // The view's checked state matches isChecked here, and setChecked with the state it
            // already has does not fire the listener again, so these calls do not recurse.
            if (holder.checkbox_product.isChecked()) {
                holder.checkbox_product.setChecked(true)
                setCatFilterItems.add(selectedPosition.toString())
                setCatIdItems.add(data.id.toString())
            } else {
                holder.checkbox_product.setChecked(false)
                setCatFilterItems.remove(selectedPosition.toString())
                setCatIdItems.remove(data.id.toString())
            }

            // The listener gets an empty Productlist list, the full product list, the bind-time
            // position, both selection lists, the new state and this product's id.
            productClickListener!!.checkBox(
                ArrayList<Productlist>(),
                productList,
                position,
                setCatFilterItems,
                setCatIdItems,
                isChecked,
                data.id.toString()

            )
        }


        // This area is clickable only when countvariant is not zero, as set above.
        holder.ll_Variant.setOnClickListener(
            View.OnClickListener {
                productClickListener!!.variantClick(
                    position
                )
            })


        // The approval icon reports a click only for disapproved products, those with is_approved
        // equal to 0.
        holder.approvalIv.setOnClickListener(View.OnClickListener {
            if (data.is_approved == 0) {
                productClickListener?.disApprovedIconClick(data.id.toString());
            }

        })
    }

    private fun openVarientList() {

    }



    /**Holder*/
    inner class UserHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder from the product_row layout and reused on every
         * rebind.
         */
        var tv_proName: TextView = itemView.findViewById(R.id.tv_proName)
        var tv_brand: TextView = itemView.findViewById(R.id.tv_brand)
        var tv_Sku: TextView = itemView.findViewById(R.id.tv_Sku)
        var tv_Variant: TextView = itemView.findViewById(R.id.tv_Variant)
        var txtVariant: TextView = itemView.findViewById(R.id.txtVariant)
        var tv_SellingPrice: TextView = itemView.findViewById(R.id.tv_SellingPrice)
        var tv_PurchasePrice: TextView = itemView.findViewById(R.id.tv_PurchasePrice)
        var tv_barCode: TextView = itemView.findViewById(R.id.tv_barCode)
        var tv_orderStatus: TextView = itemView.findViewById(R.id.tv_orderStatus)
        var imv_prod: ImageView = itemView.findViewById(R.id.imv_prod)
        var llVarientList: LinearLayout = itemView.findViewById(R.id.llVarientList)
        var rlViewMore: RelativeLayout = itemView.findViewById(R.id.rlViewMore)
        var button_Down: ImageView = itemView.findViewById(R.id.button_Down)
        var txt_viewMore: TextView = itemView.findViewById(R.id.txt_viewMore)
        var tv_grossAmt: TextView = itemView.findViewById(R.id.tv_grossAmt)
        var tv_orderDiscount: TextView = itemView.findViewById(R.id.tv_orderDiscount)
        var tv_tax: TextView = itemView.findViewById(R.id.tv_tax)
        var tv_shippingTax: TextView = itemView.findViewById(R.id.tv_shippingTax)
        var checkbox_product: CheckBox = itemView.findViewById(R.id.checkbox_product)
        var ll_Variant: LinearLayout = itemView.findViewById(R.id.ll_Variant)
        var approvalIv: ImageView = itemView.findViewById(R.id.approvalIv)

        init {
            // The cast throws ClassCastException unless the fragment implements
            // ProductClickListener; every holder reassigns the same adapter field.
            productClickListener = productfragment as ProductClickListener
        }
    }
}
