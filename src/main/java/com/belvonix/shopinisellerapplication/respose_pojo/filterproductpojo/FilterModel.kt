/*
 * Holds an id, English and Arabic names, and a checked flag.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.filterproductpojo

data class FilterModel(
    val id:Int,
    val name:String, val nameArabic:String, val ischeck:Boolean)
