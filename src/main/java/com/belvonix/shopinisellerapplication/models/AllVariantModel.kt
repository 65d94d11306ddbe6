/*
 * Groups one colour's ColorModel variants with its id, value and product id.
 */
package com.belvonix.shopinisellerapplication.models

import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel

data class AllVariantModel(
    val ColorId: Int,
    var newVariantArray: ArrayList<ColorModel>,
    val ColorValue: Int,
    var productId : String)
