/*
 * Gson builds one of these for each object in the order_sub_menu list, matching JSON keys to
 * fields by their SerializedName values.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ordersort

import com.google.gson.annotations.SerializedName

/**
 * There are two label fields, menuLabelAr and menuLabelEng, and the menutext key keeps its
 * lowercase spelling as the property name.
 */
data class OrderSubMenu(
    @SerializedName("item_count")
    val itemCount: Int,
    @SerializedName("menu_label_ar")
    val menuLabelAr: String,
    @SerializedName("menu_label_eng")
    val menuLabelEng: String,
    @SerializedName("menu_link")
    val menuLink: String,
    @SerializedName("menutext")
    val menutext: String,
    @SerializedName("stat")
    val stat: String
)
