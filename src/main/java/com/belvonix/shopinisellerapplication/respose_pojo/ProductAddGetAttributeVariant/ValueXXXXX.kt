/*
 * Holds one variant's stock and pricing record decoded by Gson. inventorystock and memberprice
 * stay raw JsonObject trees, and totalAmt and totalQty are Any, so callers must read their shape
 * themselves.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ValueXXXXX(
    @SerializedName("bar_code")
    val barCode: String,
    @SerializedName("costperunit")
    val costperunit: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("inventorystock")
    val inventorystock: JsonObject,
    @SerializedName("invoice")
    val invoice: String,
    @SerializedName("main_attr_val")
    val mainAttrVal: Int,
    @SerializedName("memberprice")
    val memberprice: JsonObject,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("supplier")
    val supplier:Supplier,
    @SerializedName("total_amt")
    val totalAmt: Any,
    @SerializedName("total_qty")
    val totalQty: Any,
    var varQuantity: Int
)
