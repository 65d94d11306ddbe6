/*
 * Loads a seller's processing product list and submits bulk process requests through
 * ProcessRepository, reporting progress and results to authListener. The caller fills the
 * credential LiveData fields first, because both request methods read them when building their
 * parameter maps. Each method calls onBegin, runs the repository call in Coroutines.main, then
 * treats the response as successful only when its "success" field is "1". The parsed list is
 * published through processList, while the bulk call returns a message chosen by the app language.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.process

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.data.repositories.ProcessRepository
import com.belvonix.shopinisellerapplication.respose_pojo.processSeller.ProcessSellerListModel
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.ApiException
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.NoInternetException
import org.json.JSONObject

class ProcessingSellerViewModel(private val repository: ProcessRepository, application: Application) : ViewModel()  {
    /**
     * Each credential field is read as value.toString(), so a field that was never set is sent as
     * the text "null".
     */
    var sellerid = MutableLiveData<String>()
    var admin_userid= MutableLiveData<String>()
    var userid= MutableLiveData<String>()
    var logged_user_type= MutableLiveData<String>()
    var accesstoken= MutableLiveData<String>()
    var pageNo= MutableLiveData<String>()
    var ord_stat= MutableLiveData<String>()
    var prcess_stat= MutableLiveData<String>()
    var search_val= MutableLiveData<String>()
    /**
     * Read by getBulkProductsProcess to choose between the Arabic and the default response
     * message.
     */
    var applicationcontext : Application
    /**
     * Gets onBegin before each request and onSuccess or onFailure after it, and must be non-null
     * by then because the result branches use !!.
     */
    var authListener: AuthListner? = null
    var appLang= MutableLiveData<String>()
    /**
     * Replaced only on a "success" of "1", so a failed page load leaves the previous list in
     * place.
     */
    var processList : MutableLiveData<ProcessSellerListModel> = MutableLiveData()
    init {
        this.applicationcontext=application;
    }

    /**
     * Filter and page values come from the arguments, not from the LiveData fields of the same
     * names, and value is only passed on to onBegin.
     */
    fun getProcessingSellerProductList(ordStat:String,prcessStat:String,searchTxt:String,pageNoHere:Int,value:String) {
        val params: HashMap<String, String> = HashMap()
        params.put("sellerid", sellerid.value.toString())
        params.put("admin_userid", admin_userid.value.toString())
        params.put("userid", userid.value.toString())
        params.put("logged_user_type", logged_user_type.value.toString())
        params.put("accesstoken", accesstoken.value.toString())
        params.put("page_no", pageNoHere.toString())
        params.put("ord_stat", ordStat)
        params.put("prcess_stat", prcessStat)
        params.put("search_val", searchTxt)
        this.authListener?.onBegin(value)
        Coroutines.main {
            try {
                val jsonObject = repository.getProcessingSellerProductList(params)
                Logger.e(jsonObject.toString())
                // Re-parsed so AppManager.nullChecked can read the "success" key from a
                // JSONObject.
                val jsonObj = JSONObject(jsonObject.toString())
                val checkStatus = AppManager.nullChecked(jsonObj, "success")
                if (checkStatus == "1") {
                    processList.value =  Gson().fromJson(jsonObj.toString(), ProcessSellerListModel::class.java)

                    // The list itself reaches the UI through processList, so the callback carries
                    // only empty strings.
                    authListener!!.onSuccess("", "","")
                } else {
                    // Any other status, such as "0" or a missing key, ends in a failure with an
                    // empty message.
                    authListener!!.onFailure("")
                }
            } catch (apiException: ApiException) {
                // Only these two exception types are turned into onFailure with their message.
                authListener?.onFailure(apiException.message!!)
            } catch (noInternetException: NoInternetException) {
                authListener?.onFailure(noInternetException.message!!)
            }
        }

    }

    fun getBulkProductsProcess(productIDSelectedItems:String) {
        val params: HashMap<String, String> = HashMap()
        params.put("sellerid", sellerid.value.toString())
        params.put("admin_userid", admin_userid.value.toString())
        params.put("userid", userid.value.toString())
        params.put("logged_user_type", logged_user_type.value.toString())
        params.put("accesstoken", accesstoken.value.toString())
        // The selected IDs are sent as one string, exactly as the caller formatted them.
        params.put("ids", productIDSelectedItems)
        this.authListener?.onBegin("check")
        Coroutines.main {
            try {
                val jsonObject = repository.getBulkProductsProcess(params)
                Logger.e(jsonObject.toString())
                val jsonObj = JSONObject(jsonObject.toString())
                val checkStatus = AppManager.nullChecked(jsonObj, "success")
                if (checkStatus == "1") {
                    // Uses msg_ar when the app language is "ar" and msg otherwise, so "en" selects
                    // msg.
                    val successMsg =  if (AppManager.getAppLang(applicationcontext)!!.equals("ar")) AppManager.nullChecked(jsonObj, "msg_ar")!!.toString() else AppManager.nullChecked(jsonObj, "msg")!!.toString()
                    authListener!!.onSuccess(successMsg, "","")
                } else {
                    authListener!!.onFailure("")
                }
            } catch (apiException: ApiException) {
                authListener?.onFailure(apiException.message!!)
            } catch (noInternetException: NoInternetException) {
                authListener?.onFailure(noInternetException.message!!)
            }
        }

    }
}
