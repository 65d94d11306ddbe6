/*
 * Gson reply model: LeftMenuNew groups, English and Arabic messages, and an integer success field.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.leftpanelnew

import com.google.gson.annotations.SerializedName

data class PanelResponse(
    @SerializedName("left_menu")
    val leftMenu: List<LeftMenuNew>,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("msg_ar")
    val msgAr: String,
    @SerializedName("success")
    val success: Int
)
