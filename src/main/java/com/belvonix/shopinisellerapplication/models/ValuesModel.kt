/*
 * Groups an id, string sku, cost and barcode, and integer mainAttrVal and quantity.
 */
package com.belvonix.shopinisellerapplication.models

data class ValuesModel(
    var id: Int,
    var sku: String,
    var costPerUnit: String,
    var barCode: String,
    var mainAttrVal: Int,
    var quantity : Int
)
