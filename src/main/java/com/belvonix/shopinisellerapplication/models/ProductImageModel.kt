/*
 * Groups VarImageModel entries under a color id; the list reference stays reassignable.
 */
package com.belvonix.shopinisellerapplication.models

data class ProductImageModel (
        val colorId: Int,
        var productImageArray: ArrayList<VarImageModel>
)
