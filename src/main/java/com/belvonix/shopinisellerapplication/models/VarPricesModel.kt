/*
 * Pairs a product id with its price, which is kept as a string.
 */
package com.belvonix.shopinisellerapplication.models

data class VarPricesModel(
    var product_id: String,
    var price: String
)
