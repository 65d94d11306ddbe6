/*
 * Fetches the filter options for the seller's order list. Callers set the credential LiveData
 * fields and authListener, then call getOrderFilterList, which copies the fields into a request
 * map, signals onBegin and asks the repository for the filter data. The response is parsed again
 * as JSON and its "success" field is compared with "1". On a match, Gson converts the whole object
 * into OrderFilterResponse, posts it to orderFilterlist and calls onSuccess. Otherwise, onFailure
 * gets an empty message.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.orderfilter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.data.repositories.OrderRepository
import com.belvonix.shopinisellerapplication.respose_pojo.filterorderpojo.OrderFilterResponse
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.ApiException
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.NoInternetException
import org.json.JSONObject

class OrderFilterViewModel(private val repository: OrderRepository, private val application: Application) : ViewModel() {
   var appLang: MutableLiveData<String> = MutableLiveData()
   var sellerid: MutableLiveData<String> = MutableLiveData()
   var admin_userid: MutableLiveData<String> = MutableLiveData()
   var userid: MutableLiveData<String> = MutableLiveData()
   var logged_user_type: MutableLiveData<String> = MutableLiveData()
   var accesstoken: MutableLiveData<String> = MutableLiveData()
   var authListener: AuthListner? = null

   var applicationcontext: Application = application

   var selectedFilterMapLiveData: MutableLiveData<HashMap<String, List<String>>>? = MutableLiveData()
   var orderFilterlist = MutableLiveData<OrderFilterResponse>()

   fun getOrderFilterList() {
      // The map is filled before onBegin and before the coroutine starts, so later changes to the
      // fields do not alter this request. Unset fields are sent as the text "null".
      var jsonObjectand: HashMap<String, String> = HashMap<String, String>()
      jsonObjectand["sellerid"] =  sellerid.value.toString()
      jsonObjectand["admin_userid"] = admin_userid.value.toString()
      jsonObjectand["userid"] =  userid.value.toString()
      jsonObjectand["logged_user_type"] = logged_user_type.value.toString()
      jsonObjectand["accesstoken"] = accesstoken.value.toString()



      authListener?.onBegin("")

      Coroutines.main {
         try {



            var response = repository.getFilterOrder(jsonObjectand)


            Logger.e(response.toString())
            // The response is turned back into text and parsed again so that its fields can be
            // read by key.
            var jsonObject =JSONObject(response.toString())

            // The check compares string forms, so a numeric success of 1 passes as "1" and any
            // other value leads to onFailure.
            if (AppManager.nullChecked(jsonObject, "success").equals("1")) {
               var gson = Gson()
               // A response without "data" gives an empty object here.
               var dataobj = AppManager.nullCheckedObj(jsonObject, "data")
               // Gson maps the full top-level response, not only the data object, so
               // OrderFilterResponse has to match the outer JSON structure.
               orderFilterlist.value = gson.fromJson(jsonObject.toString(), OrderFilterResponse::class.java)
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
