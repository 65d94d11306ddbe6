/*
 * Loads the details of one order. Callers fill the five credential LiveData fields and attach
 * authListener, then call getOrderDetails, which reads those fields and the shared orderId and
 * passes them to the repository. A success code of 1 publishes the response through the read-only
 * getOrderDetails LiveData. Each handled outcome is reported back through the AuthListner
 * callbacks.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.order_details

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonix.shopinisellerapplication.data.repositories.OrderDetailsRepository
import com.belvonix.shopinisellerapplication.respose_pojo.orderDetails.OrderDetailsResponse
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.ApiException
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.NoInternetException
import com.belvonix.shopinisellerapplication.util.orderId

class OrderDetailsFragment2ViewModel(private val repository: OrderDetailsRepository, application: Application):ViewModel() {
    var sellerid: MutableLiveData<String> = MutableLiveData()
    var admin_userid: MutableLiveData<String> = MutableLiveData()
    var userid: MutableLiveData<String> = MutableLiveData()
    var logged_user_type: MutableLiveData<String> = MutableLiveData()
    var accesstoken: MutableLiveData<String> = MutableLiveData()
    var authListener: AuthListner?=null
    /**
     * Kept private so that only getOrderDetails writes it, while observers see the read-only view
     * below.
     */
    private val _getOrderDetails: MutableLiveData<OrderDetailsResponse> = MutableLiveData()
    val getOrderDetails: LiveData<OrderDetailsResponse>
        get() = _getOrderDetails

    /**
     * The fields are read inside the coroutine block, and an unset field turns into the text
     * "null" through toString. For example, a missing sellerid is sent to the repository as
     * "null".
     */
    fun getOrderDetails() {
        authListener?.onBegin("")
        Coroutines.main {
            try {
                // This map only feeds the log line below; the request itself passes the same
                // values as separate arguments.
                val jsonObject =  HashMap<String, String?>()

                jsonObject["sellerid"] = sellerid.value.toString()
                jsonObject["admin_userid"] =  admin_userid.value.toString()
                jsonObject["userid"] = userid.value.toString()
                jsonObject["logged_user_type"] = logged_user_type.value.toString()
                jsonObject["accesstoken"] = accesstoken.value.toString()
                jsonObject["orderId"] = orderId.toString()

                // The access token is filtered out before the map is written to the log.
                Log.e("orderdetailsMap", jsonObject.filterKeys { it != "accesstoken" }.toString())

                val response = repository.getOrderDetails(sellerid.value.toString(),admin_userid.value.toString(),userid.value.toString(),logged_user_type.value.toString(),accesstoken.value.toString(),orderId.toString())


                // Any success other than 1 updates nothing and reports a failure, so a started
                // progress state from onBegin is closed.
                if (response.success == 1) {
                    _getOrderDetails.value = response
                    authListener!!.onSuccess("", "", "")
                } else {
                    authListener?.onFailure("Order details could not be loaded")
                }
            } catch (e: ApiException) {
                authListener!!.onFailure(e.message!!)

            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)

            }
        }
    }
}
