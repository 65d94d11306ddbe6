/*
 * Runs a Retrofit call and turns any non-2xx answer into ApiException, preferring the server's msg
 * text over a bare status code.
 */
package com.belvonix.shopinisellerapplication.data.network

import com.belvonix.shopinisellerapplication.util.ApiException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * Base of the repositories: apiRequest gives the body of a successful response and raises
 * ApiException with the server's message ("msg") otherwise.
 */
abstract class SafeApiRequest {

    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {
        val response = call.invoke()
        if (response.isSuccessful) {
            return response.body()!!
        }
        // string() consumes the error body, so it is read only once, here.
        val error = response.errorBody()?.string()
        // Example: a 401 with body {"msg":"Invalid token"} gives "Invalid token", while a non-JSON
        // body or an empty msg leaves "Error Code: 401".
        var message = "Error Code: ${response.code()}"
        if (!error.isNullOrEmpty()) {
            try {
                JSONObject(error).optString("msg").let { if (it.isNotEmpty()) message = it }
            } catch (e: JSONException) {
            }
        }
        throw ApiException(message)
    }
}
