/*
 * Forwards order-list queries to the server in three forms: plain, sorted and filtered. Each
 * method logs its request map, passes the map unchanged to the matching MyApi endpoint through
 * apiRequest, and returns the raw JsonObject for the caller to parse.
 */
package com.belvonix.shopinisellerapplication.data.repositories

import android.app.Application

import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.data.network.MyApi
import com.belvonix.shopinisellerapplication.data.network.SafeApiRequest

class OrderRepository(
    private val api: MyApi,
    private val application: Application
) : SafeApiRequest() {
    /**
     * The sort criteria come only from the keys the caller puts in requestMap, because this method
     * adds nothing to the map.
     */
    suspend fun getOrderSort(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())

        return apiRequest { api.getSortOrders(requestMap) }

    }

    suspend fun getOrder(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())
        return apiRequest { api.getOrders(requestMap) }
    }

    suspend fun getFilterOrder(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())
        return apiRequest { api.getOrderFilter(requestMap) }

    }
}
