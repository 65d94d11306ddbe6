/*
 * Pairs a list of VariantAttributePojo values with a product colour id and value, both starting at
 * -1.
 */
package com.belvonix.shopinisellerapplication.models.secondpage

import com.belvonix.shopinisellerapplication.models.VariantAttributePojo

class AttributePojo {

    var attrValuesList = ArrayList<VariantAttributePojo>()

    var prodColorId = -1
    var prodColorValue = -1
}
