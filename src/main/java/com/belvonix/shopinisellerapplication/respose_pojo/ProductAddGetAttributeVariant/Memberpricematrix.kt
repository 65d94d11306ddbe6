/*
 * Pairs an integer member id with a currencyvalue typed Any, whose runtime type Gson picks from
 * the JSON.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class Memberpricematrix(
    @SerializedName("currencyvalue")
    val currencyvalue: Any,
    @SerializedName("memberid")
    val memberid: Int
)
