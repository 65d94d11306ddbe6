/*
 * Gson-mapped menu group: Arabic and English labels plus the Submenu entries listed beneath it.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.leftpanelnew

import com.google.gson.annotations.SerializedName

data class LeftMenuNew(
    @SerializedName("label_ar")
    val labelAr: String,
    @SerializedName("label_eng")
    val labelEng: String,
    @SerializedName("submenu")
    val submenu: List<Submenu>
)
