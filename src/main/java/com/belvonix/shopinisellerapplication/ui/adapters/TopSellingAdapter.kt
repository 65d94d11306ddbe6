/*
 * Shows one row per top-selling product, with its name, SKU, brand, price, barcode and image. The
 * adapter only reads the list passed to its constructor and has nothing to change it later. Each
 * bind fills every view of the row again, so a recycled row keeps nothing from the product it
 * showed before.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.respose_pojo.topsellingreport.TopProdPojo

class TopSellingAdapter(
    private val mContext: Context,
    private val topSellingList: List<TopProdPojo>,
) : RecyclerView.Adapter<TopSellingAdapter.UserHolder>() {


    open inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tv_proName: TextView = itemView.findViewById(R.id.tv_proName)
        var tv_brand: TextView = itemView.findViewById(R.id.tv_brand)
        var tv_Sku: TextView = itemView.findViewById(R.id.tv_Sku)
        var tv_SellingPrice: TextView = itemView.findViewById(R.id.tv_SellingPrice)
        var tv_barCode: TextView = itemView.findViewById(R.id.tv_barCode)
        var imv_prod: ImageView = itemView.findViewById(R.id.imv_prod)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        return UserHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.productreport_row, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return topSellingList.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val topSeller = topSellingList[position]

      holder.tv_proName.text=topSeller.name
        holder.tv_Sku.text=topSeller.sku
        holder.tv_brand.text=topSeller.brandname
        // In Arabic the price goes through AppManager.changeCurrencytoIQD after converting
        // currencyvalue to Double. In any other language currencyvalue is shown as given, with no
        // conversion.
        if (AppManager.getAppLang(mContext).equals("ar")){
            holder.tv_SellingPrice.text=AppManager.changeCurrencytoIQD(mContext,topSeller.currencyvalue.toDouble())
        }
        else{
            holder.tv_SellingPrice.text=topSeller.currencyvalue
        }

        holder.tv_barCode.text=topSeller.barCode
        // Glide loads imgname in the background and puts it into the row's image view. Tying the
        // request to mContext lets Glide match the load to that context's lifecycle.
        Glide
            .with(mContext)
            .load(topSeller.imgname)
            .into(holder.imv_prod)
    }



}
