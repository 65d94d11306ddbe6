/*
 * Reports an image tap with its position, the image and variant lists, and a string naming where
 * the tap came from.
 */
package com.belvonix.shopinisellerapplication.ui.adapters.interfaces

import com.belvonix.shopinisellerapplication.models.NewVariantModel
import com.belvonix.shopinisellerapplication.models.ProductImageModel

interface ImageClickListener {
    fun imageClick(position: Int, productImageList: ArrayList<ProductImageModel>,newVariantList: ArrayList<NewVariantModel>, clickFrom: String)
}
