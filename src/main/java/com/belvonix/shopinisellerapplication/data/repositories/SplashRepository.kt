/*
 * Supports the launch flow: it exposes the stored user as LiveData from the user DAO, and asks the
 * server, through apiRequest, for a ForceUpdateResponse for this device.
 */
package com.belvonix.shopinisellerapplication.data.repositories

import androidx.lifecycle.LiveData

import com.belvonix.shopinisellerapplication.data.database.AppDatabase2
import com.belvonix.shopinisellerapplication.data.network.MyApi
import com.belvonix.shopinisellerapplication.data.network.SafeApiRequest
import com.belvonix.shopinisellerapplication.respose_pojo.force_update.ForceUpdateResponse
import com.belvonix.shopinisellerapplication.respose_pojo.login.User

class SplashRepository(
    private val db: AppDatabase2,
    private val api: MyApi
) : SafeApiRequest() {

    fun getUser(): LiveData<User> {
        return db.getUserDao().getuser()
    }


    /**
     * The platform argument is fixed to "Android", so only the device id differs between calls.
     */
    suspend fun forceUpdate(device_id: String): ForceUpdateResponse {
        return apiRequest { api.forceUpdate(device_id, "Android") }
    }
}
