/*
 * Shows the product's basic-info images, where one checkbox marks the cover and a cancel icon
 * deletes an image. lastCheckedPosition starts from the prodImgCoverPos given by the caller. The
 * cover's 1-based index is mirrored into the shared productCoverimagePosition on binding, on
 * checking and on deletion. Each deletion also passes the removed 0-based index to
 * basicInfoFragment after the adapter's own state is updated.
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
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.ui.home.ui.product.BasicInfoFragment
import com.belvonix.shopinisellerapplication.util.productCoverimagePosition

class ImageAdapterFragmentBasicInfo(
    private val mContext: Context,
    private val imageList: ArrayList<ColorModel>, var prodImgCoverPos:Int, var basicInfoFragment: BasicInfoFragment) :
    RecyclerView.Adapter<ImageAdapterFragmentBasicInfo.UserHolder>() {
    private var lastCheckedPosition: Int = -1

    /**
     * prodImgCoverPos is compared against 0-based row positions, so a value outside 0 until size
     * leaves no row checked.
     */
    init {
        lastCheckedPosition = prodImgCoverPos
    }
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
        return imageList.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        holder.image_checkbox.setOnCheckedChangeListener(null)
        holder.image_checkbox.isChecked = position == lastCheckedPosition
        if (position == lastCheckedPosition) {
            holder.image_checkbox.isEnabled = false
            // 1-based, e.g. cover at row 0 gives 1.
            productCoverimagePosition = lastCheckedPosition + 1
        } else {
            holder.image_checkbox.isEnabled = true
        }
        val model = imageList[position]

        Glide.with(mContext).load(model.image).into(holder.imv_setImage)
        holder.image_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                val clickPosition = holder.adapterPosition
                // Later rows are rebound through the range change so their captured positions
                // match the shortened list.
                imageList.removeAt(clickPosition)
                notifyItemRemoved(clickPosition)
                notifyItemRangeChanged(clickPosition, imageList.size)
                // When the cover is deleted, -1 in both fields means no cover. Example: cover at 2
                // (stored 3) and row 0 deleted gives cover 1, stored 2.
                if (lastCheckedPosition == clickPosition) {

                    productCoverimagePosition = -1

                    lastCheckedPosition = -1

                } else if (lastCheckedPosition > clickPosition) {
                    lastCheckedPosition -= 1
                    productCoverimagePosition = lastCheckedPosition + 1
                }
                // Called after the adapter's list and cover index are already updated, with the
                // index the row had before removal.
                basicInfoFragment.removeIndexOFImageAdapter(clickPosition)
            }
        })
        holder.image_checkbox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    val copyOfLastCheckedPosition = lastCheckedPosition
                    // notifyDataSetChanged rebinds every row, so only the new cover stays checked
                    // and disabled.
                    lastCheckedPosition = holder.adapterPosition
                    notifyDataSetChanged()
                    // Uses the bind-time position; rebinding the new cover also writes the same
                    // value through the cover branch of binding.
                    productCoverimagePosition = position + 1
                    Log.e("coverposition", productCoverimagePosition.toString())

                }


            }
        })
    }
}
