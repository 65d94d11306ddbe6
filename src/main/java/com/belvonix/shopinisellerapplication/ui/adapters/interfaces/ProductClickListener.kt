package com.belvonix.shopinisellerapplication.ui.adapters.interfaces

import com.belvonix.shopinisellerapplication.respose_pojo.processSeller.Productlist
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.ProductPojo

/**
 * Product row callbacks. checkBox passes both row lists, the category name and id lists, the new
 * checked state and productId together.
 */
interface ProductClickListener {

    fun productClick(position: Int)
    fun checkBox(ordertList: List<Productlist>,productList: List<ProductPojo>, position: Int,setCatFilterItems: ArrayList<String>,setCatIdItems: ArrayList<String>,checked: Boolean,productId:String)
    fun statusClick(productList: List<ProductPojo> ,position: Int,id: Int)
    fun productViewMoreClick(position: Int, id: Int,productList: List<ProductPojo>)
    fun variantClick(position: Int )
    fun disApprovedIconClick(productId: String)

}
