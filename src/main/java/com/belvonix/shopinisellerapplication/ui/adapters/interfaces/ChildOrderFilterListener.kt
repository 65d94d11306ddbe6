package com.belvonix.shopinisellerapplication.ui.adapters.interfaces

/**
 * Order filter callbacks for cities and categories.
 */
interface ChildOrderFilterListener {

    fun filterCityOnClick(cityFilterList: ArrayList<String>, cityIdList: ArrayList<String>)

    fun filterCatOnClick(categoryFilterList: ArrayList<String>, categoryIdList: ArrayList<String>)

}
