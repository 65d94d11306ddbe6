/*
 * Renders one row per color entry of a product. Each row shows the attribute name and color name
 * in the app language, an optional color swatch, and two nested vertical lists: the color's images
 * through ImageEditFinalAdapter and its variants through ColorListVariantAdapter. User actions are
 * not handled here. They are forwarded to the hosting OthersInfoFinalFragment through its
 * ColorItemsListner role: adding a variant, uploading images, and an automatic variant-open
 * request fired once per row during binding. Flags on each ColorModelPojo decide which sections
 * are visible, so callers change those flags and rebind rather than touching the views.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.models.VarImageModel
import com.belvonix.shopinisellerapplication.models.secondpage.ColorModelPojo
import com.belvonix.shopinisellerapplication.models.secondpage.VariantDetailsPojo
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.Currentproduct
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ColorItemsListner
import com.belvonix.shopinisellerapplication.ui.home.ui.product.OthersInfoFinalFragment

class ColorListAdapter(
    private val mContext: FragmentActivity?,
    var totalColorList: ArrayList<ColorModelPojo>,
    var othersInfoFinalFragment: OthersInfoFinalFragment,
    var currentproduct: Currentproduct
) : RecyclerView.Adapter<ColorListAdapter.UserHolder>() {
    /**
     * Cast once at construction. It throws ClassCastException if the fragment does not implement
     * ColorItemsListner, so the fragment must implement it before this adapter is built.
     */
    var colorItemsListner: ColorItemsListner = othersInfoFinalFragment as ColorItemsListner


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorListAdapter.UserHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.colorlist_row, parent, false)
        return UserHolder(view)
    }

    override fun getItemCount(): Int {
        return totalColorList.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {

        // Only the exact code "en" selects the English fields; any other value falls to the Arabic
        // fields.
        if (AppManager.getAppLang(mContext) == "en") {
            holder.txtAttr.setText(totalColorList.get(position).attr_name_eng)
            holder.txtAttrVal.setText(totalColorList.get(position).colorNameEng)

        } else {

            holder.txtAttr.setText(totalColorList.get(position).attr_name_ar)
            holder.txtAttrVal.setText(totalColorList.get(position).colorNameAr)

        }

        // A bare "#" marks a color with no code. Color.parseColor would throw
        // IllegalArgumentException on it, so in that case the swatch background is left unchanged.
        if (totalColorList.get(position).backgroundColorCode != "#") {

            holder.rlColor.setBackgroundColor(Color.parseColor(totalColorList.get(position).backgroundColorCode))


        }
        // Find the index of the cover image; the last one marked wins
        var coverImgItemIndex = 0
        var size = totalColorList.get(position).imageList!!.size
        // With coverImg flags 0,1,0,1 the index ends at 3. With no flagged image, or an empty list
        // (0..-1 is an empty range), it stays 0, and that index is passed to
        // ImageEditFinalAdapter.
        for (i in 0..size-1) {
            val coverImg = totalColorList.get(position).imageList!![i].coverImg
            if (coverImg == 1) {
                coverImgItemIndex = i
            }
        }



        val manager = LinearLayoutManager(this!!.mContext, LinearLayoutManager.VERTICAL, false)
        holder.rvImageList.layoutManager = manager
        holder.rvImageList.adapter =
            ImageEditFinalAdapter(
                mContext!!,
                totalColorList.get(position).imageList!!,
                totalColorList.get(position).cat_attribute_pool_value_id,
                othersInfoFinalFragment,
                coverImgItemIndex
            )

        // Auto-opens the variant editor for a color with no variants. The flag is cleared before
        // the callback so later rebinds of this row do not fire it again, and the true argument
        // sets this automatic call apart from the add button below, which passes false.
        if(totalColorList.get(position).variantList!!.size==0&&totalColorList.get(position).isDefaultVarOpened){
            totalColorList.get(position).isDefaultVarOpened=false
            colorItemsListner.newvariantCLick(
                totalColorList.get(
                    position
                ).variantList,  totalColorList.get(position).id,true
            )
        }

        // The same one-shot auto-open applies when the color's only variant is the main product,
        // but only while the list holds more than one color; with a single color this branch never
        // fires.
        if(totalColorList.get(position).variantList!!.size==1&&totalColorList.get(position).isDefaultVarOpened&&totalColorList.size>1){
            if(totalColorList.get(position).variantList!!.get(0).isMainProduct) {

                totalColorList.get(position).isDefaultVarOpened = false

                colorItemsListner.newvariantCLick(
                    totalColorList.get(
                        position
                    ).variantList,  totalColorList.get(position).id,true
                )
            }
        }
        val managernew = LinearLayoutManager(this!!.mContext, LinearLayoutManager.VERTICAL, false)
        holder.rvVariantList.layoutManager = managernew
        holder.rvVariantList.adapter =
            ColorListVariantAdapter(
                mContext!!,
                totalColorList.get(position).variantList as ArrayList<VariantDetailsPojo>,
                currentproduct,
                holder.adapterPosition,
                colorItemsListner

            )

        holder.btn_addNew.setOnClickListener {

            colorItemsListner.newvariantCLick(
                totalColorList.get(
                    position
                ).variantList,  totalColorList.get(position).id,false
            )
        }

        holder.ll_addImage.setOnClickListener {


            // Passes this color's image list, its attribute pool value id and the bound row
            // position to the fragment.
            colorItemsListner.imageUpload(
                totalColorList.get(
                    position
                ).imageList as ArrayList<VarImageModel>,
                totalColorList.get(position).cat_attribute_pool_value_id,
                position
            )

        }
        // These set each view's visibility from the row flags, so a recycled holder does not keep
        // GONE from an earlier row.
        if (!totalColorList.get(position).isImageUploadLayoutShown) {
            holder.imgUploadLl.visibility=View.GONE
        } else {
            holder.imgUploadLl.visibility=View.VISIBLE
        }
        if (!totalColorList.get(position).isTopColorlay) {
            holder.rlColor.visibility=View.GONE
        } else {
            holder.rlColor.visibility=View.VISIBLE
        }
        if (!totalColorList.get(position).addnewvarLay) {
            holder.btn_addNew.visibility=View.GONE
        } else {
            holder.btn_addNew.visibility=View.VISIBLE
        }

    }


    /**
     * Looks up every child view once per inflated row, so binding does not repeat findViewById.
     */
    inner class UserHolder : RecyclerView.ViewHolder {
        var rvImageList: RecyclerView
        var txtAttr: TextView
        var txtAttrVal: TextView
        var rlColor: RelativeLayout
        var rvVariantList: RecyclerView
        var btn_addNew: RelativeLayout
        var ll_addImage: LinearLayout
        var imgUploadLl: LinearLayout

        constructor(itemView: View) : super(itemView) {
            rvImageList = itemView.findViewById(R.id.rvImageList)
            txtAttr = itemView.findViewById(R.id.txtAttr)
            txtAttrVal = itemView.findViewById(R.id.txtAttrVal)
            rlColor = itemView.findViewById(R.id.rlColor)
            rvVariantList = itemView.findViewById(R.id.rvVariantList)
            btn_addNew = itemView.findViewById(R.id.btn_addNew)
            ll_addImage = itemView.findViewById(R.id.ll_addImage)
            imgUploadLl = itemView.findViewById(R.id.imgUploadLl)

        }
    }
}
