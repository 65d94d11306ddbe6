package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonix.shopinisellerapplication.data.repositories.ProductRepository
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.ApiException
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.NoInternetException
import com.belvonix.shopinisellerapplication.util.catList
import com.belvonix.shopinisellerapplication.util.mainAttributeId
import com.belvonix.shopinisellerapplication.util.multiSelectPrimaryColorIdList
import com.belvonix.shopinisellerapplication.util.productCoverimagePosition
import com.belvonix.shopinisellerapplication.util.productId
import com.belvonix.shopinisellerapplication.util.productImageParts
import com.belvonix.shopinisellerapplication.util.spinnerValuesList
import okhttp3.MultipartBody

class ProductViewModel(private val repository: ProductRepository) : ViewModel() {

    var authListener: AuthListner? = null
    lateinit var sellerid: MutableLiveData<String>
    lateinit var admin_userid: MutableLiveData<String>
    lateinit var userid: MutableLiveData<String>
    lateinit var logged_user_type: MutableLiveData<String>
    lateinit var accesstoken: MutableLiveData<String>
    lateinit var subcatID: MutableLiveData<String>
    lateinit var subcatID2: MutableLiveData<String>
    lateinit var subcatID3: MutableLiveData<String>
    lateinit var productCondition: MutableLiveData<Int>
    lateinit var brandID: MutableLiveData<Int>
    lateinit var productStatus: MutableLiveData<String>
    lateinit var resource: MutableLiveData<String>
    lateinit var wantVariableImage: MutableLiveData<Int>
    lateinit var copyBarCode: MutableLiveData<Int>
    lateinit var productTitleEng: String
    lateinit var productTitleArab: String
    lateinit var grossWeight: String
    lateinit var barCode: String
    lateinit var modelNo: String
    lateinit var tax: String
    lateinit var largeDescEng: String
    lateinit var largeDescArab: String
    lateinit var featuresEng: String
    lateinit var featuresArab: String
    lateinit var costPerUnit: String
    lateinit var productPrice: String
    lateinit var shippingTax: String
    lateinit var discount: String
    lateinit var videoLink1: String
    lateinit var videoLink2: String
    lateinit var subCategoryIds: MutableLiveData<String>
    lateinit var cat_attribute: MutableLiveData<String>
    lateinit var selected_attribute: MutableLiveData<String>
    lateinit var cat_attribute_selected_val: MutableLiveData<String>

    lateinit var cat_attribute_pool_id_forFirstPage: MutableLiveData<String>
    lateinit var selected_attribute_forFirstPage: MutableLiveData<String>
    lateinit var cat_attribute_selected_val_forFirstPage: MutableLiveData<String>

