/*
 * Callback for a tap on an Attr item, given the whole list and the tapped index.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import com.belvonix.shopinisellerapplication.models.newproductsystem.Attr

interface AttributeItemClickListner {
    fun attrItemClick(mainAttrList: List<Attr>, position: Int)
}
