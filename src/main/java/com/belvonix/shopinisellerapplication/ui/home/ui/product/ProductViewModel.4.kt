package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.app.Dialog
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.data.repositories.ProductRepository
import com.belvonix.shopinisellerapplication.models.NewSubCatModel
import com.belvonix.shopinisellerapplication.models.SubCatDetails
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.ApiException
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.NoInternetException
import com.belvonix.shopinisellerapplication.util.mainAttributeId
import com.belvonix.shopinisellerapplication.util.multiSelectPrimaryColorIdList
import com.belvonix.shopinisellerapplication.util.newproductForMemberShipEdit
import com.belvonix.shopinisellerapplication.util.usedproductForMemberShipEdit
import org.json.JSONObject

/**
 * Holds the add/edit-product form state; updateApi fills it from one product's server record so
 * the edit screens start out pre-filled.
 */
class ProductViewModel(
    private val repository: ProductRepository
) : ViewModel() {

    var authListener: AuthListner? = null
    val sellerid = MutableLiveData<Any>()
    val lang = MutableLiveData<Any>()
    val admin_userid = MutableLiveData<Any>()
    val userid = MutableLiveData<Any>()
    val logged_user_type = MutableLiveData<Any>()
    val accesstoken = MutableLiveData<Any>()
    val mcatlist = MutableLiveData<Any>()

    val currency = MutableLiveData<Any>()

    var qty = MutableLiveData<String>()

    var barCode = ""
    var modelNo = ""
    var copyBarCodeChecked = 0
    val copyBarCode = MutableLiveData<Int>()
    val wantVariableImage = MutableLiveData<Int>()
    var largeDescEng = ""
    var largeDescArab = ""
    var varcolorselectedArr = mutableListOf<String>()
    var varcolorselectedIdArr = mutableListOf<String>()

    val productStatus = MutableLiveData<String>()
    val status = MutableLiveData<String>()
    val availStatus = MutableLiveData<String>()
    var statusPosition = 0
    var prodResourcePosition = 0


    val categoryapi = MutableLiveData<Any>()
    val catId = MutableLiveData<Any>()

    val sellerApi = MutableLiveData<Any>()
    val getallbrandapiResponse = MutableLiveData<Any>()
    val getsearchbrandapiResponse = MutableLiveData<Any>()
    val searchCompanySellRegister = MutableLiveData<Any>()
    val updateApiResponse = MutableLiveData<Any>()
    val uploadEditedImageResponse = MutableLiveData<Any>()
    val sendAttributesResponse = MutableLiveData<Any>()
    val addProductResponse = MutableLiveData<Any>()
    val uploadImageResponse = MutableLiveData<Any>()
    val singleProductVariableResponse = MutableLiveData<Any>()
    val getattributecolorssize = MutableLiveData<Any>()
    val subCatProductVatiable = MutableLiveData<Any>()
    val subCatProductVatiable2 = MutableLiveData<Any>()
    val subCatProductVatiable3 = MutableLiveData<Any>()
    val subCatProductVatiable4 = MutableLiveData<Any>()

    val addvarproduct = MutableLiveData<Any>()
    val varproduct = MutableLiveData<Any>()
    val parentID = MutableLiveData<Any>()
    val subcatID = MutableLiveData<Any>()
    val subcatID2 = MutableLiveData<Any>()
    val subcatID3 = MutableLiveData<Any>()
    val addShippingResponse = MutableLiveData<Any>()
    val afterCountryResponse = MutableLiveData<Any>()
    val afterCityResponse = MutableLiveData<Any>()


    lateinit var productTitleArab: String
    lateinit var productTitleEng: String
    var shippingTax = "0"
    var discount = ""
    var costPerUnit = ""

    var variantColorSelectedName = ""
    var singleVariantSelected = 0
    var mainColorSelectedName = ""
    var variantId = ""
    var vaProductPrice = ""

    var singleProdStock = ""
    var size = ""

    var attributeId = ""

    var color_ids = ""
    var color_values = ""
    var multi_color_values = ""
    var multi_color_ids = ""
    var size_ids = ""
    var sp_weight = ""
    var sp_power = ""


    var price_required = 0
    var show_attr = 0

    var productPrice = ""
    var comission = ""

    val brandapi = MutableLiveData<Any>()
    lateinit var brandNameSelectedEng: String
    lateinit var brandNameSelectedAr: String
    val brandID = MutableLiveData<Int>()


    val countrylist = MutableLiveData<Any>()
    val citylist = MutableLiveData<Any>()


    lateinit var sub1CatSelectNameEng: String
    lateinit var sub1CatSelectNameAr: String
    lateinit var sub2CatSelectNameEng: String
    lateinit var sub2CatSelectNameAr: String
    lateinit var sub3CatSelectNameEng: String
    lateinit var sub3CatSelectNameAr: String


    var imagePosition = 0
    var surefacePosition = 0
    var offerPosition = 0
    val sellerVideoGuide = MutableLiveData<Any>()

    val appLang = MutableLiveData<String>()
    var prodImgCoverPos = 1
    var prodImgCoverId = "1"
    var prodImgList = mutableListOf<String>()
    var prodImgListId = mutableListOf<String>()
    var prodImgListRes = mutableListOf<String>()
    var prodImgListResId = mutableListOf<String>()
    var selectedGridPosition = 0
    var subCatListupdated = ArrayList<NewSubCatModel>()
    val subCatListupdatedLive = MutableLiveData<ArrayList<NewSubCatModel>>()
    var deletableProductImageList = mutableListOf<String>()

    var newproduct = true
    var usedproduct = false

    lateinit var mainCatSelectNameEng: String
    lateinit var mainCatSelectNameAr: String
    lateinit var mainCatSelctId: String


    lateinit var catIdList: ArrayList<String>

    var popupDialog: Dialog? = null


    val checkProductIds = MutableLiveData<Any>()
    var productId = ""
    var videoLink1 = ""
    var videoLink2 = ""

    /**
     * Sends the session ids, access token and the shared productId, then copies the reply into
     * this view model. Results are only applied when "success" is "1"; any other value leaves
     * every field as it was, and the UI gets no call after onBegin.
     */
    fun updateApi() {
        authListener?.onBegin("")

        Coroutines.main {
            try {
                val hashMap: HashMap<String?, String?> = HashMap()
                hashMap["sellerid"] = sellerid.value.toString()
                hashMap["admin_userid"] = admin_userid.value.toString()
                hashMap["userid"] = userid.value.toString()
                hashMap["logged_user_type"] = logged_user_type.value.toString()
                hashMap["accesstoken"] = accesstoken.value.toString()
                hashMap["product_id"] = com.belvonix.shopinisellerapplication.util.productId.toString()
                Log.e("reqMap", hashMap.toString())


                val response = (repository.getUpdateApi(hashMap) as JsonObject)
                val jsonObject = JSONObject(response.toString())
                if (AppManager.nullChecked(jsonObject, "success").equals("1")) {
                    val product: JSONObject? = AppManager.nullCheckedObj(jsonObject, "product")

                    // A missing product or a missing "new" key counts as a new product, because
                    // optInt gives 0 only when the key exists with that value.
                    if ((product?.optInt("new") ?: 1) == 1) {
                        newproductForMemberShipEdit = true
                        usedproductForMemberShipEdit = false
                    } else {
                        newproductForMemberShipEdit = false
                        usedproductForMemberShipEdit = true
                    }

                    productTitleEng = product?.optString("name").toString()
                    productTitleArab = product?.optString("product_title_arabic").toString()


                    jsonObject.optJSONArray("")
                    val idArray = jsonObject.optJSONArray("categories")
                    // "categories" holds one array per level: index 0 is the main category, 1 to 3
                    // are sub-levels. Levels past 3 are scanned, but no field is set for them.
                    for (i in 0 until idArray.length()) {
                        for (j in 0 until idArray.getJSONArray(i).length()) {
                            Log.e("suman1", i.toString())
                            Log.e("suman2", j.toString())
                            // The selected id is read from the "select" key of the first entry at
                            // each level, and each entry at that level is compared with it. Only
                            // the matching entry fills the names and id for that level.
                            if (idArray.getJSONArray(i).getJSONObject(j).getInt("id") == idArray.getJSONArray(i)
                                    .getJSONObject(0).getInt("select")
                            ) {
                                if (i == 0) {

                                    mainCatSelectNameEng =
                                        idArray.getJSONArray(i).getJSONObject(j).getString("name")
                                    mainCatSelectNameAr = idArray.getJSONArray(i).getJSONObject(j)
                                        .getString("name_arabic")
                                    mainCatSelctId = idArray.getJSONArray(i).getJSONObject(j)
                                        .optInt("id").toString()
                                    // This reads entry i rather than j, so for level 0 it is
                                    // always entry 0, the same entry that carries "select".
                                    parentID.value = idArray.getJSONArray(i).getJSONObject(i)
                                        .optInt("select")
                                } else if (i == 1) {

                                    sub1CatSelectNameEng =
                                        idArray.getJSONArray(i).getJSONObject(j).getString("name")
                                    sub1CatSelectNameAr = idArray.getJSONArray(i).getJSONObject(j)
                                        .getString("name_arabic")
                                    sub1CatSelctId = idArray.getJSONArray(i).getJSONObject(j)
                                        .optInt("id").toString()
                                    subcatID.value = idArray.getJSONArray(i).getJSONObject(j)
                                        .optInt("select")
                                        .toString()

                                } else if (i == 2) {

                                    sub2CatSelectNameEng =
                                        idArray.getJSONArray(i).getJSONObject(j).getString("name")
                                    sub2CatSelectNameAr = idArray.getJSONArray(i).getJSONObject(j)
                                        .getString("name_arabic")
                                    sub2CatSelctId = idArray.getJSONArray(i).getJSONObject(j)
                                        .optInt("id").toString()
                                    subcatID2.value = idArray.getJSONArray(i).getJSONObject(j)
                                        .optInt("select")
                                        .toString()

                                } else if (i == 3) {

                                    sub3CatSelectNameEng =
                                        idArray.getJSONArray(i).getJSONObject(j).getString("name")
                                    sub3CatSelectNameAr = idArray.getJSONArray(i).getJSONObject(j)
                                        .getString("name_arabic")
                                    sub3CatSelctId = idArray.getJSONArray(i).getJSONObject(j)
                                        .optInt("id").toString()
                                    subcatID3.value = idArray.getJSONArray(i).getJSONObject(j)
                                        .optInt("select")
                                        .toString()
                                }

                            }


                        }
                        // This runs once per level and is overwritten each time, so only the last
                        // level's "select" survives. For example, with 3 levels it comes from the
                        // first entry of level 2.
                        catIdForGetPrimaryColor = idArray.getJSONArray(idArray.length() - 1)
                            .getJSONObject(0).optInt("select")


                    }


                    // Each outer entry becomes one NewSubCatModel. The inner index j picks the
                    // level list, and each later level overwrites lastSelectedCatNumber. With 3
                    // levels present the marker ends as "subCat3".
                    val categoryListMultiArray = jsonObject.optJSONArray("currentsubcategoryarr")


                    val subCatList = java.util.ArrayList<NewSubCatModel>()
                    for (i in 0 until categoryListMultiArray.length()) {
                        val parentListModel = NewSubCatModel()
                        val multiArray =
                            categoryListMultiArray.getJSONArray(i)
                        for (j in 0 until multiArray.length()) {
                            for (k in 0 until multiArray.getJSONArray(j).length()) {
                                val objResponse = multiArray.getJSONArray(j).getJSONObject(k)
                                val childModel = SubCatDetails()
                                childModel.id = objResponse.optInt("id")
                                childModel.catNameEng = objResponse.optString("name")
                                childModel.catNameAr = objResponse.optString("name_arabic")
                                childModel.id = objResponse.optInt("id")
                                // An entry is marked selected when its own id equals its own
                                // "select" value, so each entry needs to carry "select".
                                if (objResponse.optInt("id") == objResponse.optInt("select"))
                                    childModel.select = true
                                else childModel.select = false


                                if (j == 0) {
                                    parentListModel.mainCatList.add(childModel)

                                    parentListModel.lastSelectedCatNumber = "subCat1"

                                }
                                if (j == 1) {
                                    parentListModel.subCatList1.add(childModel)
                                    parentListModel.lastSelectedCatNumber = "subCat2"

                                }
                                if (j == 2) {
                                    parentListModel.subCatList2.add(childModel)
                                    parentListModel.lastSelectedCatNumber = "subCat3"

                                }
                                if (j == 3) {
                                    parentListModel.subCatList3.add(childModel)
                                    parentListModel.lastSelectedCatNumber = "subCat4"

                                }

                            }
                        }



                        subCatList.add(parentListModel)
                    }

                    // This is set before the other fields below are filled. Observers that react
                    // to it at once may still read the older product values.
                    subCatListupdatedLive.value = subCatList



                    // optString returns an empty string rather than null for a missing key, so the
                    // "Active" fallback applies only when product is null. Any value other than
                    // exactly "Active" maps to position 1.
                    productStatus.value = product?.optString("status") ?: "Active"
                    if (productStatus.value.toString()
                            .equals("Active")
                    ) statusPosition = 0
                    else statusPosition = 1

                    // The comparison ignores case: "Available", "AVAILABLE" and the like give
                    // position 0, and anything else gives 1.
                    val resource = (product?.optString("resource") ?: "Available").toLowerCase()
                    if (resource.equals("available")) prodResourcePosition =
                        0 else prodResourcePosition = 1
                    modelNo = product?.optString("model_no").toString()
                    // copyBarCode and wantVariableImage are set to null when product is null, and
                    // to 0 when the key is missing.
                    copyBarCode.value = product?.optInt("cpy_barcode")
                    wantVariableImage.value = product?.optInt("is_variable_image")
                    barCode = product?.optString("bar_code").toString()

                    largeDescEng = product?.optString("descriptionfull").toString()
                    largeDescArab = product?.optString("large_description_arabic").toString()
                    // toString on a null product yields the text "null". The check below turns
                    // that, and a literal "null" sent by the server, into the placeholder brand
                    // names.
                    brandNameSelectedEng = product?.optString("brandname").toString()
                    brandNameSelectedAr = product?.optString("brandname_ar").toString()
                    if (brandNameSelectedEng.equals("null")) brandNameSelectedEng = "Brand"
                    if (brandNameSelectedAr.equals("null")) brandNameSelectedAr = "ماركة"
                    brandID.value = product?.optInt("brandid")

                    // A JSON null comes back from optString as the text "null", so it is cleared
                    // to an empty string.
                    costPerUnit = product?.optString("costperunit") ?: ""
                    if (costPerUnit.equals("null")) costPerUnit = ""
                    Log.e("costPerUnit", costPerUnit)


                    // The image lists are appended to and never cleared here, so calling this
                    // twice on one instance doubles them. The cover position is 1-based: cover
                    // flagged at index 2 gives position 3. If no image is flagged, the earlier
                    // value stays.
                    val productImgArray = jsonObject.optJSONArray("product_images")
                    for (i in 0 until productImgArray.length()) {
                        prodImgListRes.add(productImgArray.optJSONObject(i).optString("image").toString())
                        prodImgListResId.add(productImgArray.optJSONObject(i).optInt("image_id").toString())
                        if (productImgArray.optJSONObject(i).optInt("coverimage") == 1) prodImgCoverPos =
                            i + 1

                    }


                    // The attribute block is optional, but once it is present, "options" and
                    // "var_value_id" are required. getJSONArray throws JSONException, which is not
                    // caught here.
                    val attrList = jsonObject.optJSONObject("attr_list")
                    if (attrList != null) {
                        show_attr = attrList.optInt("show_attr")
                        mainAttributeId = attrList.optInt("main_value_id").toString()

                        //Getting Main Color
                        val mainColor = attrList.getJSONArray("options")
                        for (i in 0 until mainColor.length()) {
                            // The main colour's display name follows appLang. Only "ar" picks the
                            // Arabic name, and a null language falls back to English.
                            if (mainAttributeId == mainColor.getJSONObject(i)
                                    .optString("value")
                                    .toString()
                            ) {
                                if (appLang.value?.equals("ar") == true)
                                    mainColorSelectedName =
                                        mainColor.getJSONObject(i).getString("name_ar")
                                else
                                    mainColorSelectedName =
                                        mainColor.getJSONObject(i).getString("name_eng")
                            }
                        }

                        //Getting Variable Colors
                        val varValueId = attrList.getJSONArray("var_value_id")
                        // The name list and the id list stay in step, index for index. The ids are
                        // also pushed into the shared multiSelectPrimaryColorIdList, which nothing
                        // here clears, so repeat calls keep adding to it.
                        for (i in 0 until varValueId.length()) {
                            val varColorNameEng = varValueId.getJSONObject(i).getString("name_eng")
                            val varColorNameAr = varValueId.getJSONObject(i).getString("name_ar")
                            val varColorId = varValueId.getJSONObject(i).optInt("value").toString()
                            if (appLang.value?.equals("ar") == true) {
                                varcolorselectedArr.add(varColorNameAr)
                                varcolorselectedIdArr.add(varColorId)//for selected color list
                                multiSelectPrimaryColorIdList.add(varColorId)
                            } else {
                                varcolorselectedArr.add(varColorNameEng)
                                varcolorselectedIdArr.add(varColorId)

                                multiSelectPrimaryColorIdList.add(varColorId)
                            }

                        }

                        // This joins the names with commas and no spaces, for example "Red,Blue".
                        variantColorSelectedName =
                            TextUtils.join(",", varcolorselectedArr)

                    }

                    // "videolist" is required here. Only the first two entries are used, and any
                    // further videos are ignored.
                    val videoList = jsonObject.getJSONArray("videolist")
                    for (i in 0 until videoList.length()) {
                        if (i == 0) videoLink1 = videoList.getJSONObject(0).getString("videos")
                        if (i == 1) videoLink2 = videoList.getJSONObject(1).getString("videos")
                    }

                    productPrice = product?.optString("productprice").toString()
                    // A missing or JSON-null shipping cost becomes "0", so it can still be read as
                    // a number.
                    shippingTax = product?.optString("additionalshippingcost").toString()
                    if (shippingTax.equals("null")) shippingTax = "0"
                    discount = product?.optString("gen_discount") ?: ""
                    if (discount.equals("null")) discount = ""

                    // This is published last, so observers see every field above already filled.
                    updateApiResponse.value = response

                }


            } catch (e: ApiException) {
                // onFailure is forwarded only for these two exceptions. A missing authListener or
                // a null message throws here. JSON errors from the get* calls are not caught in
                // this block.
                authListener!!.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            }

        }

    }// updateApi

}
