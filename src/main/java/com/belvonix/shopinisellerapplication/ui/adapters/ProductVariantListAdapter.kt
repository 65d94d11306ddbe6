/*
 * Binds a list of product Data records into product_row cards showing name, brand, SKU, price,
 * cost, barcode and image. Name, brand and price format depend on the app language, which is read
 * from AppManager on every bind. Each row hides its variant views, checkbox and divider, and turns
 * the status text into a delete label. Tapping that label hands the position and the whole list to
 * the VariantItemClickListener. Checkbox selections go into two parallel string lists shared by
 * all rows.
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

import com.bumptech.glide.Glide
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.respose_pojo.processSeller.Productlist
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.Data
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.ProductPojo
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductClickListener
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.VariantItemClickListener
import com.belvonix.shopinisellerapplication.util.applang

/**
 * productList is read by index in onBindViewHolder and passed whole to the variant listener, so
 * its size must match what RecyclerView was last told.
 */
class ProductVariantListAdapter(
    private val mContext: Context,
    private var productList: MutableList<Data>,
    private val variantItemClickListener: VariantItemClickListener
) :
    RecyclerView.Adapter<ProductVariantListAdapter.UserHolder>() {
    /**
     * Adapter position of the row whose checkbox last changed; stays NO_POSITION (-1) until any
     * checkbox fires.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Row positions of checked rows, kept as strings and added or removed together with the ids in
     * setCatIdItems.
     */
    private var setCatFilterItems = ArrayList<String>()
    /**
     * Product ids of checked rows, parallel to setCatFilterItems; both lists are passed to
     * checkBox on every change.
     */
    private var setCatIdItems = ArrayList<String>()
    private var productClickListener: ProductClickListener? = null

    /**
     * A reused holder's old listener captured a previous row's item, so dropping it keeps that
     * callback from firing when the checkbox state changes for the next row.
     */
    override fun onViewRecycled(holder: UserHolder) {
        // Remove previous checked listener
        holder.checkboxProduct.setOnCheckedChangeListener(null)
        super.onViewRecycled(holder)
    }

    /**
     * Looks up each product_row view once per holder, so binds only set content and visibility.
     */
    inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvProName: TextView = itemView.findViewById<TextView>(R.id.tv_proName)
        var tvBrand: TextView = itemView.findViewById<TextView>(R.id.tv_brand)
        var tvSku: TextView = itemView.findViewById<TextView>(R.id.tv_Sku)
        var tvVariant: TextView = itemView.findViewById<TextView>(R.id.tv_Variant)
        var tvSellingPrice: TextView = itemView.findViewById<TextView>(R.id.tv_SellingPrice)
        var tvPurchasePrice: TextView = itemView.findViewById<TextView>(R.id.tv_PurchasePrice)
        var tvBarcode: TextView = itemView.findViewById<TextView>(R.id.tv_barCode)
        var tvOrderStatus: TextView = itemView.findViewById<TextView>(R.id.tv_orderStatus)
        var imvProd: ImageView=itemView.findViewById<ImageView>(R.id.imv_prod)
        var llVariantList: LinearLayout=itemView.findViewById<LinearLayout>(R.id.llVarientList)
        var rlViewMore: RelativeLayout=itemView.findViewById<RelativeLayout>(R.id.rlViewMore)
        var checkboxProduct: CheckBox = itemView.findViewById<CheckBox>(R.id.checkbox_product)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        return UserHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.product_row, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        // Reading past productList's size throws, so getItemCount and the list must stay in step.
        val t=productList[position]
        // The language is re-read on each bind and stored in the shared applang value, so a
        // language change shows on the next rebind.
        applang= AppManager.getAppLang(mContext)
        if (applang=="ar")
        {
            holder.tvProName.setText(t.product_title_arabic)
            holder.tvBrand.setText(t.brandname_arabic)
        }
        else{
            holder.tvProName.setText(t.name)
            holder.tvBrand.setText(t.brandname)
        }
        holder.tvSku.setText(t.sku)
        // Arabic formats productprice as a Double through changeCurrencytoIQD; any other language
        // prefixes a dollar sign, e.g. a productprice of 25 shows as $25.
        if (AppManager.getAppLang(mContext) == "ar") {
            holder.tvSellingPrice.setText(
                AppManager.changeCurrencytoIQD(
                    mContext,
                    t.productprice.toDouble()
                )
            )
        } else {
            holder.tvSellingPrice.setText("$" + t.productprice)
        }
        holder.tvPurchasePrice.setText(t.costperunit)
        holder.tvBarcode.setText(t.barCode)
        holder.tvVariant.setText(t.countvariant.toString())
        // Glide loads the image named by imgname into imvProd asynchronously.
        Glide
            .with(mContext)
            .load(t.imgname)
            .into(holder.imvProd);
        // These views are hidden on every bind, whatever the item, so a recycled holder never
        // shows them.
        holder.tvVariant.visibility=View.GONE
        holder.rlViewMore.visibility=View.GONE
        holder.llVariantList.visibility=View.GONE
        holder.checkboxProduct.visibility=View.GONE
        holder.itemView.findViewById<View>(R.id.view11).visibility=View.GONE
        // The status text is relabelled with the deletee string and acts as the delete action for
        // the row.
        holder.tvOrderStatus.setText(mContext.getString(R.string.deletee))
        holder.itemView.setOnClickListener {
            // productClickListener is never assigned in this class, so this tap does nothing unless
            // it is set elsewhere first.
            productClickListener?.productClick(position)
        }
        // The position passed here is the one captured at bind time, not holder.adapterPosition,
        // and the third argument is always an empty string.
        holder.tvOrderStatus.setOnClickListener {
            variantItemClickListener.onVariantItemClick(position, productList,"")
        }
        // Uses holder.adapterPosition rather than the captured position, so the stored value
        // follows the row's current place in the adapter.
        holder.checkboxProduct.setOnCheckedChangeListener { _, isChecked ->

            selectedPosition = holder.adapterPosition

            if (holder.checkboxProduct.isChecked) {
                holder.checkboxProduct.setChecked(true)
                // Checking adds the row's position and product id as strings, e.g. row 3 with id
                // 57 adds "3" and "57". Unchecking removes the first equal entry from each list
                // and does nothing if it is absent.
                setCatFilterItems.add(selectedPosition.toString())
                setCatIdItems.add(t.id.toString())
            } else {
                holder.checkboxProduct.setChecked(false)
                setCatFilterItems.remove(selectedPosition.toString())
                setCatIdItems.remove(t.id.toString())

            }
            // Sends both selection lists, the new checked state and the product id, with two fresh
            // empty lists in the first two slots.
            productClickListener!!.checkBox(
                ArrayList<Productlist>(), ArrayList<ProductPojo>(), position,
                setCatFilterItems, setCatIdItems, isChecked,  t.id.toString()
            )
        }

    }


}
