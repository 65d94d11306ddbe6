/*
 * Loads the force-update record for a device through SplashRepository and exposes it and the
 * stored user as LiveData. The activity calls forceUpdate and observes getForceUpdateDetails.
 */
package com.belvonix.shopinisellerapplication.ui.splashpage

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belvonix.shopinisellerapplication.data.repositories.SplashRepository
import com.belvonix.shopinisellerapplication.respose_pojo.force_update.ForceUpdateResponse
import com.belvonix.shopinisellerapplication.respose_pojo.login.User
import com.belvonix.shopinisellerapplication.util.ApiException
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.NoInternetException

class SplashViewModel (
    private val repository: SplashRepository,
    private val application: Application
) : ViewModel() {

    /**
     * Each read calls repository.getUser() again.
     */
    val loggedInUser : LiveData<User>
        get() = repository.getUser()

    //forceUpdate
    private val _getForceUpdateDetails = MutableLiveData<ForceUpdateResponse>()
    val getForceUpdateDetails: LiveData<ForceUpdateResponse>
        get() = _getForceUpdateDetails

    fun forceUpdate(deviceId: String) {
        Coroutines.main {
            try {
                val response  = repository.forceUpdate(deviceId)
                // Other success values publish nothing, so observers get no callback for them.
                if (response.success == 1) {
                    _getForceUpdateDetails.setValue(response)
                }
            } catch (e: ApiException) {
                Log.e("catch", e.toString())
            } catch (e: NoInternetException) {
            }
        }
    }
}
