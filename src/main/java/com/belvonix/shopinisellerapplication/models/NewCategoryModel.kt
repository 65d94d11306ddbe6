/*
 * Wraps a single BrandModel in an immutable data class.
 */
package com.belvonix.shopinisellerapplication.models

data class NewCategoryModel(
        val brandModel: BrandModel
)
