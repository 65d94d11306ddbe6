/*
 * Pairs a name with a string-to-string map held in spinnerval.
 */
package com.belvonix.shopinisellerapplication.models

data class VarAttrModel(
    var spinnerval: HashMap<String,String>,
    var name: String)
