/*
 * Holds one attribute option read by Gson, with mutable nullable fields that stay null when a key
 * is absent, because the no-argument constructor runs the initializers first.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Option {

    @SerializedName("colour_code")
@Expose
   public var colourCode: String? = null
    @SerializedName("id")
    @Expose

   public var id: Int? = null

    @SerializedName("is_color")
    @Expose
   public var isColor: Int? = null
    @SerializedName("is_desible")
    @Expose
  public  var isDesible: Int? = null
    @SerializedName("is_selected")
    @Expose
   var isSelected: Int? = null
   public var isMainProduct = false
    @SerializedName("value_ar")
    @Expose
  public  var valueAr: String? = null
    @SerializedName("value")
    @Expose
  public  var value: String? = null
}
