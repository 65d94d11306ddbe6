/*
 * Handles seller login, the forgot-password code request and resend, code verification and
 * password reset for the auth screens. Each action checks inputs held in MutableLiveData fields
 * and calls authListener.onBegin. It then runs a repository call inside Coroutines.main, wraps the
 * reply in a JSONObject and treats "success" equal to "1", read through AppManager.nullChecked, as
 * success. Shared preferences carry state between steps: a code request stores FORGOT_OTP_KEY and
 * ADMINUSERIDFP, which verifyOtp and changePassword read back, so a request must come before
 * either. Failure text is taken in Arabic or the default language according to
 * AppManager.getAppLang.
 */
package com.belvonix.shopinisellerapplication.ui.auth

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.data.repositories.UserRepository
import com.belvonix.shopinisellerapplication.respose_pojo.login.LoginResponse
import com.belvonix.shopinisellerapplication.respose_pojo.login.Seller
import com.belvonix.shopinisellerapplication.respose_pojo.login.User
import com.belvonix.shopinisellerapplication.util.ApiException
import com.belvonix.shopinisellerapplication.util.AppPreference
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.NoInternetException
import java.nio.charset.Charset
import org.json.JSONObject

/**
 * Extends AndroidViewModel so the application context is available for string resources and
 * preferences, even in validation code that has no view.
 */
