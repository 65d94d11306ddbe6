/*
 * Serializable, mutable record of one existing variant. Every field defaults to an empty string.
 */
package com.belvonix.shopinisellerapplication.models

import java.io.Serializable

class ExistingVariantModel : Serializable{
    var barCode = ""
    var costperunit = ""
    var sku = ""
    var id = ""
    var accesstoken = ""
    var productId = ""
}
