/*
 * Gson reads a response carrying maintenance state with English and Arabic text, a cancel-button
 * value, per-platform version numbers and a qidValue string.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.force_update

import com.google.gson.annotations.SerializedName

/**
 * qidValue alone is a var, so callers can reassign it after the object is built; every other field
 * is read-only.
 */
data class ForceUpdateResponse(
    @SerializedName("maintenance")
    val maintenance: String,
    @SerializedName("maintenance_text_arabik")
    val maintenanceTextArabik: String,
    @SerializedName("maintenance_text_english")
    val maintenanceTextEnglish: String,
    @SerializedName("success")
    val success: Int,
    @SerializedName("update_cancel_button")
    val updateCancelButton: Int,
    @SerializedName("version_android")
    val versionAndroid: Int,
    @SerializedName("version_ios")
    val versionIos: Int,
    @SerializedName("qidValue")
    var qidValue:String=""
)
