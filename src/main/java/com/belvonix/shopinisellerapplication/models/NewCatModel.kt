/*
 * Holds a category and three numbered subcategory levels, each an id plus two name strings.
 */
package com.belvonix.shopinisellerapplication.models

class NewCatModel {
    /**
     * -1 marks an id not yet set; every name starts empty.
     */
    var catId:Int = -1
    var catNameEng:String = ""
    var catNameAr:String = ""

    var subCatId1:Int = -1
    var subCatNameEng1:String = ""
    var subCatNameAr1:String = ""

    var subCatId2:Int = -1
    var subCatNameEng2:String = ""
    var subCatNameAr2:String = ""

    var subCatId3:Int = -1
    var subCatNameEng3:String = ""
    var subCatNameAr3:String = ""
}