class AuthViewModel(
    private val repository: UserRepository,
    application: Application
) : AndroidViewModel(application) {
    /**
     * Receives every begin, success, validation and failure callback; calls made with ?. are
     * skipped while it is null.
     */
    var authListener: AuthListner? = null

    /**
     * EmailAddress, Password and Language are the login inputs, and EmailAddress also names the
     * account for the forgot-password code request.
     */
    var EmailAddress: MutableLiveData<String> = MutableLiveData()
    var Password: MutableLiveData<String> = MutableLiveData()
    var Language: MutableLiveData<String> = MutableLiveData()
    /**
     * Filled from the reply's "seller" object after a successful login and also stored in
     * AppPreference.
     */
    var userPojo: MutableLiveData<Seller> = MutableLiveData()
    var loginPojo : MutableLiveData<LoginResponse> = MutableLiveData()
    /**
     * Must hold at least six characters before verifyOtp will contact the server.
     */
    var otpText: MutableLiveData<String> = MutableLiveData()
    /**
     * newpassword and confpassword must match, and newpassword must be 6 to 16 characters, before
     * changePassword runs.
     */
    var newpassword: MutableLiveData<String> = MutableLiveData()
    var confpassword: MutableLiveData<String> = MutableLiveData()
    var applicationcontext = application

    /**
     * Checks run in a fixed order and stop at the first failure, reporting one message and a field
     * key: null email, password and language first, then email or phone format, then password
     * length. For example, password "abc" passes the null check but fails on length 3, giving
     * password_not_valid for "password".
     */
    fun fieldValidation(): Boolean {
        if (EmailAddress.value == null) {
            authListener?.validationFail(applicationcontext.getString(R.string.field_required), "email")
            return false
        }
        if (Password.value == null) {
            authListener?.validationFail(applicationcontext.getString(R.string.field_required), "password")
            return false
        }

        if (Language.value == null) {
            authListener?.validationFail(applicationcontext.getString(R.string.field_required), "language")
            return false
        }

        // The value cannot be null here because of the earlier check, so this compares the format
        // result with false.
        if (EmailAddress.value?.let { isValidMailorPhone(it) } == false) {
            authListener?.validationFail(applicationcontext.getString(R.string.email_or_phone_not_valid), "email")
            return false
        }
        // Accepts lengths from 6 to 16 inclusive, so 16 characters pass and 17 fail.
        if (Password.value!!.length < 6 || Password.value!!.length > 16) {
            authListener?.validationFail(applicationcontext.getString(R.string.password_not_valid), "password")
            return false
        }
        return true
    }

    /**
     * Passes if the text is non-empty and matches either the Android email pattern or the phone
     * pattern, so an empty string is always rejected.
     */
    fun isValidMailorPhone(email: String): Boolean =
        (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
                || !TextUtils.isEmpty(email) && Patterns.PHONE.matcher(email).matches())


    /**
     * Phone-only form of the check above, also rejecting null or empty input.
     */
    fun isValidMobile(mobile: String?): Boolean {
        return !TextUtils.isEmpty(mobile) && Patterns.PHONE.matcher(mobile).matches()
    }

    //after login fetch user details from the database
    fun getLoggedInUser(): LiveData<User> {
        return repository.getUser()
    }


    /**
     * Runs only when fieldValidation passes, then sends email, password and language to the
     * repository and branches on the parsed reply.
     */
    fun onLoginClick(view: View) {
        if (fieldValidation()) {
            authListener?.onBegin("")
            Coroutines.main {
                try {
                    val jsonObject = repository.userLogin(
                        EmailAddress.value!!,
                        Password.value!!,
                        Language.value!!
                    )
                    val jObj = JSONObject(jsonObject.toString())
                    // Both flags must be "1"; a reply with success "1" but another
                    // display_dashboard value goes to the failure branch.
                    if (AppManager.nullChecked(jObj, "display_dashboard") == "1" && AppManager.nullChecked(jObj, "success") == "1") {
                        // The listener hears of success before the key, seller, login response and
                        // user are written below.
                        authListener!!.onSuccess("success","","")
                        // Stores the reply's "key" under AuthorizationheaderAfterLogin.
                        AppPreference.getInstance(applicationcontext)
                            .addToSharedPref(
                                "AuthorizationheaderAfterLogin",
                                AppManager.nullChecked(jObj, "key")
                            )
                        val gson = Gson()
                        userPojo.value = gson.fromJson(jObj.getJSONObject("seller").toString(), Seller::class.java)
                        AppPreference.getInstance(applicationcontext).user = userPojo.value
                        // "data" becomes the User saved through the repository, while "seller"
                        // becomes the Seller kept in preferences.
                        val user = gson.fromJson(jObj.getJSONObject("data").toString(), User::class.java)
                        loginPojo.value = gson.fromJson(jObj.toString(), LoginResponse::class.java)
                        AppPreference.getInstance(applicationcontext).setLoginResponse(loginPojo.value)
                        //Saving the user to DB
                        repository.saveUser(user)
                    } else {
                        // Picks msg_ar when the app language is "ar" and msg otherwise.
                        if (AppManager.getAppLang(view.context) == "ar")
                            authListener!!.onFailure(jObj.optString("msg_ar").toString())
                        else
                            authListener!!.onFailure(jObj.optString("msg").toString())
                    }
                } catch (e: ApiException) {
                    // Either exception's message is passed to the listener as a failure.
                    authListener?.onFailure(e.message!!)
                } catch (e: NoInternetException) {
                    authListener?.onFailure(e.message!!)
                }
            }
        }
    }


    /**
     * Starts ForgotPasswordActivity from the context of the clicked view.
     */
    fun gotoForgotPasswordActivity(view: View) {
        val intent = Intent(view.context, ForgotPasswordActivity::class.java)
        view.context.startActivity(intent)
    }

    /**
     * A null EmailAddress turns into the text "null" here, which fails the format check and
     * reports emailnotvalid without a network call.
     */
    fun otpSentToEmail(view: View){
        if (isValidMailorPhone(EmailAddress.value.toString())) {
            authListener?.onBegin("")
            Coroutines.main {
                try {
                    val jsonObject = repository.otpSentToWmail(EmailAddress.value!!)
                    val jObj = JSONObject(jsonObject.toString())
                    // On success, both message variants go to the listener tagged "success" so it
                    // can choose the language.
                    if (AppManager.nullChecked(jObj, "success") == "1") {
                         val data = jObj.optString("data")
                         val data_ar = jObj.optString("data_ar")
                        authListener?.onSuccess("success",data,data_ar)
                        // FORGOT_OTP_KEY is later read by verifyOtp, and ADMINUSERIDFP by
                        // changePassword.
                        AppPreference.getInstance(view.context)
                            .addToSharedPref(
                                "FORGOT_OTP_KEY", AppManager.nullChecked(
                                    jObj,
                                    "key"
                                )
                            )
                        AppPreference.getInstance(view.context)
                            .addToSharedPref(
                                "ADMINUSERIDFP", AppManager.nullChecked(
                                    jObj,
                                    "admin_userid"
                                )
                            )
                    } else {
                        // Failure text comes from data_ar or data, unlike login, which uses msg_ar
                        // and msg.
                        if (AppManager.getAppLang(view.context) == "ar")
                            authListener?.onFailure(jObj.optString("data_ar"))
                         else
                            authListener?.onFailure(jObj.optString("data"))
                    }
                } catch (e: ApiException) {
                    authListener?.onFailure(e.message!!)
                } catch (e: NoInternetException) {
                    authListener?.onFailure(e.message!!)
                }
            }

        }
        else {
            authListener?.onFailure(view.context.getString(R.string.emailnotvalid))

        }
    }
    /**
     * Same request as otpSentToEmail but tagged "resent", and it overwrites the stored key and
     * admin id with the newer reply's values.
     */
    fun resentOtpSentToEmail(view: View){
        if (isValidMailorPhone(EmailAddress.value.toString())) {
            authListener?.onBegin("")
            Coroutines.main {
                try {
                    val jsonObject = repository.otpSentToWmail(EmailAddress.value!!)
                    val jObj = JSONObject(jsonObject.toString())
                    if (AppManager.nullChecked(jObj, "success") == "1") {
                        val data = jObj.optString("data")
                        val data_ar = jObj.optString("data_ar")
                        authListener?.onSuccess("resent",data,data_ar)
                        AppPreference.getInstance(view.context)
                            .addToSharedPref(
                                "FORGOT_OTP_KEY", AppManager.nullChecked(
                                    jObj,
                                    "key"
                                )
                            )
                        AppPreference.getInstance(view.context)
                            .addToSharedPref(
                                "ADMINUSERIDFP", AppManager.nullChecked(
                                    jObj,
                                    "admin_userid"
                                )
                            )
                    } else {
                        if (AppManager.getAppLang(view.context) == "ar")
                            authListener?.onFailure(jObj.optString("data_ar"))
                        else
                            authListener?.onFailure(jObj.optString("data"))
                    }
                } catch (e: ApiException) {
                    authListener?.onFailure(e.message!!)
                } catch (e: NoInternetException) {
                    authListener?.onFailure(e.message!!)
                }
            }

        }
        else {
            authListener?.onFailure(view.context.getString(R.string.emailnotvalid))

        }
    }

    /**
     * Sends the typed code together with the key saved by the last code request.
     */
    fun verifyOtp(view: View) {
       if( otpValidation(view.context)){
           authListener?.onBegin("")
           Coroutines.main {
               try {

                 // Read from preferences at call time, so it reflects the most recent request or
                 // resend.
                 val   FORGOT_OTP_KEY = AppPreference.getInstance(view.context)
                       .getFromSharedPref("FORGOT_OTP_KEY")

                   val jsonObject = repository.verifyOtp(otpText.value.toString(), FORGOT_OTP_KEY)
                   Logger.e(jsonObject.toString())
                   val jObj = JSONObject(jsonObject.toString())
                   Log.e("otpResponse",jsonObject.toString())
                   if (AppManager.nullChecked(jObj, "success") == "1") {
                       val data = jObj.optString("data")
                       val data_ar = jObj.optString("data_ar")
                       authListener?.onSuccess("success",data,data_ar)

                   } else {
                       if (AppManager.getAppLang(view.context) == "ar")
                           authListener?.onFailure(jObj.optString("data_ar"))
                       else
                           authListener?.onFailure(jObj.optString("data"))
                   }
               } catch (e: ApiException) {
                   authListener?.onFailure(e.message!!)
               } catch (e: NoInternetException) {
                   authListener?.onFailure(e.message!!)
               }
           }
       }
    }

    /**
     * Rejects any code shorter than six characters, which already covers the empty case; for
     * example "12345" reports enter_otp.
     */
    private fun otpValidation(context: Context): Boolean {

        if (otpText.value!!.length == 0 || otpText.value!!.length < 6) {
            authListener?.onFailure(context.resources.getString(R.string.enter_otp))
            return false
        }

        return true
    }

    /**
     * Encodes confpassword as UTF-8 bytes in Base64 with NO_WRAP, so the result has no line
     * breaks, and sends it with the stored admin id.
     */
    fun  changePassword(view: View){
       if( passwordfieldValidation()){
           authListener?.onBegin("")
           Coroutines.main {
             try {
                 val messageAsByte = confpassword.value.toString().toByteArray(Charset.forName("UTF-8"))
                 val base64 = Base64.encodeToString(messageAsByte, Base64.NO_WRAP)

                 val ADMINUSERIDFP = AppPreference.getInstance(view.context)
                     .getFromSharedPref("ADMINUSERIDFP")
                 // ADMINUSERIDFP comes from the earlier code request, not from the login session.
                 val jsonObject = repository.changePassword(ADMINUSERIDFP,base64)
                 Logger.e(jsonObject.toString())
                 val jObj = JSONObject(jsonObject.toString())
                 Log.e("changepassResponse",jsonObject.toString())
                 // On success, the listener is told and then LoginActivity is started.
                 if (AppManager.nullChecked(jObj, "success") == "1") {
                     val data = jObj.optString("data")
                     val data_ar = jObj.optString("data_ar")
                     authListener?.onSuccess("success",data,data_ar)
                     val intent = Intent(view.context, LoginActivity::class.java)
                     view.context.startActivity(intent)

                 } else {
                     // A non-success reply still goes through onSuccess but with an empty tag, so
                     // the listener must check the tag to tell the two apart.
                     val data = jObj.optString("data")
                     val data_ar = jObj.optString("data_ar")
                     authListener?.onSuccess("",data,data_ar)
                 }
             } catch (e: ApiException) {
                 authListener?.onFailure(e.message!!)
             } catch (e: NoInternetException) {
                 authListener?.onFailure(e.message!!)
             }
         }
        }
    }
    /**
     * A null value turns into the text "null", which these comparisons detect. Only newpassword's
     * length is checked, and the equality test then forces confpassword to match; for example
     * "abcdef" against "abcdeg" reports bothpasssame on "confpassword".
     */
    private fun passwordfieldValidation(): Boolean {
        if (newpassword.value.toString() == "null") {
            authListener?.validationFail(applicationcontext.getString(R.string.password_not_valid), "newpassword")
            return false
        }
        if (confpassword.value.toString() == "null") {
            authListener?.validationFail(applicationcontext.getString(R.string.password_not_valid), "confpassword")
            return false
        }

        if (newpassword.value!!.length < 6 || newpassword.value!!.length > 16) {
            authListener?.validationFail(applicationcontext.getString(R.string.password_not_valid), "newpassword")
            return false
        }
        if (newpassword.value != confpassword.value) {
            authListener?.validationFail(applicationcontext.getString(R.string.bothpasssame), "confpassword")
            return false
        }
        return true
    }
}
