/*
 * Gson model linking a product to a supplier through integer id, productid and supplierid.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

data class Productsuppliermap(
    @SerializedName("id")
    val id: Int,
    @SerializedName("productid")
    val productid: Int,
    @SerializedName("supplierid")
    val supplierid: Int
)
