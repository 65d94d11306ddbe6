/*
 * Shows a horizontal set of image rows from a mutable list, loading each image URL with Glide and
 * letting the user pick one cover image by checkbox or remove images by a cancel icon. Checking a
 * row clears isCoverImg on every other item and rebinds the whole list. Removing a row drops it
 * from the list, removes its pool id key from the shared variantCoverimagePosition map, reports
 * existing images to the fragment and shifts lastCheckedPosition to match.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.models.VarImageModel
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductImgDeleteListner
import com.belvonix.shopinisellerapplication.ui.home.ui.product.OthersInfoFinalFragment
import com.belvonix.shopinisellerapplication.util.productCoverimagePosition
import com.belvonix.shopinisellerapplication.util.variantCoverimagePosition

class ImageEditFinalAdapter(
    private val mContext: Context, private var productImageList: ArrayList<VarImageModel>,
    var poolvalueId: Int,
    var othersInfoEditFragment: OthersInfoFinalFragment,
    var imgAdapterPos: Int,
) :
    RecyclerView.Adapter<ImageEditFinalAdapter.UserHolder>() {

    private var lastCheckedPosition = -1
    var productImagedelListner: ProductImgDeleteListner? = null

    init {
        lastCheckedPosition = -1
        // The fragment must implement ProductImgDeleteListner, or this cast throws
        // ClassCastException while the adapter is constructed.
        productImagedelListner = othersInfoEditFragment as ProductImgDeleteListner
        lastCheckedPosition = imgAdapterPos
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.imageset_row, parent, false)
        return UserHolder(v)
    }

    override fun getItemCount(): Int {
        Log.e("productImageListSize", productImageList.size.toString())
        return productImageList.size

    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        // Clearing the old listener first stops a recycled row's previous listener from firing
        // when isChecked is set for the new position.
        holder.image_checkbox.setOnCheckedChangeListener(null)
        if (productImageList[position].isCoverImg) {
            holder.image_checkbox.isChecked = true
            // The cover row is disabled so it cannot be unchecked; the cover only moves when
            // another row is checked.
            holder.image_checkbox.isEnabled = false
        } else {
            holder.image_checkbox.isChecked = false
            holder.image_checkbox.isEnabled = true
        }

        // Only checking acts. For example, with three images and the cover at 0, checking row 2
        // sets items 0 and 1 false and item 2 true, then the full rebind shows row 0 unchecked and
        // enabled.
        holder.image_checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                for (i in productImageList.indices) {
                    if (i != position) {
                        productImageList[i].isCoverImg = false
                    }
                }
                productImageList[position].isCoverImg = true
                lastCheckedPosition = position
                notifyDataSetChanged()
            }

        }

        with(holder) {
            val VarImageModel = productImageList[position]
            val imgUrl = VarImageModel.imgUrl
            Glide.with(mContext)
                .load(imgUrl)
                .into(holder.imv_setImage)
            holder.image_cancel.setOnClickListener {
                val setval1 = variantCoverimagePosition.keys

                for (i in setval1.indices) {
                    if (setval1.contains(productImageList[position].poolId.toString())) {
                        productImageList[position].poolId
                    }
                }
                // The map is keyed by the pool id as a string, so this clears any cover position
                // stored for this image's pool.
                variantCoverimagePosition.remove(productImageList[position].poolId.toString())
                // Only images that already existed are reported by imgId; images added in this
                // session are just dropped from the list.
                if (productImageList[position].isExistingImg) {
                    productImagedelListner?.onDeleteProdImg(productImageList[position].imgId)
                }
                // read once: the holder's position changes after the removal is notified
                val adapterPosition = holder.adapterPosition
                productImageList.removeAt(adapterPosition)
                notifyItemRemoved(adapterPosition)
                // The click closures hold the position from bind time, so rows from the removed
                // index onward are rebound to capture their new positions.
                notifyItemRangeChanged(adapterPosition, productImageList.size)
                // Example: with lastCheckedPosition at 3, removing row 1 moves it to 2, removing
                // row 3 resets it and productCoverimagePosition to -1, and removing row 5 leaves
                // it at 3.
                if (lastCheckedPosition == adapterPosition) {
                    productCoverimagePosition = -1
                    lastCheckedPosition = -1
                } else if (adapterPosition < lastCheckedPosition) {
                    lastCheckedPosition--
                }
            }

        }

    }

    open class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imv_setImage: ImageView = itemView.findViewById(R.id.imv_setImage)
        var image_checkbox: CheckBox = itemView.findViewById(R.id.image_checkbox)
        var image_cancel: ImageView = itemView.findViewById(R.id.image_cancel)
        var tv: TextView = itemView.findViewById(R.id.tv)
    }
}
