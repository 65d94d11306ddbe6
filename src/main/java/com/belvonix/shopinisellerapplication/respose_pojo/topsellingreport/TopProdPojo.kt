/*
 * Holds one product row of the top-selling report as Gson decodes it; snake_case keys such as
 * bar_code and product_id map to camelCase properties.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.topsellingreport

import com.google.gson.annotations.SerializedName

data class TopProdPojo(
    @SerializedName("bar_code")
    val barCode: String,
    @SerializedName("brandname")
    val brandname: String,
    @SerializedName("currencyvalue")
    val currencyvalue: String,
    @SerializedName("imgname")
    val imgname: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("sku")
    val sku: String
)
