/*
 * Edits the variant page of a product. It loads the product's attribute and variant data through
 * ProductSecondpageViewModel and turns it into one SecondpageVarPojo: a list of colour groups,
 * each with images and variant rows, plus a list of static and filter options. Both lists are
 * shown in RecyclerViews, and adapter callbacks add variants, delete them, pick images and change
 * options by changing that model. AddBtn flattens the model into JSON strings and multipart parts
 * on the view model, then calls addProductPageTwo. AddBtn, addNewColorIv and the adapter callbacks
 * all need the first load to have filled the lateinit fields.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.util.PreferenceProvider
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.FragmentOthersVariantInfoBinding
import com.belvonix.shopinisellerapplication.models.ProductImageModel
import com.belvonix.shopinisellerapplication.models.VarAttrModel
import com.belvonix.shopinisellerapplication.models.VarImageModel
import com.belvonix.shopinisellerapplication.models.VarQuantityModel
import com.belvonix.shopinisellerapplication.models.VariantAttributePojo
import com.belvonix.shopinisellerapplication.models.secondpage.AttributeDetailsPojo
import com.belvonix.shopinisellerapplication.models.secondpage.ColorModelPojo
import com.belvonix.shopinisellerapplication.models.secondpage.SecondpageVarPojo
import com.belvonix.shopinisellerapplication.models.secondpage.VariantDetailsPojo
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.Option
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.ProductAddGetAttributeVariantResponse
import com.belvonix.shopinisellerapplication.ui.adapters.ColorListAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.ParentColorEditAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.StaticNFilterAttrAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductImgDeleteListner
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.AppPreference
import com.belvonix.shopinisellerapplication.util.addEdit
import com.belvonix.shopinisellerapplication.util.comingFrom
import com.belvonix.shopinisellerapplication.util.comingFromOthersInfoFragment
import com.belvonix.shopinisellerapplication.util.positionsList
import com.belvonix.shopinisellerapplication.util.addvariantbarEdit_code_list
import com.belvonix.shopinisellerapplication.util.variantCoverimagePosition
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import id.zelory.compressor.Compressor
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Implements AuthListner for request progress and results, ProductImgDeleteListner and
 * ColorItemsListner for the list callbacks, and KodeinAware so the view model factory below can be
 * injected.
 */
