/*
 * Shows a list of ColorModel images in a RecyclerView, each row with a cover checkbox and a remove
 * button, for the basic-info edit screen. The adapter changes the caller's imageList in place.
 * Removing a row deletes its entry, and choosing a cover flips the isCoverImg flags across all
 * entries. Removal of an image that has an imageId is passed to the fragment through
 * ProductImgDeleteListner; any other removal goes to the fragment's removeIndexOFImageAdapter.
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
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductImgDeleteListner
import com.belvonix.shopinisellerapplication.ui.home.ui.product.BasicInfoEditFragment
import com.belvonix.shopinisellerapplication.util.oldimagecoverid
import com.belvonix.shopinisellerapplication.util.productCoverimagePosition

import java.util.ArrayList

class ImageAdapterFragmentBasicInfoEdit(private val mContext: Context, private val imageList: ArrayList<ColorModel>, var prodImgCoverPos:Int,var basicInfoEditFragment:BasicInfoEditFragment): RecyclerView.Adapter<ImageAdapterFragmentBasicInfoEdit.UserHolder>() {
    private var lastCheckedPosition = -1


    lateinit var productImgDeleteListner: ProductImgDeleteListner
    init {
        // The cast throws ClassCastException at construction if the fragment does not implement
        // ProductImgDeleteListner.
        productImgDeleteListner=basicInfoEditFragment as ProductImgDeleteListner
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.imageset_row, parent, false)
        return UserHolder(view)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {

        // The listener is cleared before isChecked is set, so a recycled row's old listener does
        // not fire for the new position.
        holder.image_checkbox.setOnCheckedChangeListener(null)
        // The cover row is checked and disabled, so it cannot be unchecked by tapping. The cover
        // changes only when another row is checked.
        if(imageList[position].isCoverImg){
            holder.image_checkbox.isChecked=true
            holder.image_checkbox.isEnabled=false
        }
        else
        { holder.image_checkbox.isChecked=false
            holder.image_checkbox.isEnabled=true


        }

        val model: ColorModel = imageList[position]
        Glide.with(mContext).load(model.getImage()).into(holder.imv_setImage)

        holder.image_cancel.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {

                // Images with an imageId are reported for deletion by id. Images without one are
                // only removed from the fragment's own index tracking.
                if(imageList[position].imageId!=null){
                    productImgDeleteListner.onDeleteProdImg(imageList[position].imageId)
                }
                else{

                    basicInfoEditFragment.removeIndexOFImageAdapter(holder.adapterPosition)
                }


                // adapterPosition is read at click time, because earlier removals may have shifted
                // this row since it was bound.
                val i=holder.adapterPosition

                imageList.removeAt(i)

                notifyItemRemoved(i)
                // The rows from i onward are rebound so their click handlers capture their new
                // positions.
                notifyItemRangeChanged(i,imageList.size)
                if (lastCheckedPosition == i ) {
                    productCoverimagePosition=-1
                    lastCheckedPosition = -1
                }

            }


        })

        holder.image_checkbox.setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(p0: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {

                    // For an existing image, its imageId is converted to Int and stored in the
                    // shared oldimagecoverid.
                    if(imageList[holder.adapterPosition].isExistingVar==true){
                        oldimagecoverid=imageList[holder.adapterPosition].imageId.toInt()

                    }

                    // Every other row's flag is cleared, so the checked row ends as the only
                    // cover. For example, with rows 0 to 2 and row 2 checked, rows 0 and 1 become
                    // false and row 2 becomes true.
                    for (x in 0 until imageList.size){
                        if(x!=holder.adapterPosition){
                            imageList[x].isCoverImg=false



                        }
                        }


                    imageList[position].isCoverImg=true
                    var tempLastCheckedPosition = lastCheckedPosition

                    Log.e("coverposition",
                        productCoverimagePosition.toString()
                    )
                   // A full refresh rebinds every row, which unchecks and re-enables the previous
                   // cover row.
                   notifyDataSetChanged()
                } }})




         }


    inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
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
