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
import com.belvonix.shopinisellerapplication.util.oldimagecoverid
import com.belvonix.shopinisellerapplication.util.productCoverimagePosition
import com.belvonix.shopinisellerapplication.util.productId
import com.belvonix.shopinisellerapplication.util.productImageParts
import com.belvonix.shopinisellerapplication.util.spinnerValuesList

/**
 * Keeps the product form state; every lateinit field must be assigned before updateProductPageOne
 * runs, or reading it throws UninitializedPropertyAccessException.
 */
class ProductViewModel(private val repository: ProductRepository) : ViewModel() {
    var authListener: AuthListner? = null
    private lateinit var sellerid: MutableLiveData<String>
    private lateinit var admin_userid: MutableLiveData<String>
    private lateinit var userid: MutableLiveData<String>
    private lateinit var logged_user_type: MutableLiveData<String>
    private lateinit var accesstoken: MutableLiveData<String>
    private lateinit var subcatID: MutableLiveData<String>
    private lateinit var subcatID2: MutableLiveData<String>
    private lateinit var subcatID3: MutableLiveData<String>
    private lateinit var productCondition: MutableLiveData<Int>
    private lateinit var brandID: MutableLiveData<Int>
    private lateinit var productStatus: MutableLiveData<String>
    private lateinit var resource: MutableLiveData<String>
    private lateinit var wantVariableImage: MutableLiveData<Int>
    private lateinit var copyBarCode: MutableLiveData<Int>
    private lateinit var mainAttribute: MutableLiveData<Int>
    private lateinit var productTitleEng: String
    private lateinit var productTitleArab: String
    private lateinit var grossWeight: String
    private lateinit var barCode: String
    private lateinit var modelNo: String
    private lateinit var tax: String
    private lateinit var largeDescEng: String
    private lateinit var largeDescArab: String
    private lateinit var featuresEng: String
    private lateinit var featuresArab: String
    private lateinit var costPerUnit: String
    private lateinit var productPrice: String
    private lateinit var shippingTax: String
    private lateinit var discount: String
    private lateinit var videoLink1: String
    private lateinit var videoLink2: String


    private lateinit var subCategoryIds: MutableLiveData<String>


