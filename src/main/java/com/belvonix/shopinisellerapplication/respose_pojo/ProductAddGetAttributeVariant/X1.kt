/*
 * Holds supplier and currency ids. currencyvalue is typed Any, so Gson keeps whatever JSON type
 * arrives.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class X1(
    @SerializedName("currencyid")
    val currencyid: Int,
    @SerializedName("currencyvalue")
    val currencyvalue: Any,
    @SerializedName("supplierid")
    val supplierid: Int
)
