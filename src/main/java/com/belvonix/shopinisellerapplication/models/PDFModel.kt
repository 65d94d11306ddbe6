/*
 * Holds an entry's id, url, name, existing flag and a lateinit file.
 */
package com.belvonix.shopinisellerapplication.models

import java.io.File

class PDFModel {
    var id:String = ""
    var url:String = ""
    var isExisting = false
    var name:String = ""
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var file: File
}
