/*
 * Describes one product row as parsed by Gson, with names and brand in English and Arabic, prices
 * and cost kept as strings, and a variant count.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.productpojo

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("bar_code") val barCode: String,
    val brandname: String,
    @SerializedName("brandname_arabic") val brandname_arabic: String,
    val costperunit: String,
    val id: Int,
    val imgname: String,
    val name: String,
    @SerializedName("product_title_arabic") val product_title_arabic: String,
    @SerializedName("selling_price") val sellingPrice: String,
    val sku: String,
    val status: String,
    @SerializedName("countvariant") val countvariant: Int,
    @SerializedName("productprice") val productprice: String,
    @SerializedName("isSelected") val isSelected: Boolean = false
)
