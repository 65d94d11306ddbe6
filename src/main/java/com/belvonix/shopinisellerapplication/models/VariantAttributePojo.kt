/*
 * English and Arabic attribute texts with a color code and selection state; isColor is an Int,
 * unlike selected.
 */
package com.belvonix.shopinisellerapplication.models

data class VariantAttributePojo(
    var id: Int,
    var name_eng: String,
    var name_ar: String,
    var small_note_eng: String,
    var small_note_ar: String,
    var color_code: String,
    var selected: Boolean,
    var variantPosition:Int,
    var isColor:Int)
