package com.belvonix.shopinisellerapplication.ui.home.ui.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.data.repositories.ProductRepository
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.ProductVarientListModel
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.ApiException
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.NoInternetException
import kotlinx.coroutines.Job
import org.json.JSONObject

/**
 * Holds the seller's session fields as LiveData so a bound layout can fill them in, then sends
 * them with product status, variant and disapproval-note requests.
 */
class ProductViewModel(private val repository: ProductRepository) : ViewModel() {

    var authListener: AuthListner? = null

    private var job : Job? = null

    var sellerid = MutableLiveData<String>()
    var admin_userid = MutableLiveData<String>()
    var userid = MutableLiveData<String>()
    var logged_user_type = MutableLiveData<String>()
    var accesstoken = MutableLiveData<String>()
    var status = MutableLiveData<String>()
    var note = MutableLiveData<String>()
    var product_id = MutableLiveData<String>()

    val product_varientlist = MutableLiveData<ProductVarientListModel>()
    val delete_product_varientlist = MutableLiveData<JsonObject>()

      fun updateProductStatus(flag : String){

          val requestMap = HashMap<String, String>()

          // toString() on a null value yields the text "null", so an unset field is sent as that
          // word rather than left out.
          requestMap["sellerid"] = sellerid.value.toString()
          requestMap["admin_userid"] = admin_userid.value.toString()
          requestMap["userid"] = userid.value.toString()
          requestMap["logged_user_type"] = logged_user_type.value.toString()
          requestMap["accesstoken"] = accesstoken.value.toString()
          requestMap["product_id"] = product_id.value.toString()
          requestMap["status"] = status.value.toString()
          requestMap["note"] = note.value.toString()




          // onBegin fires before the request starts, so the listener must be set before this call
          // or the progress callback is skipped.
          authListener?.onBegin("singleStatus")
          Coroutines.main {
              try {

                  val response = repository.getProStatus(requestMap)

                  Logger.e(response.toString())

                  val result = JSONObject(response.toString())

                  // Only a "success" value of exactly "1" counts as success; anything else,
                  // including a missing key, reports a failure with an empty message.
                  if (AppManager.nullChecked(result,"success") == "1"){
                      // The !! throws if authListener was cleared while the request was running,
                      // even though onBegin used a safe call.
                      authListener!!.onSuccess(flag,"","")
                  }else{
                      authListener!!.onFailure("")
                  }



              } catch (e: ApiException) {
                  // Only ApiException and NoInternetException are caught here; any other
                  // exception, such as a JSONException from parsing, escapes the coroutine.
                  authListener?.onFailure(e.message!!)
              } catch (e: NoInternetException) {
                  authListener?.onFailure(e.message!!)
              }
          }
      }

    fun getMultipleProductStatus( productIDSelectedItems : ArrayList<String>) {

        val requestMap = HashMap<String, String>()

        requestMap["sellerid"] = sellerid.value.toString()
        requestMap["admin_userid"] = admin_userid.value.toString()
        requestMap["userid"] = userid.value.toString()
        requestMap["logged_user_type"] = logged_user_type.value.toString()
        requestMap["accesstoken"] = accesstoken.value.toString()
        // The list is sent as its toString() form, for example "[12, 15]", brackets included, as
        // one field value.
        requestMap["product_ids"] = productIDSelectedItems.toString()
        requestMap["status"] = status.value.toString()
        requestMap["note"] = note.value.toString()




        authListener?.onBegin("multiStatus")
        Coroutines.main {
            try {

                val response = repository.getMultipleProductStatus(requestMap)

                Logger.e(response.toString())

                val result = JSONObject(response.toString())

                if (AppManager.nullChecked(result,"success") == "1"){
                    // The success tag is fixed to "multiStatus", unlike the single update, which
                    // passes back the caller's flag.
                    authListener!!.onSuccess("multiStatus","","")
                }else{
                    authListener!!.onFailure("")
                }



            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }
        }
    }


    fun getVarientListResponse(): LiveData<ProductVarientListModel> {

        return product_varientlist

    }

    fun getDeleteVarientListResponse(): LiveData<JsonObject> {

        return delete_product_varientlist

    }

    fun getProductVarientlist(sellerid: String, admin_userid: String, userid: String, logged_user_type: String, accesstoken: String, product_id: Int){


        // Each call replaces job, so only the latest request's Job is kept; earlier ones keep
        // running and may still post their results.
        job = Coroutines.ioThenMain(
            {
                repository.getProductVarientlist(
                    sellerid,
                    admin_userid,
                    userid,
                    logged_user_type,
                    accesstoken,
                    product_id
                )
            }, {
                // Assigning value must happen on the main thread; ioThenMain runs this block after
                // the IO block finishes.
                product_varientlist.value = it
            }


        )

    }

    fun deleteVarientlist(sellerid: String, admin_userid: String, userid: String, logged_user_type: String, accesstoken: String, product_id: Int){


        job = Coroutines.ioThenMain(
            {
                repository.deleteVarientlist(
                    sellerid,
                    admin_userid,
                    userid,
                    logged_user_type,
                    accesstoken,
                    product_id
                )
            }, {
                delete_product_varientlist.value = it
            }
        )

    }

    /**
     * The id is sent under "productid", not "product_id" as in the status update.
     */
    fun getDisapprovedNote(productId : String){

        val map = HashMap<String, String>()

        map["sellerid"] = sellerid.value.toString()
        map["admin_userid"] = admin_userid.value.toString()
        map["userid"] = userid.value.toString()
        map["logged_user_type"] = logged_user_type.value.toString()
        map["accesstoken"]  = accesstoken.value.toString()
        map["productid"]  = productId


        job = Coroutines.ioThenMain(

                {repository.getDisapprovedNote(map)},

                {
                    prodDisApprovedNoteLiveData.value =  it
                }

            )



    }



}
