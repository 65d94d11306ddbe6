/*
 * Runs the second step of adding a product. It asks the view model for the category's attributes
 * and variants, and turns each emission into option lists plus one image group and one variant
 * group per selected attribute. These go to a ParentColorAdapter on a RecyclerView, which calls
 * back through imageClick either to add a placeholder variant to a row or to open the image
 * picker; onActivityResult then compresses, checks and appends the picked image to the same row
 * lists. On Add, the spinner lists are deduplicated, renamed and serialized to JSON, picked images
 * become multipart parts, and the view model request is started. The view model reports progress
 * through the AuthListner callbacks, which show or dismiss a dialog and, after a successful add,
 * pop back to the product list.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.app.Activity
import android.content.Intent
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
import com.belvonix.shopinisellerapplication.models.VariantModel
import com.belvonix.shopinisellerapplication.models.VariantOptionModel
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.CategoriesAttrSelected
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.Currentproduct
import com.belvonix.shopinisellerapplication.ui.adapters.ParentColorAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ImageClickListener
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.*
import id.zelory.compressor.Compressor
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Serves as its own view model's AuthListner, receiving request progress, and as the
 * ImageClickListener handed to ParentColorAdapter, receiving image and variant taps from the
 * adapter rows.
 */
class OthersInfoFragment : Fragment(), AuthListner, KodeinAware, ImageClickListener {
    override val kodein by kodein()
    private lateinit var viewdialog : CustomDialogClass
    private lateinit var pref : PreferenceProvider
    private val factory : ProductViewModelFactory by instance()
    private lateinit var productViewModel : ProductViewModel
    private lateinit var binding: FragmentOthersInfoBinding
    var applang : String =""
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var parentColorAdapter: ParentColorAdapter
    /**
     * Index of the row whose image was last requested. clickImage sets it and onActivityResult
     * appends the picked image at this index, so a later clickImage call replaces it before any
     * earlier result is handled.
     */
    private var mPosition = 0
    /**
     * Set on each emission of getAttributeVariant to the selected category attributes and passed
     * to the adapter. Being lateinit, it must not be read before the first emission.
     */
    lateinit var parentList : List<CategoriesAttrSelected>
    /**
     * Request code given to the picker and matched again in onActivityResult.
     */
    val REQUEST_IMAGE = 100
    var propicUrl = ""
    var file: File? = null
    var image_arr_loop_pos = 0
    /**
     * Starts empty and is replaced in clickImage by the adapter's own image list, the same object
     * rather than a copy. Images appended in onActivityResult therefore show up in the adapter and
     * are also read when Add builds the upload parts.
     */
    var mProductImageList : ArrayList<ProductImageModel> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ViewModel is scoped to this fragment and built through the injected factory; it must
        // exist before the binding and initCode use it.
        productViewModel = ViewModelProviders.of(this, factory).get(ProductViewModel::class.java)
        binding = DataBindingUtil.inflate<FragmentOthersInfoBinding>(
            inflater, R.layout.fragment_others_info,
            container, false
        )
        binding.productViewModel = productViewModel
        val root = binding.root

        // Registered before initCode starts the request, so onBegin, onSuccess and onFailure reach
        // this fragment.
        productViewModel.authListener = this

        initCode()
        onClickListeners()

