package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoBinding
import com.belvonix.shopinisellerapplication.models.PDFModel
import com.belvonix.shopinisellerapplication.ui.adapters.AddCategoryAdapter
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import com.belvonix.shopinisellerapplication.util.applang
import com.belvonix.shopinisellerapplication.util.catList
import com.belvonix.shopinisellerapplication.util.catSubCatList
import com.belvonix.shopinisellerapplication.util.comingFromOthersInfoFragment
import com.belvonix.shopinisellerapplication.util.isCostPerunitRequireInBasicInfo
import com.belvonix.shopinisellerapplication.util.productImageParts
import es.dmoral.toasty.Toasty
import okhttp3.MultipartBody
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class BasicInfoFragment : Fragment(), AuthListner, KodeinAware,
    CategoryItemClickListener , PdfListner{

    override val kodein: Kodein by kodein()

    private val factory: ProductViewModelFactory by instance()

    private lateinit var binding: FragmentBasicInfoBinding
    private val othersInfoFragment: Fragment = OthersInfoFragment()
    private lateinit var viewdialog: CustomDialogClass
    private lateinit var productViewModel: ProductViewModel
    private var addCategoryAdapter: AddCategoryAdapter?=null
    private var check=0

    private var parentId: String = ""

    private var catAttributePoolIdForAttr : String? =null
    private var cat_attribute_selected_val: String? =null

    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.dialog_permission_title))
        builder.setMessage(getString(R.string.dialog_permission_message))
        // Cancels this dialog first, then opens the app details page so the user can grant the
        // denied permission.
        builder.setPositiveButton(getString(R.string.go_to_settings)) { dialog, _ ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton(getString(android.R.string.cancel)) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
        // Request code 101 marks the return from the settings screen.
        startActivityForResult(intent, 101)
    }

    private fun initCode() {

        // Shared flag set before any network step, so code reading it sees this screen as the
        // current flow from the start.
        comingFromOthersInfoFragment=true

        // Image and PDF multipart lists are emptied so parts from an earlier product do not go
        // into this upload.
        productImageParts.clear()
        productPdfParts.clear()

        // When cost per unit is required on this page, the discount info title is hidden;
        // otherwise it is shown.
        if (isCostPerunitRequireInBasicInfo)
            binding.rytDiscountInfoTitle.visibility =View.GONE
        else
            binding.rytDiscountInfoTitle.visibility =View.VISIBLE

        // Ten empty PDF slots
        for(i in 0..9){
            val pdfModel = PDFModel();
            pdfModel.setExisting(false)
            pdfModel.name = ""
            pdfList.add(pdfModel)
        }

        viewdialog = CustomDialogClass(requireActivity())
        applang = AppManager.getAppLang(requireActivity())

        productViewModel.appLang.value = applang
        productViewModel.userid.value = AppManager.getUserId(requireActivity())
        productViewModel.sellerid.value = AppManager.getSellerId(requireActivity())
        productViewModel.admin_userid.value = AppManager.getAdminId(requireActivity())
        productViewModel.logged_user_type.value = AppManager.getUserType(requireActivity())
        productViewModel.accesstoken.value = AppManager.getAccessToken(requireActivity())
        // Throws NumberFormatException if parentId is still the empty default or not numeric, so
        // it must be set to an integer string before initCode runs.
        productViewModel.parentID.value = parentId.toInt()

        productViewModel.cat_attribute_pool_id_forFirstPage.value = catAttributePoolIdForAttr
        productViewModel.cat_attribute_selected_val_forFirstPage.value= cat_attribute_selected_val
        // The selected attribute takes the pool id, not the selected value, for the first page.
        productViewModel.selected_attribute_forFirstPage.value =catAttributePoolIdForAttr
        setAddNewCategoryAdapter()
    }

    private fun setAddNewCategoryAdapter() {
        addCategoryAdapter = AddCategoryAdapter(
            requireActivity(), catSubCatList,
            this, catList, applang
        )
    }

    fun setCarMakeValue(make:String,type:String) {
    }

    override fun onBegin(value: String) {
        viewdialog.show()
    }

    override fun onSuccess(value: String, msgEng: String, msgArab: String) {
        viewdialog.dismiss()
        // "1" moves on to OthersInfoFragment; "0" shows the server message in Arabic or English by
        // applang; any other value only closes the dialog.
        if (value == "1"){
            comingFromOthersInfoFragment=true
            // PDF slots are dropped before leaving, so this page must rebuild them in initCode
            // when it starts again.
            pdfList.clear()
            // Uses add, not replace, so this fragment stays underneath and the back stack entry
            // returns to it.
            requireActivity().supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, othersInfoFragment, "othersInfoFragment").addToBackStack("othersInfoFragment").commit()
        }
        else if (value == "0"){
            if (applang=="ar")
                Toast.makeText(requireActivity(), msgArab, Toast.LENGTH_LONG).show()
            else
                Toast.makeText(requireActivity(), msgEng, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only closes the progress dialog; no message is shown for a failure.
     */
    override fun onFailure(value: String?) {
        viewdialog.dismiss()
    }

    override fun validationFail(value: String?, field: String?) {
        // The toast always shows, then the named field gets focus and, for text fields, an inline
        // error; unknown field names get only the toast.
        Toasty.error(requireActivity(), value.toString(), Toast.LENGTH_SHORT).show()
        if (field == "product_title_eng") {
            binding.productTitleEngEdit.requestFocus()
            binding.productTitleEngEdit.error = value.toString()
        }
        else if (field == "product_title_ar") {
            binding.productTitleArEdit.requestFocus()
            binding.productTitleArEdit.error = value.toString()
        }
        else if (field == "barcode")
        {
            binding.barCodeEdit.requestFocus()
            binding.barCodeEdit.error = value.toString()
        }
        else if (field=="mainCategory") { Toasty.error(requireActivity(), R.string.mandatoryfieldsheck_category, Toast.LENGTH_SHORT).show() }
        else if (field == "producttype"){ Toasty.error(requireActivity(), value.toString(), Toast.LENGTH_SHORT).show() }
        else if (field == "costperunit") {
            binding.costPerUnitEdit.requestFocus()
            Toasty.error(requireActivity(), value.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    override fun delPdf(pdfId: String, pdfListPosition: Int) {

    }
    private var pdfList = ArrayList<PDFModel>()

    private var pdfAdapterPosition: Int =0
    override fun addPdf(pdfItemPosition: Int) {
        pdfAdapterPosition=pdfItemPosition
        Dexter.withActivity(activity)
            .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // Both checks run on purpose: a permanent denial leads to the settings dialog
                    // instead of the picker.
                    if (report.areAllPermissionsGranted())
                        getDocument()
                    if (report.isAnyPermissionPermanentlyDenied())
                        showSettingsDialog()
                }

                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>?, token: PermissionToken) {
                    // Continues straight to the system prompt without showing a rationale.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    private var productPdfParts = ArrayList<MultipartBody.Part>()

}
