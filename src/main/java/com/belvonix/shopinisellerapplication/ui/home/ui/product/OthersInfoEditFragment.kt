/*
 * Edits the variant, pricing and image part of an existing product. It asks ProductViewModel for
 * the product's attribute and variant data and turns the response into row models for
 * ParentColorEditAdapter. On save, it writes the edited rows back into the view model as JSON
 * strings and image parts before calling addProductPageTwo. Much of the state it works on is not
 * declared in this class, so it lasts between screens and is cleared or filled here at set points;
 * this includes positionsList, spinnerValuesList, addvariantbarEdit_code_list and the image maps.
 * The adapter reports back through imageClick, variantCrossClick, undoVariantDelete and
 * onDeleteProdImg, and a picked image returns through onActivityResult. Request progress arrives
 * through the AuthListner callbacks, which show or dismiss a dialog and, after a save, pop the
 * edit screens and refresh ProductFragment.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.util.PreferenceProvider
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.FragmentOthersInfoBinding
import com.belvonix.shopinisellerapplication.models.NewVariantModel
import com.belvonix.shopinisellerapplication.models.ProductImageModel
import com.belvonix.shopinisellerapplication.models.VarImageModel
import com.belvonix.shopinisellerapplication.models.VarModel
import com.belvonix.shopinisellerapplication.models.VarPositionsModel
import com.belvonix.shopinisellerapplication.models.VariantModel
import com.belvonix.shopinisellerapplication.models.VariantOptionModel
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.respose_pojo.CpuBarCodeVarModel
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.CategoriesAttrSelected
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.Currentproduct
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.FilterOption
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.Savedvariantfield
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.StaticOption
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.ValueXXX
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.ValueXXXXX
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.VariantOption
import com.belvonix.shopinisellerapplication.respose_pojo.AttrSelectedImageArr
import com.belvonix.shopinisellerapplication.respose_pojo.SpinnerSelection
import com.belvonix.shopinisellerapplication.ui.adapters.ParentColorEditAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ImageClickListener
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductImgDeleteListner
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.VariantDelListner
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.AppPreference
import com.belvonix.shopinisellerapplication.util.Coroutines
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import com.belvonix.shopinisellerapplication.util.*
import id.zelory.compressor.Compressor
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * Listens to its own ViewModel through AuthListner and to the adapter through the image-click,
 * variant-delete and image-delete interfaces, so every callback lands in this instance. The Kodein
 * container supplies the factory used to build ProductViewModel.
 */
