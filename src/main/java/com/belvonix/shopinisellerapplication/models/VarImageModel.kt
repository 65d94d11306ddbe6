/*
 * Mutable record for one variant image, referenced by a URL or by a local file.
 */
package com.belvonix.shopinisellerapplication.models

import java.io.File

class VarImageModel {
     var  coverImg = 0
     var isExistingImg= false // flag identifying existing images.
     var imgUrl:String= ""
     var isCoverImg = false
     var imgId = ""
    var imgFile: File? = null
    var poolId = -1
}
