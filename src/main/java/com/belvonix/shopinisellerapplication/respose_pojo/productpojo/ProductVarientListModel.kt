/*
 * Pairs Data items with a total and success flag; with no SerializedName, JSON keys must match
 * property names.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.productpojo

data class ProductVarientListModel(
    val data: List<Data>,
    val recordsTotal: Int,
    val success: Int
)
