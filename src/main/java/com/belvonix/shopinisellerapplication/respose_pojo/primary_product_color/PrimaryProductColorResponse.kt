/*
 * Gson fills this class from JSON that wraps a list of Attr entries with a cat_attribute_pool_id,
 * the show_attr integer and label, and an integer success field.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.primary_product_color

import com.google.gson.annotations.SerializedName

data class PrimaryProductColorResponse(
    @SerializedName("attr")
    val attr: List<Attr>,
    @SerializedName("cat_attribute_pool_id")
    val catAttributePoolId: Int,
    @SerializedName("show_attr")
    val showAttr: Int,
    @SerializedName("show_attr_lbl")
    val showAttrLbl: String,
    @SerializedName("success")
    val success: Int
)
