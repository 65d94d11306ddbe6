package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.data.repositories.ProductRepository
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.ProductAddGetAttributeVariantResponse
import com.belvonix.shopinisellerapplication.respose_pojo.catspinner.CategorySpinnerResponse
import com.belvonix.shopinisellerapplication.respose_pojo.single_active_inactive_note_list.SingleActiveInActiveNoteListResponse
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.ApiException
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.NoInternetException
import com.belvonix.shopinisellerapplication.util.productId
import java.util.HashMap
import org.json.JSONObject

/**
 * Loads the data for the seller's product screens and publishes each server reply through
 * LiveData. ApiException and NoInternetException go to authListener, so authListener must be set
 * before any call. Other exceptions are not caught here.
 */
class ProductViewModel(private val repository: ProductRepository) : ViewModel() {

    private val _getSingleActiveInActiveNoteList: MutableLiveData<SingleActiveInActiveNoteListResponse> = MutableLiveData()
    private val _getAttributeVariant: MutableLiveData<ProductAddGetAttributeVariantResponse> = MutableLiveData()

    /**
     * This starts as null and is dereferenced with !! once the server reports success, so it must
     * be assigned before get_root_categories_seller runs.
     */
    var mainCatSpinnerlist: MutableLiveData<CategorySpinnerResponse>? = null

    var authListener: AuthListner? = null

    fun get_root_categories_seller() = Coroutines.main{
        try{
            val map: HashMap<String,String> = HashMap()
            // Each value is passed through toString(), so an unset LiveData is sent as the text
            // "null" and not left out of the request.
            map.put("sellerid",sellerid.value.toString())
            map.put("admin_userid",admin_userid.value.toString())
            // userid takes the seller id here, not userid.value.
            map.put("userid",sellerid.value.toString())
            map.put("logged_user_type","seller")
            map.put("accesstoken",accesstoken.value.toString())
            map.put("p_condition",productCondition.value.toString())

            // the access token is left out of the log
            Log.e("rootCatReq",map.filterKeys { it != "accesstoken" }.toString())

            val response = repository.get_root_categories_seller(map)

            // The raw reply is published before the success check, so observers see failed replies
            // too.
            get_root_categories_sellerResponse.value=response
            val jsonObject = JSONObject(response.toString())
            val success = AppManager.nullChecked(jsonObject, "success")

            // The success flag is compared as the string "1", so a reply without the flag, or with
            // any other value, leaves mainCatSpinnerlist and catArray unchanged.
            if (success=="1") {
                val gson = Gson()
                mainCatSpinnerlist!!.value = gson.fromJson(jsonObject.toString(), CategorySpinnerResponse::class.java)
                catArray.value = jsonObject.optJSONArray("data")

            }

        }catch (e: ApiException){
            // e.message!! throws if the exception carries no message.
            authListener!!.onFailure(e.message!!)
        }catch (e: NoInternetException){
            authListener!!.onFailure(e.message!!)
        }

    }

    fun get_plan_detailsApi(): Unit =Coroutines.main{
        try{
            val map: HashMap<String,String> = HashMap()
            map.put("sellerid",sellerid.value.toString())
            map.put("admin_userid",admin_userid.value.toString())
            map.put("userid",sellerid.value.toString())
            map.put("logged_user_type","seller")
            map.put("accesstoken",accesstoken.value.toString())
            // The plan lookup always sends condition "0" and ignores productCondition.
            map.put("p_condition","0")

            // the access token is left out of the log
            Log.e("plandetailsReq",map.filterKeys { it != "accesstoken" }.toString())


            val response = repository.get_plan_details(map)
            get_plandeailsResponse.value = response
        }catch (e: ApiException){
            authListener!!.onFailure(e.message!!)
        }catch (e: NoInternetException){
            authListener!!.onFailure(e.message!!)
        }
    }

    fun getAttributeVariant() = Coroutines.main {
        try {
            // This passes the productId from the util package, not a parameter.
            val response = repository.getAttributeVariant(sellerid.value.toString(),admin_userid.value.toString(),userid.value.toString(),logged_user_type.value.toString(),accesstoken.value.toString(),productId.toString())
            _getAttributeVariant.value=response

        }catch (e: ApiException){
            authListener!!.onFailure(e.message!!)
        }catch (e: NoInternetException){
            authListener!!.onFailure(e.message!!)
        }
    }

    /**
     * The productId parameter hides the util-level productId inside this function.
     */
    fun getSingleActiveInActiveNoteList(productId: Int)= Coroutines.main {
        try {
            val response = repository.getSingleActiveInActiveNoteList(sellerid.value.toString(),admin_userid.value.toString(),userid.value.toString(),logged_user_type.value.toString(),accesstoken.value.toString(),productId.toString())
            _getSingleActiveInActiveNoteList.value=response

        }catch (e: ApiException){
            authListener!!.onFailure(e.message!!)
        }catch (e: NoInternetException){
            authListener!!.onFailure(e.message!!)
        }
    }
}
