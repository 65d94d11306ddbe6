/*
 * Holds a seller's session values as LiveData and runs three repository calls through the
 * Coroutines.main helper: clearing the stored user, logging out, and loading the side-panel
 * submenu. Callers set authListener and fill the session fields first, because each request reads
 * those fields' current values. authListener gets onBegin before each network call and then
 * onSuccess or onFailure. Results go into logoutResponse and subMenu for observers.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.main

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.data.repositories.MainRepository
import com.belvonix.shopinisellerapplication.respose_pojo.leftpanelnew.LeftMenuNew
import com.belvonix.shopinisellerapplication.respose_pojo.leftpanelnew.PanelResponse
import com.belvonix.shopinisellerapplication.respose_pojo.login.User
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.ApiException
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.NoInternetException

import java.util.HashMap

import org.json.JSONObject

class MainViewModel (
    private val repository: MainRepository
    ,application: Application
):  AndroidViewModel(application){

    var authListener : AuthListner?=null

    /**
     * Session values read by the request builders through value.toString(), so an unset field is
     * sent as the text "null".
     */
    var sellerid: MutableLiveData<String> = MutableLiveData()
    var admin_userid: MutableLiveData<String> = MutableLiveData()
    var userid : MutableLiveData<String> = MutableLiveData()
    var deviceId : MutableLiveData<String> = MutableLiveData()
    var logged_user_type : MutableLiveData<String> = MutableLiveData()
    var accesstoken : MutableLiveData<String> = MutableLiveData()
    var appLang : MutableLiveData<String> = MutableLiveData()
    var subMenu : MutableLiveData<PanelResponse> = MutableLiveData()
    var subMenuList : MutableLiveData<LeftMenuNew> = MutableLiveData()
    var logoutResponse : MutableLiveData<String> =MutableLiveData()
    var applicationcontext = application

    /**
     * Calls repository.getUser() on every access instead of caching the LiveData.
     */
    val loggedInUser : LiveData<User>
        get() = repository.getUser()


    /**
     * Removes the stored user. Any exception is swallowed, so the caller gets no callback either
     * way.
     */
    fun getLoggedOutUser(){
        Coroutines.main {
            try{
                repository.removeUser()
            }catch (e: Exception){

            }
        }
    }
    /**
     * Sends userid and the given device_id. Success needs the response's "success" field, read
     * through AppManager.nullChecked, to equal "1". A null result calls neither onSuccess nor
     * onFailure, so the listener stays in its begun state.
     */
    fun logoutUser(device_id:String){
        authListener?.onBegin("")
        Coroutines.main {
            try {
                var map= HashMap<String,String>()
                map?.set("userid",userid?.value.toString())
                map?.set("device_id",device_id)

                val result=repository.logoutApi(map)
                try {
                    if (result!= null) {
                        // The result is parsed again from its toString() text. A parse error goes
                        // to the inner catch and reports an empty failure message.
                        val jsonObject = JSONObject(result.toString())

                        if(AppManager.nullChecked(jsonObject,"success").equals("1")) {
                            // An empty string here is the signal observers receive that logout
                            // succeeded.
                            logoutResponse?.value=""
                            authListener!!.onSuccess("","","")
                        }
                        else{
                            authListener!!.onFailure("")
                        }
                    }
                }catch (e:Exception){
                    authListener!!.onFailure("")
                }

            }catch (e:Exception){
                authListener!!.onFailure("")
            }

        }
    }

    /**
     * The map is built before the coroutine starts, so the request uses the field values present
     * at call time.
     */
    fun getPanelSubMenuList(){
        var map=HashMap<String,String>()

        map?.set("sellerid",sellerid?.value.toString())
        map?.set("admin_userid",admin_userid?.value .toString())
        map?.set("userid",userid?.value.toString())
        map?.set("logged_user_type",logged_user_type?.value.toString())
        map?.set("accesstoken",accesstoken?.value.toString())


        authListener?.onBegin("")
        Coroutines.main {
            try {
                val result =repository.addSubmenu(map)
                // ApiException and NoInternetException report their message; a JSON or Gson parse
                // error is reported as a failure with an empty message.
                Logger.e(result.toString())
                val jsonObject = JSONObject(result.toString())
                if(AppManager.nullChecked(jsonObject,"success").equals("1")){
                    var gson=Gson()
                    // The whole response object, not one nested field, is mapped to PanelResponse.
                    // It is set on subMenu before onSuccess, so observers already have the data
                    // when the callback runs.
                    subMenu?.value=gson?.fromJson(jsonObject?.toString(),PanelResponse::class.java)
                    authListener!!.onSuccess("","","")
                }
                else{
                    authListener!!.onFailure("")
                }
            }catch (e: ApiException){
                authListener?.onFailure(e?.message!!)
            }catch (e: NoInternetException){
                authListener?.onFailure(e?.message!!)
            }catch (e: Exception){
                authListener?.onFailure("")
            }

        }
    }
}
