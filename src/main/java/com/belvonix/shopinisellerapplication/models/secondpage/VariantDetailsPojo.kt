/*
 * Mutable holder for one variant's flags, quantity, SKU, barcode, prices, stock fields and its
 * AttributeDetailsPojo list.
 */
package com.belvonix.shopinisellerapplication.models.secondpage

class VariantDetailsPojo {

    var isExisting = false
    var isPlusQty = false
    var isMinusQty = false
    var isMainProduct = false
    var mainAttrVal=0
    var quantity=0
    var sku=""
    var barcode=""
    var usdPrice=""
    var productId=""
    var member1stockflag=0
    /**
     * Kept as a String starting at "0", unlike the Int member1stockflag above.
     */
    var stockFlag="0"
  var minpurchasedprice=""
    var maxpurchasedprice=""
  var attributeList=ArrayList<AttributeDetailsPojo>()
}
