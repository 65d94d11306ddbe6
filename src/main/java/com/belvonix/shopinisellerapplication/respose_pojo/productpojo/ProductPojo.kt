/*
 * Holds one product record as Gson maps it from JSON, each property bound to the key named in its
 * SerializedName annotation.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.productpojo

import com.google.gson.annotations.SerializedName

/**
 * Prices and cost stay strings as received, so callers must parse them; countvariant and status
 * are var so a record can change in place, and isSelected and is_approved fall back to false and
 * null when omitted from a constructor call.
 */
data class ProductPojo(
    @SerializedName("bar_code")
    val barCode: String,
    @SerializedName("brandname")
    val brandname: String,
    @SerializedName("brandname_arabic")
    val brandname_arabic: String,
    @SerializedName("costperunit")
    val costperunit: String,
    @SerializedName("productprice")
    val productprice: String,
    @SerializedName("countvariant")
    var countvariant: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("imgname")
    val imgname: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("product_title_arabic")
    val product_title_arabic: String,
    @SerializedName("selling_price")
    val sellingPrice: String,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("isSelected")
    val isSelected: Boolean=false,
    @SerializedName("is_approved")
    val is_approved: Int? = null

    )
