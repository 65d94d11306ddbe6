/*
 * Asks the host to delete a product image by an id that may be null.
 */
package com.belvonix.shopinisellerapplication.ui.adapters.interfaces

interface ProductImgDeleteListner {
    fun onDeleteProdImg(imgId:String?)
}
