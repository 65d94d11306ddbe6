package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.repositories.ProductRepository
import com.belvonix.shopinisellerapplication.models.newproductsystem.MainAttrResponsePojo
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.*
import okhttp3.MultipartBody
import org.json.JSONObject

/**
 * Holds the seller's add/edit product form state across the pages and builds the page-two request
 * from it; lateinit fields must be assigned before validation or submission reads them, or an
 * UninitializedPropertyAccessException is thrown.
 */
class ProductViewModel(
        private val repository: ProductRepository
) : ViewModel() {
    private var authListener:AuthListner?=null
    //first page request body values
    var productTitleArab: String=""
    var productTitleEng: String=""
    private lateinit var sellerid: MutableLiveData<String>
    private lateinit var admin_userid: MutableLiveData<String>
    private lateinit var userid: MutableLiveData<String>
    private lateinit var logged_user_type: MutableLiveData<String>
    private lateinit var accesstoken: MutableLiveData<String>
    private lateinit var variantproduct_stock: MutableLiveData<String>
    private lateinit var variantproduct_price: MutableLiveData<String>
    private lateinit var variantbar_code: MutableLiveData<String>

    private lateinit var parentID: MutableLiveData<Int>
    private lateinit var productCondition: MutableLiveData<Int>
    private var productPrice: String = ""

    var varintCount : MutableLiveData<Int>   = MutableLiveData()
    var oldvarintCount : MutableLiveData<Int> = MutableLiveData()
    private var varOptionForProductAdd : MutableLiveData<String> = MutableLiveData()
    private var optionForProductAdd : MutableLiveData<String> = MutableLiveData()
    private var covverImgListPoss : MutableLiveData<String> = MutableLiveData()

    private var addedit : MutableLiveData<String> = MutableLiveData()
    private var getMainAttributeLiveData : MutableLiveData<MainAttrResponsePojo>? = MutableLiveData()
    private var costPerUnit: String = ""
    private lateinit var barCode: String

    /**
     * Checks run in order and the first failure stops the rest, so only one field is reported per
     * attempt; each failure passes the field key the screen uses to mark the input.
     */
    private fun firstPageValidation(context: Context): Boolean {
        return when {
            productTitleEng == "" -> {
                authListener?.validationFail(context.resources.getString(R.string.mandatoryfieldsheck), "product_title_eng")
                false
            }
            productTitleArab == "" -> {
                authListener?.validationFail(context.resources.getString(R.string.mandatoryfieldsheck), "product_title_ar")
                false
            }
            // A parent category of -1 means no category was picked; the value is compared as text,
            // so a null LiveData value reads as "null" and passes this check.
            parentID.value.toString() == "-1" -> {
                authListener?.validationFail(context.resources.getString(R.string.mandatoryfieldsheck_category), "mainCategory")
                false
            }
            productPrice == "" -> {
                authListener?.validationFail(context.resources.getString(R.string.productpricevalid), "productprice")
                false
            }
            // A cover position is only required once at least one image part exists; with no
            // images the position may stay at zero or below.
            productCoverimagePosition <= 0 && productImageParts.size > 0 -> {
                authListener?.validationFail(context.resources.getString(R.string.coverimgvalid), "coverimage")
                false
            }
            // -1 in productCondition means no product type has been chosen yet.
            productCondition.value == -1 -> {
                authListener?.validationFail(context.resources.getString(R.string.selectproducttype), "producttype")
                false
            }
            // Cost per unit is only mandatory when the basic-info page is set up to require it.
            isCostPerunitRequireInBasicInfo && costPerUnit == "" -> {
                authListener?.validationFail(context.resources.getString(R.string.costperunitmustnotbeblank), "costperunit")
                false
            }
            else -> return true
        }
    }

    fun addProductPageTwo() {
        getRequestBody(sellerid.value.toString())
        getRequestBody(admin_userid.value.toString())
        getRequestBody(userid.value.toString())
        getRequestBody(logged_user_type.value.toString())
        getRequestBody(accesstoken.value.toString())
        getRequestBody(productId.toString())
        Log.e("productId", productId.toString())
        // toString() on an unset LiveData value yields the text "null", which is what gets sent
        // for any field never posted.
        getRequestBody(optionForProductAdd.value.toString())
        getRequestBody("")
        getRequestBody("")
        getRequestBody("1")
        getRequestBody("15")
        getRequestBody("2")
        Log.e("currentMainProductPrice", currentMainProductPrice)
        getRequestBody(currentMainProductPrice)
        Log.e("varintCount", varintCount.value.toString())
        Log.e("oldvarintCount", oldvarintCount.value.toString())
        getRequestBody(varintCount.value.toString())
        getRequestBody(oldvarintCount.value.toString())
        getRequestBody(varOptionForProductAdd.value.toString())
        getRequestBody(covverImgListPoss.value.toString())
        val list = ArrayList<Int>()
        list.add(0)
        ArrayList<Int>().add(0)

        val map: HashMap<String, String?> = HashMap()
        map["sellerId" ] = sellerid.value.toString()
        map["adminUseId"] = admin_userid.value.toString()
        map["userId"] = userid.value.toString()
        map["loggedUserType"] = logged_user_type.value.toString()
        map["accessToken"] = accesstoken.value.toString()
        map["productId"] = productId.toString()
        map["option"] = optionForProductAdd.value.toString()
        map["varOption"] = varOptionForProductAdd.value.toString()
        map["variantFlag"] = "1"
        map["member1DefaultPriceId"] = "2"
        map["member1DefaultPrice"] = currentMainProductPrice
        map["varintCount"] = varintCount.value.toString()
        map["oldvarintCount"] = oldvarintCount.value.toString()
        map["variantcoverimg"] = covverImgListPoss.value.toString()

        map["variantproduct_stock"] = variantproduct_stock.value.toString()
        map["variantproduct_price"] = variantproduct_price.value.toString()
        map["member1stockflag"] = member1stockflag.toString()
        map["member1stock"] = member1stock.toString()
        map["variantbar_code"] = variantbar_code.value.toString()
        map["addedit"] = addedit.value.toString()

        // The part lists are cleared first so a repeated submit does not send parts left over from
        // an earlier attempt.
        variantcpuParts.clear()
        variantbarcodeParts.clear()
        variantStockParts.clear()

        // In edit mode only variants not already saved are sent, and each one carries its own
        // barcode, price and stock.
        if(fromEditProductsecondPage) {
            for (i in addvariantbarEdit_code_list.indices) {
                // The index i comes from the full list, so skipped existing variants leave gaps in
                // the bracket numbers, e.g. new items at positions 1 and 3 are sent as [1] and
                // [3].
                if(addvariantbarEdit_code_list[i].isExistingVar.not()) {
                    variantbarcodeParts.add(prepareTextPart("addvariantbar_code[$i]", addvariantbarEdit_code_list[i].barCode))
                    variantcpuParts.add(prepareTextPart("addvariantproduct_price[$i]", addvariantbarEdit_code_list[i].expectedPrice))
                    variantStockParts.add(prepareTextPart("addvariantproduct_stock[$i]", "${addvariantbarEdit_code_list[i].quantity}"))
                }
            }

        } else {
            for (i in addvariantbarEdit_code_list.indices) {
                if(addvariantbarEdit_code_list[i].isExistingVar.not()) {
                    variantbarcodeParts.add(prepareTextPart("addvariantbar_code[$i]", addvariantbarEdit_code_list[i].barCode))
                    variantStockParts.add(prepareTextPart("addvariantproduct_stock[$i]", "${addvariantbarEdit_code_list[i].quantity}"))
                    variantcpuParts.add(prepareTextPart("addvariantproduct_price[$i]", addvariantbarEdit_code_list[i].expectedPrice))
                }
            }
            // New-product variants from the plain barcode list all share the current variant stock
            // value; their prices come from the separate cost-per-unit list, so both lists must
            // line up index for index or barcodes and prices pair up wrongly.
            for (i in addvariantbar_code_list.indices) {
                variantbarcodeParts.add(prepareTextPart("addvariantbar_code[$i]", addvariantbar_code_list[i]))
                variantStockParts.add(prepareTextPart("addvariantproduct_stock[$i]", "$currentProdVarStock"))
            }

            for (i in addvariantcostperunit.indices) {
                variantcpuParts.add(prepareTextPart("addvariantproduct_price[$i]", addvariantcostperunit[i]))
            }
        }

        // The edit flag is reset after one use so the next call builds a new-product request
        // unless edit mode is set again.
        fromEditProductsecondPage = false
        // the access token is left out of the logged values
        Log.e("productAddSecondPage",(map - "accessToken").toString())

        authListener?.onBegin("")

    }
    private fun prepareTextPart(partName: String, value: String): MultipartBody.Part {
        return MultipartBody.Part.createFormData(partName, value)
    }
    /**
     * Loads the main attributes for a category and posts them to the live data before notifying
     * the listener; only ApiException and NoInternetException are caught, so other failures,
     * including JSON parsing errors, propagate out of the coroutine.
     */
    fun getPrimaryProductColor(catId: Int) {
        Log.e("catId", catId.toString())
        Coroutines.main{
            try{
                val mainAttributeList= repository.getMainAttributeList(catId)
                // The response is converted to text, parsed as JSON and then mapped by Gson, so it
                // must serialise to valid JSON.
                val jsonObj = JSONObject(mainAttributeList.toString())
                val gson = Gson()
                getGetMainAttributeLiveData()!!.value =
                    gson.fromJson(jsonObj.toString(), MainAttrResponsePojo::class.java)
                // The listener is force-unwrapped here, so it must be set before this call or a
                // NullPointerException is thrown.
                authListener!!.onSuccess("", "", "")
            }catch (e: ApiException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            }
        }
    }
}
