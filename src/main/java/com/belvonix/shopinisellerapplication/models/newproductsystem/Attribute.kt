/*
 * Gson-mapped, Serializable attribute group holding English and Arabic labels, a nullable list of
 * Attr options, an integer colour flag and a pool id.
 */
package com.belvonix.shopinisellerapplication.models.newproductsystem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Attribute : Serializable {

    @SerializedName("show_attr_lbl")
    @Expose
    var showAttrLbl: String? = null

    @SerializedName("show_attr_lbl_ar")
    @Expose
    var showAttrLblAr: String? = null

    @SerializedName("attr")
    @Expose
    var attr: List<Attr>? = null

    @SerializedName("is_color")
    @Expose
    var isColor: Int? = null

    @SerializedName("cat_attribute_pool_id")
    @Expose
    var catAttributePoolId: Int? = null

    /**
     * These two have non-null defaults, unlike the mapped fields, which stay null when the JSON
     * lacks their keys.
     */
    var isSelected:Boolean=false
    var optionListNames:String=""
}
