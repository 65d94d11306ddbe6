package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoEditBinding
import com.belvonix.shopinisellerapplication.models.NewSubCatModel
import com.belvonix.shopinisellerapplication.models.PDFModel
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.ui.adapters.PdfListEditAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductImgDeleteListner
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import com.belvonix.shopinisellerapplication.util.setComingFromOthersInfoFragment
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class BasicInfoEditFragment() : Fragment()
    ,AuthListner, KodeinAware,CategoryItemClickListener, ProductImgDeleteListner
    ,PdfListner{




    private val imageList = ArrayList<ColorModel>()
    var pdfList = ArrayList<PDFModel>()
    var productPdfParts = ArrayList<MultipartBody.Part>()
    var textPattern = "[^0-9]".toRegex()
    val subCatListupdated = ArrayList<NewSubCatModel>()





    override val  kodein: Kodein by kodein()
    private lateinit var viewdialog : CustomDialogClass
    private lateinit var productViewModel: ProductViewModel
    private val factory: ProductViewModelFactory by instance()
    private var applang : String? = null
     private var isExistingVar = false
    private lateinit var parentId: String

    private lateinit var binding: FragmentBasicInfoEditBinding




    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        productViewModel =
                ViewModelProviders.of(this, factory).get(ProductViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basic_info_edit, container, false)

        binding.productViewModel = productViewModel
        val view = binding.root
        productViewModel.setAuthListener(this)
        viewdialog = CustomDialogClass(requireActivity());

        applang = AppManager.getAppLang(requireActivity())
        productViewModel.appLang.value = applang

        productViewModel.userid.value = AppManager.getUserId(requireActivity())
        productViewModel.sellerid.value = AppManager.getSellerId(requireActivity()
        )
        productViewModel.admin_userid.value = AppManager.getAdminId(requireActivity())
        productViewModel.logged_user_type.value = AppManager.getUserType(requireActivity())
        productViewModel.accesstoken.value = AppManager.getAccessToken(requireActivity())

        // parentId is lateinit and must be assigned before this view is created, or reading it
        // throws; toInt() also throws if it is not a decimal number.
        productViewModel.parentID.value = parentId.toInt()
        productViewModel.updateApi()

        setComingFromOthersInfoFragment(true)


        // Screen setup runs only after the update data arrives, and runs again on every later
        // emission, so each step here must tolerate being repeated.
        productViewModel.updateApiResponse.observe(requireActivity(), Observer {



            initCode()
            callGet_root_categories_seller()
            callBrandApi()
            callCategoryApi()
            setImageAdapter(productViewModel.prodImgCoverPos)
            onClickListeners()
            showHideTitle()
            statusSpinner()
            productConditionSpinner()
            resourceSpinner()
            callPrimaryProductColorApi()
            calledApiResponses()


            // ten empty PDF slots, the product's existing PDFs fill the first ones
            pdfList.clear()
            // Slots are filled by index from the response below, so the list must already hold ten
            // entries; a response with more than ten PDFs would make set() go out of bounds.
            for (x in 0 until 10) {
                var pdf = PDFModel()
                pdf.isExisting = false
                pdf.name = ""
                pdfList.add(pdf)
            }


            // The response is parsed from its string form; getJSONArray throws if the "pdflist"
            // key is absent.
            val obj = JSONObject(it.toString())
            var pdflistdata= obj.getJSONArray("pdflist")
            if(pdflistdata.length()>0) {
                for(i in 0 until pdflistdata.length()){
                    var pdf = PDFModel()
                    pdf.id = pdflistdata.getJSONObject(i).optInt("id").toString()
                    pdf.name = pdflistdata.getJSONObject(i).optString("videos")
                    pdf.isExisting = true
                    // Existing PDFs take the leading slots in response order, so slot i matches
                    // the i-th entry of "pdflist"; the remaining slots stay empty for new uploads.
                    pdfList.set(i,pdf)


                }
                binding.llPdf.visibility = View.VISIBLE
                isAddPdfClicked = false
                binding.txtAddPdf.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up_blue,
                        0
                )
                binding.rvPdflist.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                binding.rvPdflist.adapter = PdfListEditAdapter(activity, pdfList,this)


            }

        })
        binding.continueBtn.setOnClickListener {

            // count the existing images and find the cover image
            var exsitingImgCount = 0;
            var exsitingImgId = ""
            var coverImgpos = 0
            for (item  in 0 until imageList.size){

                if(imageList[item].isExistingVar){
                    exsitingImgCount = exsitingImgCount+1
                    if(imageList[item].isCoverImg) {
                        exsitingImgId = imageList[item].imageId.toString()

                    }

                }
                // The cover position counts over all images, existing or new, and is sent
                // one-based, so a cover at index 2 is sent as 3.
                if(imageList[item].isCoverImg){
                    coverImgpos = item
                }

            }



            Log.e("oldImageCount", exsitingImgCount.toString())




            // build upload parts for the newly added PDFs
            var uploadedPdfCount = -1
            // A fresh list per click keeps parts from an earlier click from being sent twice.
            productPdfParts = ArrayList<MultipartBody.Part>()
            for (item in 0 until pdfList.size){
                // Only new PDFs are uploaded: existing ones are already stored, and a blank name
                // marks an empty slot.
                if(!pdfList[item].isExisting && pdfList[item].name !="") {
                    uploadedPdfCount = uploadedPdfCount + 1

                    val requestFile = RequestBody.create(
                            MediaType.parse("application/pdf"),
                            pdfList[item].file
                    )
                    val body = MultipartBody.Part.createFormData(
                            "fileToUpload[" + uploadedPdfCount + "]",
                            pdfList[item].name,
                            requestFile
                    )
                    productPdfParts.add(body)
                }
            }
            productViewModel.pdfPartsLivedata.value = productPdfParts


            // get categories
            val selected= ArrayList<Int>()
            for (item in 0 until  subCatListupdated.size) {


                    // Each entry contributes only the selected ids from the level named by
                    // lastSelectedCatNumber: subCat1 reads mainCatList, subCat2 reads subCatList1,
                    // and so on, one level down.
                    if (subCatListupdated[item].lastSelectedCatNumber == "subCat1") {

                        for (cat in subCatListupdated[item].mainCatList) {
                            if (cat.select) {
                                selected.add(cat.id)
                            }
                        }

                    }
                if (subCatListupdated[item].lastSelectedCatNumber == "subCat2") {

                    for (cat in subCatListupdated[item].subCatList1) {
                        if (cat.select) {
                            selected.add(cat.id)
                        }
                    }

                }
                if (subCatListupdated[item].lastSelectedCatNumber == "subCat3") {

                    for (cat in subCatListupdated[item].subCatList2) {
                        if (cat.select) {
                            selected.add(cat.id)
                        }
                    }

                }
                if (subCatListupdated[item].lastSelectedCatNumber == "subCat4") {

                    for (cat in subCatListupdated[item].subCatList3) {
                        if (cat.select) {
                            selected.add(cat.id)
                        }
                    }

                }

            }
            Log.e("rootCategoryIds", TextUtils.join(",",selected).toString())
            // The ids are sent as a comma-separated string, for example "4,17,22"; with nothing
            // selected the string is empty.
            productViewModel.subCategoryIds.value =  TextUtils.join(",",selected)
                productViewModel.updateProductPageOne(
                    binding.continueBtn,
                    exsitingImgCount,
                    coverImgpos + 1,
                    exsitingImgId)

        }

        // The emitted value is a slot index. That slot is cleared back to an empty, non-existing
        // entry so it can take a new file, and the list is redrawn.
        productViewModel.pdfResponse.observe(requireActivity(), Observer {
            pdfList[it].name =""
            pdfList[it].isExisting =false
            // The adapter is set only when the product had PDFs, so this assumes a PDF was shown
            // before it could be deleted.
            binding.rvPdflist.adapter!!.notifyDataSetChanged()
        })

        return view

    }





}
