/*
 * Gson fills this model from the product add attribute-variant response, matching each JSON key to
 * a property through SerializedName. It nests other models from this package for categories, the
 * current product, member pricing, stock, warehouses and variant fields.
 */
package com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant

import com.google.gson.annotations.SerializedName

/**
 * Properties are non-null Kotlin types, but Gson sets them by reflection, so a key absent from the
 * JSON can still leave one null at runtime. Each entry of savedvariantfields is itself a list of
 * Savedvariantfield records.
 */
data class ProductAddGetAttributeVariantResponse(
    @SerializedName("categories_attr")
    val categoriesAttr: CategoriesAttr,
    @SerializedName("categories_attr_selected")
    val categoriesAttrSelected: List<CategoriesAttrSelected>,
    @SerializedName("categorydetails")
    val categorydetails: Categorydetails,
    @SerializedName("currentproduct")
    val currentproduct: Currentproduct,
    @SerializedName("docno")
    val docno: String,
    @SerializedName("edit")
    val edit: Boolean,
    @SerializedName("membercount")
    val membercount: Int,
    @SerializedName("memberpricematrix")
    val memberpricematrix: List<Memberpricematrix>,
    @SerializedName("model")
    val model: Model,
    @SerializedName("optionalfields")
    val optionalfields: List<Optionalfield>,
    @SerializedName("othercurrency")
    val othercurrency: Othercurrency,
    @SerializedName("savedvariantfields")
    val savedvariantfields: List<List<Savedvariantfield>>,
    @SerializedName("stkarr")
    val stkarr: Stkarr,
    @SerializedName("stkarr1")
    val stkarr1: Stkarr1,
    @SerializedName("success")
    val success: Int,
    @SerializedName("variantfields_sorted")
    val variantfieldsSorted: List<VariantfieldsSorted>,
    @SerializedName("variantflag")
    val variantflag: Boolean,
    @SerializedName("warehouselist")
    val warehouselist: Warehouselist,
    @SerializedName("attr_list")
    val attrList: AttrList
)
