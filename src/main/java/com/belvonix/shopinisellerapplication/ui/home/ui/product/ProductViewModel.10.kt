package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.data.repositories.ProductRepository
import com.belvonix.shopinisellerapplication.respose_pojo.catspinner.CategorySpinnerResponse
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.ProductResponsePojo
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.ApiException
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.NoInternetException
import org.json.JSONObject

// Requests that load the product list, the parent category list and the brand list,
// and pass their results to the view through live data.
class ProductViewModel(private val repository: ProductRepository) : ViewModel() {
    private var sellerid: MutableLiveData<String>
    private var admin_userid: MutableLiveData<String>
    private var userid: MutableLiveData<String>
    private var logged_user_type: MutableLiveData<String>
    private var accesstoken: MutableLiveData<String>
    private var menuText: MutableLiveData<String>
    private var menuLink: MutableLiveData<String>
    private var pageNo: MutableLiveData<String>
    private var sort_status: MutableLiveData<String>
    private var productlist: MutableLiveData<ProductResponsePojo>
    private var catSpinnerlist: MutableLiveData<CategorySpinnerResponse>
    private var authListener: AuthListner? = null

    /**
     * Each call sends the current values of the stored live data fields, so callers must set page
     * number, sort status and the ids before calling. Kotlin turns an unset (null) value into the
     * text "null" through toString, and that text is what gets sent.
     */
    fun getProductList(
        filterCatSelectedItems: String,
        filterBrandSelectedItems: String,
        keyword: String,
        flag:String
    ) {
        val map =
            HashMap<String, String?>()
        map["sellerid"] = sellerid.value.toString()
        map["admin_userid"] = admin_userid.value.toString()
        map["userid"] = userid.value.toString()
        map["logged_user_type"] = logged_user_type.value.toString()
        map["accesstoken"] = accesstoken.value.toString()
        map["menutext"] = menuText.value.toString()
        map["menulink"] = menuLink.value.toString()
        map["page_no"] = pageNo.value.toString()
        map["sort_status"] = sort_status.value.toString()
        map["selected_catid"] = filterCatSelectedItems
        map["selected_brand"] = filterBrandSelectedItems
        map["keyword"] = keyword
        Log.e("pageNo", "Viewmodel :"+pageNo.value.toString());
        // The access token is left out of the logged parameters
        Log.e("reqParam", map.filterKeys { it != "accesstoken" }.toString())
        // Called before the coroutine starts, so the view hears of the request before any result;
        // the flag is passed through unchanged so the view can tell which kind of load began.
        authListener?.onBegin(flag)
        Coroutines.main {
            try {
                // The repository call suspends inside Coroutines.main, so the live data below is
                // updated on the main thread.
                val response: JsonObject = repository.getPro(map)
                Logger.e(response.toString())
                val responseJson = JSONObject(response.toString())
                Log.e("productlistResponse", responseJson.toString())
                // Only the text "1" in "success" counts as success; any other value, or a missing
                // key as read by nullChecked, goes to onFailure.
                if (AppManager.nullChecked(responseJson, "success").equals("1")) {
                    val gson = Gson()
                    val role_permission: ProductResponsePojo = gson.fromJson(
                        responseJson.toString(),
                        ProductResponsePojo::class.java
                    )
                    // The parsed list replaces the previous value instead of adding to it, so page
                    // handling is left to the observer.
                    getProductlist()!!.value = role_permission
                    getAuthListener()!!.onSuccess("", "", "")

                } else {
                    getAuthListener()!!.onFailure("")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses only the identity and token fields; the paging, sort and filter fields are not sent.
     */
    fun getParentCategoryList() {
        val map =
            HashMap<String, String?>()
        map["sellerid"] = sellerid.value.toString()
        map["admin_userid"] = admin_userid.value.toString()
        map["userid"] = userid.value.toString()
        map["logged_user_type"] = logged_user_type.value.toString()
        map["accesstoken"] = accesstoken.value.toString()
        Coroutines.main {
            try {

                val response: JsonObject = repository.getParentCategory(map)
                Logger.e(response.toString())
                val responseJson = JSONObject(response.toString())
                if (AppManager.nullChecked(responseJson, "success").equals("1")) {
                    val gson = Gson()
                    val role_permission: CategorySpinnerResponse = gson.fromJson(
                        responseJson.toString(), CategorySpinnerResponse::class.java
                    )
                    getCatSpinnerlist()!!.value = role_permission
                    // The raw "data" array is published next to the parsed response, and
                    // optJSONArray gives null when the key is absent or is not an array.
                    getCatArray().value = responseJson.optJSONArray("data")
                    getAuthListener()!!.onSuccess("", "", "")
                } else {
                    getAuthListener()!!.onFailure("")
                }

            } catch (e: ApiException) {
                getAuthListener()?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                getAuthListener()?.onFailure(e.message!!)
            }
        }

    }
    /**
     * Follows the same steps as the category request, but publishes to the brand live data
     * instead.
     */
    fun getBrandList() {

        val map =
            HashMap<String, String?>()
        map["sellerid"] = sellerid.value.toString()
        map["admin_userid"] = admin_userid.value.toString()
        map["userid"] = userid.value.toString()
        map["logged_user_type"] = logged_user_type.value.toString()
        map["accesstoken"] = accesstoken.value.toString()
        Coroutines.main {
            try {

                val response: JsonObject = repository.getBrand(map)
                Logger.e(response.toString())
                val responseJson = JSONObject(response.toString())
                if (AppManager.nullChecked(responseJson, "success").equals("1")) {
                    val gson = Gson()
                    val role_permission: BrandListResponse = gson.fromJson(responseJson.toString(), BrandListResponse::class.java)
                    getBrandlist()!!.value = role_permission
                    // As with categories, the raw "data" array is kept alongside the parsed brand
                    // list.
                    getBrandArray().value = responseJson.optJSONArray("data")
                    getAuthListener()!!.onSuccess("", "", "")
                } else {
                    getAuthListener()!!.onFailure("")
                }

            } catch (e: ApiException) {
                getAuthListener()?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                getAuthListener()?.onFailure(e.message!!)
            }
        }

    }
}
