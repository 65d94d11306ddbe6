package com.belvonix.shopinisellerapplication.ui.adapters.interfaces

/**
 * Filter callbacks: the chosen brand id, and the checked category positions and ids.
 */
interface ChildFilterItemListner {

    fun filterBrandOnClick(brandId: String)
    fun filterCatOnClick(categoryFilterList: ArrayList<String>, categoryIdList: ArrayList<String>)

}