    fun addProductPageOne(view: View) {
        val strList = ArrayList<String>()

        for (model in catList) {
            Log.e("catId", ">>> " + model.catId)
            Log.e("catNameAr", ">>> " + model.catNameAr)
            Log.e("catNameEng", ">>> " + model.catNameEng)

            Log.e("subCatId1", ">>> " + model.subCatId1)
            Log.e("subCatNameAr1", ">>> " + model.subCatNameAr1)
            Log.e("subCatNameEng1", ">>> " + model.subCatNameEng1)

            Log.e("subCatId2", ">>> " + model.subCatId2)
            Log.e("subCatNameAr2", ">>> " + model.subCatNameAr2)
            Log.e("subCatNameEng2", ">>> " + model.subCatNameEng2)

            Log.e("subCatId3", ">>> " + model.subCatId3)
            Log.e("subCatNameAr3", ">>> " + model.subCatNameAr3)
            Log.e("subCatNameEng3", ">>> " + model.subCatNameEng3)

            // Each entry of catList contributes one id to strList, so strList has exactly one
            // element per entry and an empty catList leaves it empty.
            var childCategory = pickLastId(model.subCatId1.toString(),model.subCatId2.toString(),model.subCatId3.toString())

            Log.e("ChildCategory",">>>"+childCategory)
            strList.add(childCategory.toString())
            Log.e("subCatIdString",">>>"+ strList.joinToString(","))
        }

        Log.e("subcatID_Value",subcatID.value.toString())
        Log.e("subcatID2_Value",subcatID2.value.toString())
        Log.e("subcatID3_Value",subcatID3.value.toString())

        var context = view.context

        // Nothing below runs unless firstPageValidation passes; on failure no listener callback
        // fires and spinnerValuesList keeps its old contents.
        if (firstPageValidation(context)) {
            // The shared spinnerValuesList is emptied only after validation succeeds, before the
            // request is built.
            spinnerValuesList.clear()

            Log.e("subcatID_Value",subcatID.value.toString())
            Log.e("subcatID2_Value",subcatID2.value.toString())
            Log.e("subcatID3_Value",subcatID3.value.toString())

            // The category id sent is whichever value pickLastId picks from the three subcategory
            // levels; toString on a null LiveData value gives the text "null", not an empty
            // string.
            var mMainCategory = pickLastId(subcatID.value.toString(),subcatID2.value.toString(),subcatID3.value.toString())
            Log.e("mMainCategory",">>>"+mMainCategory)

            val videoLink = arrayOf(videoLink1, videoLink2)
            Log.e("videoLink", videoLink.toString())

            val productprice = productPrice
            Log.e("productprice", ">>>" + productprice)

            // Every lateinit LiveData read in this block must already be assigned; an unassigned
            // one throws UninitializedPropertyAccessException, and an assigned one with no value
            // is sent as "null".
            val partSellerId = getRequestBody(sellerid.value.toString())

            val partAdminUserId = getRequestBody(admin_userid.value.toString())

            val partUserId = getRequestBody(userid.value.toString())

            val partUserType = getRequestBody(logged_user_type.value.toString())

            val partAccessToken = getRequestBody(accesstoken.value.toString())

            val partCondition = getRequestBody(productCondition.value.toString())

            // partGroupName carries the English title and is also passed in six more argument
            // positions further down, so the repository receives the same body in each of them.
            val partGroupName = getRequestBody(productTitleEng.toString())

            val partProductDescriptionEn = getRequestBody(productTitleArab.toString())

            val partBrandName = getRequestBody(productStatus.value.toString())

            // Purchase URL, locale and search term are always sent as empty bodies, and filter
            // parameter, preparation time and video link as the fixed values "0", "2" and "1".
            val partPurchaseUrl = getRequestBody("")

            val partProductLocale = getRequestBody("")

            val partProductDescription = getRequestBody(largeDescEng.toString())

            val partProductDescriptionAr = getRequestBody(largeDescArab.toString())

            val partBulletPoint = getRequestBody(featuresEng.toString())

            val partBulletPointAr = getRequestBody(featuresArab.toString())

            val partGtin = getRequestBody(barCode.toString())

            val partGtinType = getRequestBody(modelNo.toString())

            val partSearchTerm = getRequestBody("")

            val partVideoPlatform = getRequestBody(resource.value.toString())

            val partFilterParameter = getRequestBody("0")

            val partIsVariableImage = getRequestBody(wantVariableImage.value.toString())

            val partIsCopyBarcode = getRequestBody(copyBarCode.value.toString())

            val partTax = getRequestBody(tax.toString())

            val partExpenseOfProduct = getRequestBody(costPerUnit.toString())

            // costPerUnit fills both the expense and the cost part.
            val partCost = getRequestBody(costPerUnit.toString())

            val partPreparationTime = getRequestBody("2")

            val partProductInstruction = getRequestBody(brandID.value.toString())

            val partInstockUnits = getRequestBody(grossWeight.toString())

            val partCategoryId = getRequestBody(mMainCategory.toString())

            val partSubCatId = getRequestBody(subCategoryIds.value.toString())

            val partVideoUrl = getRequestBody(shippingTax.toString())

            val partVideoLink = getRequestBody("1")

            val partProductTax = getRequestBody(productPrice)

            val partShippingTax = getRequestBody(discount)

            Log.e("cat_attribute_pool_id_forFirstPage",cat_attribute_pool_id_forFirstPage.value.toString())

            val partCatAttributePoolId = getRequestBody(cat_attribute_pool_id_forFirstPage.value.toString())

            val partMainAttributeId = getRequestBody(mainAttributeId)

            val coverImagePosition = getRequestBody(productCoverimagePosition.toString())

            // The selected colour ids are joined as comma-separated text, e.g. [3, 7, 9] becomes
            // "3,7,9"; an empty list gives an empty string.
            val commaFormatList = TextUtils.join(",", multiSelectPrimaryColorIdList)
            var partMultiSelectString = getRequestBody(commaFormatList.toString())

            var partDeviceType = getRequestBody("android")

            Log.e("variant_attribute", commaFormatList.toString())

            // d1 to d3 hold the same first-page attribute values that are wrapped again inline in
            // the repository call.
            val d1 = cat_attribute_pool_id_forFirstPage.value.toString()
            val d2 = selected_attribute_forFirstPage.value.toString()
            val d3 = cat_attribute_selected_val_forFirstPage.value.toString()

            // authListener is dereferenced with !! here and in every callback, so it must be
            // assigned before this method runs or the call throws before any request is sent.
            authListener!!.onBegin("")
            // The parts are all built on the calling thread before the coroutine starts, so later
            // edits to these fields do not change this request.
            Coroutines.main {
                try {
                    // Arguments are positional and must match the order of the repository's
                    // addProductPageOne parameters exactly; shifting one moves every later value
                    // into the wrong field.
                    val response = repository.addProductPageOne(
                        partDeviceType,
                        partSellerId,
                        partAdminUserId,
                        partUserId,
                        partUserType,
                        partAccessToken,
                        partCondition,
                        partGroupName,
                        partProductDescriptionEn,
                        partBrandName,
                        partPurchaseUrl,
                        partProductLocale,
                        partProductDescription,
                        partProductDescriptionAr,
                        partBulletPoint,
                        partBulletPointAr,
                        partGtin,
                        partGtinType,
                        partSearchTerm,
                        partVideoPlatform,
                        partFilterParameter,
                        partIsVariableImage,
                        partIsCopyBarcode,
                        partTax,
                        partExpenseOfProduct,
                        partCost,
                        partPreparationTime,
                        partGroupName,
                        partGroupName,
                        partGroupName,
                        partGroupName,
                        partGroupName,
                        partGroupName,
                        partProductInstruction,
                        partInstockUnits,
                        partCategoryId,
                        partSubCatId,
                        emptyArray(),
                        partVideoUrl,
                        partVideoLink,
                        partProductTax,
                        partShippingTax,
                        partCatAttributePoolId,
                        partMainAttributeId,
                        partMultiSelectString,
                        videoLink,
                        coverImagePosition,
                        productImageParts as List<MultipartBody.Part>,
                        getRequestBody(cat_attribute_pool_id_forFirstPage.value.toString()),
                        getRequestBody(selected_attribute_forFirstPage.value.toString()),
                        getRequestBody(cat_attribute_selected_val_forFirstPage.value.toString()),
                            pdfPartsLivedata.value!!
                    )
                    // onSuccess is called for any parsed response, including one whose success
                    // flag is not 1, so the listener must inspect the flag itself.
                    authListener!!.onSuccess(
                            response.success.toString(),
                            response.message,
                            response.messageAr
                    )

                    Log.e("createapisuccess", response.success.toString())
                    Log.e("createapimsg", response.message.toString())
                    Log.e("createapimsg", response.messageAr.toString())

                    // productId is only overwritten when success equals 1; any other value leaves
                    // the previous id in place, so a failed submit does not clear an id from an
                    // earlier product.
                    if (response.success == 1) {
                        productId = response.product_id
                    }
                } catch (e: ApiException) {
                    // Only ApiException and NoInternetException reach onFailure; e.message!!
                    // throws if either exception has no message.
                    authListener!!.onFailure(e.message!!)
                } catch (e: NoInternetException) {
                    authListener!!.onFailure(e.message!!)
                }
            }
        }
    }
}
