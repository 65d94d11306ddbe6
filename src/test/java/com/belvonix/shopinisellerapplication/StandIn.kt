package com.belvonix.shopinisellerapplication

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf
import sellerapi.SellerApiServer

/** Starts the API stand-in for one test and points the app's BASE_URL setting at it. */
fun startStandIn(): SellerApiServer =
    SellerApiServer.start(0).also { System.setProperty("seller.api.url", it.baseUrl()) }

/** Runs the main looper until the LiveData holds a value (network and Room answer on other threads). */
fun <T> LiveData<T>.await(timeoutMs: Long = 10_000): T? {
    observeForever { }
    val end = System.currentTimeMillis() + timeoutMs
    while (value == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return value
}
