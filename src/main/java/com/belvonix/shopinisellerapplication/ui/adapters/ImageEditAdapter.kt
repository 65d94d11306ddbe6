/*
 * Shows one colour's variant images in a RecyclerView, each row with a cover checkbox and a delete
 * button, for the others-info edit screen. The chosen cover row is held in lastCheckedPosition.
 * The same choice is written into the shared variantCoverimagePosition map, keyed by colorId, as a
 * 1-based position string. Deleting a row changes productImageList in place, notifies the
 * RecyclerView and shifts or clears the cover index so it stays in step. Existing images are
 * reported for deletion through the fragment, which must implement ProductImgDeleteListner.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.models.VarImageModel
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductImgDeleteListner
import com.belvonix.shopinisellerapplication.ui.home.ui.product.OthersInfoEditFragment
import com.belvonix.shopinisellerapplication.util.productCoverimagePosition
import com.belvonix.shopinisellerapplication.util.variantCoverimagePosition

import java.util.ArrayList

class ImageEditAdapter(
    private val mContext: Context,
    private var productImageList: ArrayList<VarImageModel>,
    var colorId: Int,
    var othersInfoEditFragment: OthersInfoEditFragment
) : RecyclerView.Adapter<ImageEditAdapter.UserHolder>() {
    /**
     * Index of the cover row, or -1 while none is chosen. Because it starts at -1, every row
     * starts unchecked.
     */
    private var lastCheckedPosition = -1
    var productImagedelListner: ProductImgDeleteListner? = null

    init {
        // The cast throws ClassCastException at construction if the fragment does not implement
        // ProductImgDeleteListner.
        productImagedelListner = othersInfoEditFragment as ProductImgDeleteListner
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.imageset_row, parent, false)
        return UserHolder(view)
    }

    override fun getItemCount(): Int {
        Log.e("productImageListSize", productImageList.size.toString())
        return productImageList.size

    }


    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        /*Only the chosen cover image is checked and locked*/
        holder.image_checkbox.setOnCheckedChangeListener(null)
        // Only the row at lastCheckedPosition is checked, and it is disabled so the cover cannot
        // be unchecked directly.
        holder.image_checkbox.isChecked = position == lastCheckedPosition
        if (position == lastCheckedPosition) {
            holder.image_checkbox.isEnabled = false
        } else {
            holder.image_checkbox.isEnabled = true
        }

        holder.image_checkbox.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    var tempLastCheckedPosition = lastCheckedPosition
                    // notifyDataSetChanged then rebinds every row, which moves the check mark to
                    // this row and unlocks the old cover row.
                    lastCheckedPosition = holder.adapterPosition
                    notifyDataSetChanged()
                    Log.e(
                        "coverposition", productCoverimagePosition.toString()
                    )
                    // The position is stored 1-based. Checking the third row (position 2) stores
                    // "3" under this colorId.
                    variantCoverimagePosition.put(colorId.toString(), (position + 1).toString())
                }
            }
        })
        /*Glide the vairent image*/
        val imgUrl = productImageList[position].imgUrl
        // A picture is loaded only into rows whose poolId matches this adapter's colorId. Rows
        // from other pools get no load call.
        if (colorId == productImageList[position].poolId) {
            Glide.with(mContext).load(imgUrl).into(holder.imv_setImage)
        }
        /*Remove image from recylerview and id*/
        holder.image_cancel.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                // Only images flagged isExistingImg are reported by imgId. New images are only
                // dropped from the local list.
                if (productImageList[position].isExistingImg) {
                    productImagedelListner?.onDeleteProdImg(productImageList[position].imgId)
                }
                // adapterPosition is read at click time because earlier removals shift rows.
                // notifyItemRangeChanged then rebinds the later rows with their new positions.
                val i = holder.adapterPosition
                productImageList.removeAt(i)
                notifyItemRemoved(i)
                notifyItemRangeChanged(i, productImageList.size)
                // Removing the cover row clears this colour's cover selection so no stale position
                // stays chosen.
                if (lastCheckedPosition == i) {
                    // Removing the cover row drops this colour's entry from the map and leaves no
                    // cover chosen.
                    variantCoverimagePosition.remove(colorId.toString())
                    lastCheckedPosition = -1
                } else if (i < lastCheckedPosition) {
                    // Removing a row above the cover moves the cover up by one. For example, with
                    // the cover at index 3 (stored "4"), removing row 1 gives lastCheckedPosition
                    // 2 and a stored "3".
                    lastCheckedPosition--
                    variantCoverimagePosition.put(colorId.toString(), (lastCheckedPosition + 1).toString())
                }
            }
        })
    }
    /*Viewholder of recycleview*/
    inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The row's views are looked up once, when the holder is created, and reused on each bind.
         */
        var imv_setImage: ImageView
        var image_checkbox: CheckBox
        var image_cancel: ImageView
        var tv: TextView
        init {
            imv_setImage = itemView.findViewById(R.id.imv_setImage)
            image_checkbox = itemView.findViewById(R.id.image_checkbox)
            image_cancel = itemView.findViewById(R.id.image_cancel)
            tv = itemView.findViewById(R.id.tv)
        }
    }
}
