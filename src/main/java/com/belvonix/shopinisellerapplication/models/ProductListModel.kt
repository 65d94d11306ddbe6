/*
 * Holds one product's list data: its names in two languages, its variant records and a selection
 * flag.
 */
package com.belvonix.shopinisellerapplication.models

import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.Data

/**
 * Every field is a var; prices and costs are kept as strings, not numbers.
 */
data class ProductListModel(
    var id: Int,
    var name: String,
    var product_title_arabic : String,
    var countvariant : Int,
    var brandname: String,
    var brand_name_arabic : String,
    var sku: String,
    var selling_price: String,
    var costperunit: String,
    var productprice: String,
    var bar_code: String,
    var status: String,
    var imgname: String,
    var is_select : Boolean,
    var variantList: ArrayList<Data>
)
