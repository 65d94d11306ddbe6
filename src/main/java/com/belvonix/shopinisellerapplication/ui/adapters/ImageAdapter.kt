/*
 * Lists a variant's images, each with a checkbox that marks a single cover image and a cancel icon
 * that deletes the image. lastCheckedPosition holds the cover's row index. Binding writes the
 * cover's 1-based index into the shared variantCoverimagePosition under the colorId string key.
 * Checking another row moves the cover and rebinds every row. Deleting a row removes it from
 * productImageList and then either shifts the cover index or clears it.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.models.VarImageModel
import com.belvonix.shopinisellerapplication.util.productCoverimagePosition
import com.belvonix.shopinisellerapplication.util.variantCoverimagePosition

class ImageAdapter(
    private val mContext: FragmentActivity,
    private var productImageList: ArrayList<VarImageModel>, var colorId: Int
) : RecyclerView.Adapter<ImageAdapter.UserHolder>() {
    /**
     * Starts at 0, so the first image is the cover by default; -1 means no row is the cover.
     */
    private var lastCheckedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.imageset_row, parent, false)
        return UserHolder(view)
    }

    class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imv_setImage: ImageView = itemView.findViewById(R.id.imv_setImage)
        var image_checkbox: CheckBox = itemView.findViewById(R.id.image_checkbox)
        var image_cancel: ImageView = itemView.findViewById(R.id.image_cancel)
        var tv: TextView = itemView.findViewById(R.id.tv)
    }

    override fun getItemCount(): Int {
        Log.e("productImageListSize", productImageList.size.toString())
        return productImageList.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        // The previous binding's listener must be cleared first, otherwise setting isChecked on a
        // reused view would fire it.
        holder.image_checkbox.setOnCheckedChangeListener(null)
        holder.image_checkbox.isChecked = position == lastCheckedPosition
        if (position == lastCheckedPosition) {
            // The cover's checkbox is disabled so it cannot be unchecked; the cover changes only
            // when another row is checked.
            holder.image_checkbox.isEnabled = false
            // Stored 1-based as a string, e.g. cover at position 0 stores "1" under the colorId
            // key.
            variantCoverimagePosition.put(colorId.toString(), (position + 1).toString())
        } else {
            holder.image_checkbox.isEnabled = true
        }
        holder.image_checkbox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    val copyOfLastCheckedPosition = lastCheckedPosition
                    lastCheckedPosition = holder.adapterPosition
                    // Rebinding all rows unchecks and re-enables the old cover and disables the
                    // new one.
                    notifyDataSetChanged()
                    Log.e("coverposition", productCoverimagePosition.toString())
                    // Uses position captured when this row was bound, not adapterPosition.
                    variantCoverimagePosition.put(colorId.toString(), (position + 1).toString())
                }
            }
        })

        val imgUrl = productImageList[position].imgUrl
        Glide.with(mContext).load(imgUrl).into(holder.imv_setImage)

        holder.image_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                val clickPosition = holder.adapterPosition
                // Removal is followed by a range change from the removed index to the end, so
                // later rows rebind with their new positions and fresh listeners.
                productImageList.removeAt(clickPosition)
                notifyItemRemoved(clickPosition)
                notifyItemRangeChanged(clickPosition, productImageList.size)

                if (lastCheckedPosition == clickPosition) {

                    // Deleting the cover leaves no cover; its stored index is dropped, and -1 is
                    // the "none" value here, so no row matches until one is checked.
                    variantCoverimagePosition.remove(colorId.toString())

                    lastCheckedPosition = -1

                } else if (clickPosition < lastCheckedPosition) {
                    lastCheckedPosition--
                }
            }
        })
    }
}
