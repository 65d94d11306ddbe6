/*
 * Gson-mapped option with English and Arabic names, an integer value and a colour code; the
 * unannotated selected, isMainAttr and orderWise fields start at false, false and -1.
 */
package com.belvonix.shopinisellerapplication.models.newproductsystem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Attr {
    @SerializedName("name_eng")
    @Expose
    var nameEng: String? = null

    @SerializedName("name_ar")
    @Expose
    var nameAr: String? = null

    @SerializedName("value")
    @Expose
    var value: Int? = null


    @SerializedName("colour_code")
    @Expose
    var colourCode: String? = null
    var selected: Boolean = false

    var isMainAttr: Boolean = false
    var orderWise: Int = -1


}
