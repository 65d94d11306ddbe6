/*
 * Mutable colour option holding a code, value, two names and an isClicked flag.
 */
package com.belvonix.shopinisellerapplication.models

data class ChooseColorModel(var colorCode: String, var value: Int, var nameEng : String,var nameAr : String,var isClicked : Boolean)
