package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoBinding
import com.belvonix.shopinisellerapplication.models.NewSubCatModel
import com.belvonix.shopinisellerapplication.models.PDFModel
import com.belvonix.shopinisellerapplication.models.newproductsystem.Attribute
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.ui.adapters.AddCategoryAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.AddNewCategoryAdapterAddUpdated
import com.belvonix.shopinisellerapplication.ui.adapters.ImageAdapterFragmentBasicInfo
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import java.util.ArrayList
import okhttp3.MultipartBody
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class BasicInfoFragment : Fragment(), AuthListner, KodeinAware,
    CategoryItemClickListener, PdfListner {
    private val REQUEST_IMAGE = 100
    private val REQUEST_FILE = 1
    private lateinit var binding: FragmentBasicInfoBinding
    private lateinit var productViewModel: ProductViewModel
    override val kodein: Kodein by kodein()

    private val factory: ProductViewModelFactory by instance()
    private val othersInfoFragment: Fragment = OthersInfoFinalFragment()
    private var propicUrl: String? =""
    private lateinit var imageAdapter: ImageAdapterFragmentBasicInfo
    private val imageList = ArrayList<ColorModel>()
    var catAttributePoolIdForAttr: String = ""
    var cat_attribute_selected_val: String = ""
    var catAttributeselectedForAttr: String = ""
    /**
     * Minus one means no PDF row is selected yet.
     */
    var pdfAdapterPosition: Int = -1
    /**
     * Minus one means no subcategory row has been chosen yet.
     */
    var lastSubcatAdapterPosition: Int = -1
    var pdfOne: String = ""
    private var viewdialog: CustomDialogClass? = null

    var statusList = ArrayList<String>()
    var productConditionList = ArrayList<String>()
    var resourceList = ArrayList<String>()

    /**
     * These flags start true while the basic info one starts false, so the sections they track
     * begin in opposite states.
     */
    var isAddProductImageClicked: Boolean = true
    var isInventoryClicked: Boolean = true
    var isChooseAvailableColorClicked: Boolean = true
    var isDiscountInfoClicked: Boolean = true
    var isAddVideoClicked: Boolean = true
    var isAddPdfClicked: Boolean = true
    var isBasicInfoClicked: Boolean = false
    var check: Int = 0
    var subCat1RecordsTotal = 0
    var subCat2RecordsTotal = 0
    var subCat3RecordsTotal = 0
    var image_arr_loop_pos = 0
    var newCatRowPosition = 0
    var mainAttributeList: List<Attribute>? = null
    /**
     * Minus one marks that no parent category has been picked.
     */
    var parentId = "-1"
    /**
     * Minus one marks that no brand has been picked.
     */
    var brandId = "-1"
    var statusId = ""
    var resourceId = ""
    var pdfList: ArrayList<PDFModel> = ArrayList()
    var productPdfParts = ArrayList<MultipartBody.Part>()
    private lateinit var addCategoryAdapter: AddCategoryAdapter
    private lateinit var addNewCategoryAdapterUpdated: AddNewCategoryAdapterAddUpdated
    var subCatListupdated: ArrayList<NewSubCatModel> = ArrayList()
    var lastSubCatNumber: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is fetched before inflating so it can be bound into the layout right
        // after, and because every call below goes through it.
        productViewModel =
            ViewModelProviders.of(this, factory).get(ProductViewModel::class.java)
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_basic_info, container, false
        )
        // Binding the view model lets the layout's own expressions read and trigger its fields
        // directly.
        binding.productViewModel = productViewModel
        val root = binding.root
        // Set before any request starts, so that callbacks from the calls below already reach this
        // fragment.
        productViewModel.authListener = this
        // Runs before the API calls and adapter setup below, which may rely on state it prepares.
        initCode()
        callGet_root_categories_seller()
        callBrandApi()
        callCategoryApi()
        setImageAdapter()
        onClickListeners()
        showHideTitle()
        statusSpinner()
        productConditionSpinner()
        resourceSpinner()
        callPrimaryProductColorApi()
        // Called last, after every request has been started and the adapters and spinners exist
        // for results to fill.
        calledApiResponses()

        return root
    }

    private fun callGet_root_categories_seller() {
        productViewModel.get_root_categories_seller()
    }

}
