/*
 * Holds one image of an attribute value as Gson reads it, plus two mutable fields, isImgExist and
 * coverimage, that callers may change after parsing.
 */
package com.belvonix.shopinisellerapplication.respose_pojo

import com.google.gson.annotations.SerializedName

data class AttrSelectedImageArr(
    @SerializedName("id")
    val id: String,
    @SerializedName("imgname")
    val imgname: String,
    @SerializedName("cat_attribute_pool_value_id")
    val cat_attribute_pool_value_id: Int,
    var isImgExist: Boolean = false,
    var coverimage: Int = 0

)
