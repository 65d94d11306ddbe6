/*
 * Holds one category attribute's identifiers and English and Arabic names, together with its list
 * of VariantModel values and a list of spinner labels.
 */
package com.belvonix.shopinisellerapplication.models

import java.util.ArrayList

/**
 * The constructor stores both lists by reference, so the caller and this object share them, and
 * changes on either side show on the other.
 */
data class VariantOptionModel(

    var id: Int,
    var cat_attribute_pool_id: Int,
    var category_id: Int,
    var is_assigned: Int,
    var attribute_priority: Int,

    var name_eng: String,
    var name_ar: String,
    var variant_type: Int,
    var attr_id: Int,

    var valuesList: ArrayList<VariantModel>,
    var spinnerTitle: ArrayList<String>

)