class OthersInfoEditFragment : Fragment(), AuthListner, KodeinAware,
    ImageClickListener, VariantDelListner,
    ProductImgDeleteListner {

    /**
     * Resolved lazily from the closest container of the host, so anything injected through it can
     * only be read once the fragment is attached; onCreateView is the first place that reads it.
     */
    override val kodein by closestKodein()

    /**
     * Injected through kodein and used once, in onCreateView, to get a ProductViewModel scoped to
     * this fragment.
     */
    private val factory: ProductViewModelFactory by instance()

    private lateinit var productViewModel: ProductViewModel
    private lateinit var binding: FragmentOthersInfoBinding
    private lateinit var viewdialog: CustomDialogClass
    /**
     * Set from each attribute-variant response to the selected category attributes and handed to
     * the adapter. Being lateinit, it throws if read before the first response arrives.
     */
    lateinit var parentList: List<CategoriesAttrSelected>
    /**
     * Created only inside the response observer. imageClick, onActivityResult and
     * undoVariantDelete all reach through it, so they rely on that response having arrived.
     */
    private lateinit var parentColorAdapter: ParentColorEditAdapter
    private lateinit var layoutManager: LinearLayoutManager

    var file: File? = null
    private var pref: PreferenceProvider? = null
    /**
     * Index of the adapter row whose image button was pressed. clickImage stores it so that
     * onActivityResult knows which ProductImageModel gets the picked image.
     */
    private var mPosition = 0
    var image_arr_loop_pos = 0
    var applang = ""
    /**
     * Request code passed to ImagePicker and matched again in onActivityResult.
     */
    val REQUEST_IMAGE = 100
    var propicUrl = ""
    /**
     * clickImage sets this to the adapter's own image list. AddBtn reads it to build the
     * cover-position text and the upload parts, so it stays empty until some image button has been
     * pressed.
     */
    var mProductImageList = ArrayList<ProductImageModel>()
    /**
     * Rebuilt on every response from variantfieldsSorted, with each varQuantity filled from the
     * selected supplier's stock entry.
     */
    var existingVariantData = ArrayList<ValueXXXXX>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ViewModel is created before inflation so the binding can receive it right after.
        productViewModel = ViewModelProviders.of(this, factory).get(ProductViewModel::class.java)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_others_info, container, false
        )
        binding.productViewModel = productViewModel
        val root = binding.root

        // Set before initCode starts the request, so onBegin, onSuccess and onFailure for that
        // request reach this fragment.
        productViewModel.authListener = this
        initCode()
        onClickListeners()

        return root
    }

    private fun onClickListeners() {
        // Cancel throws the edit away. The two shared lists are emptied so the next edit session
        // starts without stale rows, both edit screens are popped, and the product list in the
        // fragment tagged "1" is reloaded.
        binding.cancelBtn.setOnClickListener {
            positionsList.clear()
            addvariantbarEdit_code_list.clear()
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named entry is removed
            // together with everything above it.
            requireActivity().supportFragmentManager.popBackStack(
                "othersInfoEditFragment",
                1
            )
            requireActivity().supportFragmentManager.popBackStack(
                "basicInfoEditFragment",
                1
            )
            // The `as` cast throws if no fragment carries tag "1" or if it is of another type.
            val myFragment: ProductFragment =
                requireActivity().supportFragmentManager.findFragmentByTag("1") as ProductFragment
            myFragment.refreshProductList()
        }
        // Save. Every view-model value below is filled from the edited rows first, and
        // addProductPageTwo is called last because it reads them.
        binding.AddBtn.setOnClickListener {
            val variantAttSize = positionsList.size
            productViewModel.addedit.value = "2"
            val jsonObjectVarPrice = HashMap<String, String>()
            val jsonObjectVarBar = HashMap<String, String>()

            var counter = 0
            var oldvarcounter = 0
            // Existing rows give their price and barcode keyed by their variant product id; new
            // rows are only counted. For rows [existing id 11, new, existing id 12],
            // oldvarintCount becomes 2 and varintCount 3.
            for (i in 0 until addvariantbarEdit_code_list.size) {
                if (addvariantbarEdit_code_list[i].isExistingVar) {
                    oldvarcounter += 1
                    jsonObjectVarPrice.put(
                        addvariantbarEdit_code_list[i].varProductId,
                        addvariantbarEdit_code_list[i].expectedPrice
                    )
                    jsonObjectVarBar.put(
                        addvariantbarEdit_code_list[i].varProductId,
                        addvariantbarEdit_code_list[i].barCode
                    )
                } else {
                    counter += 1
                }
            }
            productViewModel.oldvarintCount.value = oldvarcounter
            productViewModel.varintCount.value = counter + oldvarcounter

            // A non-empty map becomes one JSON object wrapped in brackets. For example, {11→"5",
            // 12→"7"} gives [{"11":"5","12":"7"}], with key order following the HashMap. With no
            // existing rows the value is the empty string.
            val variantproduct_price =
                if (jsonObjectVarPrice.size != 0) "[" + JSONObject(jsonObjectVarPrice as Map<String, String>?).toString() + "]" else ""
            productViewModel.variantproduct_price.value = variantproduct_price
            val variantbar_code =
                if (jsonObjectVarBar.size != 0) "[" + JSONObject(jsonObjectVarBar as Map<String, String>?).toString() + "]" else ""
            productViewModel.variantbar_code.value = variantbar_code

            val existingvarunt = ArrayList<VarModel>()
            val newvariants = ArrayList<VarModel>()
            // new variants are numbered on their own; existing ones take the current count
            var newVarCounter = 0
            // For entries [existing, new, existing, new], this pass names them variant0, variant1,
            // variant1, variant2. Gson captures these names when jsonList and jsonList2 are built
            // below, before the renumbering loop changes them.
            for (i in 0 until spinnerValuesList.size) {
                if (!spinnerValuesList[i].isExisting) {
                    newVarCounter++
                    spinnerValuesList[i].name = "variant$newVarCounter"
                    newvariants.add(spinnerValuesList[i])
                } else {
                    spinnerValuesList[i].name = "variant$newVarCounter"
                    existingvarunt.add(spinnerValuesList[i])
                    // Existing entries are also pushed into mainProductspinnerValuesList once. The
                    // next loop appends only entries of that list not already in existingvarunt.
                    if (mainProductspinnerValuesList.none { it === spinnerValuesList[i] }) {
                        mainProductspinnerValuesList.add(spinnerValuesList[i])
                    }
                }
            }
            // Membership is decided by identity, not equals, so an equal but separate object from
            // mainProductspinnerValuesList is still appended.
            for (j in 0 until mainProductspinnerValuesList.size) {
                if (existingvarunt.none { it === mainProductspinnerValuesList[j] }) {
                    existingvarunt.add(mainProductspinnerValuesList[j])
                }
            }
            val googleJson = Gson()
            var jsnEmpty1 = ""
            // The stock JSON stays the empty string when newVarQuantity is empty.
            if (newVarQuantity.size != 0) {
                jsnEmpty1 = googleJson.toJson(newVarQuantity,
                    object : TypeToken<ArrayList<ColorModel?>?>() {}.type
                )
            }
            Log.e("stockupdateJson", jsnEmpty1)


            val jsonList = googleJson.toJson(
                existingvarunt,
                object : TypeToken<ArrayList<VarModel?>?>() {}.type
            )
            Log.e("varsexisting", jsonList)

            val jsonList2 = googleJson.toJson(
                newvariants,
                object : TypeToken<ArrayList<VarModel?>?>() {}.type
            )
            Log.e("varsnew", jsonList2)
            Log.e("spinnerValuesList", ">>>" + spinnerValuesList)
            var mm = 0
            // Renumbers every entry by position, starting at 1, so the four-entry example becomes
            // variant1 to variant4. jsonListGenrl and jsonListFinal are built after this and carry
            // these names, while jsonList2 keeps the earlier ones.
            while (mm < spinnerValuesList.size) {
                spinnerValuesList[mm].name = "variant" + (mm + 1).toString()
                mm++
            }
            val jsonListGenrl = googleJson.toJson(
                spinnerValuesList,
                object : TypeToken<ArrayList<VarModel?>?>() {}.type
            )
            Log.e("variantListsSub", jsonListGenrl.toString())
            // Built after the renumbering but before the loop below renames main-list entries to
            // productId. Existing entries that came from spinnerValuesList therefore hold their
            // positional names here, and this string becomes optionForProductAdd.
            val jsonListFinal = googleJson.toJson(
                existingvarunt,
                object : TypeToken<ArrayList<VarModel?>?>() {}.type
            )
            Log.e("variantcount", productViewModel.varintCount.value.toString())
            Log.e("oldvariantcount", productViewModel.oldvarintCount.value.toString())
            // Some entries of mainProductspinnerValuesList are the same objects held in
            // spinnerValuesList, so this renaming changes them there too. The JSON above has
            // already been captured, so it keeps the earlier names.
            for (k in 0 until mainProductspinnerValuesList.size) {
                mainProductspinnerValuesList[k].name = productId.toString()
            }
            val jsonListMain = googleJson.toJson(
                mainProductspinnerValuesList,
                object : TypeToken<ArrayList<VarModel?>?>() {}.type
            )
            Log.e("variantListsmain", jsonListMain.toString())
            // varOptionForProductAdd receives only the new variants; optionForProductAdd receives
            // the existing ones plus the main-list extras.
            productViewModel.varOptionForProductAdd.value = jsonList2
            productViewModel.optionForProductAdd.value = jsonListFinal

            mainProductspinnerValuesList.size
            spinnerValuesList.size
            addvariantbar_code_list.size
            for (h in 0 until addvariantbar_code_list.size) {
            }
            variantImageParts.size
            variantImageParts.size
            var coverImgPos = ""
            val imgPosArray = ArrayList<String>()
            // Skipped while mProductImageList is empty, which leaves coverImgPos as the empty
            // string.
            if (!mProductImageList.isEmpty()) {
                for (x in 0 until mProductImageList.size) {
                    // For each image group, every cover-position entry whose key equals the
                    // group's color id adds its key and value as two flat items. colorId 5 with
                    // value "2" and colorId 8 with "0" therefore join to "5,2,8,0".
                    for ((key, value) in variantCoverimagePosition) {
                        if (key == mProductImageList[x].colorId.toString()) {
                            imgPosArray.add(key)
                            imgPosArray.add(value)
                        }
                    }
                    // Only images picked in this session (not isExistingImg) and tagged with this
                    // group's colorId become upload parts. The part name uses the index within the
                    // whole group, existing images included, so the third image of group 5 is
                    // productmoreimg[5][2]. onActivityResult sets imgFile on every picked image,
                    // which the `!!` relies on.
                    for (index in 0 until mProductImageList[x].productImageArray.size) {
                        if (mProductImageList[x].productImageArray[index].poolId ==
                            mProductImageList[x].colorId &&
                            !mProductImageList[x].productImageArray[index].isExistingImg
                        ) {

                            // Parts are appended to the shared variantImageParts list; this method
                            // does not clear that list.
                            variantImageParts.add(
                                prepareFilePart(
                                    "productmoreimg[${mProductImageList[x].colorId}][$index]",
                                    mProductImageList[x].productImageArray[index].imgFile!!
                                )
                            )
                        }
                    }
                }
                coverImgPos = TextUtils.join(",", imgPosArray)
            }

            Log.e("covverImgListPos", coverImgPos)


            productViewModel.variantproduct_stock.value = jsnEmpty1
            productViewModel.covverImgListPoss.value = coverImgPos
            // Marks the request as coming from this edit page before addProductPageTwo starts it.
            fromEditProductsecondPage = true
            productViewModel.addProductPageTwo()
        }
    }

    /**
     * Copies the session values from AppManager into the ViewModel before getAttributeVariant
     * runs, so the request can use them. It then registers an observer that rebuilds every row
     * list and the adapter each time the response LiveData emits.
     */
    private fun initCode() {
        pref =
            PreferenceProvider(requireContext())
        viewdialog =
            CustomDialogClass(requireActivity())

        applang = AppManager.getAppLang(requireActivity())
        productViewModel.appLang.value = applang
        productViewModel.userid.value =
            AppManager.getUserId(requireActivity())
        productViewModel.sellerid.value =
            AppManager.getSellerId(requireActivity())
        productViewModel.admin_userid.value =
            AppManager.getAdminId(requireActivity())
        productViewModel.logged_user_type.value =
            AppManager.getUserType(requireActivity())
        productViewModel.accesstoken.value =
            AppManager.getAccessToken(requireActivity())
        // Assigned near the start of the try block below and read later, when the adapter is
        // built.
        lateinit var parentVariantList: ArrayList<NewVariantModel>
        productViewModel.getAttributeVariant()
        // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed and a
        // re-created view registers again through onCreateView.
        productViewModel.getAttributeVariant.observe(
            viewLifecycleOwner,
            Observer { attrVariantResponse ->

                val VariantModelList = ArrayList<VariantModel>()
                val currentProductOptionList = ArrayList<VariantModel>()
                val currentProductColorList = ArrayList<VariantModel>()
                val currentProductStaticList = ArrayList<VariantModel>()
                val FilterVariantModelList = ArrayList<VariantModel>()

                val optionValQueList = ArrayList<String>()
                val staticValQueList = ArrayList<String>()
                val colorValQueList = ArrayList<String>()
                val staticOptionValQueList = ArrayList<String>()
                val filterOptionValQueList = ArrayList<String>()
                val newVariantList = ArrayList<NewVariantModel>()
                // This local list, not the field of the same name, is filled from the response and
                // handed to the adapter. The field only gets it back through clickImage.
                val mProductImageList = ArrayList<ProductImageModel>()

                parentList = attrVariantResponse.categoriesAttrSelected
                // Any exception in this block is logged and ends the block, for example a failed
                // cast, a missing supplier key or a short option list. The code after the catch
                // still builds the adapter from whatever was filled by then.
                try {
                    // Clearing the shared lists here means each response replaces the rows of an
                    // earlier one instead of adding to them.
                    comingFromOthersInfoFragment = true
                    mainAttrValueList.clear()
                    valuesModelList.clear()
                    productColorIdWithValueHash.clear()
                    addvariantbarEdit_code_list.clear()
                    addvariantbar_code_list.clear()
                    addvariantcostperunit.clear()
                    val imgMoreDetailsArr = ArrayList<VarImageModel>()

                    parentVariantList = ArrayList()

                    // set once the current product's saved variant has been collected
                    var index1 = 0
                    // For every selected attribute, one NewVariantModel is added per
                    // savedvariantfields group, and all of them share that attribute's ColorModel
                    // list. With 2 attributes and 3 groups, newVariantList gets 6 entries backed
                    // by 2 shared lists.
                    for ((index, parentIndex) in attrVariantResponse.categoriesAttrSelected.withIndex()) {
                        Log.e("INDEX>>>", "$index : $parentIndex")
                        val newVariantModelArrayList = ArrayList<ColorModel>()
                        for ((index2, variantfields) in attrVariantResponse.savedvariantfields.withIndex()) {
                            newVariantList.add(
                                NewVariantModel(
                                    parentIndex.catAttributePoolId,
                                    newVariantModelArrayList,
                                    parentIndex.catAttributePoolValueId
                                )
                            )
                            // index1 stays 0 until a saved field in group 0 matches the current
                            // product's id. Only the first attribute whose pass finds a match
                            // records the product's own variant, though every match within that
                            // pass is taken.
                            if (index1 == 0) {
                                for (i in 0 until (attrVariantResponse.savedvariantfields[0] as List<*>).size) {

                                    // Each matching saved field becomes an existing ColorModel
                                    // whose spinner selections are the value ids of that field's
                                    // attribute values.
                                    if (attrVariantResponse.currentproduct.id == (
                                            (attrVariantResponse.savedvariantfields[0] as List<*>)[i] as Savedvariantfield
                                            ).productid
                                    ) {

                                        val color = ColorModel()
                                        color.varProductId =
                                            ((attrVariantResponse.savedvariantfields[0] as List<*>)[i] as Savedvariantfield).productid.toString()
                                        color.isExistingVar = true
                                        val spinnerSelection = SpinnerSelection()
                                        for (k in 0 until ((attrVariantResponse.savedvariantfields[0] as List<*>)[i]
                                            as Savedvariantfield).value.size) {
                                            val spinnerSelection = SpinnerSelection()
                                            spinnerSelection.indexId =
                                                ((((attrVariantResponse.savedvariantfields[0] as List<*>)[i] as Savedvariantfield)
                                                    .value[k] as ValueXXX).catAttributePoolValueId)
                                            spinnerSelection.cat_attribute_pool_value_id =
                                                ((((attrVariantResponse.savedvariantfields[0] as List<*>)[i] as Savedvariantfield)
                                                    .value[k] as ValueXXX).catAttributePoolValueId)
                                            color.spinnerSelectionArr.add(spinnerSelection)
                                        }
                                        // The same list object is also wrapped into
                                        // parentVariantList, so rows added later to this list show
                                        // up through both.
                                        newVariantModelArrayList.add(color)
                                        parentVariantList.add(
                                            NewVariantModel(
                                                parentIndex.catAttributePoolId,
                                                newVariantModelArrayList,
                                                parentIndex.catAttributePoolValueId
                                            )
                                        )
                                        index1 = 1
                                    }
                                }
                            }
                        }


                    }

                    /*existing images of each selected attribute value*/
                    for (i in 0 until attrVariantResponse.categoriesAttrSelected.size) {
                        for (j in 0 until attrVariantResponse.categoriesAttrSelected[i].images.size) {
                            if (attrVariantResponse.categoriesAttrSelected[i].images.size != 0) {
                                if (attrVariantResponse.categoriesAttrSelected[i].catAttributePoolValueId
                                    == (attrVariantResponse.categoriesAttrSelected[i].images[j]
                                            as AttrSelectedImageArr).cat_attribute_pool_value_id
                                ) {
                                    val varImageModel = VarImageModel()
                                    varImageModel.imgUrl =
                                        (attrVariantResponse.categoriesAttrSelected[i].images[j]
                                                as AttrSelectedImageArr).imgname.toString()
                                    varImageModel.imgId =
                                        (attrVariantResponse.categoriesAttrSelected[i].images[j]
                                                as AttrSelectedImageArr).id.toString()
                                    varImageModel.isExistingImg = true
                                    varImageModel.poolId =
                                        (attrVariantResponse.categoriesAttrSelected[i].images[j]
                                                as AttrSelectedImageArr).cat_attribute_pool_value_id
                                    imgMoreDetailsArr.add(varImageModel)

                                }
                            }
                        }
                        // A copy is stored because imgMoreDetailsArr is reused and cleared for the
                        // next attribute.
                        mProductImageList.add(
                            ProductImageModel(
                                colorId = attrVariantResponse.categoriesAttrSelected[i].catAttributePoolValueId,
                                productImageArray = ArrayList(imgMoreDetailsArr)
                            )
                        )
                        imgMoreDetailsArr.clear()
                    }

                    /*Displaying*/
                    for (o in newVariantList) {
                        Log.e("New Variant Model>>>", "${o.colorId} : ${o.newVariantArray}")
                    }
                    for (m in mProductImageList) {
                        Log.e("Product Image Model>>>", "${m.colorId} : ${m.productImageArray}")
                    }

                    existingVariantData = ArrayList()
                    // Supplier key used to index the per-supplier JSON inside inventorystock and
                    // memberprice. An empty selectedsupplier list throws here and ends the try
                    // block.
                    val selectedSupplier =
                        attrVariantResponse.stkarr.selectedsupplier[0].toInt().toString()

                    for (item in attrVariantResponse.variantfieldsSorted) {
                        mainAttrValueList.add(item.mainAttrVal)

                        // An empty object means stock 0. Otherwise the supplier's stock is used:
                        // {"3":{"stock":12}} with supplier "3" gives 12, and a missing stock field
                        // gives 0 through optInt. A missing supplier key throws from
                        // getJSONObject.
                        val jsonObject =
                            JSONObject(item.value.inventorystock.toString())
                        if (jsonObject.toString() != "{}") {
                            item.value.varQuantity =
                                jsonObject.getJSONObject(selectedSupplier).optInt("stock")
                        } else {
                            item.value.varQuantity = 0
                        }
                        existingVariantData.add(item.value)
                    }

                    /*Adding to colorModel Class*/
                    for (z in newVariantList.indices) {
                        for (k in existingVariantData.indices) {
                            val colorModel = ColorModel()
                            if (newVariantList[z].colorValue == existingVariantData[k].mainAttrVal) {
                                val cpuBarCodeVarModel = CpuBarCodeVarModel()
                                cpuBarCodeVarModel.barCode = existingVariantData[k].barCode
                                cpuBarCodeVarModel.costPerUnit = existingVariantData[k].costperunit
                                cpuBarCodeVarModel.varProductId =
                                    existingVariantData[k].id.toString()
                                cpuBarCodeVarModel.isExistingVar = true
                                cpuBarCodeVarModel.quantity = existingVariantData[k].varQuantity
                                val jsonObject =
                                    JSONObject(existingVariantData[k].memberprice.toString())
                                val memberprice =
                                    jsonObject.getJSONObject(selectedSupplier).optInt("price")
                                // The supplier's price read as text. AddBtn later sends it back
                                // keyed by varProductId.
                                cpuBarCodeVarModel.expectedPrice =
                                    jsonObject.getJSONObject(selectedSupplier)
                                        .optString("price")
                                addvariantbarEdit_code_list.add(cpuBarCodeVarModel)
                                addvariantbar_code_list.add(existingVariantData[k].barCode)
                                addvariantcostperunit.add(existingVariantData[k].costperunit)
                                // The ColorModel joins the entry's list only when some saved field
                                // has this variant's product id. It then carries that field's
                                // value ids as spinner selections and is flagged as existing.
                                for (m in 0 until attrVariantResponse.savedvariantfields.size) {
                                    for (o in 0 until (
                                            attrVariantResponse.savedvariantfields[m] as
                                                    List<*>
                                            ).size) {
                                        if (existingVariantData[k].id.toString() ==
                                            ((attrVariantResponse.savedvariantfields[m]
                                                    as List<*>)[o] as Savedvariantfield).productid.toString()
                                        ) {
                                            colorModel.varProductId =
                                                existingVariantData[k].id.toString()
                                            for (p in 0 until ((attrVariantResponse.savedvariantfields[m]
                                                    as List<*>)[o] as Savedvariantfield).value.size) {
                                                val spinnerSelection = SpinnerSelection()
                                                spinnerSelection.indexId =
                                                    (((attrVariantResponse.savedvariantfields[m]
                                                            as List<*>)[o] as Savedvariantfield)
                                                        .value[p] as ValueXXX).catAttributePoolValueId
                                                spinnerSelection.cat_attribute_pool_value_id =
                                                    (((attrVariantResponse.savedvariantfields[m]
                                                            as List<*>)[o] as Savedvariantfield)
                                                        .value[p] as ValueXXX).catAttributePoolValueId
                                                colorModel.spinnerSelectionArr.add(spinnerSelection)
                                            }
                                            colorModel.isExistingVar = true
                                            newVariantList[z].newVariantArray.add(
                                                colorModel
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    /*Main Attr Value*/
                    catAttrPoolValueIdList.clear()
                    // catAttrPoolValueIdList is refilled with each selected attribute's value id,
                    // in response order.
                    for (catAttrSelIndex in attrVariantResponse.categoriesAttrSelected) {
                        catAttrPoolValueIdList.add(catAttrSelIndex.catAttributePoolValueId)
                    }

                    // These loops read fixed positions: 0, 1 and 2 of variantOption, and 0 of
                    // staticOption and filterOption. A shorter list throws, and the catch below
                    // ends the block.
                    for (optionValuesHashMap in ((
                            attrVariantResponse.categoriesAttr.variantOption[0]
                                    as VariantOption).values)) {
                        val productAddColorOptionModel = VariantModel(
                            optionValuesHashMap.id,
                            optionValuesHashMap.nameEng,
                            optionValuesHashMap.nameAr,
                            optionValuesHashMap.smallNoteEng,
                            optionValuesHashMap.smallNoteAr,
                            optionValuesHashMap.colourCode,
                            false, -1
                        )
                        currentProductColorList.add(productAddColorOptionModel)
                        colorValQueList.add(optionValuesHashMap.nameEng)
                    }

                    for (optionValuesHashMap in ((
                            attrVariantResponse.categoriesAttr.variantOption[1]
                                    as VariantOption).values)) {
                        val productAddOption1Model = VariantModel(
                            optionValuesHashMap.id,
                            optionValuesHashMap.nameEng,
                            optionValuesHashMap.nameAr,
                            optionValuesHashMap.smallNoteEng,
                            optionValuesHashMap.smallNoteAr,
                            "",
                            false, -1
                        )
                        VariantModelList.add(productAddOption1Model)
                        optionValQueList.add(optionValuesHashMap.nameEng)
                    }

                    for (optionValuesHashMap in ((
                            attrVariantResponse.categoriesAttr.variantOption[2]
                                    as VariantOption).values)) {
                        val productAddOption1Model = VariantModel(
                            optionValuesHashMap.id,
                            optionValuesHashMap.nameEng,
                            optionValuesHashMap.nameAr,
                            optionValuesHashMap.smallNoteEng,
                            optionValuesHashMap.smallNoteAr,
                            "",
                            false, -1
                        )
                        currentProductOptionList.add(productAddOption1Model)
                        staticValQueList.add(optionValuesHashMap.nameEng)
                    }

                    for (optionValuesHashMap in ((
                            attrVariantResponse.categoriesAttr.staticOption[0]
                                    as StaticOption).values)) {
                        val productAddOptionModel = VariantModel(
                            optionValuesHashMap.id,
                            optionValuesHashMap.nameEng,
                            optionValuesHashMap.nameAr,
                            optionValuesHashMap.smallNoteEng,
                            optionValuesHashMap.smallNoteAr,
                            "",
                            false, -1
                        )
                        currentProductStaticList.add(productAddOptionModel)
                        staticOptionValQueList.add(optionValuesHashMap.nameEng)
                    }

                    for (optionValuesHashMap in ((
                            attrVariantResponse.categoriesAttr.filterOption[0]
                                    as FilterOption).values)) {
                        val productAddOptionModel = VariantModel(
                            optionValuesHashMap.id,
                            optionValuesHashMap.nameEng,
                            optionValuesHashMap.nameAr,
                            optionValuesHashMap.smallNoteEng,
                            optionValuesHashMap.smallNoteAr,
                            "",
                            false, -1
                        )
                        FilterVariantModelList.add(productAddOptionModel)
                        filterOptionValQueList.add(optionValuesHashMap.nameEng)
                    }
                } catch (e1: java.lang.Exception) {
                    Log.e(">>>", e1.message.toString())
                }
                // Runs outside the try block. Every variant option except those with
                // attributePriority 1 becomes a VariantOptionModel. Its VariantModel items carry
                // the option's own names, while the display strings hold each value's name in the
                // app language.
                val variantOptionList = ArrayList<VariantOptionModel>()
                for ((index, _) in attrVariantResponse.categoriesAttr.variantOption.withIndex()) {
                    if ((attrVariantResponse.categoriesAttr.variantOption[index]
                                as VariantOption).attributePriority != 1
                    ) {
                        val tempArr = ArrayList<VariantModel>()
                        val tempArrStr = ArrayList<String>()
                        val nameEng = (attrVariantResponse.categoriesAttr.variantOption[index]
                                as VariantOption).nameEng
                        val nameAr = (attrVariantResponse.categoriesAttr.variantOption[index]
                                as VariantOption).nameAr
                        for (optionValuesHashMap in ((
                                attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).values)) {
                            val productAddOption1Model = VariantModel(
                                optionValuesHashMap.id,
                                nameEng,
                                nameAr,
                                optionValuesHashMap.smallNoteEng,
                                optionValuesHashMap.smallNoteAr,
                                "",
                                false, -1
                            )
                            tempArr.add(productAddOption1Model)
                            // Arabic value names are used only when applang is exactly "ar"; any
                            // other language code falls back to English.
                            if (applang == "ar") {
                                tempArrStr.add(optionValuesHashMap.nameAr)
                            } else {
                                tempArrStr.add(optionValuesHashMap.nameEng)
                            }
                        }
                        variantOptionList.add(
                            VariantOptionModel(
                                (attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).attrId,
                                (attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).catAttributePoolId,
                                (attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).categoryId,
                                (attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).isAssigned,
                                (attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).attributePriority,
                                (attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).nameEng,
                                (attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).nameAr,
                                (attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).variantType,
                                (attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).attrId,
                                tempArr, tempArrStr
                            )
                        )
                    }
                }

                Log.e("VariantOptionList", ">>>" + variantOptionList)

                // Built the same way as variantOptionList, then extended with every static and
                // filter option whatever their priority, so the adapter gets the full option set
                // here.
                val subVariantOptionList = ArrayList<VariantOptionModel>()
                for ((index, _) in attrVariantResponse.categoriesAttr.variantOption.withIndex()) {
                    if ((attrVariantResponse.categoriesAttr.variantOption[index]
                                as VariantOption).attributePriority != 1
                    ) {
                        val nameEng = (attrVariantResponse.categoriesAttr.variantOption[index]
                                as VariantOption).nameEng
                        val nameAr = (attrVariantResponse.categoriesAttr.variantOption[index]
                                as VariantOption).nameAr
                        val tempArr = ArrayList<VariantModel>()
                        val tempArrStr = ArrayList<String>()
                        for (optionValuesHashMap in ((
                                attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).values)) {
                            val productAddOption1Model = VariantModel(
                                optionValuesHashMap.id,
                                nameEng,
                                nameAr,
                                optionValuesHashMap.smallNoteEng,
                                optionValuesHashMap.smallNoteAr,
                                "",
                                false, -1
                            )
                            tempArr.add(productAddOption1Model)
                            if (applang == "ar") {
                                tempArrStr.add(optionValuesHashMap.nameAr)
                            } else {
                                tempArrStr.add(optionValuesHashMap.nameEng)
                            }
                        }
                        subVariantOptionList.add(
                            VariantOptionModel(
                                (attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).attrId,
                                (attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).catAttributePoolId,
                                (attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).categoryId,
                                (attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).isAssigned,
                                (attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).attributePriority,
                                (attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).nameEng,
                                (attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).nameAr,
                                (attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).variantType,
                                (attrVariantResponse.categoriesAttr.variantOption[index]
                                        as VariantOption).attrId,
                                tempArr, tempArrStr
                            )
                        )
                    }
                }

                for ((index, _) in attrVariantResponse.categoriesAttr.staticOption.withIndex()) {
                    val nameEng = (attrVariantResponse.categoriesAttr.staticOption[index]
                            as StaticOption).nameEng
                    val nameAr = (attrVariantResponse.categoriesAttr.staticOption[index]
                            as StaticOption).nameAr
                    val tempArr = ArrayList<VariantModel>()
                    val tempArrStr = ArrayList<String>()
                    for (optionValuesHashMap in ((
                            attrVariantResponse.categoriesAttr.staticOption[index]
                                    as StaticOption).values)) {
                        val productAddOption1Model = VariantModel(
                            optionValuesHashMap.id,
                            nameEng,
                            nameAr,
                            optionValuesHashMap.smallNoteEng,
                            optionValuesHashMap.smallNoteAr,
                            "",
                            false, -1
                        )
                        tempArr.add(productAddOption1Model)
                        if (applang == "ar") {
                            tempArrStr.add(optionValuesHashMap.nameAr)
                        } else {
                            tempArrStr.add(optionValuesHashMap.nameEng)
                        }
                    }
                    subVariantOptionList.add(
                        VariantOptionModel(
                            (attrVariantResponse.categoriesAttr.staticOption[index]
                                    as StaticOption).attrId,
                            (attrVariantResponse.categoriesAttr.staticOption[index]
                                    as StaticOption).catAttributePoolId,
                            (attrVariantResponse.categoriesAttr.staticOption[index]
                                    as StaticOption).categoryId,
                            (attrVariantResponse.categoriesAttr.staticOption[index]
                                    as StaticOption).isAssigned,
                            (attrVariantResponse.categoriesAttr.staticOption[index]
                                    as StaticOption).attributePriority,
                            (attrVariantResponse.categoriesAttr.staticOption[index]
                                    as StaticOption).nameEng,
                            (attrVariantResponse.categoriesAttr.staticOption[index]
                                    as StaticOption).nameAr,
                            (attrVariantResponse.categoriesAttr.staticOption[index]
                                    as StaticOption).variantType,
                            (attrVariantResponse.categoriesAttr.staticOption[index]
                                    as StaticOption).attrId,
                            tempArr, tempArrStr
                        )
                    )
                }

                for ((index, _) in attrVariantResponse.categoriesAttr.filterOption.withIndex()) {
                    val nameEng = (attrVariantResponse.categoriesAttr.filterOption[index]
                            as FilterOption).nameEng
                    val nameAr = (attrVariantResponse.categoriesAttr.filterOption[index]
                            as FilterOption).nameAr
                    val tempArrStr = ArrayList<String>()
                    val tempArr = ArrayList<VariantModel>()
                    for (optionValuesHashMap in ((
                            attrVariantResponse.categoriesAttr.filterOption[index]
                                    as FilterOption).values)) {
                        val productAddOption1Model = VariantModel(
                            optionValuesHashMap.id,
                            nameEng,
                            nameAr,
                            optionValuesHashMap.smallNoteEng,
                            optionValuesHashMap.smallNoteAr,
                            "",
                            false, -1
                        )
                        tempArr.add(productAddOption1Model)
                        if (applang == "ar") {
                            tempArrStr.add(optionValuesHashMap.nameAr)
                        } else {
                            tempArrStr.add(optionValuesHashMap.nameEng)
                        }
                    }
                    subVariantOptionList.add(
                        VariantOptionModel(
                            (attrVariantResponse.categoriesAttr.filterOption[index]
                                    as FilterOption).attrId,
                            (attrVariantResponse.categoriesAttr.filterOption[index]
                                    as FilterOption).catAttributePoolId,
                            (attrVariantResponse.categoriesAttr.filterOption[index]
                                    as FilterOption).categoryId,
                            (attrVariantResponse.categoriesAttr.filterOption[index]
                                    as FilterOption).isAssigned,
                            (attrVariantResponse.categoriesAttr.filterOption[index]
                                    as FilterOption).attributePriority,
                            (attrVariantResponse.categoriesAttr.filterOption[index]
                                    as FilterOption).nameEng,
                            (attrVariantResponse.categoriesAttr.filterOption[index]
                                    as FilterOption).nameAr,
                            (attrVariantResponse.categoriesAttr.filterOption[index]
                                    as FilterOption).variantType,
                            (attrVariantResponse.categoriesAttr.filterOption[index]
                                    as FilterOption).attrId,
                            tempArr, tempArrStr
                        )
                    )
                }
                Log.e("VariantOptionList2", ">>>" + subVariantOptionList)

                // Counts rows flagged as existing across all entries. A row list shared by several
                // entries is counted once per entry.
                existingVarCount = 0
                for (i in 0 until newVariantList.size) {
                    for (par in 0 until newVariantList[i].newVariantArray.size) {
                        if (newVariantList[i].newVariantArray.get(par).isExistingVar)
                            existingVarCount = existingVarCount + 1
                    }
                }
                // This count stands until AddBtn recomputes oldvarintCount from
                // addvariantbarEdit_code_list.
                productViewModel.oldvarintCount.value = existingVarCount

                layoutManager =
                    LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                // A new adapter is made on every emission, with this fragment as its callback
                // target. Earlier references to parentColorAdapter then point to the new one.
                parentColorAdapter =
                    ParentColorEditAdapter(
                        requireActivity(), variantOptionList,
                        subVariantOptionList,
                        newVariantList,
                        mProductImageList,
                        attrVariantResponse.currentproduct,
                        parentList,
                        attrVariantResponse.variantfieldsSorted,
                        applang,
                        this, parentVariantList
                    )

                binding.rvParent.layoutManager = layoutManager
                binding.rvParent.adapter = parentColorAdapter
                // variantflag decides whether the pricing-and-variant section or the no-variant
                // notice is shown.
                showHideVariants(attrVariantResponse.variantflag)

                setDataInCurrentProduct(attrVariantResponse.currentproduct)
            })
    }

    /**
     * Fills the plain product fields. Quantity always starts at "1", and a null costperunit shows
     * as an empty field.
     */
    private fun setDataInCurrentProduct(currentproduct: Currentproduct) {
        binding.skuEdit.setText(currentproduct.sku)
        binding.barEdit.setText(currentproduct.barCode)
        binding.quantityEdit.setText("1")
        binding.usdEdit.setText(currentproduct.costperunit ?: "")
    }

    /**
     * Exactly one of the no-variant notice and the pricing-and-variant section is visible at a
     * time.
     */
    private fun showHideVariants(variantflag: Boolean) {
        Log.e("VariantFlag", ">>>" + variantflag)
        if (variantflag) {
            binding.lytNoVariantSelected.visibility = View.GONE
            binding.rytPricingAndVariantTitle.visibility = View.VISIBLE
            binding.llPricingVariant.visibility = View.VISIBLE
        } else {
            binding.lytNoVariantSelected.visibility = View.VISIBLE
            binding.rytPricingAndVariantTitle.visibility = View.GONE
            binding.llPricingVariant.visibility = View.GONE
        }
    }

    override fun onBegin(value: String) {
        // viewdialog is created in initCode before any request is made, so it exists when this
        // runs.
        viewdialog.show()
    }

    /**
     * After the save request (comingFrom "addProductPage2Api"), pops both the add and the edit
     * screens, each inclusively, shows the server message in the app language, and reloads the
     * product list. A value of "0" also shows the message, so one response can show two toasts.
     */
    override fun onSuccess(
        value: String,
        msgEng: String,
        msgArab: String) {

        viewdialog.dismiss()
        if (comingFrom == "addProductPage2Api") {
            requireActivity().supportFragmentManager.popBackStack("othersInfoFragment", 1)
            requireActivity().supportFragmentManager.popBackStack("basicInfoFragment", 1)
            requireActivity().supportFragmentManager.popBackStack(
                "othersInfoEditFragment",
                1
            )
            requireActivity().supportFragmentManager.popBackStack(
                "basicInfoEditFragment",
                1
            )
            if (applang == "ar") {
                Toast.makeText(requireActivity(), msgArab, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(requireActivity(), msgEng, Toast.LENGTH_LONG).show()
            }

            val fm: FragmentManager = requireActivity().supportFragmentManager
            // The cast throws if the fragment tagged "1" is missing or of another type.
            val myFragment: ProductFragment =
                fm.findFragmentByTag("1") as ProductFragment
            myFragment.refreshProductList()

        }
        if (value.toString() == "0") {
            if (applang == "ar") {
                Toast.makeText(requireActivity(), msgArab, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(requireActivity(), msgEng, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Only dismisses the progress dialog; no message is shown.
     */
    override fun onFailure(value: String?) {
        viewdialog.dismiss()
    }

    override fun validationFail(value: String?, field: String?) {
    }

    /**
     * Routes adapter clicks. "addImage" opens the picker for the images of the row at position.
     * Any other value appends a new, blank variant row under that row.
     */
    override fun imageClick(
        position: Int,
        productImageList: ArrayList<ProductImageModel>,
        newVariantList: ArrayList<NewVariantModel>,
        clickFrom: String) {
        if (clickFrom == "addImage") {
            clickImage(position, productImageList)
        } else {
            // The positions entry for this row is replaced by one listing one more child index, so
            // [0,1] becomes [0,1,2].
            for (i in 0 until positionsList.size) {
                if (positionsList[i].parentColorAdapterPos == position) {
                    val varPositionsModel = VarPositionsModel()
                    varPositionsModel.parentColorAdapterPos = position
                    for (j in 0 until positionsList[i].addVariantAdapterPos.size + 1) {
                        varPositionsModel.addVariantAdapterPos.add(j)
                    }
                    positionsList[position] = varPositionsModel
                }
            }

            val colorModel = ColorModel()
            colorModel.colorText = "Variant"
            newVariantList[position].newVariantArray.add(colorModel)
            Log.e("POSITION", ">>>" + position)
            // The new row starts with the product's own barcode and cost in the flat lists. Its
            // edit model is blank and marked not existing, so AddBtn counts it as new and sends no
            // price or barcode for it.
            addvariantbar_code_list.add(currentProductBarcode)
            addvariantcostperunit.add(currentProductCostPerUnit)

            val addvariantbar_code = CpuBarCodeVarModel()
            addvariantbar_code.isExistingVar = false
            addvariantbar_code.barCode = ""
            addvariantbar_code.costPerUnit = ""
            addvariantbar_code.expectedPrice = ""
            addvariantbar_code.varProductId = ""
            addvariantbar_code.parentAdapterPos = position

            // varPosition is the child count after the expansion above, for example 3 for [0,1,2].
            for (i in 0 until positionsList.size) {
                if (positionsList[i].parentColorAdapterPos == position) {
                    addvariantbar_code.varPosition = positionsList[i].addVariantAdapterPos.size
                }
            }
            addvariantbarEdit_code_list.add(addvariantbar_code)
            isNewVarAdded = true
            val hashMap = HashMap<String, String>()
            hashMap[colorIdForNewVar.toString()] = colorValueForNewVar.toString()
            hashMap[colorIdForNewVar.toString()] = colorValueForNewVar.toString()
            // Keyed by colorIdForNewVar with colorValueForNewVar as value. The entry joins
            // spinnerValuesList, which AddBtn later splits by isExisting.
            spinnerValuesList.add(
                VarModel(
                    colorIdForNewVar,
                    position, hashMap, "", position, false, ""
                )
            )
            // Tells the child adapter about the inserted row, then redraws the parent row so the
            // new child shows.
            parentColorAdapter.addVariantEditAdapter.notifyItemInserted(
                newVariantList[position].newVariantArray.size + 1
            )
            parentColorAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Keeps the row index and a reference to the adapter's image list, so the image added in
     * onActivityResult lands in the adapter's own data. The picker crops to a square, compresses
     * to about 1024 KB and caps the size at 1080 by 1080.
     */
    private fun clickImage(
        position: Int,
        productImageList: ArrayList<ProductImageModel>
    ) {
        mPosition = position
        mProductImageList = ArrayList()
        mProductImageList = productImageList
        Log.e("mPosition", ">>>" + mPosition)
        ImagePicker.with(this)
            .cropSquare()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .start(REQUEST_IMAGE)
    }

    /**
     * Acts only on an OK result for REQUEST_IMAGE; an OK result with another request code does
     * nothing. An ImagePicker error shows its message, and any other result shows a cancel toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                val fileUri: Uri? = data?.data
                Log.e("PickedURL", "" + fileUri.toString())
                // Compressor.compress is a suspend function, so the work runs inside the coroutine
                // started by Coroutines.main.
                Coroutines.main {
                    val pickedFile = File(fileUri?.path)
                    var compressImgFile = Compressor.compress(requireActivity(), pickedFile)

                    // Files still above 2048 KiB after compression are rejected with a toast; see
                    // imageSizeValidation.
                    if (imageSizeValidation(compressImgFile)) {
                        AppPreference.getInstance(requireActivity())
                            .setImageLink(fileUri.toString())
                        var file = ImagePicker.getFile(data)!!
                        var filePath = ImagePicker.getFilePath(data)!!

                        val colorModel = ColorModel()
                        colorModel.image = fileUri.toString()
                        val varImageModel = VarImageModel()
                        varImageModel.imgUrl = fileUri.toString()
                        varImageModel.imgFile = compressImgFile
                        // AddBtn uploads this image only if this poolId equals the row's colorId.
                        varImageModel.poolId = currentColorId.toInt()
                        // Appends to the list that clickImage stored, which is the adapter's list,
                        // at row mPosition.
                        mProductImageList[mPosition].productImageArray.add(varImageModel)
                        parentColorAdapter.imageAdapter.notifyItemInserted(mProductImageList[mPosition].productImageArray.size + 1)
                        parentColorAdapter.notifyItemChanged(mPosition)

                        // Keeps the latest picked URI per color id; a second pick for the same
                        // color replaces the first.
                        variantImageList
                            .put(currentColorId, fileUri!!)
                        imageUri = fileUri
                    } else {
                        Toast.makeText(
                            activity,
                            getActivity()?.getResources()?.getString(R.string.imglengthcheck),
                            Toast.LENGTH_SHORT
                        )
                            .show()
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
     * Wraps the file as a multipart/form-data part under partName, with the file's own name as the
     * filename.
     */
    private fun prepareFilePart(partName: String, imgCompressFile: File): MultipartBody.Part {
        val requestFile: RequestBody =
            imgCompressFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, imgCompressFile.name, requestFile)
    }

    /**
     * Size in whole KiB by integer division. Up to 2,098,175 bytes counts as 2048 and passes,
     * while 2,098,176 bytes gives 2049 and fails.
     */
    private fun imageSizeValidation(compressImgFile: File): Boolean {
        val pix = compressImgFile.length() / 1024
        return pix <= 2048
    }

    /**
     * Hands the delete note and the variant product id to the ViewModel; this method does not
     * remove the row.
     */
    override fun variantCrossClick(delNote: String, varProductid: String) {
        productViewModel.prodVariantDel(delNote, varProductid)
    }

    /**
     * Only redraws every row of the adapter from its current data.
     */
    override fun undoVariantDelete(variantList: ArrayList<ColorModel>) {
        parentColorAdapter.notifyDataSetChanged()
    }

    /**
     * A null id becomes the text "null" through toString before it is sent.
     */
    override fun onDeleteProdImg(imgId: String?) {
        productViewModel.prodImgDel(imgId.toString())
    }
}
