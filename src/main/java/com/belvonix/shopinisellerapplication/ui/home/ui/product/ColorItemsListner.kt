/*
 * Callback contract for colour-variant screens: uploading variant images, opening or adding
 * variants, deleting a colour entry by position and removing a variant by product id.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import com.belvonix.shopinisellerapplication.models.VarImageModel
import com.belvonix.shopinisellerapplication.models.secondpage.VariantDetailsPojo

interface ColorItemsListner {
    fun imageUpload(imageList: ArrayList<VarImageModel>, colorId : Int, colorPosition : Int)
    fun newvariantCLick(newVariant : ArrayList<VariantDetailsPojo>, id : Int, isdefaultvarOpened :Boolean)
    fun newVariantDel(mainColorPosition : Int)
    fun variantCrossClick(deleteNote: String, varProductid: String)
}
