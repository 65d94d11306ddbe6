/*
 * Plain holder pairing an index with an attribute pool value id; both start at 0 until set.
 */
package com.belvonix.shopinisellerapplication.respose_pojo

/**
 * One attribute value chosen in a variant's spinner, kept in ColorModel.spinnerSelectionArr.
 */
class SpinnerSelection {
    var indexId: Int = 0
    var cat_attribute_pool_value_id: Int = 0
}
