/*
 * Callbacks to add a PDF at a list position, or to delete one by id and position.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

interface PdfListner{
    fun addPdf(pdfItemPosition:Int)

    fun delPdf(pdfId:String,pdfListPosition:Int)
}
