/*
 * Callback that receives the attribute option list and the position of the tapped option.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.Option

interface NewAttributeItemSecondPageClickListner {
    fun attrItemClick(attrValOptionsList: List<Option>, position: Int)
}
