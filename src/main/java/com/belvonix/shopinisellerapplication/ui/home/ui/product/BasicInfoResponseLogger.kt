/*
 * Observes a Gson JsonObject response, converts it to an org.json JSONObject by reparsing its
 * string, and logs it.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.util.Log
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belvonix.shopinisellerapplication.data.AppManager
import org.json.JSONObject

internal object BasicInfoResponseLogger : Observer<JsonObject> {
    override fun onChanged(it: JsonObject?) {
        var jsonObject = JSONObject(it.toString())
        if (AppManager.nullCheckedInt(jsonObject, "success") == 1) {
            val gson = Gson()
        }
        // Logged whether or not success equals 1, at error level under the tag rootResponse.
        Log.e("rootResponse", jsonObject.toString())


    }

}
