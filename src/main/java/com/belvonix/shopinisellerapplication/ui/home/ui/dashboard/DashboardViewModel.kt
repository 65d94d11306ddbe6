/*
 * Fetches a seller's dashboard reports from DashBoardRepository and publishes them through
 * LiveData. Callers first fill the session and filter fields (ids, token, keyword, page, dates)
 * and set authListener. Each get method then copies those fields into a string map, calls onBegin,
 * and inside Coroutines.main calls one repository endpoint. The response is reparsed as JSON and
 * its success field compared with "1"; on a match Gson maps it into that method's output LiveData
 * before onSuccess, otherwise onFailure runs. The methods share only the input fields and the
 * listener, and each writes a different output LiveData.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.dashboard

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.data.repositories.DashBoardRepository
import com.belvonix.shopinisellerapplication.respose_pojo.countreportpojo.CountReport
import com.belvonix.shopinisellerapplication.respose_pojo.orderdatereport.OrderDateReportResponse
import com.belvonix.shopinisellerapplication.respose_pojo.topsellingreport.TopSellingResponse
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.ApiException
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.NoInternetException

import org.json.JSONObject

/**
 * Holds the request inputs as LiveData and one output LiveData per report; the constructor's
 * application is not a property itself and is kept only through applicationcontext.
 */
