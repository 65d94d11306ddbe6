/*
 * Serializable holder for ids, user type, access token and product id. Each field starts as an
 * empty string, so it is never null.
 */
package com.belvonix.shopinisellerapplication.models

import java.io.Serializable

class CommonApiReqData : Serializable{
    var sellerId : String = ""
    var admin_user_id : String = ""
    var userid : String = ""
    var logged_user_type : String = ""
    var accesstoken : String = ""
    var productId : String = ""
}
