/*
 * Gson fills this data class from a JSON object keyed by id, supplierid, currencyid and price.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

/**
 * price is Any, so its Kotlin type follows whatever the JSON value holds.
 */
data class X1XXX(
    @SerializedName("currencyid")
    val currencyid: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("price")
    val price: Any,
    @SerializedName("supplierid")
    val supplierid: Int
)
