/*
 * Callbacks through which an auth request reports its start, its success with English and Arabic
 * messages, a failure, or a field validation error.
 */
package com.belvonix.shopinisellerapplication.ui.auth

interface AuthListner {
    fun onBegin(value: String)
    fun onSuccess(value: String,msgEng:String,msgArab:String)
    fun onFailure(value: String?)
    fun validationFail(value: String?,field:String?)
}
