/*
 * Holder for one colour: its pool ids, English and Arabic names, background colour code, three
 * layout flags starting true, plus its VarImageModel images and VariantDetailsPojo variants.
 */
package com.belvonix.shopinisellerapplication.models.secondpage

import com.belvonix.shopinisellerapplication.models.VarImageModel

class ColorModelPojo {
    var cat_attribute_pool_value_id=0
    var id=0

    var cat_attribute_pool_id=0
    var attr_name_eng=""
    var attr_name_ar=""

    var colorNameEng=""
    var colorNameAr=""
    var backgroundColorCode=""

    var isImageUploadLayoutShown=true
    var isTopColorlay=true
    var addnewvarLay=true

    var imageList=ArrayList<VarImageModel>()
    var variantList=ArrayList<VariantDetailsPojo>()
    var isDefaultVarOpened: Boolean = true
}
