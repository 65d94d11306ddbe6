/*
 * A Serializable entry whose id, two names and select flag default to zero, empty or false.
 */
package com.belvonix.shopinisellerapplication.models

import java.io.Serializable

class SubCatDetails : Serializable {
  var id: Int = 0
   var catNameEng: String= ""
   var catNameAr: String= ""
   var select: Boolean= false
}
