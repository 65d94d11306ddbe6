/*
 * Fetches a seller's filtered product list through the repository and exposes the parsed result as
 * LiveData. Callers first fill the identity and paging LiveData fields, then call getFilterList
 * with category and brand search text. It packs those values into a request map, runs the
 * repository call inside Coroutines.main and parses a successful reply into productFilterlist.
 * Progress and outcome go to authListener through onBegin, onSuccess and onFailure.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.filter

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.data.repositories.ProductRepository
import com.belvonix.shopinisellerapplication.respose_pojo.filterproductpojo.FilterProductResponse
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.ApiException
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.NoInternetException

import org.json.JSONObject

class FilterViewModel(private val repository: ProductRepository, private val application: Application) :
    ViewModel() {


    /**
     * Both the success and non-success branches of getFilterList dereference this with !!, so it
     * must be set before a call.
     */
    var authListener: AuthListner? = null
    var appLang: MutableLiveData<String> = MutableLiveData()
    /**
     * These values are read only when getFilterList runs; an unset one is sent as the text "null",
     * because toString on a null value yields that string.
     */
    var sellerid: MutableLiveData<String> = MutableLiveData()
    var admin_userid: MutableLiveData<String> = MutableLiveData()
    var userid: MutableLiveData<String> = MutableLiveData()
    var logged_user_type: MutableLiveData<String> = MutableLiveData()
    var accesstoken: MutableLiveData<String> = MutableLiveData()

    var selectedFilterMapLiveData: MutableLiveData<HashMap<String, List<String>>>? =
        MutableLiveData()
    var pageNo: MutableLiveData<String> = MutableLiveData()


    var brand_search: MutableLiveData<String> = MutableLiveData()
    var category_search: MutableLiveData<String> = MutableLiveData()


    /**
     * Holds the parsed reply from the latest successful getFilterList call.
     */
    var productFilterlist: MutableLiveData<FilterProductResponse> = MutableLiveData()
    var searchFilterlist: MutableLiveData<FilterProductResponse> = MutableLiveData()
    var applicationcontext: Application


    fun getFilterList(searchCategory: String, searchBrand: String) {

        var filter_list = java.util.HashMap<String, String>()
        filter_list["sellerid"] = this.sellerid.value.toString()
        filter_list["admin_userid"] = this.admin_userid.value.toString()
        filter_list["userid"] = this.userid.value.toString()
        filter_list["logged_user_type"] = this.logged_user_type.value.toString()
        filter_list["accesstoken"] = this.accesstoken.value.toString()
        filter_list["page_no"] = this.pageNo.value.toString()
        filter_list["brand_search"] = searchBrand
        filter_list["category_search"] = searchCategory

        authListener?.onBegin("")
        Coroutines.main {
            try {
                val responseData: JsonObject = repository.getProductFilter(filter_list)
                Logger.e(responseData.toString())
                val jsonObject = JSONObject(responseData.toString())
                // Only a "success" value of "1" counts as success; any other value leads to
                // onFailure with an empty message.
                if (AppManager.nullChecked(jsonObject, "success") == "1") {

                    // The response must carry a "data" object before it is parsed
                    AppManager.nullCheckedObj(jsonObject, "data")!!
                    // The whole response object, not just its "data" member, is mapped onto
                    // FilterProductResponse.
                    productFilterlist.value = Gson().fromJson(
                        jsonObject.toString(),
                        FilterProductResponse::class.java
                    )
                    authListener!!.onSuccess("", "", "")

                } else {
                    authListener!!.onFailure("")
                }

            } catch (e: ApiException) {

                // Only these two exception types are caught, and each passes its message to
                // onFailure.
                authListener?.onFailure(e.message!!)

            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }


        }

    }

    init {

        // applicationcontext has no initializer, so this assignment is what gives it a value
        // during construction.
        this.applicationcontext = application
    }

}
