/*
 * Pairs a VarImageModel list with a VariantDetailsPojo list, both created empty on construction.
 */
package com.belvonix.shopinisellerapplication.models.secondpage

import com.belvonix.shopinisellerapplication.models.VarImageModel

class VariantListPojo {
    var imageList = ArrayList<VarImageModel>()
    var subvariantList = ArrayList<VariantDetailsPojo>()
}