class OthersInfoFinalFragment : Fragment(), AuthListner, KodeinAware, ProductImgDeleteListner,
    ColorItemsListner{
    override val kodein by kodein()
    /**
     * Resolved from the Kodein container on first access, which happens in onCreateView when the
     * view model is created.
     */
    private val factory: ProductSecondpageViewModelFactory by instance()
    private lateinit var binding: FragmentOthersVariantInfoBinding
    private lateinit var productSecondpageViewModel: ProductSecondpageViewModel
    private lateinit var viewdialog: CustomDialogClass
    private lateinit var parentColorAdapter : ParentColorEditAdapter
    private lateinit var pref: PreferenceProvider
    private var mPosition = 0
    /**
     * Pool value id of the colour whose image picker is open. imageUpload sets it,
     * onActivityResult stores it as the new image's poolId, and AddBtn then puts that poolId into
     * the productmoreimg part name.
     */
    var currentColorIdValue = 0
    /**
     * Index into secondpageVarPojo.totalColorList of that same colour. onActivityResult appends
     * the picked image at this index and redraws only that row, so the index must still be valid
     * when the picker result arrives.
     */
    var currentColorPosition = 0
    private lateinit var layoutManager: LinearLayoutManager
    var applang: String = ""
    var file: File? = null
    var mProductImageList: ArrayList<ProductImageModel> = ArrayList()
    /**
     * Holds the whole editable state of the screen. Each emission of getAttributeVariantLiveData
     * replaces it with a fresh object, so edits not yet submitted are dropped, and both adapters
     * are given the new lists.
     */
    lateinit var secondpageVarPojo: SecondpageVarPojo
    lateinit var existingSpinnerValFromStaticNFilter: MutableMap<String, String>
    /**
     * Last response received. newvariantCLick reads its variant option templates and the current
     * product's defaults from it when building a blank variant.
     */
    lateinit var attributeResponse: ProductAddGetAttributeVariantResponse
    /**
     * Index of the last new variant written to the addvariant* parts during a submit; the comment
     * inside AddBtn explains how it counts.
     */
    var existingBus = -1

    /**
     * The binding and view model must exist before initCode, because initCode writes user values
     * into the view model and starts the first getAttributeVariant load. The observers are
     * registered afterwards, in onClickListeners. LiveData hands an observer its latest stored
     * value when it becomes active, so a response that has already arrived is still delivered.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is scoped to this fragment with the injected factory, so it outlives a
        // view recreation while the fragment itself lives.
        productSecondpageViewModel = ViewModelProviders.of(this , factory).get(ProductSecondpageViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_others_variant_info,container,false)
        binding.productSecondpageViewModel = productSecondpageViewModel

        val view = binding.root
        // Assigned before initCode starts the first load, so the listener is already in place for
        // that request.
        productSecondpageViewModel.authListener = this

        initCode()
        onClickListeners()


        return view
    }

    @SuppressLint("ResourceType")
    private fun onClickListeners() {

        // A finished variant delete, started by variantCrossClick, triggers a full reload. The
        // colour list is rebuilt from the server instead of being patched locally, and the
        // response body itself is not read.
        productSecondpageViewModel.prodVarDelResponse.observe(requireActivity(), Observer<JsonObject> { JsonObject ->
            productSecondpageViewModel.getAttributeVariant()
        })

        // Result of getUpdatedMainAttribute, which updatemanageVariantCall starts. Only a success
        // value of "1" reloads the data; any other value leaves the current model and screen as
        // they are.
        productSecondpageViewModel.getmainAttributeUpdateResponse.observe(requireActivity(), Observer<JsonObject> { JsonObject ->

            val jObj = JSONObject(JsonObject.toString())
            val successValue = AppManager.nullChecked(jObj, "success")
            if (successValue.equals("1")) {
                productSecondpageViewModel.getAttributeVariant()
            }
        })

        // Opens the popup for adding colours, passing this fragment and the attribute list kept
        // from the last load. secondpageVarPojo must already be loaded, otherwise reading it
        // throws.
        binding.addNewColorIv.setOnClickListener {

            val ft = requireActivity().supportFragmentManager
            val newAttrSelectFrag = MultipleNewAttrSelectFragmentPopupForSecondPage(this, secondpageVarPojo.attrList)
            newAttrSelectFrag.isCancelable = true
            newAttrSelectFrag.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            newAttrSelectFrag.show(ft, "mainattr")
        }

        // The shared lists are cleared before leaving so the next edit starts empty. The add and
        // edit back-stack entries are popped inclusively, then the fragment tagged "1" is refreshed.
        // The cast throws if that tag holds anything other than a ProductFragment.
        binding.cancelBtn.setOnClickListener {
            positionsList.clear()
            addvariantbarEdit_code_list.clear()

            requireActivity().supportFragmentManager.popBackStack("othersInfoFragment", POP_BACK_STACK_INCLUSIVE)
            requireActivity().supportFragmentManager.popBackStack("basicInfoFragment", POP_BACK_STACK_INCLUSIVE)
            requireActivity().supportFragmentManager.popBackStack("othersInfoEditFragment", POP_BACK_STACK_INCLUSIVE)
            requireActivity().supportFragmentManager.popBackStack("basicInfoEditFragment", POP_BACK_STACK_INCLUSIVE)
            val f = requireActivity().supportFragmentManager.findFragmentByTag("1")
            (f as ProductFragment).refreshProductList()
        }

        // Walks every colour and every variant in secondpageVarPojo and sorts the data into three
        // groups. Existing non-main variants go into maps keyed by product id, new variants go
        // into indexed multipart parts, and every existing variant, main product included, gets an
        // attribute map. Everything is stored on the view model, and addProductPageTwo is called
        // last so it sees all of it.
        binding.AddBtn.setOnClickListener {

            secondpageVarPojo

            var variantPojoList: VariantDetailsPojo
            var attrPojoList: AttributeDetailsPojo
            var varAttrPojoList: VariantAttributePojo
            // These maps hold existing non-main variants only, keyed by productId; a repeated
            // productId overwrites the earlier entry. Each map later becomes a one-element JSON
            // array such as [{"101":"20"}], or "[]" when it is empty.
            var otherMap = HashMap<String, String>()
            var barcodeMap = HashMap<String, String>()
            var quantityMap = HashMap<String, String>()
            var minPurchaseLimitMap = HashMap<String, String>()
            var maxPurchaseLImitMap = HashMap<String, String>()
            var stockUpdateList = mutableListOf<VarQuantityModel>()

            // The first list holds attribute maps of existing variants (main product included),
            // each named by its product id. The second holds new variants, whose names are
            // reassigned after the walk.
            var manageVarAttrList = ArrayList<VarAttrModel>()
            var manageNewVarAttrList = ArrayList<VarAttrModel>()

            // Multipart parts for new image files and for the fields of new variants. Existing
            // images and existing variants are not uploaded again.
            var varimgpart = ArrayList<MultipartBody.Part>()
            var varbarpart = ArrayList<MultipartBody.Part>()
            var varpricepart = ArrayList<MultipartBody.Part>()
            var varstockpart = ArrayList<MultipartBody.Part>()
            var varminpart = ArrayList<MultipartBody.Part>()
            var varmaxpart = ArrayList<MultipartBody.Part>()

            // Flat lists of pairs: each colour adds its cat_attribute_pool_value_id and then one
            // value. For example, two colours with ids 7 and 9 and existing image counts 2 and 0
            // give "7,2,9,0" once joined.
            var varoldImgsCountList = mutableListOf<String>()
            var varoldcoverImgIdList = mutableListOf<String>()
            var varoldcoverImgPositionList = mutableListOf<String>()

            // running number used to name new variants
            var currentprodaddsubid = 0
            // existingvarbus counts existing non-main variants across all colours and newvarbus
            // counts new ones. Their sum is sent as variantcount, and existingvarbus alone as
            // oldvariantcount.
            var existingvarbus = 0
            var newvarbus = 0
            existingBus = -1

            for (i in 0 until secondpageVarPojo.totalColorList.size) {
                val totalImgList = secondpageVarPojo.totalColorList[i].imageList.size
                var existingImgCount = 0
                var varimgID = ""
                var coverimgPosition = ""
                // The image index j runs over the whole list, existing images included, so a new
                // image keeps its position in the part name. A colour with poolId 5 and images
                // [existing, new, new] sends productmoreimg[5][1] and productmoreimg[5][2].
                for(j in 0 until totalImgList){
                    if(!(secondpageVarPojo.totalColorList[i].imageList[j] as VarImageModel).isExistingImg){
                        // onActivityResult, the place that creates new images, always sets imgFile
                        // to the compressed file, so the !! holds for those images.
                        var filePart = prepareFilePart("productmoreimg[" + (secondpageVarPojo.totalColorList[i].imageList[j] as VarImageModel).poolId + "][" + j + "]",
                            (secondpageVarPojo.totalColorList[i].imageList[j] as VarImageModel).imgFile!!
                        )
                        varimgpart.add(filePart)

                        // For a new cover image its position j is recorded; for an existing cover,
                        // its imgId is recorded instead. If several images are flagged, the last
                        // one wins; if none is, the entry stays an empty string.
                        if((secondpageVarPojo.totalColorList[i].imageList[j] as VarImageModel).isCoverImg){
                            coverimgPosition = j.toString()
                        }

                    }else {
                        existingImgCount++
                        if((secondpageVarPojo.totalColorList[i].imageList[j] as VarImageModel).isCoverImg){
                            varimgID = (secondpageVarPojo.totalColorList[i].imageList[j] as VarImageModel).imgId
                        }
                    }
                }
                varoldImgsCountList.add(secondpageVarPojo.totalColorList[i].cat_attribute_pool_value_id.toString())
                varoldImgsCountList.add(existingImgCount.toString())
                varoldcoverImgIdList.add(secondpageVarPojo.totalColorList[i].cat_attribute_pool_value_id.toString())
                varoldcoverImgIdList.add(varimgID)
                varoldcoverImgPositionList.add(secondpageVarPojo.totalColorList[i].cat_attribute_pool_value_id.toString())
                varoldcoverImgPositionList.add(coverimgPosition)

                // currentprodaddsubid is not reset per colour. It first advances past this
                // colour's existing non-main variants and then once per new variant, giving
                // provisional names that the renaming loop after the walk replaces.
                for (varPojo in secondpageVarPojo.totalColorList[i].variantList) {
                    if (varPojo.isExisting && !varPojo.isMainProduct) {
                        currentprodaddsubid++
                    }
                }

                for (j in 0 until secondpageVarPojo.totalColorList[i].variantList.size) {
                    variantPojoList = (secondpageVarPojo.totalColorList[i].variantList[j] as VariantDetailsPojo)
                    // The main product's price and purchase limits go to the member1 fields rather
                    // than to the per-variant maps.
                    if (variantPojoList.isMainProduct) {
                        productSecondpageViewModel.member1defaultprice.value = variantPojoList.usdPrice
                        productSecondpageViewModel.member1min_purchase_no.value = variantPojoList.minpurchasedprice
                        productSecondpageViewModel.member1max_purchase_no.value = variantPojoList.maxpurchasedprice
                    }
                    if (variantPojoList.isExisting) {
                        // Only existing non-main variants enter the price, barcode, quantity and
                        // limit maps and the stock list, each keyed or tagged by productId
                        // together with its stock flag.
                        if (variantPojoList.isExisting && !variantPojoList.isMainProduct) {
                            existingvarbus++
                            otherMap[variantPojoList.productId] = variantPojoList.usdPrice
                            barcodeMap[variantPojoList.productId] = variantPojoList.barcode
                            quantityMap[variantPojoList.productId] = variantPojoList.quantity.toString()
                            minPurchaseLimitMap[variantPojoList.productId] = variantPojoList.minpurchasedprice.toString()
                            maxPurchaseLImitMap[variantPojoList.productId] = variantPojoList.maxpurchasedprice.toString()
                            stockUpdateList.add(VarQuantityModel(variantPojoList.productId, variantPojoList.quantity, variantPojoList.stockFlag))
                        }
                        // Built for each variant. A non-main variant starts with its colour's pool
                        // id mapped to the colour's value id, then each attribute adds its
                        // selected value id. If one attribute has several selected values, the
                        // last one wins because they share a key. Attributes with nothing selected
                        // are left out here, whereas new variants send "0" for them.
                        var mainAttrMap = HashMap<String, String>()
                        if(!variantPojoList.isMainProduct){
                            mainAttrMap[secondpageVarPojo.totalColorList[i].cat_attribute_pool_id.toString()] =
                                secondpageVarPojo.totalColorList[i].cat_attribute_pool_value_id.toString()
                        }
                        for (k in 0 until variantPojoList.attributeList.size) {
                            attrPojoList = (variantPojoList.attributeList[k] as AttributeDetailsPojo)
                            for (l in 0 until attrPojoList.attributeValues.size) {
                                varAttrPojoList = attrPojoList.attributeValues[l]
                                if(varAttrPojoList.selected){
                                    mainAttrMap[attrPojoList.cat_attribute_pool_id.toString()] = varAttrPojoList.id.toString()
                                }
                            }
                        }

                        // For the main product, every static and filter option is added as a
                        // bracketed list of its selected ids. Pool 12 with values 40 and 41
                        // selected gives "[40,41]", and an option with none selected gives "[]".
                        // The inner index i shadows the colour index only inside this loop.
                        if(variantPojoList.isMainProduct){

                            for (i in 0 until secondpageVarPojo.staticNfilterOptions.size){
                                var mprodId= (secondpageVarPojo.staticNfilterOptions[i] as AttributeDetailsPojo).cat_attribute_pool_id.toString()
                                var existingsubIDsList : MutableList<String> = mutableListOf()
                                for (attr in (secondpageVarPojo.staticNfilterOptions[i] as AttributeDetailsPojo).attributeValues){
                                    if(attr.selected){
                                        existingsubIDsList.add(attr.id.toString())
                                    }

                                }
                                var subid =  "[]"
                                if(existingsubIDsList.size != 0){
                                    subid = "[" + TextUtils.join(",", existingsubIDsList) + "]"
                                }
                                mainAttrMap[mprodId] = subid

                            }
                        }


                        // The existing variant's attribute map is sent under its own productId.
                        manageVarAttrList.add(
                            VarAttrModel(
                                mainAttrMap,
                                variantPojoList.productId
                            )
                        )
                    } else {
                        // existingBus is a field that starts at -1, so the first new variant gets
                        // index 0 in every addvariant* part name. It is reset to -1 at the start
                        // of every press of AddBtn, so each submit numbers its new variants from
                        // 0.
                        newvarbus++
                        existingBus++
                        varbarpart.add(prepareTextPart("addvariantbar_code[" + existingBus + "]", variantPojoList.barcode))
                        varpricepart.add(prepareTextPart("addvariantproduct_price[" + existingBus + "]", variantPojoList.usdPrice))
                        varstockpart.add(prepareTextPart("addvariantproduct_stock[" + existingBus + "]", variantPojoList.quantity.toString()))

                        varminpart.add(prepareTextPart("addmin_purchase_no[" + existingBus + "]", variantPojoList.minpurchasedprice))
                        varmaxpart.add(prepareTextPart("addmax_purchase_no[" + existingBus + "]", variantPojoList.maxpurchasedprice))

                        // A new variant always carries its colour, plus one entry per attribute.
                        // That entry is the selected value id (the last one if several are
                        // selected) or "0" when nothing is selected.
                        var addnewMainAttr = HashMap<String, String>()
                        addnewMainAttr[secondpageVarPojo.totalColorList[i].cat_attribute_pool_id.toString()] =
                            secondpageVarPojo.totalColorList[i].cat_attribute_pool_value_id.toString()
                        currentprodaddsubid++
                        for (k in 0 until variantPojoList.attributeList.size) {
                            attrPojoList = (variantPojoList.attributeList[k] as AttributeDetailsPojo)
                            var isOptionsSelectedCheckBool  = false
                            for (l in 0 until attrPojoList.attributeValues.size) {
                                varAttrPojoList = attrPojoList.attributeValues[l]
                                if (varAttrPojoList.selected){
                                    addnewMainAttr[attrPojoList.cat_attribute_pool_id.toString()] = varAttrPojoList.id.toString()
                                    isOptionsSelectedCheckBool = true
                                }
                            }
                            if(isOptionsSelectedCheckBool == false) {
                                addnewMainAttr[attrPojoList.cat_attribute_pool_id.toString()] = "0"
                            }
                        }
                        manageNewVarAttrList.add(
                            VarAttrModel(
                                addnewMainAttr,
                                "variant$currentprodaddsubid"
                            )
                        )
                    }
                    // Stock of the main product is written after the branches. The observer always
                    // builds the main product with isExisting true, so this runs in the same pass
                    // as the price assignment above.
                    if (variantPojoList.isMainProduct) {
                        productSecondpageViewModel.member1stockflag.value = variantPojoList.stockFlag
                        productSecondpageViewModel.member1stock.value = variantPojoList.quantity.toString()
                    }
                }
            }
            // Each map becomes one JSON object wrapped in brackets, not an array of per-variant
            // objects. For example, a price map {101=20, 102=25} gives [{"101":"20","102":"25"}],
            // with key order following the HashMap.
            var gson = Gson()
            var onJsonObject: String
            if (otherMap.size == 0) {
                onJsonObject = "[]"
            }else{
                onJsonObject = "[" + JSONObject(otherMap).toString() + "]"
            }
            var barcodeJsonObject: String
            if (barcodeMap.size == 0) {
                barcodeJsonObject = "[]"
            }else{
                barcodeJsonObject = "[" + JSONObject(barcodeMap).toString() + "]"
            }

            // Stock updates are serialised by Gson as one JSON object per VarQuantityModel, so
            // quantity and stock flag travel together for each product id.
            var quantityJson = "[]"
            if(stockUpdateList.size != 0){
                quantityJson = gson.toJson(stockUpdateList, object : TypeToken<List<VarQuantityModel?>?>() {}.type)
            }
            Log.e("stockupdateJson", quantityJson)

            var minPurchaseLimitJsonObject: String
            if (minPurchaseLimitMap.size == 0) {
                minPurchaseLimitJsonObject = "[]"
            }else{
                minPurchaseLimitJsonObject = "[" + JSONObject(minPurchaseLimitMap).toString() + "]"
            }

            var maxPurchaseLImitJsonObject: String
            if (maxPurchaseLImitMap.size == 0) {
                maxPurchaseLImitJsonObject = "[]"
            }else{
                maxPurchaseLImitJsonObject = "[" + JSONObject(maxPurchaseLImitMap).toString() + "]"
            }

            // The main product's static and filter entries are strings such as "[40,41]", so in
            // this JSON they appear as quoted strings, not nested arrays.
            var attrListStr = gson.toJson(manageVarAttrList, object : TypeToken<List<VarAttrModel?>?>() {}.type)
            Log.e("varsexisting", attrListStr)

            var varoldImgsCountString = TextUtils.join(",", varoldImgsCountList)
            var varoldimgIdsString = TextUtils.join(",", varoldcoverImgIdList)

            // new variants are numbered after the existing ones
            var newVarNameCount = existingvarbus
            // Final names start after the existing count. With 3 existing non-main variants and 2
            // new ones, the new entries become variant4 and variant5, in the order they were met.
            for (newVarAttr in manageNewVarAttrList) {
                newVarNameCount++
                newVarAttr.name = "variant$newVarNameCount"
            }

            var attrListStr2 = gson.toJson(manageNewVarAttrList, object : TypeToken<List<VarAttrModel?>?>() {}.type)
            Log.e("varsnew", attrListStr2)



            // addProductPageTwo reads these values together with the parts and image strings set
            // below. The last two values in this block are fixed and are set on every submit
            // regardless of the data.
            productSecondpageViewModel.variantproduct_price.value = onJsonObject
            productSecondpageViewModel.variantbar_code.value = barcodeJsonObject

            productSecondpageViewModel.variantproduct_stock.value = quantityJson
            productSecondpageViewModel.variantmin_purchaseprice.value = minPurchaseLimitJsonObject
            productSecondpageViewModel.variantmax_purchaseprice.value = maxPurchaseLImitJsonObject
            productSecondpageViewModel.option.value = attrListStr
            productSecondpageViewModel.varoption.value = attrListStr2
            productSecondpageViewModel.variantcount.value = (newvarbus + existingvarbus).toString()
            productSecondpageViewModel.oldvariantcount.value = existingvarbus.toString()
            // addEdit is taken from a shared util value, not from anything on this screen.
            productSecondpageViewModel.addEdit.value = addEdit
            productSecondpageViewModel.member1defaultpriceid.value = "2"
            productSecondpageViewModel.supplierid.value = "15"


            productSecondpageViewModel.variantImageParts.value = varimgpart
            productSecondpageViewModel.addvariantbar_code.value = varbarpart
            productSecondpageViewModel.addvariantproduct_price.value = varpricepart
            productSecondpageViewModel.addvariantproduct_stock.value = varstockpart
            productSecondpageViewModel.addvariantmin_purchaseprice.value = varminpart
            productSecondpageViewModel.addvariantmax_purchaseprice.value = varmaxpart


            var coverimgidListStr = mutableListOf<String>()
            for (ele in variantCoverimagePosition.entries) {
                val key = ele.key
                val value = ele.value
                coverimgidListStr.add(key)
                coverimgidListStr.add(value)
            }
            // Pairs of colour value id and the position of that colour's new cover image. For
            // example, "7,2,9," means colour 7 has a new cover at position 2 and colour 9 has
            // none.
            val varcoverimages = TextUtils.join(",", varoldcoverImgPositionList)
            productSecondpageViewModel.variantcoverimg.value = varcoverimages
            Log.e("covverImgListPos", varcoverimages)
            // The same id-then-value pairing, here carrying the count of existing images and the
            // id of the existing cover image.
            productSecondpageViewModel.oldImageCount.value = varoldImgsCountString
            productSecondpageViewModel.oldsetcoverimg.value = varoldimgIdsString
            Log.e("oldImageCountList", varoldImgsCountString)
            Log.e("oldsetcoverimgList", varoldimgIdsString)

            // Called last, after every field it may read has been set.
            productSecondpageViewModel.addProductPageTwo()
        }

        // Rebuilds the whole model from a fresh response. totalColorList gets one ColorModelPojo
        // per selected colour, or a single placeholder colour when none is selected.
        // staticNfilterOptions is filled from the filter and static options saved on the main
        // product, and then both RecyclerViews are rebound.
        productSecondpageViewModel.getAttributeVariantLiveData.observe(viewLifecycleOwner, Observer {
            existingSpinnerValFromStaticNFilter = mutableMapOf<String, String>()
            secondpageVarPojo = SecondpageVarPojo()
            attributeResponse = it

            // Prices and stock of child variants are read from per-supplier JSON using this id.
            // The response must contain at least one selected supplier, or the indexing throws.
            var selectedCustomerId = it.stkarr.selectedsupplier[0]

            // Stays 0 until the main product row has been added, so that row goes only to the
            // first colour with a nonzero id. With three selected colours, only the first one
            // shows the main product.
            var defaultVarFill = 0

            if(it.categoriesAttrSelected.size != 0){

                for (i in 0 until it.categoriesAttrSelected.size) {
                    // Entries with id 0 are skipped entirely: they get no colour group and no
                    // variants.
                    if(it.categoriesAttrSelected[i].id != 0) {

                        val currentColorPojo = ColorModelPojo()
                        currentColorPojo.id = it.categoriesAttrSelected[i].id
                        currentColorPojo.cat_attribute_pool_value_id = it.categoriesAttrSelected[i].catAttributePoolValueId
                        currentColorPojo.cat_attribute_pool_id = it.categoriesAttrSelected[i].catAttributePoolId
                        currentColorPojo.attr_name_ar = it.categoriesAttrSelected[i].attrNameAr
                        currentColorPojo.attr_name_eng = it.categoriesAttrSelected[i].attrNameEng
                        currentColorPojo.colorNameEng = it.categoriesAttrSelected[i].nameEng
                        currentColorPojo.colorNameAr = it.categoriesAttrSelected[i].nameAr
                        currentColorPojo.backgroundColorCode = it.categoriesAttrSelected[i].colourCode

                        // Server images are marked as existing, so AddBtn counts them instead of
                        // uploading them. A coverimage value of 1 sets the cover flag.
                        for (j in 0 until it.categoriesAttrSelected[i].images.size) {
                            var varImgModel = VarImageModel()
                            varImgModel.imgId = it.categoriesAttrSelected[i].images[j].id
                            varImgModel.imgUrl = it.categoriesAttrSelected[i].images[j].imgname
                            varImgModel.isExistingImg = true
                            varImgModel.coverImg = it.categoriesAttrSelected[i].images[j].coverimage
                            if(it.categoriesAttrSelected[i].images[j].coverimage == 1){
                                varImgModel.isCoverImg = true
                            }else{
                                varImgModel.isCoverImg = false
                            }
                            currentColorPojo.imageList.add(varImgModel)
                        }

                        if(defaultVarFill == 0) {
                            val variantPojo = VariantDetailsPojo()
                            variantPojo.productId =
                                it.currentproduct.id.toString()
                            variantPojo.mainAttrVal = -1
                            variantPojo.barcode = it.currentproduct.barCode
                            variantPojo.sku = it.currentproduct.sku

                            variantPojo.isExisting = true
                            variantPojo.isMainProduct = true

                            // quantity must hold at least one entry. The min and max purchase
                            // numbers fall back to "0" when they are null.
                            variantPojo.quantity =
                                   it.currentproduct.quantity[0].stock

                            variantPojo.usdPrice = it.currentproduct.productprice

                            variantPojo.minpurchasedprice = it.currentproduct.quantity[0].min_purchase_no?.toString() ?:  "0"
                            variantPojo.maxpurchasedprice = it.currentproduct.quantity[0].max_purchase_no?.toString() ?: "0"

                            // Only entries of savedvariantfields[0] that belong to the current
                            // product feed the main product's attribute choices and the static and
                            // filter options. If none matches, staticNfilterOptions stays empty
                            // and the option section is hidden below; if several match, the
                            // options are added once for each match.
                            for (varAttrExistingCurrentproduct in it.savedvariantfields[0]) {
                                if (it.currentproduct.id == varAttrExistingCurrentproduct.productid) {

                                    // Options with attributePriority 1 are left out of the
                                    // per-variant attribute lists, both here and in the other
                                    // builders.
                                    for (variantOption in it.categoriesAttr.variantOption) {
                                        val attrPojo = AttributeDetailsPojo()
                                        attrPojo.nameEng = variantOption.nameEng
                                        attrPojo.nameAr = variantOption.nameAr
                                        attrPojo.type = "parentVar"
                                        attrPojo.cat_attribute_pool_id =
                                            variantOption.catAttributePoolId
                                        if(variantOption.attributePriority!=1) {
                                            var attrExistBool = false
                                            var selectedAttrValues = 0
                                            // For each value of the option, one entry is added per
                                            // saved value with the same pool id, marked selected
                                            // when the ids match. With values A and B and one
                                            // saved value B this gives [A, B] with B selected.
                                            // With two saved values for the pool, each value
                                            // appears twice.
                                            for (parentAttrVal in variantOption.values) {
                                                for (varAttrExistingand in varAttrExistingCurrentproduct.value) {
                                                    if (varAttrExistingand.catAttributePoolId == variantOption.catAttributePoolId) {
                                                        var isSelected = false
                                                        if (varAttrExistingand.catAttributePoolValueId == parentAttrVal.id) {
                                                            selectedAttrValues += 1
                                                            attrPojo.totalOptionsSelected =
                                                                selectedAttrValues
                                                            isSelected = true
                                                        }
                                                        val attribValPojo = VariantAttributePojo(
                                                            parentAttrVal.id,
                                                            parentAttrVal.nameEng,
                                                            parentAttrVal.nameAr,
                                                            parentAttrVal.smallNoteEng,
                                                            parentAttrVal.smallNoteAr,
                                                            "",
                                                            isSelected,
                                                            0,
                                                            parentAttrVal.is_color
                                                        )
                                                        attrPojo.attributeValues.add(attribValPojo)
                                                        attrExistBool = true
                                                    }

                                                }
                                            }
                                            // When the product has no saved value for this option,
                                            // every value is listed once, unselected.
                                            if (attrExistBool == false){
                                                for (parentAttrVal in variantOption.values) {
                                                    val attribValPojo = VariantAttributePojo(
                                                        parentAttrVal.id,
                                                        parentAttrVal.nameEng,
                                                        parentAttrVal.nameAr,
                                                        parentAttrVal.smallNoteEng,
                                                        parentAttrVal.smallNoteAr,
                                                        "",
                                                        false,
                                                        0,
                                                        parentAttrVal.is_color
                                                    )
                                                    attrPojo.attributeValues.add(attribValPojo)
                                                }
                                            }
                                            variantPojo.attributeList.add(attrPojo)
                                        }

                                    }


                                    // Filter options and static options are built the same way and
                                    // both go into staticNfilterOptions. A value is selected when
                                    // the product has a saved value with the same pool id and
                                    // value id, and totalOptionsSelected ends as the count of
                                    // those.
                                    for (staticAttrVal in it.categoriesAttr.filterOption) {
                                        val attrPojo = AttributeDetailsPojo()
                                        attrPojo.nameEng = staticAttrVal.nameEng
                                        attrPojo.nameAr = staticAttrVal.nameAr
                                        attrPojo.type = "parentVar"
                                        attrPojo.cat_attribute_pool_id =
                                            staticAttrVal.catAttributePoolId
                                        val staticNFiltereAttrOptionId = mutableListOf<Int>()

                                        if (varAttrExistingCurrentproduct.productid == it.currentproduct.id) {
                                            for (h in 0 until varAttrExistingCurrentproduct.value.size) {
                                                for (i in 0 until staticAttrVal.values.size) {
                                                    if (varAttrExistingCurrentproduct.value[h].catAttributePoolId == staticAttrVal.catAttributePoolId && staticAttrVal.values[i].id == varAttrExistingCurrentproduct.value[h].catAttributePoolValueId) {
                                                        staticNFiltereAttrOptionId.add(
                                                            staticAttrVal.values[i].id
                                                        )
                                                    }
                                                }
                                            }
                                            var staticOPtionSelectedTotalCount = 0
                                            for (i in 0 until staticAttrVal.values.size) {
                                                var isSelected = false
                                                if (staticNFiltereAttrOptionId.contains(staticAttrVal.values[i].id)) {
                                                    staticOPtionSelectedTotalCount++
                                                    attrPojo.totalOptionsSelected =
                                                        staticOPtionSelectedTotalCount
                                                    isSelected = true
                                                }
                                                val attribValPojo = VariantAttributePojo(
                                                    staticAttrVal.values[i].id,
                                                    staticAttrVal.values[i].nameEng,
                                                    staticAttrVal.values[i].nameAr,
                                                    staticAttrVal.values[i].smallNoteEng,
                                                    staticAttrVal.values[i].smallNoteAr,
                                                    "",
                                                    isSelected,
                                                    0,
                                                    staticAttrVal.values[i].is_color
                                                )
                                                attrPojo.attributeValues.add(attribValPojo)
                                            }

                                        }
                                        secondpageVarPojo.staticNfilterOptions.add(attrPojo)
                                    }


                                    // Built exactly like the filter options above and appended
                                    // after them.
                                    for (staticAttrVal in it.categoriesAttr.staticOption) {
                                        val attrPojo = AttributeDetailsPojo()
                                        attrPojo.nameEng = staticAttrVal.nameEng
                                        attrPojo.nameAr = staticAttrVal.nameAr
                                        attrPojo.type = "parentVar"
                                        attrPojo.cat_attribute_pool_id =
                                            staticAttrVal.catAttributePoolId
                                        val staticNFiltereAttrOptionId = mutableListOf<Int>()

                                        if (varAttrExistingCurrentproduct.productid == it.currentproduct.id) {
                                            for (h in 0 until varAttrExistingCurrentproduct.value.size) {
                                                for (i in 0 until staticAttrVal.values.size) {
                                                    if (varAttrExistingCurrentproduct.value[h].catAttributePoolId == staticAttrVal.catAttributePoolId && staticAttrVal.values[i].id == varAttrExistingCurrentproduct.value[h].catAttributePoolValueId) {
                                                        staticNFiltereAttrOptionId.add(
                                                            staticAttrVal.values[i].id
                                                        )
                                                    }
                                                }
                                            }
                                            var staticOPtionSelectedTotalCount = 0
                                            for (i in 0 until staticAttrVal.values.size) {
                                                var isSelected = false
                                                if (staticNFiltereAttrOptionId.contains(staticAttrVal.values[i].id)) {
                                                    staticOPtionSelectedTotalCount++
                                                    attrPojo.totalOptionsSelected =
                                                        staticOPtionSelectedTotalCount
                                                    isSelected = true
                                                }
                                                val attribValPojo = VariantAttributePojo(
                                                    staticAttrVal.values[i].id,
                                                    staticAttrVal.values[i].nameEng,
                                                    staticAttrVal.values[i].nameAr,
                                                    staticAttrVal.values[i].smallNoteEng,
                                                    staticAttrVal.values[i].smallNoteAr,
                                                    "",
                                                    isSelected,
                                                    0,
                                                    staticAttrVal.values[i].is_color
                                                )
                                                attrPojo.attributeValues.add(attribValPojo)
                                            }

                                        }
                                        secondpageVarPojo.staticNfilterOptions.add(attrPojo)
                                    }

                                }
                            }


                            currentColorPojo.variantList.add(variantPojo)
                            defaultVarFill = 1
                        }

                        // Child variants are attached to the colour whose pool value id equals
                        // their mainAttrVal. A child variant whose mainAttrVal matches no colour
                        // is not shown.
                        for (j in 0 until it.variantfieldsSorted.size) {
                            if (it.categoriesAttrSelected[i].catAttributePoolValueId == it.variantfieldsSorted[j].mainAttrVal) {
                                val variantPojo = VariantDetailsPojo()
                                variantPojo.productId =
                                    it.variantfieldsSorted[j].productid.toString()
                                variantPojo.mainAttrVal =
                                    it.variantfieldsSorted[j].mainAttrVal
                                variantPojo.barcode = it.variantfieldsSorted[j].value.barCode.toString()
                                variantPojo.sku = it.variantfieldsSorted[j].value.sku
                                // memberprice is a JSON object keyed by supplier id; for supplier
                                // 3, {"3":{"price":"20"}} gives "20". A missing supplier key
                                // throws and the price stays "0", while a supplier entry without a
                                // price gives an empty string.
                                var memberpriceString = it.variantfieldsSorted[j].value.memberprice.toString()
                                var jObj = JSONObject(memberpriceString)
                                variantPojo.usdPrice = "0"
                                try {
                                    variantPojo.usdPrice =
                                        jObj.getJSONObject(selectedCustomerId.toString()).optString(
                                            "price"
                                        )
                                } catch (e: Exception) {
                                }
                                variantPojo.isExisting = true
                                variantPojo.isMainProduct = false
                                // Stock and purchase limits come from the same supplier key, and
                                // optInt gives 0 for a missing field. Without that key only
                                // quantity is set, to 0, and the purchase limits keep the values
                                // VariantDetailsPojo starts with.
                                var inventoryStockString = it.variantfieldsSorted[j].value.inventorystock.toString()
                                jObj = JSONObject(inventoryStockString)
                                if (!jObj.toString().equals("{}") && jObj.has(selectedCustomerId.toString())) {
                                    variantPojo.quantity =
                                        jObj.getJSONObject(selectedCustomerId.toString()).optInt(
                                            "stock"
                                        )
                                    variantPojo.minpurchasedprice = jObj.getJSONObject(selectedCustomerId.toString()).optInt(
                                        "min_purchase_no").toString()
                                    variantPojo.maxpurchasedprice = jObj.getJSONObject(selectedCustomerId.toString()).optInt(
                                        "max_purchase_no").toString()
                                } else {
                                    variantPojo.quantity = 0
                                }


                                // Child variants get "childVar" lists built like the main
                                // product's, but selection is decided by the id match alone and
                                // totalOptionsSelected is not set.
                                for (varAttrExistingCurrentproduct in it.savedvariantfields[0]) {
                                    if (it.variantfieldsSorted[j].productid == varAttrExistingCurrentproduct.productid) {

                                        for (variantOption in it.categoriesAttr.variantOption) {
                                            val attrPojo = AttributeDetailsPojo()
                                            if(variantOption.attributePriority!=1) {
                                                attrPojo.nameEng = variantOption.nameEng
                                                attrPojo.nameAr = variantOption.nameAr
                                                attrPojo.type = "childVar"
                                                attrPojo.cat_attribute_pool_id =
                                                    variantOption.catAttributePoolId
                                                var attrExistBool = false
                                                for (parentAttrVal in variantOption.values) {
                                                    for (varAttrExistingand in varAttrExistingCurrentproduct.value) {
                                                        if (varAttrExistingand.catAttributePoolId == variantOption.catAttributePoolId) {
                                                            val attribValPojo = VariantAttributePojo(
                                                                parentAttrVal.id,
                                                                parentAttrVal.nameEng,
                                                                parentAttrVal.nameAr,
                                                                parentAttrVal.smallNoteEng,
                                                                parentAttrVal.smallNoteAr,
                                                                "",
                                                                varAttrExistingand.catAttributePoolValueId == parentAttrVal.id,
                                                                0,
                                                                parentAttrVal.is_color
                                                            )
                                                            attrPojo.attributeValues.add(attribValPojo)
                                                            attrExistBool = true
                                                        }

                                                    }
                                                }
                                                if(attrExistBool == false){
                                                    for (parentAttrVal in variantOption.values) {
                                                        val attribValPojo = VariantAttributePojo(
                                                            parentAttrVal.id,
                                                            parentAttrVal.nameEng,
                                                            parentAttrVal.nameAr,
                                                            parentAttrVal.smallNoteEng,
                                                            parentAttrVal.smallNoteAr,
                                                            "",
                                                            false,
                                                            0,
                                                            parentAttrVal.is_color
                                                        )
                                                        attrPojo.attributeValues.add(attribValPojo)
                                                    }
                                                }
                                                variantPojo.attributeList.add(attrPojo)
                                            }
                                        }
                                    }
                                }

                                currentColorPojo.variantList.add(variantPojo)
                            }
                        }

                        secondpageVarPojo.totalColorList.add(currentColorPojo)

                    }

                }
            }else{

                // With no selected colours, the option section is hidden and a single placeholder
                // colour with id 0, with its layouts turned off, holds the main product.
                binding.staticfilteroptionLl!!.visibility = View.GONE
                binding.prcvrntTv!!.visibility = View.GONE


                val currentColorPojo = ColorModelPojo()
                currentColorPojo.id = 0
                currentColorPojo.cat_attribute_pool_value_id = 0
                currentColorPojo.cat_attribute_pool_id = 0
                currentColorPojo.attr_name_ar = ""
                currentColorPojo.attr_name_eng = ""
                currentColorPojo.colorNameEng = ""
                currentColorPojo.colorNameAr = ""
                currentColorPojo.backgroundColorCode = "#000000"
                currentColorPojo.isImageUploadLayoutShown = false
                currentColorPojo.isTopColorlay = false
                currentColorPojo.addnewvarLay = false

                // defaultVarFill is reset here, so in this branch the main product row is always
                // added to the placeholder.
                defaultVarFill =0

                if(defaultVarFill == 0) {
                    val variantPojo = VariantDetailsPojo()
                    variantPojo.productId =
                        it.currentproduct.id.toString()
                    variantPojo.mainAttrVal = -1
                    variantPojo.barcode = it.currentproduct.barCode
                    variantPojo.sku = it.currentproduct.sku

                    variantPojo.isExisting = true
                    variantPojo.isMainProduct = true

                    variantPojo.quantity =
                           it.currentproduct.quantity[0].stock
                    variantPojo.usdPrice = it.currentproduct.productprice


                    variantPojo.minpurchasedprice = it.currentproduct.quantity[0].min_purchase_no?.toString() ?:  "0"
                    variantPojo.maxpurchasedprice = it.currentproduct.quantity[0].max_purchase_no?.toString() ?: "0"

                    for (varAttrExistingCurrentproduct in it.savedvariantfields[0]) {
                        if (it.currentproduct.id == varAttrExistingCurrentproduct.productid) {

                            for (variantOption in it.categoriesAttr.variantOption) {
                                val attrPojo = AttributeDetailsPojo()
                                if(variantOption.attributePriority!=1){
                                attrPojo.nameEng = variantOption.nameEng
                                attrPojo.nameAr = variantOption.nameAr
                                attrPojo.type = "parentVar"
                                attrPojo.cat_attribute_pool_id =
                                    variantOption.catAttributePoolId
                                var attrExistBool = false
                                var selectedAttrValues = 0
                                for (parentAttrVal in variantOption.values) {
                                    for (varAttrExistingand in varAttrExistingCurrentproduct.value) {
                                        if (varAttrExistingand.catAttributePoolId == variantOption.catAttributePoolId) {
                                            var isSelected = false
                                            if (varAttrExistingand.catAttributePoolValueId == parentAttrVal.id) {
                                                selectedAttrValues += 1
                                                attrPojo.totalOptionsSelected =
                                                    selectedAttrValues
                                                isSelected = true
                                            }
                                            val attribValPojo = VariantAttributePojo(
                                                parentAttrVal.id,
                                                parentAttrVal.nameEng,
                                                parentAttrVal.nameAr,
                                                parentAttrVal.smallNoteEng,
                                                parentAttrVal.smallNoteAr,
                                                "",
                                                isSelected,
                                                0,
                                                parentAttrVal.is_color
                                            )
                                            attrPojo.attributeValues.add(attribValPojo)
                                            attrExistBool = true
                                        }

                                    }
                                }
                                if (attrExistBool == false){
                                    for (parentAttrVal in variantOption.values) {
                                        val attribValPojo = VariantAttributePojo(
                                            parentAttrVal.id,
                                            parentAttrVal.nameEng,
                                            parentAttrVal.nameAr,
                                            parentAttrVal.smallNoteEng,
                                            parentAttrVal.smallNoteAr,
                                            "",
                                            false,
                                            0,
                                            parentAttrVal.is_color
                                        )
                                        attrPojo.attributeValues.add(attribValPojo)
                                    }
                                }
                                variantPojo.attributeList.add(attrPojo)
                                }

                            }

                            // Static and filter options are still built in this branch, even
                            // though their section was hidden above.
                            for (staticAttrVal in it.categoriesAttr.filterOption) {
                                val attrPojo = AttributeDetailsPojo()
                                attrPojo.nameEng = staticAttrVal.nameEng
                                attrPojo.nameAr = staticAttrVal.nameAr
                                attrPojo.type = "parentVar"
                                attrPojo.cat_attribute_pool_id =
                                    staticAttrVal.catAttributePoolId
                                val staticNFiltereAttrOptionId = mutableListOf<Int>()

                                if (varAttrExistingCurrentproduct.productid == it.currentproduct.id) {
                                    for (h in 0 until varAttrExistingCurrentproduct.value.size) {
                                        for (i in 0 until staticAttrVal.values.size) {
                                            if (varAttrExistingCurrentproduct.value[h].catAttributePoolId == staticAttrVal.catAttributePoolId && staticAttrVal.values[i].id == varAttrExistingCurrentproduct.value[h].catAttributePoolValueId) {
                                                staticNFiltereAttrOptionId.add(
                                                    staticAttrVal.values[i].id
                                                )
                                            }
                                        }
                                    }
                                    var staticOPtionSelectedTotalCount = 0
                                    for (i in 0 until staticAttrVal.values.size) {
                                        var isSelected = false
                                        if (staticNFiltereAttrOptionId.contains(staticAttrVal.values[i].id)) {
                                            staticOPtionSelectedTotalCount++
                                            attrPojo.totalOptionsSelected =
                                                staticOPtionSelectedTotalCount
                                            isSelected = true
                                        }
                                        val attribValPojo = VariantAttributePojo(
                                            staticAttrVal.values[i].id,
                                            staticAttrVal.values[i].nameEng,
                                            staticAttrVal.values[i].nameAr,
                                            staticAttrVal.values[i].smallNoteEng,
                                            staticAttrVal.values[i].smallNoteAr,
                                            "",
                                            isSelected,
                                            0,
                                            staticAttrVal.values[i].is_color
                                        )
                                        attrPojo.attributeValues.add(attribValPojo)
                                    }

                                }
                                secondpageVarPojo.staticNfilterOptions.add(attrPojo)
                            }


                            for (staticAttrVal in it.categoriesAttr.staticOption) {
                                val attrPojo = AttributeDetailsPojo()
                                attrPojo.nameEng = staticAttrVal.nameEng
                                attrPojo.nameAr = staticAttrVal.nameAr
                                attrPojo.type = "parentVar"
                                attrPojo.cat_attribute_pool_id =
                                    staticAttrVal.catAttributePoolId
                                val staticNFiltereAttrOptionId = mutableListOf<Int>()

                                if (varAttrExistingCurrentproduct.productid == it.currentproduct.id) {
                                    for (h in 0 until varAttrExistingCurrentproduct.value.size) {
                                        for (i in 0 until staticAttrVal.values.size) {
                                            if (varAttrExistingCurrentproduct.value[h].catAttributePoolId == staticAttrVal.catAttributePoolId && staticAttrVal.values[i].id == varAttrExistingCurrentproduct.value[h].catAttributePoolValueId) {
                                                staticNFiltereAttrOptionId.add(
                                                    staticAttrVal.values[i].id
                                                )
                                            }
                                        }
                                    }
                                    var staticOPtionSelectedTotalCount = 0
                                    for (i in 0 until staticAttrVal.values.size) {
                                        var isSelected = false
                                        if (staticNFiltereAttrOptionId.contains(staticAttrVal.values[i].id)) {
                                            staticOPtionSelectedTotalCount++
                                            attrPojo.totalOptionsSelected =
                                                staticOPtionSelectedTotalCount
                                            isSelected = true
                                        }
                                        val attribValPojo = VariantAttributePojo(
                                            staticAttrVal.values[i].id,
                                            staticAttrVal.values[i].nameEng,
                                            staticAttrVal.values[i].nameAr,
                                            staticAttrVal.values[i].smallNoteEng,
                                            staticAttrVal.values[i].smallNoteAr,
                                            "",
                                            isSelected,
                                            0,
                                            staticAttrVal.values[i].is_color
                                        )
                                        attrPojo.attributeValues.add(attribValPojo)
                                    }

                                }
                                secondpageVarPojo.staticNfilterOptions.add(attrPojo)
                            }

                        }
                    }


                    currentColorPojo.variantList.add(variantPojo)
                    defaultVarFill = 1
                }

                secondpageVarPojo.totalColorList.add(currentColorPojo)
            }



            // Kept for the add-colour popup that addNewColorIv opens.
            secondpageVarPojo.attrList = it.attrList


            // A two-column grid of static and filter options. changemainAttrCall writes selections
            // back into the list given to this adapter and redraws it, and rlColor is hidden when
            // there are no options.
            binding.rvPrcvariantstaticfilter.layoutManager =
                GridLayoutManager(
                    activity,
                    2
                )
            binding.rvPrcvariantstaticfilter.adapter = StaticNFilterAttrAdapter(this,secondpageVarPojo.staticNfilterOptions,requireActivity())
            if(secondpageVarPojo.staticNfilterOptions.size==0){
                binding.rlColor!!.visibility = View.GONE
            }


            // A vertical list of colour groups. ColorListAdapter is given totalColorList and this
            // fragment as its listener; newvariantCLick and onActivityResult change that list and
            // then notify only the affected row.
            val parentLayoutManager =
                LinearLayoutManager(
                    activity,
                    RecyclerView.VERTICAL,
                    false
                )
            binding.rvParentvarContainer.layoutManager  = parentLayoutManager
            binding.rvParentvarContainer.adapter =
                ColorListAdapter(
                    activity,
                    secondpageVarPojo.totalColorList,
                    this, it.currentproduct
                )


        })




    }



    /**
     * Sends the new set of main attribute values: the ids with isSelected 1 and isDesible not 1,
     * plus the id of the last option flagged isMainProduct (empty if there is none). A null
     * options list throws at the !!. The result arrives through getmainAttributeUpdateResponse,
     * which reloads on success.
     */
    fun updatemanageVariantCall(options: List<Option>?, catAttributePoolId: Int?) {
        var  selectedMainAttrValId = ""
        var mainAttrValIdList : MutableList<String> = mutableListOf()
        for( option in options!!){
            if(option.isSelected != null) {
                if (option.isSelected == 1 && option.isDesible != 1) {
                    mainAttrValIdList.add(option.id.toString())
                }
            }

            if(option.isMainProduct){
                selectedMainAttrValId = option.id.toString()
            }

        }


        // Options 4 (selected), 5 (selected but isDesible 1) and 6 (main, not selected) produce
        // "[4]" here and "6" as the main value id.
        var mainVarUpdateAttribute  = "[" + TextUtils.join(",", mainAttrValIdList) + "]"
        productSecondpageViewModel.getUpdatedMainAttribute(mainVarUpdateAttribute, selectedMainAttrValId, catAttributePoolId)


    }

    /**
     * Creates a plain form-data text field; AddBtn uses it for each new variant's barcode, price,
     * stock and purchase limits.
     */
    private fun prepareTextPart(partName: String, value: String): MultipartBody.Part {
        return MultipartBody.Part.createFormData(partName, value)
    }

    /**
     * Order matters here: the user ids and token are copied into the view model before
     * getAttributeVariant starts the first load. comingFromOthersInfoFragment is a shared flag set
     * to true each time this screen's view is created.
     */
    private fun initCode() {
        comingFromOthersInfoFragment = true
        pref = PreferenceProvider(requireContext())
        viewdialog = CustomDialogClass(requireActivity())
        applang = AppManager.getAppLang(requireActivity())
        productSecondpageViewModel.appLang = applang



        productSecondpageViewModel.userid.value = AppManager.getUserId(
            requireActivity()
        )
        productSecondpageViewModel.sellerid.value = AppManager.getSellerId(
            requireActivity()
        )
        productSecondpageViewModel.admin_userid.value = AppManager.getAdminId(
            requireActivity()
        )
        productSecondpageViewModel.logged_user_type.value = AppManager.getUserType(
            requireActivity()
        )
        productSecondpageViewModel.accesstoken.value = AppManager.getAccessToken(
            requireActivity()
        )
        productSecondpageViewModel.getAttributeVariant()

    }



    /**
     * Shows the progress dialog; onSuccess and onFailure each dismiss it.
     */
    override fun onBegin(value: String) {
        viewdialog.show()
    }

    /**
     * Dismisses the dialog for every result. When the shared comingFrom value is
     * "addProductPage2Api", the same four back-stack entries as on cancel are popped, the message
     * is shown and the product list tagged "1" is refreshed. A value of "0" shows the message as
     * well, so a save that returns "0" shows it twice.
     */
    override fun onSuccess(value: String, msgEng: String, msgArab: String) {
        viewdialog.dismiss()
        if(comingFrom == "addProductPage2Api"){
            requireActivity().supportFragmentManager.popBackStack("othersInfoFragment", POP_BACK_STACK_INCLUSIVE)
            requireActivity().supportFragmentManager.popBackStack("basicInfoFragment", POP_BACK_STACK_INCLUSIVE)
            requireActivity().supportFragmentManager.popBackStack("othersInfoEditFragment", POP_BACK_STACK_INCLUSIVE)
            requireActivity().supportFragmentManager.popBackStack("basicInfoEditFragment", POP_BACK_STACK_INCLUSIVE)
            // A language of "ar" picks the Arabic message; any other language shows the English
            // one.
            if(applang == "ar"){
                Toast.makeText(requireActivity(),msgArab,Toast.LENGTH_LONG).show()
            }else{
                Toast.makeText(requireActivity(),msgEng,Toast.LENGTH_LONG).show()
            }
            val f = requireActivity().supportFragmentManager.findFragmentByTag("1")
            (f as ProductFragment).refreshProductList()
        }

        if(value.toString().equals("0")){
            if(applang == "ar"){
                Toast.makeText(requireActivity(),msgArab,Toast.LENGTH_LONG).show()
            }else{
                Toast.makeText(requireActivity(),msgEng,Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Only hides the dialog; no message is shown.
     */
    override fun onFailure(value: String?) {
        viewdialog.dismiss()
    }

    override fun validationFail(value: String?, field: String?) {

    }

    /**
     * Handles the picker that imageUpload starts with request code 100. An OK result is
     * compressed, checked against the 2 MB limit and appended to the colour at
     * currentColorPosition. An error result shows the picker's message, and any other non-OK
     * result shows a cancel toast, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                val fileUri = data?.data
                Log.e("PickedURL", fileUri.toString())
                Coroutines.main {

                    // The compressed copy, not the picked file, is stored as imgFile, and that
                    // copy is what AddBtn later uploads.
                    var compressedImageFile = Compressor.compress(requireActivity(), File(fileUri?.getPath()))
                    if (imageSizeValidation(compressedImageFile)) {

                        val preference = AppPreference
                            .getInstance(requireActivity())
                        preference.setImageLink(fileUri.toString())
                        ImagePicker.getFile(data)!!
                        ImagePicker.getFilePath(data)!!
                        var colorModel = ColorModel()
                        colorModel.image = fileUri.toString()
                        var imgModel : VarImageModel= VarImageModel()
                        imgModel.imgUrl = fileUri.toString()
                        imgModel.imgFile = compressedImageFile
                        imgModel.poolId = currentColorIdValue
                        imgModel.isExistingImg = false
                        // Only an empty image list makes the new image the cover; later picks
                        // leave the current cover flag untouched.
                        if(secondpageVarPojo.totalColorList[currentColorPosition].imageList.size == 0){
                            imgModel.isCoverImg = true
                        }

                        secondpageVarPojo.totalColorList[currentColorPosition].imageList.add(imgModel)
                        // Only this colour row is redrawn after the image is appended to its list.
                        binding.rvParentvarContainer.adapter?.notifyItemChanged(currentColorPosition)

                    } else {
                        Toast.makeText(
                            activity,
                            activity?.resources?.getString(R.string.imglengthcheck),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(requireContext(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), "task-cancelled", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Wraps the file as a form-data file part whose filename is the file's own name; AddBtn passes
     * part names of the form productmoreimg[poolId][index].
     */
    private fun prepareFilePart(partName: String, imgCompressFile: File): MultipartBody.Part {
        // create RequestBody instance from file
        val requestFile: RequestBody = imgCompressFile.asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        return MultipartBody.Part.createFormData(
            partName,
            imgCompressFile.name,
            requestFile
        )
    }

    /**
     * Integer division rounds down, so 2,098,175 bytes is 2048 KB and passes, while 2,098,176
     * bytes is 2049 KB and fails.
     */
    private fun imageSizeValidation(imgFile: File): Boolean {
        // The function 'length()' returns the number
        // of bytes in the file, so the size of file in
        // kilo bytes is returned by dividing the
        // returned value with 1024
        val fileSizeInKB = imgFile.length() / 1024
        var isImageValid = false

        // Update the status here based on the size
        if (fileSizeInKB <= 2048) { //where 2048 is the number of kb corresponding to 2 mb
            isImageValid = true
        }
        return isImageValid

    }

    /**
     * Starts the delete; the prodVarDelResponse observer then reloads all data.
     */
    override fun variantCrossClick(delNote: String, varProductid: String) {
        productSecondpageViewModel.prodVariantDel(delNote,varProductid)
    }

    /**
     * A null imgId becomes the text "null" through toString before it is sent.
     */
    override fun onDeleteProdImg(imgId: String?) {

        productSecondpageViewModel.prodImgDel(imgId.toString())
    }

    /**
     * Appends one new, unsaved variant to every colour whose id equals colorIdValue (the
     * placeholder colour has id 0). Values come from the first entry of newVariantList when it has
     * any, otherwise from the current product. Each variant option except priority 1 gets an
     * unselected value list, and AddBtn later sends the variant through the addvariant* parts.
     */
    override fun newvariantCLick(
        newVariantList: ArrayList<VariantDetailsPojo>,
        colorIdValue: Int,
        isdefaultvarOpened: Boolean
    ) {


        var varaintAttributesList: AttributeDetailsPojo
        var varaintAttributeValueList: VariantAttributePojo
        for (i in 0 until secondpageVarPojo.totalColorList.size) {
            var currentColor = secondpageVarPojo.totalColorList[i]
            if(currentColor.id == colorIdValue){
                var newVarListAdd: VariantDetailsPojo
                if (newVariantList.size > 0) {
                    newVarListAdd = VariantDetailsPojo()
                    newVarListAdd.barcode = newVariantList[0].barcode
                    newVarListAdd.sku = newVariantList[0].sku
                    newVarListAdd.quantity = newVariantList[0].quantity
                    newVarListAdd.usdPrice = newVariantList[0].usdPrice
                    newVarListAdd.isExisting = false
                    newVarListAdd.isMainProduct = false
                    for (variantOption in attributeResponse.categoriesAttr.variantOption){
                        varaintAttributesList = AttributeDetailsPojo()
                        if(variantOption.attributePriority!=1) {
                            varaintAttributesList.nameEng = variantOption.nameEng
                            varaintAttributesList.nameAr = variantOption.nameAr
                            varaintAttributesList.type = "childVar"
                            varaintAttributesList.cat_attribute_pool_id =
                                variantOption.catAttributePoolId
                            for (parentAttrVal in variantOption.values) {
                                varaintAttributeValueList = VariantAttributePojo(
                                    parentAttrVal.id,
                                    parentAttrVal.nameEng,
                                    parentAttrVal.nameAr,
                                    parentAttrVal.smallNoteEng,
                                    parentAttrVal.smallNoteAr,
                                    parentAttrVal.colourCode ?: "",
                                    false,
                                    0,
                                    parentAttrVal.is_color
                                )
                                varaintAttributesList.attributeValues.add(varaintAttributeValueList)
                            }
                            newVarListAdd.attributeList.add(varaintAttributesList)
                        }
                    }
                }else {
                    newVarListAdd = VariantDetailsPojo()
                    newVarListAdd.barcode = attributeResponse.currentproduct.barCode
                    newVarListAdd.sku = attributeResponse.currentproduct.sku
                    // When the product's resource is "In-Stock", the new variant starts with
                    // quantity 0; otherwise it copies the stock of the first quantity entry, which
                    // must exist.
                    if(attributeResponse.currentproduct.resource.equals("In-Stock")){
                        newVarListAdd.quantity = 0
                    }else {
                        newVarListAdd.quantity =
                                (attributeResponse.currentproduct.quantity[0]).stock
                    }
                    newVarListAdd.usdPrice = attributeResponse.currentproduct.productprice
                    newVarListAdd.isExisting = false
                    newVarListAdd.isMainProduct = false
                    for (variantOption in attributeResponse.categoriesAttr.variantOption){
                        varaintAttributesList = AttributeDetailsPojo()
                        if(variantOption.attributePriority!=1) {
                            varaintAttributesList.nameEng = variantOption.nameEng
                            varaintAttributesList.nameAr = variantOption.nameAr
                            varaintAttributesList.type = "childVar"
                            varaintAttributesList.cat_attribute_pool_id =
                                variantOption.catAttributePoolId
                            for (parentAttrVal in variantOption.values) {
                                varaintAttributeValueList = VariantAttributePojo(
                                    parentAttrVal.id,
                                    parentAttrVal.nameEng,
                                    parentAttrVal.nameAr,
                                    parentAttrVal.smallNoteEng,
                                    parentAttrVal.smallNoteAr,
                                    parentAttrVal.colourCode ?: "",
                                    false,
                                    0,
                                    parentAttrVal.is_color
                                )
                                varaintAttributesList.attributeValues.add(varaintAttributeValueList)
                            }
                            newVarListAdd.attributeList.add(varaintAttributesList)
                        }
                    }
                }

                currentColor.variantList.add(newVarListAdd)
                // When isdefaultvarOpened is true, the row is not redrawn here.
                if(!isdefaultvarOpened){
                    binding.rvParentvarContainer.adapter?.notifyItemChanged(i)
                }

            }
        }

    }

    /**
     * Only redraws the row at mainColorPosition; secondpageVarPojo is not changed here.
     */
    override fun newVariantDel(mainColorPosition: Int){
        binding.rvParentvarContainer.adapter?.notifyItemChanged(mainColorPosition)
    }


    /**
     * Remembers which colour asked for the image, by id and by list position, then starts the
     * picker with request code 100, which onActivityResult checks. The picker crops to a square
     * and limits the result to 1080 by 1080.
     */
    override fun imageUpload(
        imageList: ArrayList<VarImageModel>,
        colorIdValue: Int,
        position: Int
    ) {
        currentColorIdValue = colorIdValue
        currentColorPosition = position

        ImagePicker.with(this@OthersInfoFinalFragment)
            .cropSquare()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .start(100)

    }

    /**
     * Replaces the values of the static or filter option at mainAttrItemposition and recounts its
     * selections: three values with two selected give totalOptionsSelected 2. The list passed in
     * must be an ArrayList, or the cast throws. AddBtn reads these selections for the main
     * product.
     */
    fun changemainAttrCall(
        attributeList: List<VariantAttributePojo>,
        mainAttrItemposition: Int
    ) {


        (secondpageVarPojo.staticNfilterOptions[mainAttrItemposition] as AttributeDetailsPojo).attributeValues = attributeList as ArrayList<VariantAttributePojo>
        var attrCount = 0
        for (i in 0 until attributeList.size){
            if (attributeList[i].selected){
                attrCount +=1
            }
        }
        (secondpageVarPojo.staticNfilterOptions[mainAttrItemposition] as AttributeDetailsPojo).totalOptionsSelected = attrCount
        // Redraws the whole option grid rather than only the changed item.
        binding.rvPrcvariantstaticfilter.adapter?.notifyDataSetChanged()


    }
}
