/*
 * Holds the state for the second product page, where a product's attribute variants are added or
 * edited, and sends it to ProductRepository. The screen fills the MutableLiveData fields and sets
 * authListener, then calls one of the request methods. Each method reads those fields plus the
 * shared util productId and runs the repository call inside Coroutines.main. Fetched data goes out
 * through getAttributeVariantLiveData, getmainAttributeUpdateResponse and prodVarDelResponse, and
 * progress and errors go through authListener. addProductPageTwo also clears shared util lists
 * once the upload finishes and sets comingFrom.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.JsonObject
import com.belvonix.shopinisellerapplication.data.repositories.ProductRepository
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.ProductAddGetAttributeVariantResponse
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.ApiException
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.NoInternetException
import com.belvonix.shopinisellerapplication.util.productId as globalProductId
import com.belvonix.shopinisellerapplication.util.variantImageParts as globalVariantImageParts
import com.belvonix.shopinisellerapplication.util.variantCoverimagePosition
import com.belvonix.shopinisellerapplication.util.addvariantbar_code_list
import com.belvonix.shopinisellerapplication.util.addvariantcostperunit
import com.belvonix.shopinisellerapplication.util.comingFrom

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProductSecondpageViewModel(
    private val repository: ProductRepository, application: Application
) : ViewModel() {

    /**
     * Every request method reports through this listener, and most calls use !!, so it must be set
     * before any request runs.
     */
    var authListener: AuthListner?=null
    var appLang:String?=null
     /**
      * Session fields sent with every request. An unset value becomes the text "null", because
      * value.toString() on a null value gives "null".
      */
     var sellerid: MutableLiveData<String> = MutableLiveData()
     var admin_userid: MutableLiveData<String> = MutableLiveData()
     var userid: MutableLiveData<String> = MutableLiveData()
     var logged_user_type: MutableLiveData<String> = MutableLiveData()
     var accesstoken: MutableLiveData<String> = MutableLiveData()

     /**
      * This field is never read here; every request takes the product id from the shared util
      * productId.
      */
     var productId: MutableLiveData<String> = MutableLiveData()
     var option: MutableLiveData<String> = MutableLiveData()
     var varoption: MutableLiveData<String> = MutableLiveData()
     var variantflag: MutableLiveData<String> = MutableLiveData()
     var supplierid: MutableLiveData<String> = MutableLiveData()
     var member1defaultpriceid: MutableLiveData<String> = MutableLiveData()
     var member1defaultprice: MutableLiveData<String> = MutableLiveData()
     var variantcount: MutableLiveData<String> = MutableLiveData()
     var oldvariantcount: MutableLiveData<String> = MutableLiveData()
     /**
      * Parts lists like this one go into the multipart upload as they are. This one and the min
      * and max purchase-price lists are read with !!, so addProductPageTwo needs them set first.
      */
     var variantImageParts: MutableLiveData<ArrayList<MultipartBody.Part>> = MutableLiveData()
     var variantcoverimg: MutableLiveData<String> = MutableLiveData()
     var addEdit: MutableLiveData<String> = MutableLiveData()
     var member1stockflag: MutableLiveData<String> = MutableLiveData()
     var member1stock: MutableLiveData<String> = MutableLiveData()
     var member1min_purchase_no: MutableLiveData<String> = MutableLiveData()
     var member1max_purchase_no: MutableLiveData<String> = MutableLiveData()
     var variantproduct_stock: MutableLiveData<String> = MutableLiveData()
     var addvariantproduct_stock: MutableLiveData<ArrayList<MultipartBody.Part>> = MutableLiveData()
     var variantproduct_price: MutableLiveData<String> = MutableLiveData()
     var addvariantproduct_price: MutableLiveData<ArrayList<MultipartBody.Part>> = MutableLiveData()
     var variantbar_code: MutableLiveData<String> = MutableLiveData()
     var addvariantbar_code: MutableLiveData<ArrayList<MultipartBody.Part>> = MutableLiveData()
     var variantmin_purchaseprice: MutableLiveData<String> = MutableLiveData()
     var addvariantmin_purchaseprice: MutableLiveData<ArrayList<MultipartBody.Part>> = MutableLiveData()
     var variantmax_purchaseprice: MutableLiveData<String> = MutableLiveData()
     var addvariantmax_purchaseprice: MutableLiveData<ArrayList<MultipartBody.Part>> = MutableLiveData()
     var oldImageCount: MutableLiveData<String> = MutableLiveData()
     var oldsetcoverimg: MutableLiveData<String> = MutableLiveData()


    /**
     * Observed by the screen; set only after a successful getAttributeVariant call.
     */
    val getAttributeVariantLiveData = MutableLiveData<ProductAddGetAttributeVariantResponse>()
    val getmainAttributeUpdateResponse = MutableLiveData<JsonObject>()
    /**
     * A var rather than a val, so code that replaces the whole LiveData here must make observers
     * re-subscribe.
     */
    var prodVarDelResponse = MutableLiveData<JsonObject>()


    /**
     * Loads the attribute variants for the current product and posts them to
     * getAttributeVariantLiveData. Unlike the other requests, it does not call onBegin first.
     */
    fun getAttributeVariant(){
        Coroutines.main {
            try {
                // The product id comes from the shared util productId (globalProductId), not from the
                // productId LiveData field.
                val getAttributeVariantResponse = repository.getAttributeVariant(sellerid.value.toString(),admin_userid.value.toString(),userid.value.toString(),logged_user_type.value.toString(),accesstoken.value.toString(),globalProductId.toString())
                getAttributeVariantLiveData.value = getAttributeVariantResponse
            } catch (e: ApiException) {
                // e.message!! assumes the repository always throws these exceptions with a
                // message; a null message would throw inside the catch.
                authListener!!.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            }
        }
    }

    /**
     * Swaps the product's main attribute oldattr_id for the ids in newattr_id_arr and posts the
     * server's JSON to getmainAttributeUpdateResponse. A null catAttributePoolId is sent as the
     * text "null".
     */
    fun getUpdatedMainAttribute(newattr_id_arr:String,oldattr_id:String,catAttributePoolId:Int?){
        authListener?.onBegin("")
        Coroutines.main {
            try {
                // reqMap is used only for the log line below; the repository gets the same values
                // as separate arguments.
                val reqMap = HashMap<String, String>()
                reqMap.put("sellerid",sellerid.value.toString())
                reqMap.put("admin_userid",admin_userid.value.toString())
                reqMap.put("userid",userid.value.toString())
                reqMap.put("logged_user_type:",logged_user_type.value.toString())
                reqMap.put("accesstoken",accesstoken.value.toString())
                reqMap.put("id",globalProductId.toString())
                reqMap.put("oldattr_id",oldattr_id)
                reqMap.put("newattr_id_arr",newattr_id_arr.toString())
                reqMap.put("catAttributePoolId",catAttributePoolId.toString())
                // The access token is left out of the logged copy, but the request itself still
                // carries it.
                Log.e("reqMap",(reqMap - "accesstoken").toString())

                val getmainAttributeUpdateRes = repository.getUpdatedAttributeVariant(sellerid.value.toString(),admin_userid.value.toString(),userid.value.toString(),logged_user_type.value.toString(),accesstoken.value.toString(),globalProductId.toString(),oldattr_id,newattr_id_arr,catAttributePoolId.toString())
                // This onFailure call runs before the result is posted, so the listener sees it
                // before observers of getmainAttributeUpdateResponse are notified.
                authListener!!.onFailure("")
                getmainAttributeUpdateResponse.value = getmainAttributeUpdateRes
            } catch (e: ApiException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            }

        }
    }

    /**
     * Uploads the variant page as a multipart request built from every field above and the shared
     * util lists. The result reaches the screen only through authListener.onSuccess.
     */
    fun addProductPageTwo() {
        // This map only feeds the log line. The request uses the parts built inside the coroutine,
        // so the fixed variantFlag "1" and member1DefaultPriceId "2" here never reach the server.
        // Those two come from the variantflag and member1defaultpriceid fields.
        val map = HashMap<String, String>()
        map.put("sellerId", sellerid.value.toString())
        map.put("adminUseId", admin_userid.value.toString())
        map.put("userId", userid.value.toString())
        map.put("loggedUserType", logged_user_type.value.toString())
        map.put("accessToken", accesstoken.value.toString())
        map.put("productId", globalProductId.toString())
        map.put("option", option.value.toString())
        map.put("varOption", varoption.value.toString())
        map.put("variantFlag","1")
        map.put("member1DefaultPriceId","2")
        map.put("member1DefaultPrice", member1defaultprice.value.toString())
        map.put("varintCount", variantcount.value.toString())
        map.put("oldvarintCount", oldvariantcount.value.toString())
        map.put("variantproduct_stock", variantproduct_stock.value.toString())
        map.put("variantproduct_price",variantproduct_price.value.toString())
        map.put("member1stockflag",member1stockflag.value.toString())
        map.put("member1stock", member1stock.value.toString())
        map.put("variantbar_code", variantbar_code.value.toString())
        map.put("addedit",addEdit.value.toString())
        // For lists, toString() logs the parts' object descriptions, not the uploaded bytes.
        map.put("variantImageParts",variantImageParts.value.toString())
        map.put("member1min_purchase_no",member1min_purchase_no.value.toString())
        map.put("member1max_purchase_no",member1max_purchase_no.value.toString())
        map.put("device_type","android")
        map.put("oldImgCount",oldImageCount.value.toString())
        map.put("addvariantmin_purchaseprice",addvariantmin_purchaseprice.value.toString())
        map.put("addvariantmax_purchaseprice",addvariantmax_purchaseprice.value.toString())
        map.put("oldimgCover",oldsetcoverimg.value.toString())
        Log.e("productAddSecondPage",(map - "accessToken").toString())

        authListener?.onBegin("")

        Coroutines.main {
            try {
                // The text fields are read when the coroutine runs, not when the log map was
                // built, so a field changed in between is sent with its newer value.
                val selid : RequestBody = getRequestBody(sellerid.value.toString())
                val admiduser : RequestBody = getRequestBody(admin_userid.value.toString())
                val usrid : RequestBody = getRequestBody(userid.value.toString())
                val logguser : RequestBody = getRequestBody(logged_user_type.value.toString())
                val acctoken : RequestBody = getRequestBody(accesstoken.value.toString())
                val prodId : RequestBody = getRequestBody(globalProductId.toString())
                val option1 : RequestBody = getRequestBody(option.value.toString())
                // These three lists may be null and are passed on as nullable, unlike the !! lists
                // below.
                val addvariantproduct_price1 : ArrayList<MultipartBody.Part>? =  addvariantproduct_price.value
                val addvariantproduct_stock1 : ArrayList<MultipartBody.Part>? =  addvariantproduct_stock.value
                val addvariantbar_code1 : ArrayList<MultipartBody.Part>? =  addvariantbar_code.value
                // These locals shadow the fields of the same name. From here on, the name means
                // the RequestBody, and the field needs this. to reach it.
                val variantflag : RequestBody = getRequestBody(variantflag.value.toString())
                val supplierid : RequestBody = getRequestBody(supplierid.value.toString())
                val member1defaultpriceid : RequestBody = getRequestBody(member1defaultpriceid.value.toString())
                val member1defaultprice : RequestBody = getRequestBody(member1defaultprice.value.toString())
                val variantcount : RequestBody = getRequestBody(variantcount.value.toString())
                val oldvariantcount : RequestBody = getRequestBody(oldvariantcount.value.toString())
                val varoption : RequestBody = getRequestBody(varoption.value.toString())
                // A null value throws NullPointerException here. Neither catch below handles it,
                // so the shared lists are not cleared and the listener is never told.
                val variantImageParts : ArrayList<MultipartBody.Part> =  variantImageParts.value!!
                val variantcoverimg : RequestBody = getRequestBody(variantcoverimg.value.toString())
                val member1stockflag : RequestBody = getRequestBody(member1stockflag.value.toString())
                val member1stock : RequestBody = getRequestBody(member1stock.value.toString())
                val variantproduct_stock : RequestBody = getRequestBody(variantproduct_stock.value.toString())
                val variantproduct_price : RequestBody = getRequestBody(variantproduct_price.value.toString())
                val variantbar_code : RequestBody = getRequestBody(variantbar_code.value.toString())
                val addedit : RequestBody = getRequestBody(addEdit.value.toString())
                val addvariantmin_purchaseprice1 : ArrayList<MultipartBody.Part> =  addvariantmin_purchaseprice.value!!
                val addvariantmax_purchaseprice1 : ArrayList<MultipartBody.Part> =  addvariantmax_purchaseprice.value!!
                val variantmin_purchaseprice : RequestBody = getRequestBody(variantmin_purchaseprice.value.toString())
                val variantmax_purchaseprice : RequestBody = getRequestBody(variantmax_purchaseprice.value.toString())
                val member1min_purchase_no : RequestBody = getRequestBody(member1min_purchase_no.value.toString())
                val member1max_purchase_no : RequestBody = getRequestBody(member1max_purchase_no.value.toString())
                val device_type : RequestBody = getRequestBody("android")
                val oldImageCount : RequestBody = getRequestBody(oldImageCount.value.toString())
                val oldsetcoverimg : RequestBody = getRequestBody(oldsetcoverimg.value.toString())

                // The argument order must match addProductPageTwoUpdated's parameter list exactly.
                // Most arguments are RequestBody and parts lists share a type, so swapping two of
                // them still compiles.
                val response = repository.addProductPageTwoUpdated(selid,admiduser,usrid,logguser,acctoken,prodId,option1,addvariantproduct_price1,addvariantproduct_stock1,addvariantbar_code1,
                    variantflag,supplierid,member1defaultpriceid,member1defaultprice,variantcount,oldvariantcount,varoption,variantImageParts, variantcoverimg,
                    member1stockflag,member1stock,variantproduct_stock,variantproduct_price,variantbar_code,addedit,addvariantmin_purchaseprice1,addvariantmax_purchaseprice1,
                    variantmin_purchaseprice,variantmax_purchaseprice,member1min_purchase_no,member1max_purchase_no,
                    device_type,oldImageCount,oldsetcoverimg)

                Log.e("PageTwoResponse",response.toString())

                // These shared lists are cleared once the server answers, whatever it reports, so
                // the next page starts empty. The ApiException and NoInternetException paths below
                // clear only the first two of them.
                globalVariantImageParts.clear()
                variantCoverimagePosition.clear()
                addvariantbar_code_list.clear()
                addvariantcostperunit.clear()
                // Both branches do the same work. The listener gets the response's success value
                // as text, with "1" meaning success, and decides from that.
                if (response.success.toString()==("1")){
                    variantCoverimagePosition.clear()
                    // comingFrom is set to the same value on every outcome that reaches the
                    // listener.
                    comingFrom = "addProductPage2Api"
                    authListener!!.onSuccess(response.success.toString(), response.msg,response.msgAr)
                } else {
                    variantCoverimagePosition.clear()
                    comingFrom = "addProductPage2Api"
                    authListener!!.onSuccess(response.success.toString(), response.msg,response.msgAr)
                }

            } catch (e: ApiException) {
                globalVariantImageParts.clear()
                variantCoverimagePosition.clear()
                Log.e("ApiCatch", e.toString())
                comingFrom = "addProductPage2Api"
                // On an API error, onSuccess is called with an empty success code and fixed
                // English and Arabic messages, not e.message.
                authListener!!.onSuccess("", "Something went wrong,please try again later","هناك شئ خاطئ، يرجى المحاولة فى وقت لاحق")
            } catch (e: NoInternetException) {
                globalVariantImageParts.clear()
                variantCoverimagePosition.clear()
                comingFrom = "addProductPage2Api"
                // With no connection, the exception message goes to onSuccess for both languages,
                // and then also to onFailure.
                authListener!!.onSuccess("", "${e.message!!}","${e.message!!}")
                authListener!!.onFailure(e.message!!)
            }
        }
    }

    /**
     * Wraps a value as a text/plain part body. Example: getRequestBody("3") gives a body holding
     * the text 3, and a null field arrives here already as "null".
     */
    fun getRequestBody(mValue: String): RequestBody {
        return mValue.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Deletes the variant product varProductid under the current main product with the note
     * delNote. The server's JSON goes to prodVarDelResponse.
     */
    fun prodVariantDel(delNote:String,varProductid:String){
        authListener?.onBegin("")
        Coroutines.main {
            try {
                val reqMap = HashMap<String, String>()
                reqMap.put("sellerid", sellerid.value.toString())
                reqMap.put("admin_userid", admin_userid.value.toString())
                reqMap.put("userid",userid.value.toString())
                reqMap.put("logged_user_type",logged_user_type.value.toString())
                reqMap.put("accesstoken",accesstoken.value.toString())
                reqMap.put("main_product_id",globalProductId.toString())
                reqMap.put("delete_note",delNote)
                reqMap.put("product_id",varProductid)
                Log.e("reqMap",(reqMap - "accesstoken").toString())

                val prodVarDelResponse = repository.removeVariant(reqMap)
                // this. is needed because the local val of the same name shadows the field.
                this.prodVarDelResponse.value = prodVarDelResponse
                // onFailure("") runs after the result is posted, so observers of
                // prodVarDelResponse see the data before the listener call.
                authListener!!.onFailure("")
            } catch (e: ApiException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            }

        }
    }

    /**
     * Deletes image imgId from the current product. The response is only logged and not posted to
     * any LiveData.
     */
    fun prodImgDel(imgId:String){
        authListener?.onBegin("")
        Coroutines.main {
            try {
                val reqMap = HashMap<String, String>()
                reqMap.put("sellerid", sellerid.value.toString())
                reqMap.put("admin_userid", admin_userid.value.toString())
                reqMap.put("userid",userid.value.toString())
                reqMap.put("logged_user_type",logged_user_type.value.toString())
                reqMap.put("accesstoken",accesstoken.value.toString())
                reqMap.put("product_id",globalProductId.toString())
                reqMap.put("image_id",imgId)
                Log.e("reqMap",(reqMap - "accesstoken").toString())

                val prodImgDelResponse = repository.removeProdImg(reqMap)
                Log.e("response",prodImgDelResponse.toString())
                // Only this call uses ?. on authListener; the catch blocks still use !!.
                authListener?.onFailure("")
            } catch (e: ApiException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            }

        }
    }

}
