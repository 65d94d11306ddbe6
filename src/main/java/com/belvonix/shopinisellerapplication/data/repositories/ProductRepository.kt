/*
 * Wraps the seller app's product endpoints of MyApi so coroutine callers can add and update
 * products, send variant pricing and stock, fetch category, brand, attribute, plan and note data,
 * and remove images, variants and PDFs. Every method is a suspend function that hands exactly one
 * MyApi call to apiRequest, inherited from SafeApiRequest, and returns what apiRequest returns.
 * The repository keeps no state between calls, so calls need no particular order. Multipart
 * methods take RequestBody and MultipartBody.Part values the caller has already built and pass
 * them through by position. Map-based methods send their string maps unchanged, and six of them
 * log the map first.
 */
package com.belvonix.shopinisellerapplication.data.repositories

import android.app.Application

import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.belvonix.shopinisellerapplication.data.network.MyApi
import com.belvonix.shopinisellerapplication.data.network.SafeApiRequest

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Keeps the MyApi instance that every method calls and an Application reference; both are
 * read-only constructor properties, and the class declares no other fields.
 */
class ProductRepository(
    private val api: MyApi,
    private val application: Application
) : SafeApiRequest(){

    /**
     * The caller must wrap every first-page field as a multipart body beforehand. costPerUnit,
     * avgCostPerUnit, the page title, keyword and description fields in both languages, brand and
     * grossWeight may be null, and are passed on as given. childCategory and videos are plain
     * string arrays rather than RequestBody. productMoreImage and fileToUpload carry the file
     * parts, and an empty list is forwarded as empty.
     */
    suspend fun addProductPageOne(
        deviceType :RequestBody ,
        sellerId:RequestBody,
        adminUserId:RequestBody ,
        userId:RequestBody ,
        loggedUserType:RequestBody ,
        accessToken : RequestBody,
        primaryCategory:RequestBody,
        name: RequestBody,
        productTitleArabic: RequestBody,
        status: RequestBody,
        descriptionShort: RequestBody,
        smallDescriptionArabic:RequestBody,
        descriptionFull:RequestBody,
        largeDescriptionArabic: RequestBody,
        features :RequestBody,
        featuresInArabic:RequestBody,
        barCode:RequestBody,
        modelNo:RequestBody,
        shippingOption:RequestBody,
        resource:RequestBody,
        isPrepaidCard:RequestBody,
        isVariableImage:RequestBody,
        cpyBarcode:RequestBody,
        taxClassId: RequestBody,
        costPerUnit: RequestBody?,
        avgCostPerUnit: RequestBody?,
        policyType: RequestBody,
        pageTitle: RequestBody?,
        metaKeyword: RequestBody?,
        metaDescription: RequestBody?,
        pageTitleAr: RequestBody?,
        metaKeywordAr:RequestBody?,
        metaDescriptionAr: RequestBody?,
        brand:RequestBody?,
        grossWeight: RequestBody?,
        rootCategory:RequestBody,
        childCat:RequestBody,
        childCategory:Array<String>,
        additionalShippingCost:RequestBody,
        isSealOfGuarantee:RequestBody,
        productPrice:RequestBody,
        genDiscount:RequestBody,
        catAttributePoolId:RequestBody,
        mainAttribute:RequestBody,
        variantAttribute:RequestBody,
        videos:Array<String>,
        setCoverImg:RequestBody,
        productMoreImage: MutableList<MultipartBody.Part>,
        cat_attribute_pool_id_forFirstPage:RequestBody ,
        selected_attribute_forFirstPage:RequestBody ,
        cat_attribute_selected_val_forFirstPage:RequestBody,
        fileToUpload: MutableList<MultipartBody.Part>,
    ) = apiRequest {
        // Arguments are forwarded strictly by position, and most share the type RequestBody. A
        // reordering here or in MyApi.addProductPageOne would still compile but would pair values
        // with the wrong parameters. Keep both lists in the same order: deviceType first, the
        // three forFirstPage parts just before fileToUpload, and fileToUpload last.
        api.addProductPageOne(
            deviceType,
            sellerId,
            adminUserId,
            userId,
            loggedUserType,
            accessToken,
            primaryCategory,
            name,
            productTitleArabic,
            status,
            descriptionShort,
            smallDescriptionArabic,
            descriptionFull,
            largeDescriptionArabic,
            features,
            featuresInArabic,
            barCode,
            modelNo,
            shippingOption,
            resource,
            isPrepaidCard,
            isVariableImage,
            cpyBarcode,
            taxClassId,
            costPerUnit,
            avgCostPerUnit,
            policyType,
            pageTitle,
            metaKeyword,
            metaDescription,
            pageTitleAr,
            metaKeywordAr,
            metaDescriptionAr,
            brand,
            grossWeight,
            rootCategory,
            childCat,
            childCategory,
            additionalShippingCost,
            isSealOfGuarantee,
            productPrice,
            genDiscount,
            catAttributePoolId,
            mainAttribute,
            variantAttribute,
            videos,
            setCoverImg,
            productMoreImage,
            cat_attribute_pool_id_forFirstPage,
            selected_attribute_forFirstPage,
            cat_attribute_selected_val_forFirstPage,
            fileToUpload
        )
    }


    /**
     * Sends the variant step for the product given by productid. The add-variant price, stock and
     * barcode lists are declared nullable, yet each is forced with !! inside the request block, so
     * the caller must pass non-null lists. A null one throws NullPointerException there and never
     * reaches MyApi. The minimum and maximum purchase price lists and variantImageParts are
     * non-null by type. oldImgCount and oldCoverimg travel beside the new image parts.
     */
    suspend fun addProductPageTwoUpdated(
        sellerid: RequestBody,
        admin_userid: RequestBody,
        userid: RequestBody,
        logged_user_type: RequestBody,
        accesstoken: RequestBody,
        productid:RequestBody,
        option: RequestBody,
        addvariantproduct_price: ArrayList<MultipartBody.Part>?,
        addvariantproduct_stock: ArrayList<MultipartBody.Part>?,
        addvariantbar_code:ArrayList<MultipartBody.Part>?,
        variantflag:RequestBody,
        supplierid:RequestBody,
        member1defaultpriceid:RequestBody,
        member1defaultprice:RequestBody,
        variantcount:RequestBody,
        oldvariantcount:RequestBody,
        varoption:RequestBody,
        variantImageParts:ArrayList<MultipartBody.Part>,
        variantcoverimg:RequestBody,
        member1stockflag:RequestBody,
        member1stock:RequestBody,

        variantproduct_stock:RequestBody,
        variantproduct_price:RequestBody,
        variantbar_code:RequestBody,
        addedit:RequestBody,

        addvariantmin_purchaseprice:ArrayList<MultipartBody.Part>,
        addvariantmax_purchaseprice:ArrayList<MultipartBody.Part>,
        variantmin_purchaseprice:RequestBody, variantmax_purchaseprice:RequestBody,
        member1min_purchase_no:RequestBody, member1max_purchase_no:RequestBody,
        device_type : RequestBody,
        oldImgCount: RequestBody,
        oldCoverimg: RequestBody

    ) = apiRequest {
        // Forwards to MyApi.updatevariantpriceapi in declared order. The !! checks run in argument
        // order, so with both price and stock lists null, the price list raises the exception
        // first.
        api.updatevariantpriceapi(
            sellerid,
            admin_userid,
            userid,
            logged_user_type,
            accesstoken,
            productid,
            option,
            addvariantproduct_price!!,
            addvariantproduct_stock!!,
            addvariantbar_code!!,
            variantflag,
            supplierid,
            member1defaultpriceid,
            member1defaultprice,
            variantcount,
            oldvariantcount,
            varoption,
            variantImageParts,
            variantcoverimg,
            member1stockflag,
            member1stock,
            variantproduct_stock,
            variantproduct_price,
            variantbar_code,
            addedit,
            addvariantmin_purchaseprice,
            addvariantmax_purchaseprice,
            variantmin_purchaseprice,
            variantmax_purchaseprice,
            member1min_purchase_no,
            member1max_purchase_no,
            device_type,
            oldImgCount,
            oldCoverimg
        )
    }

    /**
     * Takes the same inputs as addProductPageOne with three additions: oldimagecoverid and
     * productId before sellerId, and oldImageCount before fileToUpload. It also drops the three
     * forFirstPage attribute parts. Nullable parts are forwarded as given.
     */
    suspend fun updateProductPageOne(
        deviceType :RequestBody ,
        oldimagecoverid:RequestBody,
        productId:RequestBody,
        sellerId:RequestBody,
        adminUserId:RequestBody ,
        userId:RequestBody ,
        loggedUserType:RequestBody ,
        accessToken : RequestBody,
        primaryCategory:RequestBody,
        name: RequestBody,
        productTitleArabic: RequestBody,
        status: RequestBody,
        descriptionShort: RequestBody,
        smallDescriptionArabic:RequestBody,
        descriptionFull:RequestBody,
        largeDescriptionArabic: RequestBody,
        features :RequestBody,
        featuresInArabic:RequestBody,
        barCode:RequestBody,
        modelNo:RequestBody,
        shippingOption:RequestBody,
        resource:RequestBody,
        isPrepaidCard:RequestBody,
        isVariableImage:RequestBody,
        cpyBarcode:RequestBody,
        taxClassId: RequestBody,
        costPerUnit: RequestBody?,
        avgCostPerUnit: RequestBody?,
        policyType: RequestBody,
        pageTitle: RequestBody?,
        metaKeyword: RequestBody?,
        metaDescription: RequestBody?,
        pageTitleAr: RequestBody?,
        metaKeywordAr:RequestBody?,
        metaDescriptionAr: RequestBody?,
        brand:RequestBody?,
        grossWeight: RequestBody?,
        rootCategory:RequestBody,
        childCat:RequestBody,
        childCategory:Array<String>,
        additionalShippingCost:RequestBody,
        isSealOfGuarantee:RequestBody,
        productPrice:RequestBody,
        genDiscount:RequestBody,
        catAttributePoolId:RequestBody,
        mainAttribute:RequestBody,
        variantAttribute:RequestBody,
        videos:Array<String>,
        setCoverImg:RequestBody,
        productMoreImage: MutableList<MultipartBody.Part>,
        oldImageCount:RequestBody,
        fileToUpload: MutableList<MultipartBody.Part>,
    ) = apiRequest {
        // Positional forwarding to MyApi.updateProductPageOne. oldimagecoverid and productId sit
        // right after deviceType, so moving them would shift every later RequestBody onto the
        // wrong parameter without a compile error.
        api.updateProductPageOne(
            deviceType,
            oldimagecoverid,
            productId,
            sellerId,
            adminUserId,
            userId,
            loggedUserType,
            accessToken,
            primaryCategory,
            name,
            productTitleArabic,
            status,
            descriptionShort,
            smallDescriptionArabic,
            descriptionFull,
            largeDescriptionArabic,
            features,
            featuresInArabic,
            barCode,
            modelNo,
            shippingOption,
            resource,
            isPrepaidCard,
            isVariableImage,
            cpyBarcode,
            taxClassId,
            costPerUnit,
            avgCostPerUnit,
            policyType,
            pageTitle,
            metaKeyword,
            metaDescription,
            pageTitleAr,
            metaKeywordAr,
            metaDescriptionAr,
            brand,
            grossWeight,
            rootCategory,
            childCat,
            childCategory,
            additionalShippingCost,
            isSealOfGuarantee,
            productPrice,
            genDiscount,
            catAttributePoolId,
            mainAttribute,
            variantAttribute,
            videos,
            setCoverImg,
            productMoreImage,
            oldImageCount,
            fileToUpload
        )
    }
    //*********************primary product color*************************
    suspend fun getPrimaryProductColor(catId:Int) = apiRequest {
        // Passes the category id as an Int, not as a map or a RequestBody.
        api.getPrimaryProductColor(catId)
    }
    //***********************root category list start**************************//
    suspend fun get_root_categories_seller(reqMap: HashMap<String,String>)= apiRequest {
        // reqMap is handed over unchanged and is not logged, unlike the JsonObject getters further
        // down.
        api.get_root_categories_seller(reqMap)
    }
    //***********************root category list end**************************//

    suspend fun get_plan_details(reqMap: HashMap<String,String>)= apiRequest {
        // Uses the same map passthrough as the root category call, and its result type is whatever
        // apiRequest yields for MyApi.get_plan_details.
        api.get_plan_details(reqMap)
    }
    //*********************product add get attributre variant start*************************//
    suspend fun getAttributeVariant(sellerId:String,
                                    adminUseId:String,
                                    userId:String,
                                    loggedUserType:String,
                                    accessToken:String,
                                    productId:String
    ) = apiRequest {
        // Sends the six identifiers as plain strings in this exact order, with adminUseId second
        // and productId last.
        api.getAttributeVariant(sellerId,adminUseId,userId,loggedUserType,accessToken,productId)
    }
    //*********************product add get attributre variant end*************************//
    //*******************get updated main attribute variant start************************//

    suspend fun getUpdatedAttributeVariant(sellerid:String,
                                    admin_userid:String,
                                    userid:String,
                                    logged_user_type:String,
                                    accesstoken:String,
                                    productId:String,
                                           oldattr_id:String,
                                           newattr_id_arr:String,
                                           catAttrPoolId:String
    ) = apiRequest {
        // Three extra strings follow accesstoken: oldattr_id, newattr_id_arr and catAttrPoolId.
        // newattr_id_arr is a single String, not a collection. The call goes to
        // MyApi.getUpdatedMainAttributeVariant.
        api.getUpdatedMainAttributeVariant(sellerid,admin_userid,userid,logged_user_type,accesstoken,productId
            ,oldattr_id,newattr_id_arr,catAttrPoolId)
    }
    //*******************get updated main attribute variant end************************//
    //******************get single active inactive note start************************//

    suspend fun getSingleActiveInActiveNoteList(sellerId:String,
                                           adminUseId:String,
                                           userId:String,
                                           loggedUserType:String,
                                           accessToken:String,
                                           productId:String
    ) = apiRequest {
        // Takes the same six identifying strings, in the same order, as getAttributeVariant.
        api.getSingleActiveInActiveNoteList(sellerId,adminUseId,userId,loggedUserType,accessToken,productId)
    }
    //******************get single active inactive note end************************//



    suspend fun getPro(requestMap: HashMap<String, String>): JsonObject {
        // Logs the whole request map at error level through Logger before sending, so every key
        // and value appears in the log output.
        Logger.e(requestMap.toString())
        // The declared JsonObject return type fixes what apiRequest must produce for
        // MyApi.getProducts.
        return apiRequest {
            api.getProducts(requestMap)
        }
    }

    /**
     * Logs the map and then sends it unchanged to MyApi.getParentCategorySpinner, returning the
     * JsonObject.
     */
    suspend fun getParentCategory(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())
        return apiRequest {
            api.getParentCategorySpinner(requestMap)
        }
    }

    /**
     * Follows the same log-then-send pattern, calling MyApi.getBrandSpinner.
     */
    suspend fun getBrand(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())
        return apiRequest {
            api.getBrandSpinner(requestMap)
        }
    }

    /**
     * Follows the same log-then-send pattern, calling MyApi.getSubcategorySpinner.
     */
    suspend fun getSubCategory(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())
        return apiRequest {
            api.getSubcategorySpinner(requestMap)
        }
    }

    /**
     * Follows the same log-then-send pattern, calling MyApi.getFilterProduct.
     */
    suspend fun getProductFilter(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())
        return apiRequest {
            api.getFilterProduct(requestMap)
        }
    }

    /**
     * Follows the same log-then-send pattern, calling MyApi.getProductStatus.
     */
    suspend fun getProStatus(requestMap: HashMap<String, String>): JsonObject {
        Logger.e(requestMap.toString())
        return apiRequest {
            api.getProductStatus(requestMap)
        }
    }

    //Multiple Product Status
    suspend fun getMultipleProductStatus(requestMap: HashMap<String, String>): JsonObject {
        // The map is logged before the request, as in the single-status call, and is then sent to
        // MyApi.getMultipleProductStatus.
        Logger.e(requestMap.toString())
        return apiRequest {
            api.getMultipleProductStatus(requestMap)
        }
    }

    /**
     * product_id is an Int here, while the five identity fields are strings.
     */
    suspend fun getProductVarientlist(
        sellerid: String,
        admin_userid: String,
        userid: String,
        logged_user_type: String,
        accesstoken: String,
        product_id:Int
    )= apiRequest {
        // Keeps the identity fields in this order, with product_id last, matching
        // MyApi.getProductVarientlist.
        api.getProductVarientlist(
            sellerid,
            admin_userid,
            userid,
            logged_user_type,
            accesstoken,
            product_id)
    }

    /**
     * Takes the same arguments as getProductVarientlist but calls MyApi.deleteVarientlist.
     */
    suspend fun deleteVarientlist(
        sellerid: String,
        admin_userid: String,
        userid: String,
        logged_user_type: String,
        accesstoken: String,
        product_id: Int,
    )=apiRequest {
        // Forwards the identity fields and the Int product id in the same order as the list call.
        api.deleteVarientlist(
            sellerid,
            admin_userid,
            userid,
            logged_user_type,
            accesstoken,
            product_id)
    }



    /**
     * Forwards reqmap unchanged to MyApi.updateApi. No return type is declared, so the result type
     * follows from that call.
     */
    suspend fun getUpdateApi(reqmap: HashMap<String, String>)= apiRequest {
        api.updateApi(reqmap)
    }
    /**
     * Sends reqmap to MyApi.prodImgDelApi without logging it.
     */
    suspend fun removeProdImg(reqmap: HashMap<String, String>)= apiRequest {
        api.prodImgDelApi(reqmap)
    }
    /**
     * Sends reqmap to MyApi.variantDelApi without logging it.
     */
    suspend fun removeVariant(reqmap: HashMap<String, String>)= apiRequest {
        api.variantDelApi(reqmap)
    }

    /**
     * Sends reqmap to MyApi.disapprovenoteApi without logging it.
     */
    suspend fun getDisapprovedNote(reqmap: HashMap<String, String>)= apiRequest {
        api.disapprovenoteApi(reqmap)
    }

    /**
     * Passes the category id as an Int, like getPrimaryProductColor, to
     * MyApi.getmainAttributeList.
     */
    suspend fun getMainAttributeList(
        catId: Int,
    )= apiRequest {
        api.getmainAttributeList(
            catId
        )
    }

    /**
     * Sends reqmap unchanged to MyApi.prodPdfDelApi and returns what apiRequest yields.
     */
    suspend fun removePdf(
        reqmap: HashMap<String, String>
        )= apiRequest {
        api.prodPdfDelApi(
            reqmap
        )
    }


}
