/*
 * Callback for a tap on a VariantAttributePojo item, given the full list and the tapped position.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import com.belvonix.shopinisellerapplication.models.VariantAttributePojo

interface AttributeItemSecondPageClickListner {
    fun attrItemClick(mainAttrList: List<VariantAttributePojo>, position: Int)
}
