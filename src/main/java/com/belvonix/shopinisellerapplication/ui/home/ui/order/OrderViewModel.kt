/*
 * Fetches order-sort options and a filtered, paged order list for a seller, and publishes the
 * parsed results through LiveData. Each request reads the current values of the LiveData fields
 * when it is built, so callers set those fields first. Each fetch calls the repository inside
 * Coroutines.main and turns the reply into a JSONObject. If the success flag is "1", Gson parses
 * that JSON into the matching LiveData. The authListener receives the outcome, so it must be set
 * before a fetch reaches onSuccess or onFailure.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.order

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.data.repositories.OrderRepository
import com.belvonix.shopinisellerapplication.respose_pojo.orderpojo.OrderResponsePojo
import com.belvonix.shopinisellerapplication.respose_pojo.ordersort.OrderSortResponse
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.ApiException
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.NoInternetException
import com.belvonix.shopinisellerapplication.util.pageNo

import org.json.JSONObject

class OrderViewModel(
    private val repository: OrderRepository,
    application: Application
) : ViewModel() {
    /**
     * These request fields are shared by both fetches. Each is read only when a request map is
     * built, so a value set later applies only to the next call.
     */
    var sellerid = MutableLiveData<String>()
    var admin_userid = MutableLiveData<String>()
    var userid = MutableLiveData<String>()
    var logged_user_type = MutableLiveData<String>()
    var accesstoken = MutableLiveData<String>()
    var menuText = MutableLiveData<String>()
    var menuLink = MutableLiveData<String>()
    var Keyword = MutableLiveData<String>()
    var stat = MutableLiveData<String>()
    var appLang = MutableLiveData<String>()
    /**
     * A successful fetch replaces the whole previous value, while a failed one leaves the old
     * value in place.
     */
    var orderSort = MutableLiveData<OrderSortResponse>()
    var orderlist = MutableLiveData<OrderResponsePojo>()
    var applicationcontext: Application
    var authListener: AuthListner? = null

    init {
        applicationcontext = application
    }

    /**
     * Sends the five identity fields to getOrderSort. An unset field is sent as the text "null",
     * because a string template renders null that way.
     */
    fun getSortOrderList() {
        val requestMap = HashMap<String, String>()
        requestMap["sellerid"] = "${sellerid.value}"
        requestMap["admin_userid"] = "${admin_userid.value}"
        requestMap["userid"] = "${userid.value}"
        requestMap["logged_user_type"] = "${logged_user_type.value}"
        requestMap["accesstoken"] = "${accesstoken.value}"
        Coroutines.main {
            try {
                var data = repository.getOrderSort(requestMap)
                Logger.e("${data.toString()}")
                // The reply is reparsed from its string form so its success flag can be checked
                // before Gson maps the same JSON.
                var loginResponce = JSONObject(data.toString())
                // the API reports success as "1"
                if(AppManager.nullChecked(loginResponce, "success").equals("1")){
                    val gson = Gson()
                    orderSort.value = gson.fromJson(loginResponce.toString(), OrderSortResponse::class.java)
                    authListener!!.onSuccess("","","")

                }else{
                    authListener!!.onFailure("")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            }catch (e:NoInternetException){
                authListener?.onFailure(e.message!!)
            }

        }
    }

    /**
     * Both filter IDs are sent as given, and value goes only to onBegin. page_no comes from the
     * shared pageNo, so the caller must set the page before calling.
     */
    fun getOrderList(filterCatSelectedItems: String, filterCitySelectedItems: String, value: String) {


        val requestMap = HashMap<String, String>()
        requestMap["sellerid"] = "${sellerid.value}"
        requestMap["admin_userid"] = "${admin_userid.value}"
        requestMap["userid"] = "${userid.value}"
        requestMap["logged_user_type"] = "${logged_user_type.value}"
        requestMap["accesstoken"] = "${accesstoken.value}"
        requestMap["menutext"] = "${menuText.value}"
        requestMap["menulink"] = "${menuLink.value}"
        requestMap["keyword"] = "${Keyword.value}"
        requestMap["page_no"] = "${pageNo}"
        requestMap["selected_city_id"] = "${filterCitySelectedItems}"
        requestMap["selected_cat_id"] = "${filterCatSelectedItems}"
        requestMap["stat"] = "${stat.value}"

        // Subtracting the key yields a copy without the token, so the log shows every parameter
        // except the access token.
        Log.e("reqParam", (requestMap - "accesstoken").toString())
        // onBegin fires before the request starts, and it is skipped when no listener is set.
        // getSortOrderList makes no such call.
        authListener?.onBegin(value)
        Coroutines.main {
            try {
                var data = repository.getOrder(requestMap)
                Logger.e("${data.toString()}")
                var loginResponce = JSONObject(data.toString())
                // the API reports success as "1"
                if(AppManager.nullChecked(loginResponce, "success").equals("1")){
                    val gson = Gson()
                    orderlist.value = gson.fromJson(loginResponce.toString(), OrderResponsePojo::class.java)
                    authListener!!.onSuccess("","","")

                }else{
                    authListener!!.onFailure("")
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            }catch (e:NoInternetException){
                authListener?.onFailure(e.message!!)
            }
        }
    }
}
