/*
 * Immutable brand record pairing an id with nameEng and nameAr.
 */
package com.belvonix.shopinisellerapplication.models

data class BrandModel(val id: Int, val nameEng : String,val nameAr : String)
