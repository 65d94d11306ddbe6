/*
 * Unannotated holder for one attribute's names, type, pool id, option count and
 * VariantAttributePojo values; pool id and colour fields start at -1.
 */
package com.belvonix.shopinisellerapplication.models.secondpage

import com.belvonix.shopinisellerapplication.models.VariantAttributePojo

class AttributeDetailsPojo {

    var nameEng=""
    var nameAr=""
    var type=""
    var cat_attribute_pool_id=-1
    var totalOptionsSelected=0
    var attributeValues=ArrayList<VariantAttributePojo>()
    var colorId=-1
    var colorValue=-1
}
