/*
 * Gson model for the othercurrency payload: untyped detail entries and integer ids.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class Othercurrency(
    @SerializedName("detail")
    val detail: List<Any>,
    @SerializedName("id")
    val id: List<Int>
)
