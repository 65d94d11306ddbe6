/*
 * Stores and reads app settings in the default SharedPreferences of the application context:
 * strings, ints, booleans, Gson-serialized objects and string maps, each under a caller-chosen
 * key. Writes use apply, so they reach disk in the background but the next read sees them. Absent
 * keys read back as null, zero, false or an empty map.
 */
package com.example.myapplication.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

private const val KEY_SAVED_AT="key_saved_at"

class PreferenceProvider(context: Context) {
    /**
     * The application context outlives any Activity passed in, so the provider does not keep a
     * screen alive.
     */
    private val appContext=context.applicationContext

    fun getPreference():SharedPreferences{

        return PreferenceManager.getDefaultSharedPreferences(appContext)
    }

    fun savelastSavedAt(savedAt:String){
        getPreference().edit().putString(KEY_SAVED_AT,savedAt).apply()
    }

    fun getLastSavedAt():String?{
        return getPreference().getString(KEY_SAVED_AT,null)
    }

    fun savePreferenceString(key:String,value:String){
        getPreference().edit().putString(key,value).apply()
    }
    fun getPreferenceString(key:String):String?{
        return getPreference().getString(key,null)
    }

    fun savePreferenceInt(key:String, value:Int){
        getPreference().edit().putInt(key,value).apply()
    }
    /**
     * An absent key reads as 0, the same as a stored 0.
     */
    fun getPreferenceInt(key:String):Int{
        return getPreference().getInt(key,0)
    }

    fun savePreferenceBool(key:String, value:Boolean){
        getPreference().edit().putBoolean(key,value).apply()
    }
    /**
     * An absent key reads as false.
     */
    fun getPreferenceBool(key:String):Boolean?{
        return getPreference().getBoolean(key,false)
    }


    fun <T>  put(obj:T, key:String){
        val json = GsonBuilder().create().toJson(obj)
        getPreference().edit().putString(key,json).apply()
    }

    inline fun <reified T>  get(key: String): T? {
        // When the key is absent json is null, and Gson's fromJson returns null for null input.
        val json = getPreference().getString(key, null)

        val gson = GsonBuilder().create()
        // Reified T supplies the class at the call site; a generic T such as List<Foo> loses its
        // element type here.
        return gson.fromJson(json, T::class.java)
    }

     fun saveMap(map: HashMap<String,String>,key:String){
        val json=Gson().toJson(map)
        getPreference().edit().putString(key, json).apply()
    }

    fun getMap(key: String):HashMap<String,String>{
        // When the key is absent the default "{}" parses to an empty HashMap rather than null.
        val json=getPreference().getString(key,JSONObject().toString()) ?: throw NullPointerException()
        val type = object : TypeToken<HashMap<String?, String?>?>() {}.type
        return Gson().fromJson(json,type)

    }
}
