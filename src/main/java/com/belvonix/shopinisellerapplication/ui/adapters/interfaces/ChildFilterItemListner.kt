package com.belvonix.shopinisellerapplication.ui.adapters.interfaces

/**
 * Filter callbacks; the brand id and both category lists may be null.
 */
interface ChildFilterItemListner {

    fun filterBrandOnClick(brandId: String?)
    fun filterCatOnClick(categoryFilterList: ArrayList<String?>?, categoryIdList: ArrayList<String?>?)

}
