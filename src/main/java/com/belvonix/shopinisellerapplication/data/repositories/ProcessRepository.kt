/*
 * Forwards two product queries to MyApi: the seller's processing product list and the bulk process
 * list. Each method logs its request map at error level, passes the map untouched through
 * apiRequest, and returns an untyped JsonObject.
 */
package com.belvonix.shopinisellerapplication.data.repositories

import android.app.Application

import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.data.network.MyApi
import com.belvonix.shopinisellerapplication.data.network.SafeApiRequest

class ProcessRepository(
    private val api: MyApi,
    private val application: Application
) : SafeApiRequest() {
    suspend fun getProcessingSellerProductList(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())
        return apiRequest { api.getProcessingSellerProductList(requestMap) }
    }

    suspend fun getBulkProductsProcess(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())

        return apiRequest { api.getBulkProductsProcess(requestMap) }

    }


}
