/*
 * OkHttp interceptor that checks connectivity before each request and fails at once instead of
 * waiting for a network timeout.
 */
package com.belvonix.shopinisellerapplication.data.network

import android.content.Context
import android.net.ConnectivityManager
import com.belvonix.shopinisellerapplication.util.NoInternetException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stops every request with NoInternetException when the device has no connection.
 */
class NetworkConnectionInterceptor(context: Context) : Interceptor {

    /**
     * Keeps the application context rather than the one passed in, so an Activity given here is
     * not held for the client's lifetime.
     */
    private val applicationContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isInternetAvailable())
            throw NoInternetException("Make sure you have an active data connection")
        return chain.proceed(chain.request())
    }

    @Suppress("DEPRECATION")
    private fun isInternetAvailable(): Boolean {
        // A null manager or no active network both yield false.
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
