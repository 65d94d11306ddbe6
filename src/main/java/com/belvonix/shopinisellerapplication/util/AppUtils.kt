/*
 * Holds the app-wide mutable state shared by the product add/edit, variant, category and order
 * screens, plus small helpers for the keyboard, view animation, text fields, locale, dates and
 * device identity. Screens write to these top-level values and later screens read them, so
 * whatever one screen leaves behind is still there for the next unless a caller clears it.
 * Multipart lists such as productImageParts collect upload parts between screens before a request
 * is built from them. The locale helpers use two different stores: setLocale and loadLocale use
 * PreferenceProvider under "MY_LANG", and langsetandreload uses AppPreference under "language".
 */
package com.belvonix.shopinisellerapplication.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Editable
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.example.myapplication.util.PreferenceProvider
import com.belvonix.shopinisellerapplication.models.BrandModel
import com.belvonix.shopinisellerapplication.models.ChooseColorModel
import com.belvonix.shopinisellerapplication.models.NewCatModel
import com.belvonix.shopinisellerapplication.models.ValuesModel
import com.belvonix.shopinisellerapplication.models.VarModel
import com.belvonix.shopinisellerapplication.models.VarPositionsModel
import com.belvonix.shopinisellerapplication.models.VarPricesModel
import com.belvonix.shopinisellerapplication.models.VarQuantityModel
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.respose_pojo.CpuBarCodeVarModel
import com.belvonix.shopinisellerapplication.respose_pojo.productpojo.Data

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

import okhttp3.MultipartBody

import retrofit2.http.Field

var BASE_URL = "http://203.0.113.10:8080"

/**
 * Built once from BASE_URL when this file's properties are first initialised, so reassigning
 * BASE_URL later does not change this value.
 */
var Image_BASE_URL = "${BASE_URL}/media/"

var applang = ""
var comingFromOthersInfoFragment = false
var currentProdVarStock = 0
var existingVarCount = 0
var fromEditProductsecondPage = false
var imageUri: Uri? = null
var isComingFromNewCategory = false
var isCostPerunitRequireInBasicInfo = false
var isNewVarAdded = false
/**
 * Starts as "ar" and is overwritten by loadLocale with the saved or device language.
 */
var language = "ar"
var mainAttrValFrequency = 0
var newVarCountEdit = 0
var newproductForMemberShip = false
var newproductForMemberShipEdit = false
var oldimagecoverid = 0
var pdfFileUri: Uri? = null
var productItemPosition = 0
var productVarId = 0
var usedproductForMemberShip = false
var usedproductForMemberShipEdit = false

/**
 * The two multi-select lists below are val, so callers must clear their contents rather than
 * replace them.
 */
var popUpPrimaryColorList = ArrayList<ChooseColorModel>()
val multiSelectPrimaryColorIdList: ArrayList<String> = ArrayList<String>()
val multiSelectPrimaryColorNameList: ArrayList<String> = ArrayList<String>()

var model_id = ""
var mainAttributeId = ""
var productId = 206624

/**
 * Parts here are named productmoreimg[i], and removeProductImagePart keeps those indexes
 * contiguous after a removal.
 */
var productImageParts: ArrayList<MultipartBody.Part> = ArrayList()
var productPdfParts: ArrayList<MultipartBody.Part> = ArrayList()
var variantImageParts: ArrayList<MultipartBody.Part> = ArrayList()
var currentColorId = ""

var variantImageList = HashMap<String, Uri>()
var currentVarProductId = ""

var addEdit = "1"
val mainAttrValFrequencyHash: HashMap<Int, Int> = hashMapOf()

val catAttrPoolValueIdList = ArrayList<Int>()
val mainAttrValueList = ArrayList<Int>()
val productColorIdWithValueHash: HashMap<Int, List<ValuesModel>> = HashMap()
val valuesModelList = ArrayList<ValuesModel>()
val valuesHashList = ArrayList<HashMap<Int, List<ValuesModel>>>()
val spinnerValuesList = arrayListOf<VarModel>()
val mainProductspinnerValuesList = arrayListOf<VarModel>()

var variantbarcodeParts: ArrayList<MultipartBody.Part> = ArrayList()
var variantcpuParts: ArrayList<MultipartBody.Part> = ArrayList()
var variantStockParts: ArrayList<MultipartBody.Part> = ArrayList()



var editExistvariantbarcodeParts: ArrayList<MultipartBody.Part> = ArrayList()
var editExistvariantcpuParts: ArrayList<MultipartBody.Part> = ArrayList()
/**
 * Both start at -1 until a colour and value are assigned for a newly added variant.
 */
