/*
 * Reports a tapped variant with its position, the mutable Data list and a flag string.
 */
package com.belvonix.shopinisellerapplication.ui.adapters.interfaces

import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.Data

interface VariantItemClickListener {
    fun onVariantItemClick(position: Int, variantList: MutableList<Data>, variantPopUpFlag: String)


}
