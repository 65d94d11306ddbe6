/*
 * Keeps the signed-in user's local record and two server calls together: it reads or clears the
 * stored user through the database's user DAO, and sends the left-panel and logout requests to
 * MyApi, each wrapped in the inherited apiRequest helper.
 */
package com.belvonix.shopinisellerapplication.data.repositories

import android.app.Application

import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.data.database.AppDatabase2
import com.belvonix.shopinisellerapplication.data.network.MyApi
import com.belvonix.shopinisellerapplication.data.network.SafeApiRequest
import com.belvonix.shopinisellerapplication.respose_pojo.login.User

class MainRepository(
    private val db: AppDatabase2,
    private val api: MyApi,
    private val application: Application
) : SafeApiRequest() {
    suspend fun removeUser() {
        db.getUserDao().deleteAll()
    }

    fun getUser(): LiveData<User> {
        return db.getUserDao().getuser()
    }

    /**
     * Logs the whole request map at error level, then returns whatever JsonObject apiRequest
     * produces from the left-panel endpoint.
     */
    suspend fun addSubmenu(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())

        return apiRequest { api.leftPanel(requestMap) }

    }


    suspend fun logoutApi(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())
        return apiRequest { api.logoutApi(requestMap) }
    }
}