var colorIdForNewVar: Int = -1
var colorValueForNewVar: Int = -1

var member1stockflag = "0"
var member1stock = ""

var productTitleEng = ""
var productTitleAr = ""

var mainCategorySpinnerList = ArrayList<BrandModel>()
var mainSubCategorySpinnerList = ArrayList<BrandModel>()
var mainSubCategorySpinnerList2 = ArrayList<BrandModel>()
var mainSubCategorySpinnerList3 = ArrayList<BrandModel>()

var brandPopUpFlag = ""
var brandSpinnerList = ArrayList<BrandModel>()
var categorySpinnerList = ArrayList<BrandModel>()
var subCategorySpinnerList = ArrayList<BrandModel>()
var subCategorySpinnerList2 = ArrayList<BrandModel>()
var subCategorySpinnerList3 = ArrayList<BrandModel>()

var comingFrom = ""

var productCoverimagePosition = -1
var variantCoverimagePosition = HashMap<String, String>()

var currentMainProductPrice = ""
var addvariantbar_code_list = ArrayList<String>()
var addvariantcostperunit = ArrayList<String>()

var addvariantbarEdit_code_list = ArrayList<CpuBarCodeVarModel>()
var addvariantcostperunitEdit = ArrayList<CpuBarCodeVarModel>()
var addvariantskuList = ArrayList<String>()
var currentProductBarcode = ""
var currentProductCostPerUnit = ""
var editNewVariantDetails = ArrayList<CpuBarCodeVarModel>()

var newVarQuantity = ArrayList<VarQuantityModel>()
var newVarPrices = ArrayList<VarPricesModel>()

var addvariantbar_code_listFields: ArrayList<Field> = ArrayList()
var addvariantcostperunitFields: ArrayList<Field> = ArrayList()

var catSubCatList = ArrayList<ColorModel>()
var catList = ArrayList<NewCatModel>()
var subCatList = ArrayList<NewCatModel>()

var orderId = ""

/**
 * Paging starts at 1, not 0.
 */
var pageNo = 1
var variantList = arrayListOf<com.belvonix.shopinisellerapplication.respose_pojo.productpojo.Data>()

var positionsList = arrayListOf<VarPositionsModel>()

var mainAttrNameFirstpage = ""

var mainAttrIdFirstpage = -1

var last_selected_position_firstpage = -1


/**
 * Does nothing when the fragment has no view or no activity, because of the safe calls.
 */
fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

/**
 * Extension function to hide the keyboard from activity
 */
fun Activity.hideKeyboard() {
    // When nothing has focus, a new unattached View is passed so the Context version still gets a
    // View to read a window token from.
    hideKeyboard(currentFocus ?: View(this))
}

/**
 * Extension function to hide the keyboard from Context (includes activity)
 */
fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.slideUp(duration: Int = 500) {
    visibility = View.VISIBLE
    // Moves the view from one full height below its place back to its place. For example, a 200 px
    // tall view starts 200 px lower. If the view has not been laid out yet, its height is 0 and
    // nothing visibly moves.
    val animate = TranslateAnimation(0f, 0f, height.toFloat(), 0f)
    animate.duration = duration.toLong()
    animate.fillAfter = true
    this.startAnimation(animate)

}

fun View.slideDown(duration: Int = 500) {
    // The view stays VISIBLE. fillAfter keeps it drawn one height lower, but its layout bounds and
    // touch area stay where they were.
    visibility = View.VISIBLE
    val animate = TranslateAnimation(0f, 0f, 0f, height.toFloat())
    animate.duration = duration.toLong()
    animate.fillAfter = true
    this.startAnimation(animate)
}

/**
 * Takes the picked image at index out of productImageParts. The parts after it move down one index
 * and are renamed to match, so the names stay productmoreimg[0], productmoreimg[1], ...
 */
fun removeProductImagePart(index: Int) {
    // index must be in 0 until size, or removeAt throws. Every remaining part must carry a
    // Content-Disposition header, or the !! calls throw. Example: removing index 1 from four parts
    // renames the old parts 2 and 3 to productmoreimg[1] and [2].
    productImageParts.removeAt(index)
    for (i in index until productImageParts.size) {
        val part = productImageParts[i]
        // replaceFirst changes only the first name="..." attribute, so a later filename="..."
        // attribute is left as it is.
        val disposition = part.headers!!["Content-Disposition"]!!.replaceFirst(Regex("name=\"[^\"]*\""), "name=\"productmoreimg[$i]\"")
        productImageParts[i] = MultipartBody.Part.create(part.headers!!.newBuilder().set("Content-Disposition", disposition).build(), part.body)
    }
}

