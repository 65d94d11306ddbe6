package com.belvonix.shopinisellerapplication.models

/**
 * Every field is a var, so a model can be changed in place after it is built, including selected
 * and variantPosition.
 */
data class VariantModel(
    var id: Int,
    var name_eng: String,
    var name_ar: String,
    var small_note_eng: String,
    var small_note_ar: String,
    var color_code: String,
    var selected: Boolean,
    var variantPosition: Int
) {
    /** A placeholder entry (e.g. "Choose") that stands for no choice; its fields are set by the caller. */
    constructor() : this(0, "", "", "", "", "", false, -1)

    var title: String = ""
    var varProductId: String = ""
    var isExistingVar: Boolean = false
}
