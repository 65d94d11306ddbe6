package com.belvonix.shopinisellerapplication.ui.home.ui.product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.data.repositories.ProductRepository
import com.belvonix.shopinisellerapplication.respose_pojo.subcatspinner.SubCategoryResponse
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.ApiException
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.NoInternetException
import org.json.JSONObject

// The three sub-category loaders fetch the sub-category list for a parent id and publish
// the result or the failure to the listener.
class ProductViewModel(private val repository: ProductRepository) : ViewModel() {
    var subCategoryList: MutableLiveData<SubCategoryResponse>? = MutableLiveData();
    var subCategoryList2: MutableLiveData<SubCategoryResponse>? = MutableLiveData()
    var subCategoryList3: MutableLiveData<SubCategoryResponse>? = MutableLiveData()
    private lateinit var sellerid: MutableLiveData<String>
    private lateinit var admin_userid: MutableLiveData<String>
    private lateinit var userid: MutableLiveData<String>
    private lateinit var logged_user_type: MutableLiveData<String>
    private lateinit var accesstoken: MutableLiveData<String>
    var authListener: AuthListner? = null


    /**
     * The request map sends every credential field plus parent_id. The lateinit credential holders
     * must be assigned before any loader runs, or reading them throws
     * UninitializedPropertyAccessException; a holder with no value is sent as the text "null".
     */
    fun getSubCategoryList(parentId: String) {
        val map = HashMap<String, String>()
        map["sellerid"] = sellerid.value.toString()
        map["admin_userid"] = admin_userid.value.toString()
        map["userid"] = userid.value.toString()
        map["logged_user_type"] = logged_user_type.value.toString()
        map["accesstoken"] = accesstoken.value.toString()
        map["parent_id"] = parentId

        // The result is published on the main coroutine, so LiveData.value can be set directly
        // instead of through postValue.
        Coroutines.main {
            try {
                val response: JsonObject = repository.getSubCategory(map) as JsonObject
                Logger.e(response.toString())
                val jObjError = JSONObject(response.toString())
                // Only a "success" field equal to "1" counts as success; a missing field or any
                // other value takes the failure path with an empty message.
                val success_val = AppManager.nullChecked(jObjError, "success")
                if (success_val == "1") {
                    val gson = Gson()
                    // The whole response object is parsed into SubCategoryResponse, and the raw
                    // "data" array is also published separately as JSON for code that reads it
                    // directly.
                    subCategoryList!!.value = gson.fromJson(jObjError.toString(), SubCategoryResponse::class.java)
                    subCatArray.value=jObjError.optJSONArray("data")
                    // On success the listener gets empty strings; the data itself is delivered
                    // only through the LiveData fields.
                    authListener!!.onSuccess("", "", "")
                } else {
                    authListener!!.onFailure("")
                }

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }

    }
    /**
     * Same request as getSubCategoryList, but the results go to subCategoryList2 and subCatArray2,
     * so a second category level can load without overwriting the first.
     */
    fun getSubCategoryList2(parentId: String) {
        val map = HashMap<String, String>()
        map["sellerid"] = sellerid.value.toString()
        map["admin_userid"] = admin_userid.value.toString()
        map["userid"] = userid.value.toString()
        map["logged_user_type"] = logged_user_type.value.toString()
        map["accesstoken"] = accesstoken.value.toString()
        map["parent_id"] = parentId

        Coroutines.main {
            try {
                val response: JsonObject = repository.getSubCategory(map) as JsonObject
                Logger.e(response.toString())
                val jObjError = JSONObject(response.toString())
                val success_val = AppManager.nullChecked(jObjError, "success")
                if (success_val == "1") {
                    val gson = Gson()
                    subCategoryList2!!.value = gson.fromJson(jObjError.toString(), SubCategoryResponse::class.java)
                    subCatArray2.value=jObjError.optJSONArray("data")
                    authListener!!.onSuccess("", "", "")
                } else {
                    authListener!!.onFailure("")
                }

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }

    }
    /**
     * Same request again for a third level, publishing to subCategoryList3 and subCatArray3.
     */
    fun getSubCategoryList3(parentId: String) {
        val map = HashMap<String, String>()
        map["sellerid"] = sellerid.value.toString()
        map["admin_userid"] = admin_userid.value.toString()
        map["userid"] = userid.value.toString()
        map["logged_user_type"] = logged_user_type.value.toString()
        map["accesstoken"] = accesstoken.value.toString()
        map["parent_id"] = parentId

        Coroutines.main {
            try {
                val response: JsonObject = repository.getSubCategory(map) as JsonObject
                Logger.e(response.toString())
                val jObjError = JSONObject(response.toString())
                val success_val = AppManager.nullChecked(jObjError, "success")
                if (success_val == "1") {
                    val gson = Gson()
                    subCategoryList3!!.value = gson.fromJson(jObjError.toString(), SubCategoryResponse::class.java)
                    subCatArray3.value=jObjError.optJSONArray("data")
                    authListener!!.onSuccess("", "", "")
                } else {
                    authListener!!.onFailure("")
                }

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }

    }
}
