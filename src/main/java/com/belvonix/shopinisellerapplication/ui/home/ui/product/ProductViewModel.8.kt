package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.data.repositories.ProductRepository
import com.belvonix.shopinisellerapplication.models.SubCatDetails
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.ApiException
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.NoInternetException
import com.belvonix.shopinisellerapplication.util.productId
import org.json.JSONObject

/**
 * Every request here carries the same five session fields read from the LiveData holders below.
 * These lateinit holders must be assigned before any method is called, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class ProductViewModel(private val repository: ProductRepository) : ViewModel() {
    var authListener: AuthListner? = null
    lateinit var sellerid: MutableLiveData<String?>
    lateinit var admin_userid: MutableLiveData<String?>
    lateinit var userid: MutableLiveData<String?>
    lateinit var logged_user_type: MutableLiveData<String?>
    lateinit var accesstoken: MutableLiveData<String?>
    lateinit var getSubCatListLive: MutableLiveData<ArrayList<SubCatDetails>>
    lateinit var pdfResponse: MutableLiveData<Int>
    fun getSubCatList(parentId: String) {
        val reqMap = HashMap<String, String>()
        // toString() on a null value sends the literal text "null", not an empty field.
        reqMap["sellerid"] = sellerid.value.toString()
        reqMap["admin_userid"] = admin_userid.value.toString()
        reqMap["userid"] = userid.value.toString()
        reqMap["logged_user_type"] = logged_user_type.value.toString()
        reqMap["accesstoken"] = accesstoken.value.toString()
        reqMap["parent_id"] = parentId
        Coroutines.main {
            try {
                val response = repository.getSubCategory(reqMap)
                val jsonObject = response as JsonObject
                val jsonString = response.toString()
                Logger.e(jsonString)
                // The Gson tree is parsed again as org.json so that AppManager.nullChecked and
                // optJSONArray can read it.
                val mainObject = JSONObject(response.toString())
                val success = AppManager.nullChecked(mainObject, "success")
                // The success flag is compared as the string "1". Any other value goes to
                // onFailure with an empty message.
                if (success == "1") {
                    val gson = Gson()
                    val noteInfo = mainObject.optJSONArray("data")
                    val srList: ArrayList<SubCatDetails> = ArrayList()
                    for (i in 0 until noteInfo.length()) {
                        val subCatDtls = SubCatDetails()
                        // getString throws JSONException when a key is missing, while optInt below
                        // gives 0 for a missing id.
                        subCatDtls.catNameEng =
                            noteInfo.getJSONObject(i).getString("name")
                        subCatDtls.catNameAr =
                            noteInfo.getJSONObject(i).getString("name_arabic")
                        subCatDtls.id = noteInfo.getJSONObject(i).optInt("id")
                        srList.add(subCatDtls)
                    }
                    // The list is published before onSuccess, so observers already hold the new
                    // data when the listener runs.
                    getSubCatListLive.value = srList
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

    fun prodImgDel(imgId: String) {
        // onBegin fires before the coroutine starts, so the UI enters its busy state before the
        // request is sent.
        authListener?.onBegin("")
        Coroutines.main {
            try {
                val reqMap = HashMap<String, String>()
                reqMap["sellerid"] = sellerid.value.toString()
                reqMap["admin_userid"] = admin_userid.value.toString()
                reqMap["userid"] = userid.value.toString()
                reqMap["logged_user_type"] = logged_user_type.value.toString()
                reqMap["accesstoken"] = accesstoken.value.toString()
                // The product id comes from the shared top-level productId, not from a parameter.
                reqMap["product_id"] = productId.toString()
                reqMap["image_id"] = imgId
                // the access token is left out of the log
                Log.e("reqMap", (reqMap - "accesstoken").toString())
                val response = repository.removeProdImg(reqMap)
                val jsonObject = response as JsonObject
                Log.e("response", response.toString())
                // Any response that casts to JsonObject counts as success. Only ApiException and
                // NoInternetException report failure.
                authListener?.onSuccess("", "", "")
            } catch (e: ApiException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            }
        }
    }

    fun prodPdfDel(pdfId: String, pdfListPosition: Int) {
        authListener?.onBegin("")
        Coroutines.main {
            try {
                val reqMap = HashMap<String, String>()
                reqMap["sellerid"] = sellerid.value.toString()
                reqMap["admin_userid"] = admin_userid.value.toString()
                reqMap["userid"] = userid.value.toString()
                reqMap["logged_user_type"] = logged_user_type.value.toString()
                reqMap["accesstoken"] = accesstoken.value.toString()
                reqMap["id"] = pdfId
                // the access token is left out of the log
                Log.e("reqMap", (reqMap - "accesstoken").toString())
                val response = repository.removePdf(reqMap)
                val jsonObject = response as JsonObject
                val mainObject = JSONObject(response.toString())
                // This posts the caller's list position, not the server id, so the observer can
                // drop that row. It is set before onSuccess.
                pdfResponse.value = pdfListPosition
                Log.e("response", response.toString())
                authListener?.onSuccess("", "", "")
            } catch (e: ApiException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            }
        }
    }

    fun prodVariantDel(
        delNote: String,
        varProductid: String
    ) {
        authListener?.onBegin("")
        Coroutines.main {
            try {
                val reqMap = HashMap<String, String>()
                reqMap["sellerid"] = sellerid.value.toString()
                reqMap["admin_userid"] = admin_userid.value.toString()
                reqMap["userid"] = userid.value.toString()
                reqMap["logged_user_type"] = logged_user_type.value.toString()
                reqMap["accesstoken"] = accesstoken.value.toString()
                // main_product_id is the shared parent product, and product_id is the variant
                // being removed.
                reqMap["main_product_id"] = productId.toString()
                // The deletion note is sent as given, with no check for an empty value.
                reqMap["delete_note"] = delNote
                reqMap["product_id"] = varProductid
                // the access token is left out of the log
                Log.e("reqMap", (reqMap - "accesstoken").toString())
                val response = repository.removeVariant(reqMap)
                val jsonObject = response as JsonObject
                authListener?.onSuccess("", "", "")
            } catch (e: ApiException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            }
        }
    }
}