//  call this method to remove the space at the end of the string
fun removeSpaceAtTheEnd(input: String): String {
    // Strips only trailing whitespace, including tabs and newlines. "ab \n" becomes "ab", and
    // leading spaces are kept.
    return input.replace("\\s+$".toRegex(), "")
}

fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(
        windowToken,
        0
    )
}

fun dateFormatter(mDate: String): String {

    // The input must start with the pattern date, T, time and milliseconds, otherwise parse throws
    // ParseException. It is read in the device's default locale and time zone.
    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(mDate)

    // The output is day-month-year with dashes, with the time dropped.
    val formattedDate = SimpleDateFormat("dd-MM-yyyy").format(date)

    return formattedDate
}

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun roundOffDecimal(number: Double): Double? {
    Log.e("Number", ">>>" + number)
    return number
}

fun TextView.disableCopyPaste() {
    isLongClickable = false
    setTextIsSelectable(false)
    // Returning false from onCreateActionMode cancels the selection action mode, so no
    // copy/cut/paste toolbar appears.
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
        }
    }
}

fun String.isEmailValid(): Boolean {
    val regex =
        Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
    return regex.matcher(this).matches()
}

fun String.toEditable(): Editable {
    return Editable.Factory.getInstance().newEditable(this)
}

fun setLocale(lang: String, mContext: Context, pref: PreferenceProvider) {
    // Sets the JVM default locale and pushes a fresh Configuration into the context's resources,
    // so resources read afterwards use the new language. The choice is saved under "MY_LANG".
    val myLocale = Locale(lang)
    Locale.setDefault(myLocale)
    val config = Configuration()
    config.locale = myLocale
    mContext.resources.updateConfiguration(
        config,
        mContext.resources.displayMetrics
    )
    pref.savePreferenceString("MY_LANG", lang)

}

fun loadLocale(mContext: Context, pref: PreferenceProvider) {
    val lang: String? = pref.getPreferenceString("MY_LANG")
    Log.e("Language", "Language inside loadLocale >>> $lang")
    // With nothing saved, the current default language is applied. setLocale then saves it, so
    // later calls take the first branch. Either way the global language value is updated.
    if (!lang.isNullOrEmpty()) {
        setLocale(lang, mContext, pref)
        language = lang
    } else {
        val lang2: String = Locale.getDefault().language
        setLocale(lang2,mContext,pref)
        language = lang2
    }
}

// updates the app language and stores it under the "language" preference
fun langsetandreload(lang: String, mContext: Context) {
    val myLocale = Locale(lang)
    Locale.setDefault(myLocale)
    val config = Configuration()
    config.locale = myLocale
    mContext.resources.updateConfiguration(
        config,
        mContext.resources.displayMetrics
    )
    // Saved under "language" in AppPreference, not under "MY_LANG", so loadLocale and
    // dateFormatterWithTime do not see this value.
    AppPreference.getInstance(mContext).addToSharedPref("language", lang)
}


fun dateFormatterWithTime(mDate: String, pref: PreferenceProvider): String {

    val lang = pref.getPreferenceString("MY_LANG")
    // Requires "MY_LANG" to have been saved, as setLocale and loadLocale do. Otherwise the !!
    // throws.
    val myLocale = Locale(lang!!)
    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", myLocale).parse(mDate)
    // hh with a gives a 12-hour clock with an AM/PM marker in the saved language's locale.
    val formattedDate = SimpleDateFormat("dd-MM-yyyy hh:mm a", myLocale).format(date!!)
    return formattedDate
}


@SuppressLint("HardwareIds")
fun getDeviceId(ctx: Context): String? {
    var telephonyManager: TelephonyManager? = null
    // The phone identifier is read only when READ_PHONE_STATE is granted and the device runs below
    // Android 10 (Q). Otherwise telephonyManager stays null and imei is null.
    if(ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE)
        == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
        telephonyManager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }
     val imei = telephonyManager?.deviceId
    val androidId = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
    val serial = Build.SERIAL
    // The fallback order is IMEI, then ANDROID_ID, then Build.SERIAL. The result is null only when
    // all three are null.
    if(imei!=null)
        return imei
    if(androidId!=null)
        return androidId
    return if(serial!=null) serial else null
}
