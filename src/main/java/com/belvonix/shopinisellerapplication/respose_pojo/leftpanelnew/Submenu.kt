/*
 * Gson model of one submenu entry, mapping snake_case JSON keys to an integer id, link, English
 * and Arabic text, icon class and list-item id.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.leftpanelnew

import com.google.gson.annotations.SerializedName

data class Submenu(
    @SerializedName("icon_class")
    val iconClass: String,
    @SerializedName("menuid")
    val menuid: Int,
    @SerializedName("menulink")
    val menulink: String,
    @SerializedName("menutext")
    val menutext: String,
    @SerializedName("menutext_ar")
    val menutextAr: String,
    @SerializedName("submenu_li_id")
    val submenuLiId: String
)
