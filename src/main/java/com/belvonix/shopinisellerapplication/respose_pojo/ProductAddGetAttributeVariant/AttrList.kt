/*
 * Describes one category attribute in the variant response: its pool id, its names in two
 * languages, a display flag and its selectable options. Every field is nullable and starts as
 * null, so any key missing from the JSON stays null and readers must check for it.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AttrList {

    @SerializedName("cat_attribute_name_ar")
    @Expose
    var catAttributeNameAr: String? = null

    @SerializedName("cat_attribute_pool_id")
    @Expose
    var catAttributePoolId: Int? = null

    @SerializedName("cat_attribute_name_eng")
    @Expose
    var catAttributeNameEng: String? = null

    @SerializedName("show_attr")
    @Expose
    var showAttr: Int? = null

    @SerializedName("main_value_id")
    @Expose
    var mainValueId: Int? = null

    /**
     * Like options, these id lists become null rather than empty when the key is absent.
     */
    @SerializedName("var_value_id")
    @Expose
    var varValueId: List<Int>? = null

    @SerializedName("options")
    @Expose
    var options: List<Option>? = null

    @SerializedName("disable_value_id")
    @Expose
    var disableValueId: List<Int>? = null


}
