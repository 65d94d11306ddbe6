/*
 * Fetches the details of a single order: the caller's identity fields, access token and order id
 * are passed to MyApi.getOrdersDetails inside apiRequest, and the typed OrderDetailsResponse is
 * returned.
 */
package com.belvonix.shopinisellerapplication.data.repositories

import android.app.Application

import com.belvonix.shopinisellerapplication.data.network.MyApi
import com.belvonix.shopinisellerapplication.data.network.SafeApiRequest
import com.belvonix.shopinisellerapplication.respose_pojo.orderDetails.OrderDetailsResponse

class OrderDetailsRepository(
    private val api: MyApi,
    private val application: Application
) : SafeApiRequest() {
    suspend fun getOrderDetails(
        sellerId: String, adminUseId: String, userId: String, loggedUserType: String,
        accessToken: String,
        orderId: String
    ): OrderDetailsResponse {
        // These arguments are positional, so their order must match the parameters of
        // getOrdersDetails exactly.
        return apiRequest {
            api.getOrdersDetails(
                sellerId,
                adminUseId,
                userId,
                loggedUserType,
                accessToken,
                orderId
            )
        }
    }
}
