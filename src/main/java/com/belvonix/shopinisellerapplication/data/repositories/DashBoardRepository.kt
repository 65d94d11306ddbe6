/*
 * All eight methods share one shape around a single MyApi report endpoint. Results come back as
 * untyped JsonObject, so reading fields is left to the caller. Errors arrive as ApiException from
 * apiRequest and must be caught in the calling coroutine. The application field is held but not
 * read by any method here.
 */
package com.belvonix.shopinisellerapplication.data.repositories

import android.app.Application

import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.data.network.MyApi
import com.belvonix.shopinisellerapplication.data.network.SafeApiRequest

/**
 * The dashboard's reports: orders by date, order status counts and the six product rankings.
 * Each call logs the request map and passes it on unchanged.
 */
class DashBoardRepository(
    private val api: MyApi,
    private val application: Application
) : SafeApiRequest() {

    suspend fun getOrderReportDate(requestMap: HashMap<String, String>): JsonObject {
        // Logged before the call, so the map appears in the log even when the request then fails.
        Logger.e(requestMap.toString())
        // Suspends until the response arrives; a non-2xx answer throws ApiException instead of
        // returning.
        return apiRequest { api.getOrdersDateReport(requestMap) }
    }

    suspend fun getOrderReportCount(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())
        return apiRequest { api.getOrdersCountReport(requestMap) }
    }

    /**
     * The map is passed as it is, so every key the endpoint needs must already be in it.
     */
    suspend fun getTopSellingProReport(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())
        return apiRequest { api.getTopProductReport(requestMap) }
    }

    suspend fun getLowestSellingProReport(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())
        return apiRequest { api.getLowestSellingProductReport(requestMap) }
    }

    suspend fun getTopRatedProReport(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())
        return apiRequest { api.getTopRatedProductReport(requestMap) }
    }

    suspend fun getLowestRatedProReport(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())
        return apiRequest { api.getLowestRatedProductReport(requestMap) }
    }

    suspend fun getMostVisitedProReport(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())
        return apiRequest { api.getMostVisitedProductReport(requestMap) }
    }

    /**
     * Same flow as the other reports; only the endpoint differs.
     */
    suspend fun getLowestVisitedProReport(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())
        return apiRequest { api.getLowestVisitedProductReport(requestMap) }
    }
}
