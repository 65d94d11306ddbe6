/*
 * Gson-mapped response with integer success and show_attr fields and a nullable list of Attribute
 * groups; each field stays null when its key is absent.
 */
package com.belvonix.shopinisellerapplication.models.newproductsystem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MainAttrResponsePojo {

    @SerializedName("show_attr")
    @Expose
    var showAttr: Int? = null

    @SerializedName("success")
    @Expose
    var success: Int? = null

    @SerializedName("attribute_list")
    @Expose
    var attributeList: List<Attribute>? = null


}
