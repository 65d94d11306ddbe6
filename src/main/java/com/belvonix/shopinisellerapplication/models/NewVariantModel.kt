/*
 * Groups ColorModel entries under a color id and value; only the list can be reassigned.
 */
package com.belvonix.shopinisellerapplication.models

import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel

data class NewVariantModel(
        val colorId: Int,
        var newVariantArray: ArrayList<ColorModel>,
        val colorValue: Int
)
