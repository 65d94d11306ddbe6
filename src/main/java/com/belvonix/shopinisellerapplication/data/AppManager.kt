/*
 * A singleton of helpers shared across the app: JSON readers that return empty or zero defaults,
 * conversion of USD prices to rounded IQD text in Arabic-Indic digits, and locale, theme, keyboard
 * and unit utilities. It also reads the stored user and login data through AppPreference. The
 * filter fields below are public mutable state that any screen can read or overwrite, with no
 * locking. For prices, changeCurrencytoIQD reads a rate from preferences, multiplies and rounds,
 * then groups the digits with US commas and passes the text to convertNumberToArabic.
 */
package com.belvonix.shopinisellerapplication.data

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.belvonix.shopinisellerapplication.respose_pojo.filterproductpojo.Brandlist
import com.belvonix.shopinisellerapplication.util.AppPreference

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object AppManager {

    val SNACK_MSG = 1
    const val SNACK_SUCCESS = 2
    const val SNACK_ERROR = 3
    const val SHARED_PREF_CURRENCY_IQD = "Currency_IQD"
    var oderMenu = 0

    /**localproduct temp data shifting variables */

    var filterCatNameConst : HashMap<String, ArrayList<String>> = hashMapOf()
    var filterBrandNameConst : HashMap<String, ArrayList<Brandlist>> = hashMapOf()
    var filterSelectedCatItemsConst : ArrayList<String> = arrayListOf()
    var filterSelectedBrandItemsConst : ArrayList<String> = arrayListOf()
    var filterSelectedCatOrderConst : ArrayList<String> = arrayListOf()
    var filterSelectedCityOrderConst : ArrayList<String> = arrayListOf()
    var expandedFilterItem : String = ""
    var filterMaxPrice : Int = -1
    var isCategoryFirstClickAfterAppOpen : Boolean = true
    /**localproduct temp data shifting variables */
    fun nullChecked(`object`:JSONObject,key : String?) : String {
        // Returns "" when the key is absent or holds JSON null; otherwise returns the value read
        // through getString.
        return if(`object`.has(key) && !`object`.isNull(key)) `object`.getString(key) else ""
    }

    fun nullCheckedInt(`object`: JSONObject, key: String?) : Int {
        // A missing or null key gives 0, while a present value that can't be read as an int makes
        // getInt throw JSONException.
        return if(`object`.has(key) && !`object`.isNull(key)) `object`.getInt(key) else 0
    }

    fun nullCheckedArray(`object`: JSONObject?,key : String?) : JSONArray {
        // A null object, a missing or null key, or a value whose text is "0" all yield a new empty
        // JSONArray.
        return if(`object`!=null && !`object`.isNull(key) && `object`.has(key) && `object`.getString(key)!="0") `object`.getJSONArray(key) else JSONArray("[]")
    }

    fun nullCheckedObj(`object`: JSONObject,key : String?) : JSONObject {
        // A missing or null key yields a new empty JSONObject, so callers can chain further
        // lookups without null checks.
        return if(`object`.has(key) && !`object`.isNull(key)) `object`.getJSONObject(key) else JSONObject("{}")
    }

    fun nullCheckedDefaultZero(`object`: JSONObject,key : String?) : String {
        // Unlike nullChecked, an empty string is also mapped to "0", so {"qty":""} gives "0".
        return if(`object`.has(key) && !`object`.isNull(key) && !`object`.getString(key).equals("",true)) `object`.getString(key) else "0"
    }

    /**
     * The context must not be null, because of the !! below. The rate is read from preferences as
     * text. If it is empty or not numeric, the multiplier stays 0.0, the price becomes 0 and the
     * result is "٠".
     */
    fun changeCurrencytoIQD(context: Context?, usd_price: Double): String? {
        var usd_price_double: Double = 0.0  // default value
        var iqd_price: String?

        val currency_iqd =
            AppPreference.getInstance(context!!).getFromSharedPref("SHARED_PREF_CURRENCY_IQD")!!

        if( !currency_iqd.isNullOrEmpty() && !currency_iqd.equals("",true) )
            try {
                usd_price_double = currency_iqd.toDouble()
            } catch (ex: NumberFormatException) {
                //nothing to do
            }

        // The product is truncated toward zero; for example, 2.5 × 1310.0 = 3275.0 gives 3275.
        var price: Int = (usd_price * usd_price_double).toInt()


        var price_final: String = ""
        var roundCond: Boolean = false
        var value_upto_hundred: String = ""
        var value_after_hundred: String = ""

        if(price != 0){
            // For 100 or more, the remainder mod 1000 picks a step. Below 300 it becomes 250,
            // 300–599 becomes 500, 600–750 becomes 750, and above 750 the price goes up to the
            // next thousand. For example, 3275 gives "3"+"250", 3450 gives 3500, 3700 gives 3750
            // and 3800 gives 4000.
            if(price >= 100){
                value_upto_hundred = (price % 1000).toString()
                value_after_hundred = (price / 1000).toString()

                if((price % 1000) <= 0){
                    price_final = price.toString()
                } else if((price % 1000) <300){
                    value_upto_hundred = ""
                    value_upto_hundred = "250"
                    roundCond = true
                } else if((price % 1000) >= 300 && (price % 1000) <600){
                    value_upto_hundred = ""
                    value_upto_hundred = "500"
                    roundCond = true
                } else if((price % 1000) >= 600 && (price % 1000) <=750){
                    value_upto_hundred = ""
                    value_upto_hundred = "750"
                    roundCond = true
                } else if((price % 1000) >= 750){
                    value_upto_hundred = ""
                    // The expression simplifies to adding 1000 minus the remainder: 3800 + 200 =
                    // 4000.
                    price += (((price % 1000)) + (1000 - (price % 1000))) - (price % 1000)
                    price_final = price.toString()
                }

                if(roundCond)
                    // For prices under 1000 the thousands part is "0", so 120 gives "0250"; the
                    // toLong below drops the leading zero.
                    price_final = value_after_hundred + value_upto_hundred
            } else {
                // Small prices go up to 50 or 100, so 1–50 gives "50" and 51–99 gives "100".
                // Negative prices match no branch and end as "0".
                if(price > 0 && price <= 50){
                    value_upto_hundred = ""
                    value_upto_hundred = "50"
                    price_final = value_upto_hundred
                } else if(price > 50 && price <= 99){
                    value_upto_hundred = ""
                    value_upto_hundred = "100"
                    price_final = value_upto_hundred
                }
            }
        }


        if((price_final != "") && (price_final != null)){
            val temp = price_final.toLong()
            val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            // Groups the digits in threes with US commas; for example, 1234500 becomes
            // "1,234,500".
            formatter.applyPattern("#,###,###")
            price_final = formatter.format(temp)
        }

        if(price_final == ""){
            price_final = "0"
        }

        iqd_price = convertNumberToArabic(price_final)
        return iqd_price
    }

    /**
     * Parses locale-formatted text with a US NumberFormat and returns plain ASCII text, so "12٫50"
     * becomes "12.50". On ParseException the input is returned unchanged.
     */
    private fun getUSNumber(s : String) : String {
        var value: String = s
        var nf = NumberFormat.getInstance(Locale.US)
        var number: Number? = null
        try {
            // Some locales format the decimal point as U+066B. The integer and fraction parts are
            // parsed separately and joined with ".". The fraction digits are kept as written, so
            // leading zeros stay in place.
            if (value.contains("٫")) {
                number = nf.parse(s.split("٫")[0]) as Number
                value = number.toString() + "."
                value += convertToEnglish(s.split("٫")[1])
            } else {

                number = nf.parse(value) as Number

                value = number.toString()
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return value
    }

    /**
     * Only a stored "en" or an empty value gives "en"; any other stored value, such as "fr", gives
     * "ar".
     */
    fun getAppLang(context: Context?) : String {
        var defaultLang = "en"
        val lang = AppPreference.getInstance(context).getFromSharedPref("language")
        if(lang!="" && lang!="en") defaultLang = "ar"
        return defaultLang
    }

    /**
     * Replaces each Arabic-Indic digit with its ASCII digit and leaves every other character,
     * including separators, as it is.
     */
    fun convertToEnglish(hmss: String) : String {
        var hms = hmss
        if (hms.contains("٠"))
            hms = hms.replace("٠", "0")
        if (hms.contains("١"))
            hms = hms.replace("١", "1")
        if (hms.contains("٢"))
            hms = hms.replace("٢", "2")
        if (hms.contains("٣"))
            hms = hms.replace("٣", "3")
        if (hms.contains("٤"))
            hms = hms.replace("٤", "4")
        if (hms.contains("٥"))
            hms = hms.replace("٥", "5")
        if (hms.contains("٦"))
            hms = hms.replace("٦", "6")
        if (hms.contains("٧"))
            hms = hms.replace("٧", "7")
        if (hms.contains("٨"))
            hms = hms.replace("٨", "8")
        if (hms.contains("٩"))
            hms = hms.replace("٩", "9")
        return hms
    }

    /**
     * Sets both the JVM default locale and the resources configuration, including layout
     * direction, so "ar" switches resources loaded through this context to right-to-left. A new
     * Configuration is built, so only the locale fields come from the app language.
     */
    fun setLocale(context: Context) {
        val appLang = getAppLang(context)
        var locale : Locale = Locale(appLang.lowercase(Locale.getDefault()))
        Locale.setDefault(locale)
        var configuration : Configuration = Configuration()
        configuration.locale = locale
        configuration.setLayoutDirection(locale)
        context.resources.updateConfiguration(configuration,context.resources.displayMetrics)
    }

    /**
     * Masks uiMode down to its night bits and reports true only for UI_MODE_NIGHT_YES; isDarkTheme
     * does the same check from an Activity.
     */
    fun isDarkModeOn(context: Context) : Boolean {
        val currentNightMode: Int =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    fun isDarkTheme(activity: Activity) : Boolean {
        val currentNightMode: Int =
            activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    fun dpToPx(dp: Int, context: Context): Int {
        // Scales by the screen density and rounds to the nearest pixel, so 16dp at density 2.0
        // gives 32px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp.toFloat(),context.resources.displayMetrics))
    }

    /**
     * Maps ASCII digits to Arabic-Indic digits one by one. The order of replacements doesn't
     * matter, because a replaced character never matches a later pattern; commas are left as
     * commas.
     */
    fun convertNumberToArabic(value: String) : String {
        var str = ""+value
        var en = "";

        en = str.replace("1".toRegex(), "١")

        en = en.replace("2".toRegex(), "٢")

        en = en.replace("3".toRegex(), "٣")

        en = en.replace("4".toRegex(), "٤")

        en = en.replace("5".toRegex(), "٥")

        en = en.replace("6".toRegex(), "٦")

        en = en.replace("7".toRegex(), "٧")

        en = en.replace("8".toRegex(), "٨")

        en = en.replace("9".toRegex(), "٩")

        en = en.replace("0".toRegex(), "٠")

        en = en.replace(",".toRegex(), ",")
        return en
    }

    /**
     * Only keys whose value is a JSONArray are kept, with each element read as a string. Other
     * keys are skipped, and a key that throws JSONException is logged and skipped. A map is
     * returned in every case.
     */
    fun getHashMapFromJson(json: JSONObject): HashMap<String, List<String>>? {
        val map: HashMap<String, List<String>> = HashMap<String, List<String>>()
        val keysItr: Iterator<String> = json.keys()
        while (keysItr.hasNext()) {
            val key: String = keysItr.next()
            try {
                if (json.get(key) is JSONArray) {
                    val values = json.get(key) as JSONArray
                    val list: MutableList<String> = ArrayList()
                    val len: Int = values.length()
                    for (i in 0 until len) {
                        val `val`: String = values.getString(i)
                        list.add(`val`)
                    }
                    // Keys are lowercased with the default locale, which setLocale may have
                    // changed. If two keys differ only by case, the one iterated last overwrites
                    // the other.
                    map[key.lowercase(Locale.getDefault())] = list

                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return map
    }

    fun getDeviceId(context: Context) : String {
        // Any exception from the settings lookup gives "".
        return try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            ""
        }
    }

    fun getUserId(context: Context) : String {
        // Reads the stored user from preferences twice and returns "" when no user is stored.
        return if(AppPreference.getInstance(context).user!=null) AppPreference.getInstance(context).user.id.toString() else ""

    }

    fun getSellerId(context: Context) : String {
        // Here and in the next three accessors, only the stored login is checked for null; the
        // nested fields are then read directly and turned into text.
        return if(AppPreference.getInstance(context).login!=null) AppPreference.getInstance(context).login.seller.id.toString() else ""
    }

    fun getAdminId(context: Context) : String {
        return if(AppPreference.getInstance(context).login!=null) AppPreference.getInstance(context).login.data.adminUserid.toString() else ""
    }

    fun getAccessToken(context: Context) : String {
        return if(AppPreference.getInstance(context).login!=null) AppPreference.getInstance(context).login.accesstoken.toString() else ""
    }

    fun getUserType(context: Context) : String {
        return if(AppPreference.getInstance(context).login!=null) AppPreference.getInstance(context).login.loggedUserType.toString() else ""
    }

    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        // With the placeholder view the token comes from a view that isn't attached to a window;
        // the flag 0 requests no special hide behavior.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returns the installed versionCode as text, or "7" if the package can't be found.
     */
    fun getVersionCode(context: Context) : String {
        var versionCode = ""
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionCode = pInfo.versionCode.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            versionCode = "7"
        }
        return versionCode
    }

    fun viewAsPrice(value : Double) : String {
        // The pattern always gives two decimals, so 12.5 becomes "12.50", using the default
        // locale's symbols. When those symbols give the Arabic decimal separator, getUSNumber
        // rewrites the text with an ASCII point.
        val df = DecimalFormat("0.00")
        val formate = df.format(value)
        var finalPrice = ""
        if(formate.contains("٫")){
            finalPrice = df.format(value)
            finalPrice = getUSNumber(finalPrice)
        } else
        finalPrice = df.format(value)
        return finalPrice
    }

}
