/*
 * Builds a string map of request fields for four server calls: login, emailing a code, verifying
 * that code and changing a password. Each map goes to the matching MyApi call through apiRequest
 * from SafeApiRequest, and the JsonObject reply is returned as is. Most maps are logged with
 * secret entries removed first. The logged-in User is written and read through the user DAO of
 * AppDatabase2, and reads come back as LiveData.
 */
package com.belvonix.shopinisellerapplication.data.repositories

import android.app.Application
import android.provider.Settings
import android.util.Base64
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.data.database.AppDatabase2
import com.belvonix.shopinisellerapplication.data.network.MyApi
import com.belvonix.shopinisellerapplication.data.network.SafeApiRequest
import com.belvonix.shopinisellerapplication.respose_pojo.login.User
import java.nio.charset.Charset

class UserRepository(
    private val api: MyApi,
    private val db: AppDatabase2,
    private val application: Application
) : SafeApiRequest() {
    suspend fun userLogin(email: String, password: String, lang: String): JsonObject {
        // ANDROID_ID from Settings.Secure is sent as device_id together with the fixed device_type
        // "android".
        val device_id =  Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
        // NO_WRAP keeps the Base64 text on one line with no trailing newline, so "ab" becomes
        // "YWI=". The password on the next line is encoded the same way.
        val encoded_email = Base64.encodeToString(email.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP)
        val encoded_password = Base64.encodeToString(password.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP)
        var requestMap = HashMap<String, String>()
        requestMap.put("email", encoded_email)
        requestMap.put("password", encoded_password)
        requestMap.put("lang", lang)
        requestMap.put("device_id", device_id)
        requestMap.put("device_type", "android")

        // The password is left out of the log
        Logger.e("${requestMap - "password"}")
        return apiRequest { api.userLogin(requestMap) }
    }
    /**
     * Suspends while the DAO inserts the User.
     */
    suspend fun saveUser(user: User) { db.getUserDao().insert(user) }

    /**
     * Not suspending, because the LiveData is returned at once and its value arrives later.
     */
    fun getUser(): LiveData<User> = db.getUserDao().getuser()

    suspend fun otpSentToWmail(emailId : String): JsonObject {
        var requestMap = HashMap<String, String>()
        requestMap.put("email", emailId)

        Logger.e("$requestMap")
        return apiRequest { api.sentToEmailApi(requestMap) }
    }

    /**
     * The verify key goes under "token" and the entered code under "otp".
     */
    suspend fun verifyOtp(otp : String,keyForVerifyOtp : String): JsonObject {
        var requestMap = HashMap<String, String>()
        requestMap.put("token", keyForVerifyOtp)
        requestMap.put("otp", otp)

        // The token and the code are left out of the log
        Logger.e("${requestMap - "token" - "otp"}")
        return apiRequest { api.otpVerify(requestMap) }
    }

    /**
     * Unlike userLogin, the new password is put in the map without Base64 encoding.
     */
    suspend fun changePassword(adminUserId : String,confPassword : String): JsonObject {
        var requestMap = HashMap<String, String>()
        requestMap.put("admin_userid", adminUserId)
        requestMap.put("new_pass", confPassword)

        // The new password is left out of the log
        Logger.e("${requestMap - "new_pass"}")
        return apiRequest { api.changepassword(requestMap) }
    }
}
