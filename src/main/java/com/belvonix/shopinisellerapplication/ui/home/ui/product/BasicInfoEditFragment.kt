package com.belvonix.shopinisellerapplication.ui.home.ui.product

import androidx.fragment.app.Fragment
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoEditBinding
import com.belvonix.shopinisellerapplication.models.NewSubCatModel
import com.belvonix.shopinisellerapplication.models.PDFModel
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.ui.adapters.AddCategoryAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.AddNewCategoryAdapterEditUpdated
import com.belvonix.shopinisellerapplication.ui.adapters.ImageAdapterFragmentBasicInfoEdit
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductImgDeleteListner
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import java.util.ArrayList
import okhttp3.MultipartBody
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class BasicInfoEditFragment : Fragment(), AuthListner, KodeinAware,CategoryItemClickListener,ProductImgDeleteListner,PdfListner {

    /**
     * Request codes 100 and 1 must stay different, so that image-picker results can be told apart
     * from file-picker results.
     */
    private val REQUEST_IMAGE = 100
    private val REQUEST_FILE = 1



    var applang = ""

    /**
     * The Kodein container is supplied to the lazy factory lookup below, so the factory is
     * resolved only when first used.
     */
    override val kodein by kodein()
    private val factory : ProductViewModelFactory by instance()

    private lateinit var binding: FragmentBasicInfoEditBinding
    private lateinit var productViewModel: ProductViewModel
    private lateinit var viewdialog: CustomDialogClass

    private var propicUrl = ""

    var statusList: ArrayList<String> = ArrayList<String>()
    var productConditionList: ArrayList<String> = ArrayList<String>()
    var resourceList: ArrayList<String> = ArrayList<String>()
    /**
     * Starts as "-1" until a parent category is chosen. The value is a String, so code that tests
     * for the unset state must compare against "-1" as text.
     */
    var parentId : String = "-1"
    var brandId : String = "-1"
    var statusId : String = ""
    var resourceId : String = ""
    var pdfOne : String = ""

    private lateinit var editewCategoryAdapterUpdated: AddNewCategoryAdapterEditUpdated
    private lateinit var imageAdapter: ImageAdapterFragmentBasicInfoEdit

    var subCat1RecordsTotal = 0
    var subCat2RecordsTotal = 0
    var subCat3RecordsTotal = 0
    var image_arr_loop_pos = 0
    var newCatRowPosition = 0

    var check: Int = 0


    private val imageList: ArrayList<ColorModel> = arrayListOf<ColorModel>()

    /**
     * Basic info starts as not clicked while every other section starts as clicked, so this flag
     * alone begins in the opposite state.
     */
    var isBasicInfoClicked = false
    var isAddProductImageClicked = true
    var isInventoryClicked = true
    var isChooseAvailableColorClicked = true
    var isDiscountInfoClicked = true
    var isAddVideoClicked= true
    var isAddPdfClicked = true
    private lateinit var addCategoryAdapter: AddCategoryAdapter

    /**
     * Created once when the fragment is constructed, so the same OthersInfoFinalFragment instance
     * is reused each time it is shown.
     */
    private val othersInfoEditFragment : Fragment = OthersInfoFinalFragment()

    var pdfList: ArrayList<PDFModel> = ArrayList<PDFModel>()
    /**
     * Starts as -1, which is never a valid adapter index, so it means no PDF row is selected yet.
     */
    var pdfAdapterPosition = -1
    var productPdfParts: ArrayList<MultipartBody.Part> = ArrayList<MultipartBody.Part>()



    var subCatListupdated:ArrayList<NewSubCatModel> = ArrayList<NewSubCatModel>()
    /**
     * Starts as -1 until a sub-category adapter row has been used. Check for it before indexing
     * into subCatListupdated.
     */
    var lastSubcatAdapterPosition = -1
    var lastSubCatNumber : String = ""
}