class DashboardViewModel(
    private val repository: DashBoardRepository,
    application: Application
) : ViewModel() {

    /*
     This var is used to interact with
     view through interface
     */
    var authListener: AuthListner? = null


    /*
    This var hold the seller id
     */
    var sellerid: MutableLiveData<String> = MutableLiveData()

    /*
    This var hold the seller admin_user id
     */
    var admin_userid: MutableLiveData<String> = MutableLiveData()

    /*
    This var hold the user id
     */
    var userid: MutableLiveData<String> = MutableLiveData()

    /*
    This var hold the sellers logged_user_type
     */
    var logged_user_type: MutableLiveData<String> = MutableLiveData()


    /*
    This var hold the seller access token
     */
    var accesstoken: MutableLiveData<String> = MutableLiveData()

    /*
    This var hold the app language
     */
    var appLang: MutableLiveData<String> = MutableLiveData()

    /*
    This var is used for keyword
     */
    var Keyword: MutableLiveData<String> = MutableLiveData()

    /*
    This var is used for pagination
     */
    var pageNo: MutableLiveData<String> = MutableLiveData()

    /*
  This var is used for created date
   */
    var createdDate: MutableLiveData<String> = MutableLiveData()

    /*
      This var is used for start date
       */
    var startDate: MutableLiveData<String> = MutableLiveData()

    /*
     This var is used for finish date
      */
    var endDate: MutableLiveData<String> = MutableLiveData()


    /**
     * Filled by getOrderReportCountList with the response's nested data object, not the whole
     * response.
     */
    var dataCount: MutableLiveData<CountReport> =
        MutableLiveData()

    /*
    live data for count highlight
     */
    var dataReceived: MutableLiveData<String> = MutableLiveData()
    var dataNotReceived: MutableLiveData<String> = MutableLiveData()
    var dataCancel: MutableLiveData<String> = MutableLiveData()


    /*
    MutableLiveData for order report
     */
    var orderReportDatelist: MutableLiveData<OrderDateReportResponse> =
        MutableLiveData()

    /*
    MutableLiveData for top selling pro list
     */
    var topSellinglist: MutableLiveData<TopSellingResponse> =
        MutableLiveData()

    /*
   MutableLiveData for lowest selling pro list
    */
    var lowestSellinglist: MutableLiveData<TopSellingResponse> =
        MutableLiveData()

    /*
    MutableLiveData for top rated pro list
     */
    var topRatedlist: MutableLiveData<TopSellingResponse> =
        MutableLiveData()

    /*
    MutableLiveData for lowest rated pro list
     */
    var lowestRatedlist: MutableLiveData<TopSellingResponse> =
        MutableLiveData()

    /*
    MutableLiveData for most visited report
     */
    var mostVisitedlist: MutableLiveData<TopSellingResponse> =
        MutableLiveData()

    /*
   MutableLiveData for Lowest visited report
    */
    var lowestVisitedlist: MutableLiveData<TopSellingResponse> =
        MutableLiveData()

    /*
  Context of application
   */
    var applicationcontext: Application = application


    /*
      This func is fetch list of order report
     */
    fun getOrderReportDateList() {
        // Each value is turned into text by a string template, so a LiveData never set sends the
        // literal "null"; with sellerid set to "12" and pageNo unset, the map gets sellerid=12 and
        // page_no=null. The inputs must therefore be set before this call.
        val reqMap = HashMap<String, String>()
        reqMap["sellerid"] = "${sellerid.value}"
        reqMap["admin_userid"] = "${admin_userid.value}"
        reqMap["userid"] = "${userid.value}"
        reqMap["logged_user_type"] = "${logged_user_type.value}"
        reqMap["accesstoken"] = "${accesstoken.value}"
        reqMap["keyword"] = "${Keyword.value}"
        reqMap["page_no"] = "${pageNo.value}"
        reqMap["created_date"] = "${createdDate.value}"
        // Only the logged copy drops the access token; the map passed to the repository still
        // carries it.
        Log.e("reqmap", reqMap.filterKeys { it != "accesstoken" }.toString())
        // onBegin is sent before the coroutine block, so the view is told a request started even
        // when it later fails.
        authListener?.onBegin("")
        Coroutines.main {
            try {
                val orderReportDateListRequest = repository.getOrderReportDate(reqMap)

                Logger.e(orderReportDateListRequest.toString())

                // The repository result is printed and reparsed, so its toString must be valid
                // JSON; a JSONException thrown here is neither of the two types caught below.
                val jsonObject = JSONObject(orderReportDateListRequest.toString())
                // fetching value from the response
                val success = AppManager.nullChecked(jsonObject, "success")
                // Only the exact string "1" counts as success; any other value sends onFailure
                // with an empty message.
                if (success == "1") {
                    val gson = Gson()
                    // LiveData.setValue must run on the main thread, and the whole top-level
                    // response, not a nested part, is mapped onto OrderDateReportResponse.
                    orderReportDatelist.value = gson.fromJson(
                        jsonObject.toString(),
                        OrderDateReportResponse::class.java
                    )
                    // The LiveData is set before onSuccess, so the new report is already readable
                    // when the listener reacts; here the listener is dereferenced with !!, unlike
                    // onBegin, so authListener must stay set until the response is handled.
                    authListener!!.onSuccess("", "", "")
                } else
                    authListener!!.onFailure("")

            } catch (e: ApiException) {
                // Both caught exception types forward their message to onFailure; the safe call
                // means a cleared listener receives nothing.
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }
    }

    // this func is used to fetch status count
    fun getOrderReportCountList() {
        // Sends the month range from startDate and endDate in place of keyword, page and created
        // date; an unset date goes out as the text "null".
        val reqMap = HashMap<String, String>()
        reqMap["sellerid"] = "${sellerid.value}"
        reqMap["admin_userid"] = "${admin_userid.value}"
        reqMap["userid"] = "${userid.value}"
        reqMap["logged_user_type"] = "${logged_user_type.value}"
        reqMap["accesstoken"] = "${accesstoken.value}"
        reqMap["show_month_from"] = "${startDate.value}"
        reqMap["show_month_to"] = "${endDate.value}"
        // As in the order report, the token is filtered from the log only.
        Log.e("reqMap", reqMap.filterKeys { it != "accesstoken" }.toString())
        authListener?.onBegin("")
        Coroutines.main {
            try {
                val orderReportCountListRequest = repository.getOrderReportCount(reqMap)

                Logger.e(orderReportCountListRequest.toString())

                // Reparsing the response text gives the object whose data field is read below.
                val jsonObject = JSONObject(orderReportCountListRequest.toString())
                // fetching value from the response
                val success = AppManager.nullChecked(jsonObject, "success")
                if (success == "1") {
                    val gson = Gson()
                    // Only the nested data object becomes CountReport; getJSONObject throws
                    // JSONException when data is missing or not an object, and that type is not
                    // among the two caught ones.
                    dataCount.value = gson.fromJson(
                        jsonObject.getJSONObject("data").toString(),
                        CountReport::class.java
                    )
                    // dataCount is already updated when onSuccess runs, matching the order of the
                    // other report methods.
                    authListener!!.onSuccess("", "", "")
                } else
                    authListener!!.onFailure("")

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }
    }

    // this func is used to fetch top selling prooduct list
    fun getTopSellList() {
        // Unlike the order report, this request sends no created_date and the map is not logged.
        val reqMap = HashMap<String, String>()
        reqMap["sellerid"] = "${sellerid.value}"
        reqMap["admin_userid"] = "${admin_userid.value}"
        reqMap["userid"] = "${userid.value}"
        reqMap["logged_user_type"] = "${logged_user_type.value}"
        reqMap["accesstoken"] = "${accesstoken.value}"
        reqMap["keyword"] = "${Keyword.value}"
        reqMap["page_no"] = "${pageNo.value}"
        authListener?.onBegin("")
        Coroutines.main {
            try {
                // This and the five product-list methods that follow differ only in the repository
                // call and the LiveData they fill.
                val topSellingProListRequest = repository.getTopSellingProReport(reqMap)

                Logger.e(topSellingProListRequest.toString())

                val jsonObject = JSONObject(topSellingProListRequest.toString())
                // fetching value from the response
                val success = AppManager.nullChecked(jsonObject, "success")
                if (success == "1") {
                    val gson = Gson()
                    // TopSellingResponse is the model for all six product reports, so each of
                    // those endpoints must return the same top-level shape.
                    topSellinglist.value = gson.fromJson(
                        jsonObject.toString(),
                        TopSellingResponse::class.java
                    )
                    authListener!!.onSuccess("", "", "")
                } else
                    authListener!!.onFailure("")

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }
    }

    // this func is used to fetch lowest selling prooduct list
    fun getLowestSellList() {
        // keyword and pageNo are read at call time, so changing pageNo and calling again requests
        // another page.
        val reqMap = HashMap<String, String>()
        reqMap["sellerid"] = "${sellerid.value}"
        reqMap["admin_userid"] = "${admin_userid.value}"
        reqMap["userid"] = "${userid.value}"
        reqMap["logged_user_type"] = "${logged_user_type.value}"
        reqMap["accesstoken"] = "${accesstoken.value}"
        reqMap["keyword"] = "${Keyword.value}"
        reqMap["page_no"] = "${pageNo.value}"
        authListener?.onBegin("")
        Coroutines.main {
            try {
                val lowestSellisgProListRequest = repository.getLowestSellingProReport(reqMap)

                Logger.e(lowestSellisgProListRequest.toString())

                val jsonObject = JSONObject(lowestSellisgProListRequest.toString())
                // fetching value from the response
                val success = AppManager.nullChecked(jsonObject, "success")
                if (success == "1") {
                    val gson = Gson()
                    // Each call replaces the previous lowestSellinglist value, so observers see
                    // only the latest page, not an accumulated list.
                    lowestSellinglist.value = gson.fromJson(
                        jsonObject.toString(),
                        TopSellingResponse::class.java
                    )
                    // onSuccess carries empty strings, so the view must read the result from
                    // lowestSellinglist.
                    authListener!!.onSuccess("", "", "")
                } else
                    authListener!!.onFailure("")

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }
    }

    // this func is used to fetch top rated list
    fun getTopRatedList() {
        // Same request map as the selling reports; only the endpoint differs.
        val reqMap = HashMap<String, String>()
        reqMap["sellerid"] = "${sellerid.value}"
        reqMap["admin_userid"] = "${admin_userid.value}"
        reqMap["userid"] = "${userid.value}"
        reqMap["logged_user_type"] = "${logged_user_type.value}"
        reqMap["accesstoken"] = "${accesstoken.value}"
        reqMap["keyword"] = "${Keyword.value}"
        reqMap["page_no"] = "${pageNo.value}"
        authListener?.onBegin("")
        Coroutines.main {
            try {
                val topRatedProListRequest = repository.getTopRatedProReport(reqMap)

                Logger.e(topRatedProListRequest.toString())

                val jsonObject = JSONObject(topRatedProListRequest.toString())
                // fetching value from the response
                val success = AppManager.nullChecked(jsonObject, "success")
                // As elsewhere, any success value other than "1" leaves topRatedlist unchanged and
                // reports failure.
                if (success == "1") {
                    val gson = Gson()
                    // Reuses TopSellingResponse for rated products, relying on the shared response
                    // shape.
                    topRatedlist.value = gson.fromJson(
                        jsonObject.toString(),
                        TopSellingResponse::class.java
                    )
                    authListener!!.onSuccess("", "", "")
                } else
                    authListener!!.onFailure("")

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }
    }

    // this func is used to fetch lowest rated list
    fun getLowestRatedList() {
        // Same inputs as getTopRatedList, sent to the lowest-rated endpoint.
        val reqMap = HashMap<String, String>()
        reqMap["sellerid"] = "${sellerid.value}"
        reqMap["admin_userid"] = "${admin_userid.value}"
        reqMap["userid"] = "${userid.value}"
        reqMap["logged_user_type"] = "${logged_user_type.value}"
        reqMap["accesstoken"] = "${accesstoken.value}"
        reqMap["keyword"] = "${Keyword.value}"
        reqMap["page_no"] = "${pageNo.value}"
        authListener?.onBegin("")
        Coroutines.main {
            try {
                val lowestRatedProListRequest = repository.getLowestRatedProReport(reqMap)

                Logger.e(lowestRatedProListRequest.toString())

                val jsonObject = JSONObject(lowestRatedProListRequest.toString())
                // fetching value from the response
                val success = AppManager.nullChecked(jsonObject, "success")
                if (success == "1") {
                    val gson = Gson()
                    // A new result overwrites lowestRatedlist rather than appending to it.
                    lowestRatedlist.value = gson.fromJson(
                        jsonObject.toString(),
                        TopSellingResponse::class.java
                    )
                    authListener!!.onSuccess("", "", "")
                } else
                    authListener!!.onFailure("")

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }
    }

    // this func is used to fetch most visited products list
    fun getMostVisitedList() {
        // Same request map as the other product reports, sent to the most-visited endpoint.
        val reqMap = HashMap<String, String>()
        reqMap["sellerid"] = "${sellerid.value}"
        reqMap["admin_userid"] = "${admin_userid.value}"
        reqMap["userid"] = "${userid.value}"
        reqMap["logged_user_type"] = "${logged_user_type.value}"
        reqMap["accesstoken"] = "${accesstoken.value}"
        reqMap["keyword"] = "${Keyword.value}"
        reqMap["page_no"] = "${pageNo.value}"
        authListener?.onBegin("")
        Coroutines.main {
            try {
                val mostvisitProListRequest = repository.getMostVisitedProReport(reqMap)

                Logger.e(mostvisitProListRequest.toString())

                val jsonObject = JSONObject(mostvisitProListRequest.toString())
                // fetching value from the response
                val success = AppManager.nullChecked(jsonObject, "success")
                if (success == "1") {
                    val gson = Gson()
                    // mostVisitedlist keeps its last value when the call fails, since it is
                    // written only on success.
                    mostVisitedlist.value = gson.fromJson(
                        jsonObject.toString(),
                        TopSellingResponse::class.java
                    )
                    authListener!!.onSuccess("", "", "")
                } else
                    authListener!!.onFailure("")

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }
    }

    // this func is used to fetch lowest visited products list
    fun getLowestVisitedList() {
        // Last of the six product reports; same inputs, lowest-visited endpoint.
        val reqMap = HashMap<String, String>()
        reqMap["sellerid"] = "${sellerid.value}"
        reqMap["admin_userid"] = "${admin_userid.value}"
        reqMap["userid"] = "${userid.value}"
        reqMap["logged_user_type"] = "${logged_user_type.value}"
        reqMap["accesstoken"] = "${accesstoken.value}"
        reqMap["keyword"] = "${Keyword.value}"
        reqMap["page_no"] = "${pageNo.value}"
        authListener?.onBegin("")
        Coroutines.main {
            try {
                val lowestvisitProListRequest = repository.getLowestVisitedProReport(reqMap)

                Logger.e(lowestvisitProListRequest.toString())

                val jsonObject = JSONObject(lowestvisitProListRequest.toString())
                // fetching value from the response
                val success = AppManager.nullChecked(jsonObject, "success")
                if (success == "1") {
                    val gson = Gson()
                    // Deserializes the whole response like the other product lists, not just a
                    // nested data field.
                    lowestVisitedlist.value = gson.fromJson(
                        jsonObject.toString(),
                        TopSellingResponse::class.java
                    )
                    // As in every method here, the listener must still be set at this point
                    // because of the !! dereference.
                    authListener!!.onSuccess("", "", "")
                } else
                    authListener!!.onFailure("")

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }
    }

}
