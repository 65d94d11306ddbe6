/*
 * Gson envelope that wraps one CountReport with an integer success flag.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.countreportpojo

import com.google.gson.annotations.SerializedName

data class CountResponsePojo(
    @SerializedName("data")
    val `data`: CountReport,
    @SerializedName("success")
    val success: Int
)