        return root
    }

    private fun onClickListeners() {
        // Cancel leaves without sending anything. Popping each named entry inclusively removes
        // that entry and every entry above it. The product list tagged "1" is then refreshed; that
        // fragment must exist and be a ProductFragment, or the cast throws.
        binding.cancelBtn.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack("othersInfoFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            requireActivity().supportFragmentManager.popBackStack("basicInfoFragment",FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val fragment = requireActivity().supportFragmentManager.findFragmentByTag("1") as ProductFragment
            fragment.refreshProductList()
        }

        binding.AddBtn.setOnClickListener {
            productViewModel.addedit.value = "1"
            // Every position is reset to 0 before the set is built, so position alone can no
            // longer keep two otherwise equal VarModel entries apart. The HashSet drops duplicates
            // as VarModel's equality defines them, and refilling from it leaves the list in the
            // set's iteration order, not the order the entries were made in.
            for(i in 0 until spinnerValuesList.size){
                spinnerValuesList[i].position = 0
            }
            val hh  = HashSet<VarModel>(spinnerValuesList)
            spinnerValuesList.clear()
            spinnerValuesList.addAll(hh)

            Log.e("spinnerValuesList", ">>>$spinnerValuesList")

            //for variants
            for(i in 0 until spinnerValuesList.size){
                spinnerValuesList[i].name = "variant"+(i+1)
            }

            val gson = Gson()

            // TypeToken keeps the ArrayList<VarModel> element type for Gson, which generic type
            // erasure would otherwise lose.
            val variantListsSub: String = gson.toJson(spinnerValuesList, object : TypeToken<ArrayList<VarModel>?>() {}.type)
            Log.e("variantListsSub", variantListsSub)

            // Both branches give the list size, so an empty list yields 0 and three entries yield
            // 3; oldvarintCount is always 0 on this path.
            productViewModel.varintCount.value = if (spinnerValuesList.size == 0) 0 else spinnerValuesList.size
            productViewModel.oldvarintCount.value = 0
            Log.e("variantcount", productViewModel.varintCount.value.toString())
            Log.e("oldvariantcount", productViewModel.oldvarintCount.value.toString())

            // for mainproduct
            for(i in 0 until mainProductspinnerValuesList.size){
                mainProductspinnerValuesList[i].position = 0
                mainProductspinnerValuesList[i].parentColorAdapterPosition = 0
            }
            val hh2  = HashSet<VarModel>(mainProductspinnerValuesList)
            mainProductspinnerValuesList.clear()
            mainProductspinnerValuesList.addAll(hh2)

            //for main variant
            for(i in 0 until mainProductspinnerValuesList.size){
                mainProductspinnerValuesList[i].name = productId.toString()
            }

            val variantListsMain: String = gson.toJson(mainProductspinnerValuesList, object : TypeToken<ArrayList<VarModel>?>() {}.type)
            Log.e("variantListsmain", variantListsMain)

            //set the values in model for the product add request
            productViewModel.varOptionForProductAdd.value = variantListsSub //spinner values
            productViewModel.optionForProductAdd.value = variantListsMain // main spinner values
            val newPriceForProductAdd = mainProductspinnerValuesList.size
            val newQuantityForProductAdd = spinnerValuesList.size
            val newSKUForProductAdd = addvariantbar_code_list.size

            for ( propuri in 0 until addvariantbar_code_list.size) {
            }

            // cover image entries are sent as "colorId,value" pairs joined by commas
            val covverImgListPoss: String
            val covverImgRealPoss = ArrayList<String>()
            // If no image row was ever opened, mProductImageList is still the empty list from
            // construction, so no parts are added and an empty string is sent.
            if (mProductImageList.isNotEmpty()) {
                for (productPos1 in 0 until mProductImageList.size) {
                    // Every entry of variantCoverimagePosition whose key equals the group's
                    // colorId as text adds its key and then its value. For example, colorId 12
                    // matching "12"→"0" and colorId 15 matching "15"→"2" give "12,0,15,2" after
                    // the join. Groups are visited in mProductImageList order.
                    for ((key, value) in variantCoverimagePosition) {
                        if (key == mProductImageList[productPos1].colorId.toString()) {
                            covverImgRealPoss.add(key)
                            covverImgRealPoss.add(value)
                        }
                    }
                    // Each picked image becomes a multipart part keyed by its group's colorId and
                    // its image index; for example, the second image of colorId 12 is
                    // "productmoreimg[12][1]". imgFile must be non-null, which onActivityResult
                    // provides by storing the compressed file.
                    for (productPos2 in 0 until mProductImageList[productPos1].productImageArray.size) {
                        val key =
                            "productmoreimg[" + mProductImageList[productPos1].colorId + "][" + productPos2 + "]"
                        val imageFile = mProductImageList[productPos1].productImageArray[productPos2].imgFile
                        variantImageParts.add(prepareFilePart(key, imageFile!!))
                    }
                }
                covverImgListPoss = TextUtils.join(",", covverImgRealPoss)
            }else{
                covverImgListPoss = ""
            }
            Log.e("covverImgListPos", covverImgListPoss)
            productViewModel.covverImgListPoss.value = covverImgListPoss

            // The request starts only after every view model field above has been set.
            productViewModel.addProductPageTwo()
        }
    }

    private fun initCode() {
        // Language, user, seller, admin, user type and access token are copied from AppManager
        // into the view model before getAttributeVariant is called, so they are in place when the
        // request is made.
        pref = PreferenceProvider(requireContext())
        viewdialog = CustomDialogClass(requireActivity())

        applang = AppManager.getAppLang(requireActivity())
        productViewModel.appLang.value = applang
        productViewModel.userid.value = AppManager.getUserId(requireActivity())
        productViewModel.sellerid.value = AppManager.getSellerId(requireActivity())
        productViewModel.admin_userid.value = AppManager.getAdminId(requireActivity())
        productViewModel.logged_user_type.value = AppManager.getUserType(requireActivity())
        productViewModel.accesstoken.value = AppManager.getAccessToken(requireActivity())

        productViewModel.getAttributeVariant()

        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        // LiveData also delivers its latest value when an observer subscribes, so registering
        // after the call still receives the result. Each emission rebuilds every list and a new
        // adapter from scratch.
        productViewModel.getAttributeVariant.observe(viewLifecycleOwner, Observer { attrValue ->
            val firstVariantValues = ArrayList<VariantModel>()
            val secondVariantValues = ArrayList<VariantModel>()
            val thirdVariantValues = ArrayList<VariantModel>()
            val staticValues = ArrayList<VariantModel>()
            val filterValues = ArrayList<VariantModel>()

            val secondVariantNames = ArrayList<String>()
            val thirdVariantNames = ArrayList<String>()
            val firstVariantNames = ArrayList<String>()
            val staticNames = ArrayList<String>()
            val filterNames = ArrayList<String>()
            val listViewVariant = ArrayList<NewVariantModel>()
            val listProductImage = ArrayList<ProductImageModel>()

            parentList = attrValue.categoriesAttrSelected

            try {
                // These lists are emptied first so that a repeated emission replaces their
                // contents instead of appending to them.
                mainAttrValueList.clear()
                valuesModelList.clear()
                productColorIdWithValueHash.clear()

                // Each selected attribute gets one image group and one variant group, both keyed
                // by its catAttributePoolValueId and added in the same order. A row position from
                // the adapter therefore indexes both lists the same way.
                for ((index, parentListPos) in attrValue.categoriesAttrSelected.withIndex()) {
                    Log.e("INDEX>>>", "$index : $parentListPos")

                    val listViewImageView = ArrayList<VarImageModel>()
                    listProductImage.add(
                        ProductImageModel(
                            parentListPos.catAttributePoolValueId,
                            listViewImageView
                        )
                    )

                    val listView = ArrayList<ColorModel>()
                    listViewVariant.add(
                        NewVariantModel(
                            parentListPos.catAttributePoolId,
                            listView,
                            parentListPos.catAttributePoolValueId
                        )
                    )
                }

                for(parentListVPos in listViewVariant){
                    Log.e("New Variant Model>>>", "${parentListVPos.colorId} : ${parentListVPos.newVariantArray}")
                }

                for(parentListIPos in listProductImage){
                    Log.e("Product Image Model>>>", "${parentListIPos.colorId} : ${parentListIPos.productImageArray}")
                }

                for(variantfieldsSortedPos in attrValue.variantfieldsSorted){
                    mainAttrValueList.add(variantfieldsSortedPos.mainAttrVal)
                }

                catAttrPoolValueIdList.clear()
                for (colorIdPos in attrValue.categoriesAttrSelected) {
                    catAttrPoolValueIdList.add(colorIdPos.catAttributePoolValueId)
                }

                // The indexed reads in this block need at least three variant options, one static
                // option and one filter option. If any is missing, the index throws and the
                // exception is only logged; lists filled before that point are kept and the rest
                // of the observer still runs. Only the first option's values keep their colour
                // code, while all entries start unselected with -1.
                for (pos in attrValue.categoriesAttr.variantOption[0].values) {
                    firstVariantValues.add(
                        VariantModel(
                            pos.id,
                            pos.nameEng,
                            pos.nameAr,
                            pos.smallNoteEng,
                            pos.smallNoteAr,
                            pos.colourCode,
                            false,
                            -1
                        )
                    )
                    firstVariantNames.add(pos.nameEng)
                }

                for (pos in attrValue.categoriesAttr.variantOption[1].values) {
                    secondVariantValues.add(
                        VariantModel(
                            pos.id,
                            pos.nameEng,
                            pos.nameAr,
                            pos.smallNoteEng,
                            pos.smallNoteAr,
                            "",
                            false,
                            -1
                        )
                    )
                    secondVariantNames.add(pos.nameEng)
                }

                for (pos in attrValue.categoriesAttr.variantOption[2].values) {
                    thirdVariantValues.add(
                        VariantModel(
                            pos.id,
                            pos.nameEng,
                            pos.nameAr,
                            pos.smallNoteEng,
                            pos.smallNoteAr,
                            "",
                            false,
                            -1
                        )
                    )
                    thirdVariantNames.add(pos.nameEng)
                }

                for (pos in attrValue.categoriesAttr.staticOption[0].values) {
                    staticValues.add(
                        VariantModel(
                            pos.id,
                            pos.nameEng,
                            pos.nameAr,
                            pos.smallNoteEng,
                            pos.smallNoteAr,
                            "",
                            false,
                            -1
                        )
                    )
                    staticNames.add(pos.nameEng)
                }

                for (pos in attrValue.categoriesAttr.filterOption[0].values) {
                    filterValues.add(
                        VariantModel(
                            pos.id,
                            pos.nameEng,
                            pos.nameAr,
                            pos.smallNoteEng,
                            pos.smallNoteAr,
                            "",
                            false,
                            -1
                        )
                    )
                    filterNames.add(pos.nameEng)
                }

            } catch (e: Exception) {
                Log.e(">>>", e.message.toString())
            }

            val variantList = ArrayList<VariantOptionModel>()

            // variantList holds only variant options whose attributePriority is not 1. Each value
            // model carries the option's English and Arabic names rather than the value's.
            // valueNames holds the value names in the app language: nameAr when applang is "ar",
            // nameEng for any other language.
            for (pos2 in attrValue.categoriesAttr.variantOption) {
                if (pos2.attributePriority != 1) {
                    val valueModels = ArrayList<VariantModel>()
                    val valueNames = ArrayList<String>()
                    val usName = pos2.nameEng
                    val arabName = pos2.nameAr

                    for (pos3 in pos2.values) {
                        valueModels.add(
                            VariantModel(
                                pos3.id, usName, arabName,
                                pos3.smallNoteEng, pos3.smallNoteAr, "", false, -1
                            )
                        )
                        if (applang == "ar") {
                            valueNames.add(pos3.nameAr)
                        } else {
                            valueNames.add(pos3.nameEng)
                        }
                    }
                    variantList.add(
                        VariantOptionModel(
                            pos2.attrId, pos2.catAttributePoolId, pos2.categoryId,
                            pos2.isAssigned, pos2.attributePriority, pos2.nameEng,
                            pos2.nameAr, pos2.variantType, pos2.attrId, valueModels, valueNames
                        )
                    )
                }
            }

            Log.e("VariantOptionList", ">>>$variantList")

            val variantList1 = ArrayList<VariantOptionModel>()

            // variantList1 starts with the same priority-filtered variant options, then appends
            // every static option and every filter option without any filtering. It is therefore
            // variantList followed by those two groups.
            for (pos2 in attrValue.categoriesAttr.variantOption) {
                if (pos2.attributePriority != 1) {
                    val valueModels = ArrayList<VariantModel>()
                    val valueNames = ArrayList<String>()
                    val usName = pos2.nameEng
                    val arabName = pos2.nameAr

                    for (pos3 in pos2.values) {
                        valueModels.add(
                            VariantModel(
                                pos3.id, usName, arabName,
                                pos3.smallNoteEng, pos3.smallNoteAr, "", false, -1
                            )
                        )
                        if (applang == "ar") {
                            valueNames.add(pos3.nameAr)
                        } else {
                            valueNames.add(pos3.nameEng)
                        }
                    }
                    variantList1.add(
                        VariantOptionModel(
                            pos2.attrId, pos2.catAttributePoolId, pos2.categoryId,
                            pos2.isAssigned, pos2.attributePriority, pos2.nameEng,
                            pos2.nameAr, pos2.variantType, pos2.attrId, valueModels, valueNames
                        )
                    )
                }
            }

            for (pos2 in attrValue.categoriesAttr.staticOption) {
                val valueModels = ArrayList<VariantModel>()
                val valueNames = ArrayList<String>()
                val usName = pos2.nameEng
                val arabName = pos2.nameAr

                for (pos3 in pos2.values) {
                    valueModels.add(
                        VariantModel(
                            pos3.id, usName, arabName,
                            pos3.smallNoteEng, pos3.smallNoteAr, "", false, -1
                        )
                    )
                    if (applang == "ar") {
                        valueNames.add(pos3.nameAr)
                    } else {
                        valueNames.add(pos3.nameEng)
                    }
                }

                variantList1.add(
                    VariantOptionModel(
                        pos2.attrId, pos2.catAttributePoolId, pos2.categoryId,
                        pos2.isAssigned, pos2.attributePriority, pos2.nameEng,
                        pos2.nameAr, pos2.variantType, pos2.attrId, valueModels, valueNames
                    )
                )
            }

            for (pos2 in attrValue.categoriesAttr.filterOption) {
                val valueModels = ArrayList<VariantModel>()
                val valueNames = ArrayList<String>()
                val usName = pos2.nameEng
                val arabName = pos2.nameAr

                for (pos3 in pos2.values) {
                    valueModels.add(
                        VariantModel(
                            pos3.id, usName, arabName,
                            pos3.smallNoteEng, pos3.smallNoteAr, "", false, -1
                        )
                    )
                    if (applang == "ar") {
                        valueNames.add(pos3.nameAr)
                    } else {
                        valueNames.add(pos3.nameEng)
                    }
                }

                variantList1.add(
                    VariantOptionModel(
                        pos2.attrId, pos2.catAttributePoolId, pos2.categoryId,
                        pos2.isAssigned, pos2.attributePriority, pos2.nameEng,
                        pos2.nameAr, pos2.variantType, pos2.attrId, valueModels, valueNames
                    )
                )
            }

            Log.e("VariantOptionList2", ">>>$variantList1")

            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            // The adapter receives both option lists, the per-row variant and image groups built
            // above, and this fragment as its click listener. imageClick and onActivityResult
            // later change those same group lists and notify this adapter.
            parentColorAdapter = ParentColorAdapter(
                requireActivity(),
                variantList,
                variantList1,
                listViewVariant,
                listProductImage,
                attrValue.currentproduct,
                parentList,
                attrValue.variantfieldsSorted,
                applang,
                this
            )
            binding.rvParent.layoutManager = layoutManager
            binding.rvParent.adapter = parentColorAdapter

            // Section visibility and field values are applied after the adapter is attached, on
            // every emission.
            showHideVariants(attrValue.variantflag)

            setDataInCurrentProduct(attrValue.currentproduct)
        })
    }

    /**
     * SKU, barcode and cost come from the current product. Quantity is always reset to "1", and a
     * null costperunit leaves the cost field empty.
     */
    private fun setDataInCurrentProduct(currentproduct: Currentproduct) {
        binding.skuEdit.setText(currentproduct.sku)
        binding.barEdit.setText(currentproduct.barCode)
        binding.quantityEdit.setText("1")
        binding.usdEdit.setText(currentproduct.costperunit?:"")
    }

    private fun showHideVariants(variantflag: Boolean) {
        Log.e("VariantFlag", ">>>$variantflag")
        // A true flag shows the pricing and variant title and section and hides the no-variant
        // layout; false does the reverse.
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
        viewdialog.show()
    }

    override fun onSuccess(value: String, msgEng: String, msgArab: String) {
        // The dialog is dismissed on every success, but navigation happens only when comingFrom is
        // "addProductPage2Api". In that case both back stack entries are popped as the cancel
        // button does, the message is shown in Arabic when applang is "ar" and in English
        // otherwise, and the product list tagged "1" is refreshed.
        viewdialog.dismiss()

        if (comingFrom == "addProductPage2Api") {
            requireActivity().supportFragmentManager.popBackStack("othersInfoFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            requireActivity().supportFragmentManager.popBackStack("basicInfoFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)

            if (applang.equals("ar")) {
                Toast.makeText(requireActivity(), msgArab, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(requireActivity(), msgEng, Toast.LENGTH_LONG).show()
            }

            val fragment = requireActivity().supportFragmentManager.findFragmentByTag("1") as ProductFragment
            fragment.refreshProductList()
        }
    }

    override fun onFailure(value: String?) {
        viewdialog.dismiss()
    }

    override fun validationFail(value: String?, field: String?) {
    }

    override fun imageClick(
        position: Int,
        productImageList: ArrayList<ProductImageModel>,
        newVariantList: ArrayList<NewVariantModel>,
        clickFrom: String
    ) {
        // position is the row index in both adapter lists. "addImage" opens the picker for that
        // row; any other clickFrom adds a variant to the row.
        if (clickFrom == "addImage"){
            clickImage(position, productImageList)
        }else{
            // A placeholder ColorModel labelled "Variant" goes at the end of the row's variant
            // list. The current product's barcode and cost are appended to the shared lists so the
            // new variant starts with those values; for example, a row with 2 variants grows to 3.
            val colorModel = ColorModel()
            colorModel.colorText = "Variant"
            newVariantList[position].newVariantArray.add(colorModel)
            Log.e("POSITION", ">>>$position")

            addvariantbar_code_list.add(currentProductBarcode)
            addvariantcostperunit.add(currentProductCostPerUnit)

            // The inserted index is the new size minus one, which is the last item.
            parentColorAdapter.addVariantAdapter.notifyItemInserted(newVariantList[position].newVariantArray.size - 1)
            // The outer row is also marked changed so that it rebinds with the longer list.
            parentColorAdapter.notifyItemChanged(position)

        }
    }

    private fun clickImage(loop_pos: Int, parentListPosColorWise : ArrayList<ProductImageModel>) {
        // The row index and the adapter's image list are kept for onActivityResult. The picker
        // then crops to a square, compresses to about 1024 KB, caps the result at 1080 by 1080
        // pixels and returns with REQUEST_IMAGE.
        mPosition = loop_pos
        mProductImageList = ArrayList()
        mProductImageList = parentListPosColorWise
        Log.e("mPosition", ">>>$mPosition")
        ImagePicker.with(this)
            .cropSquare()
            .compress(1024)//max image size
            .maxResultSize(1080, 1080)//Final image resolution
            .start(REQUEST_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any non-OK result, whatever its request code, shows a toast: the picker's error text for
        // RESULT_ERROR, and "task-cancelled" otherwise.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                val pickedURL = data?.data
                Log.e("PickedURL", pickedURL.toString())
                // Compressor.compress is a suspend function, so the work runs inside a coroutine.
                // The file is built from the path of the picked URI.
                Coroutines.main {
                    val imgFile = File(pickedURL?.path)
                    val imgCompressFile = Compressor.compress(requireActivity(), imgFile)

                    // An image over 2048 KB after compression is rejected with a toast, and
                    // nothing is added.
                    if (imageSizeValidation(imgCompressFile)){
                        val edit_profile = AppPreference.getInstance(requireActivity())
                        edit_profile.setImageLink(pickedURL.toString())

                        ImagePicker.getFile(data)!!
                        ImagePicker.getFilePath(data)!!

                        val colorModel = ColorModel()
                        colorModel.image = pickedURL.toString()

                        val listViewImage = VarImageModel()
                        listViewImage.imgUrl = pickedURL.toString()
                        listViewImage.imgFile = imgCompressFile
                        // currentColorId must hold a decimal integer, or parseInt throws
                        // NumberFormatException. It is also the key under which the picked URI is
                        // stored in variantImageList.
                        listViewImage.poolId = Integer.parseInt(currentColorId)

                        // The image goes into the group at mPosition of the list shared with the
                        // adapter, so Add later uploads it. The inner adapter is told of an insert
                        // at the last index, for example index 0 for the row's first image, and
                        // the row is rebound.
                        mProductImageList[mPosition].productImageArray.add(listViewImage)

                        parentColorAdapter.imageAdapter.notifyItemInserted(mProductImageList[mPosition].productImageArray.size - 1)
                        parentColorAdapter.notifyItemChanged(mPosition)

                        variantImageList[currentColorId] = pickedURL!!
                        imageUri = pickedURL
                    }else{
                        Toast.makeText(activity, activity?.resources?.getString(R.string.imglengthcheck), Toast.LENGTH_SHORT).show()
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
     * Wraps a file as a form-data part named partName, using the file's own name as the filename
     * and "multipart/form-data" as its content type.
     */
    private fun prepareFilePart(
        partName: String,
        imgCompressFile: File
    ): MultipartBody.Part {
        val requestFile: RequestBody = imgCompressFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())

        return MultipartBody.Part.createFormData(partName, imgCompressFile.name, requestFile)
    }

    /**
     * Size is counted in whole KB by integer division. For example, 2,098,175 bytes gives 2048 KB
     * and passes, while 2,098,176 bytes gives 2049 KB and fails; only sizes above 2048 KB return
     * false.
     */
    private fun imageSizeValidation(imgFile: File): Boolean {
        val length = imgFile.length()
        val kb = length / 1024
        val limit = 2048 // 2048KB = 2MB
        return if (kb>limit){
            false
        }else{
            true
        }
    }
}