    /**
     * Builds the multipart fields for the first product page and sends them; nothing is sent and
     * no listener callback fires unless firstPageValidation passes.
     */
    fun updateProductPageOne(view: View, oldImageCount: Int, coverImgPosition:Int, oldImgCoverId:String) {
        // Written to shared state before validation, so it changes even when the form is rejected.
        productCoverimagePosition = coverImgPosition

        var mStrPkg_Id = ArrayList<String>()
        for (key in catList) {
            Log.e("catId",">>> "+key.catId)
            Log.e("catNameAr",">>> "+key.catNameAr)
            Log.e("catNameEng",">>> "+key.catNameEng)
            Log.e("subCatId1",">>> "+key.subCatId1)
            Log.e("subCatNameAr1",">>> "+key.subCatNameAr1)
            Log.e("subCatNameEng1",">>> "+key.subCatNameEng1)
            Log.e("subCatId2",">>> "+key.subCatId2)
            Log.e("subCatNameAr2",">>> "+key.subCatNameAr2)
            Log.e("subCatNameEng2",">>> "+key.subCatNameEng2)
            Log.e("subCatId3",">>> "+key.subCatId3)
            Log.e("subCatNameAr3",">>> "+key.subCatNameAr3)
            Log.e("subCatNameEng3",">>> "+key.subCatNameEng3)

            // Computed for every entry in catList, whatever the validation result.
            val mSubCatId = pickLastId(key.subCatId1.toString(),key.subCatId2.toString(),
                    key.subCatId3.toString())

            Log.e("ChildCategory",">>>"+mSubCatId)


            mStrPkg_Id.add(mSubCatId)

            Log.e("subCatIdString",">>>"+mStrPkg_Id.joinToString(","))
        }
        // On failure the method returns silently, so spinnerValuesList keeps its old contents.
        if (firstPageValidation(view.context)) {
            spinnerValuesList.clear()

            Log.e("subcatID_Value", subcatID.value.toString())
            Log.e("subcatID2_Value", subcatID2.value.toString())
            Log.e("subcatID3_Value", subcatID3.value.toString())
            // value.toString() on a LiveData holding null yields the text "null", not an empty
            // string, and that text is what goes into the chosen id.
            val mMainCategory = pickLastId(subcatID.value.toString(),subcatID2.value.toString(),subcatID3.value.toString())
            Log.e("mMainCategory",">>>"+mMainCategory)
            val videoLinks = arrayOf(
                    videoLink1, videoLink2
            )

            Log.e("productprice",">>>"+productPrice)

            Log.e("oldimagecoverid", oldimagecoverid.toString())

            var OldImageCoverId = getRequestBody(oldImgCoverId)
            // Reads the shared productId; after a successful call it holds the id the server
            // returned, so later calls send that id.
            var productId_edit = getRequestBody(productId.toString())
            var seller_id = getRequestBody(sellerid.value.toString())
            var admin_UserId = getRequestBody(admin_userid.value.toString())
            var user_id = getRequestBody(userid.value.toString())
            var logged_user_type_ = getRequestBody(logged_user_type.value.toString())
            var accesstoken_ = getRequestBody(accesstoken.value.toString())
            var product_condition = getRequestBody(productCondition.value.toString())
            var product_name_en = getRequestBody(productTitleEng)
            var product_name_ar = getRequestBody(productTitleArab)
            var product_status = getRequestBody(productStatus.value.toString())
            var youtube_id_english = getRequestBody("")
            var youtube_id_arabic = getRequestBody("")
            var large_description_en = getRequestBody(largeDescEng)
            var large_description_ar = getRequestBody(largeDescArab)
            var product_features_en = getRequestBody(featuresEng)
            var product_features_ar = getRequestBody(featuresArab)
            var base_item_barcode = getRequestBody(barCode)
            var base_item_model_no = getRequestBody(modelNo)
            var package_info = getRequestBody("")

            var resource_string = getRequestBody(resource.value.toString())
            // Always sent as "0" from here.
            var item_on_hold_status = getRequestBody("0")
            var wantToUploadAllImage = getRequestBody(wantVariableImage.value.toString())
            Log.e("copyBarCode", copyBarCode.value.toString())
            var copy_bar_code = getRequestBody(copyBarCode.value.toString())
            var taxValue = getRequestBody(tax)
            var costPerUBarcode = getRequestBody(costPerUnit)
            var costPerUnitString = getRequestBody(costPerUnit)
            // Always sent as "2" from here.
            var mainNameId = getRequestBody("2")
            var brand_id = getRequestBody(brandID.value.toString())
            var weight_gross = getRequestBody(grossWeight)
            var mainHomeCategoryValue = getRequestBody(mMainCategory)

            var allSubCategoryArray = getRequestBody(subCategoryIds.value.toString())


            var ship_tax_value = getRequestBody(shippingTax)
            // Sends the literal "1" despite the variable name.
            var zero = getRequestBody("1")
            // Carries productPrice; the field is matched by its position in the repository call,
            // not by this name.
            var usermaxdaylimit = getRequestBody(productPrice)
            var discountid = getRequestBody(discount)
            mainAttribute.equals("")
            var catAttributePoolId = getRequestBody("")
            var mMainAttributeId = getRequestBody(mainAttributeId)

            // Only the shared position is clamped from -1 to 0; MainCoverImageId below is built
            // from the coverImgPosition parameter, so it can still carry -1.
            if (productCoverimagePosition == -1)
                productCoverimagePosition = 0

            var MainCoverImageId = getRequestBody(coverImgPosition.toString())

            Log.e("oldCoverpos", productCoverimagePosition.toString())

            // Comma-joined with no spaces, e.g. [3, 7] becomes "3,7"; an empty list gives "".
            val mVariantId = TextUtils.join(",", multiSelectPrimaryColorIdList)
            var variant_attribute = getRequestBody(mVariantId)
            var addTYPe = getRequestBody("android")

            Log.e("variant_attribute", mVariantId.toString())


            // authListener must be set first; the !! throws before the request starts and before
            // onBegin is reported.
            authListener!!.onBegin("")
            Coroutines.main {
                try {
                    // Arguments are positional, so their order must match the repository signature
                    // exactly; product_name_en fills six consecutive slots and an empty array
                    // fills one.
                    val response = repository.updateProductPageOne(
                            addTYPe, OldImageCoverId, productId_edit, seller_id, admin_UserId, user_id, logged_user_type_, accesstoken_,
                            product_condition, product_name_en, product_name_ar,
                            product_status, youtube_id_english, youtube_id_arabic,
                            large_description_en, large_description_ar,
                            product_features_en, product_features_ar,
                            base_item_barcode, base_item_model_no, package_info, resource_string,
                            item_on_hold_status, wantToUploadAllImage, copy_bar_code,
                            taxValue, costPerUBarcode, costPerUnitString,
                            mainNameId, product_name_en, product_name_en,
                            product_name_en, product_name_en, product_name_en,
                            product_name_en, brand_id, weight_gross, mainHomeCategoryValue,
                            allSubCategoryArray, arrayOf<String>(), ship_tax_value, zero, usermaxdaylimit, discountid,
                            catAttributePoolId, mMainAttributeId, variant_attribute, videoLinks,
                            MainCoverImageId, productImageParts, getRequestBody(oldImageCount.toString()), pdfPartsLivedata.value)
                    // Called for any parsed response, including success values other than 1, with
                    // success passed as text.
                    authListener!!.onSuccess(response.success.toString(), response.message, response.messageAr)
                    // Only a success value of 1 replaces productId.
                    if (response.success == 1) {
                        productId = response.product_id
                    }

                } catch (e: ApiException) {
                    // Only ApiException and NoInternetException are caught; any other exception
                    // leaves onFailure uncalled.
                    authListener!!.onFailure(e.message!!)
                } catch (e: NoInternetException) {
                    authListener!!.onFailure(e.message!!)
                }
            }
        }
    }

}
