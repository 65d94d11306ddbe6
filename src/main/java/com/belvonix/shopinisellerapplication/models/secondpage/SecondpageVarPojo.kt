/*
 * Aggregate of a ColorModelPojo list, one AttrList and an AttributeDetailsPojo list, each created
 * at construction instead of left null.
 */
package com.belvonix.shopinisellerapplication.models.secondpage

import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.AttrList

class SecondpageVarPojo {
    var totalColorList=ArrayList<ColorModelPojo>()
    var attrList=AttrList()
    var staticNfilterOptions=ArrayList<AttributeDetailsPojo>()
}
