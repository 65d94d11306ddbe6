package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.Manifest
import android.app.Activity
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoEditBinding
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductImgDeleteListner
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.CustomDialogClass
import com.belvonix.shopinisellerapplication.util.setAddEdit
import es.dmoral.toasty.Toasty
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Product basic-info edit screen: reacts to save results from the view model and to image and PDF
 * actions raised by its adapters.
 */
class BasicInfoEditFragment : Fragment(),AuthListner,KodeinAware , CategoryItemClickListener,ProductImgDeleteListner,
    PdfListner {
    private lateinit var binding: FragmentBasicInfoEditBinding
    private var check: Int = 0
    private lateinit var productViewModel:ProductViewModel
    private lateinit var viewdialog: CustomDialogClass
    override val kodein: Kodein by kodein()
    private val factory: ProductViewModelFactory by instance()
    private var applang: String? = null

    /**
     * Created once with this fragment, so returning to the next step shows the same instance.
     */
    private val othersInfoEditFragment: Fragment = OthersInfoEditFragment()

    override fun onBegin(value: String) {
        viewdialog.show()
    }
    override fun onSuccess(value: String, msgEng: String, msgArab: String) {
        viewdialog.dismiss()
        // "1" means the save went through and the flow moves on to the others-info step; "0" shows
        // the server message in the current language; any other value only closes the dialog.
        if (value == "1")
        {
            setAddEdit("2")
            // add() keeps this fragment under the new one, and the back-stack entry lets Back
            // return here. The same fragment instance is reused on every success.
            requireActivity().supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, othersInfoEditFragment, "othersInfoFragment").addToBackStack("othersInfoFragment").commit()

        }
        else if (value == "0")
        {

            // Only "ar" picks the Arabic message; a null or any other language falls back to
            // English.
            if(applang == "ar") {
                Toast.makeText(requireActivity(),msgArab, Toast.LENGTH_LONG).show()
            }
            else
            {
                Toast.makeText(requireActivity(),msgEng, Toast.LENGTH_LONG).show()
            }

        }
    }

    /**
     * Only the progress dialog is closed; no message is shown on failure.
     */
    override fun onFailure(value: String?) {
        viewdialog.dismiss()
    }


    override fun validationFail(value: String?, field: String?) {
        Toasty.error(requireActivity(), value.toString(), Toasty.LENGTH_SHORT).show()
        // field picks which input gets focus and the error text; "mainCategory" has no input, so
        // only a toast is shown.
        if (field.equals("product_title_eng")) {
            binding.productTitleEngEdit.requestFocus()
            binding.productTitleEngEdit.error = value.toString()

        } else if (field.equals("product_title_ar")) {
            binding.productTitleArEdit.requestFocus()
            binding.productTitleArEdit.error = value.toString()

        } else if (field.equals("barcode")) {
            binding.barCodeEdit.requestFocus()
            binding.barCodeEdit.error = value.toString()

        } else if (field.equals("mainCategory")) {
            Toasty.error(requireActivity(), R.string.mandatoryfieldsheck_category, Toasty.LENGTH_SHORT).show()

        }

    }


    override fun onDeleteProdImg(imgId: String) {
        Log.e("imgId",imgId)
        productViewModel.prodImgDel(imgId)
    }

    private var pdfAdapterPosition = 0
    override fun addPdf(pdfItemPosition: Int) {
        // Stored before the permission request so the position is still known when the document is
        // picked after the asynchronous result.
        pdfAdapterPosition = pdfItemPosition

        Dexter.withActivity(getActivity() as Activity?)
            .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        getDocument()
                    }
                    // Checked separately from the grant, so a permanent denial sends the user to
                    // settings instead of failing silently.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken
                ) {
                    // Lets the system dialog appear again without showing a custom rationale
                    // first.
                    token.continuePermissionRequest()
                }
            }).check()

    }

    override fun delPdf(pdfId: String,pdfListPosition:Int) {
        productViewModel.prodPdfDel(pdfId,pdfListPosition)

    }

    private fun loadProfileDefault() {}

}
