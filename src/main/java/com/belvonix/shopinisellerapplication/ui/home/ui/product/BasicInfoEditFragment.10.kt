package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.data.AppManager
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoEditBinding
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductImgDeleteListner
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.isCostPerunitRequireInBasicInfo
import com.belvonix.shopinisellerapplication.util.productImageParts
import okhttp3.MultipartBody
import org.kodein.di.KodeinAware

/**
 * Screen for editing an existing product's basic details. Every field is filled from the shared
 * product view model rather than from arguments.
 */
class BasicInfoEditFragment : Fragment(), AuthListner, KodeinAware,
    CategoryItemClickListener, ProductImgDeleteListner, PdfListner {

    private lateinit var binding: FragmentBasicInfoEditBinding

    private lateinit var productViewModel: ProductViewModel

    private var applang: String? = null

    private var isAddProductImageClicked = false
    private var isInventoryClicked = false
    private var isChooseAvailableColorClicked = false
    private var isAddVideoClicked = false

    private val imageList: ArrayList<ColorModel> = ArrayList()

    private lateinit var productPdfParts: ArrayList<MultipartBody.Part>

    // Fills the screen's views from the product view model for the current language.
    private fun initCode() {
        productImageParts.clear()
        // productPdfParts is lateinit. It must be assigned before this method runs, or this line
        // throws UninitializedPropertyAccessException.
        productPdfParts.clear()
        applang = AppManager.getAppLang((requireActivity() as Context))
        // The language is published to the view model so that observers and later requests use the
        // same language as this screen.
        productViewModel.appLang.value = applang
        binding.addproductTv.text = resources.getString(R.string.editprod)
        binding.productTitleEngEdit.setText(productViewModel.productTitleEng)
        binding.productTitleArEdit.setText(productViewModel.productTitleArab)

        // The discount block and the cost-per-unit field depend on the same check: when cost per
        // unit is required here, the discount block is hidden, and the reverse.
        if (isCostPerunitRequireInBasicInfo()) {
            binding.rytDiscountInfoTitle.visibility = View.GONE
            binding.llDiscount.visibility = View.GONE
        } else {
            binding.rytDiscountInfoTitle.visibility = View.VISIBLE
            binding.llDiscount.visibility = View.VISIBLE
        }

        //product category selection
        if (applang == "ar") {
            binding.txtMainCategory.text = productViewModel.mainCatSelectNameAr
            // Whether a sub-category row is shown depends on the English name being non-empty,
            // even in the Arabic branch. Only the displayed text switches to the Arabic name.
            if (productViewModel.sub1CatSelectNameEng != "") {
                binding.selectSubCategoryLl.visibility = View.VISIBLE
                binding.txtSubCat1.text = productViewModel.sub1CatSelectNameAr
            }

            if (productViewModel.sub2CatSelectNameEng != "") {
                binding.selectCategoryLl2.visibility = View.VISIBLE
                binding.txtSubCat2.text = productViewModel.sub2CatSelectNameAr
            }

            if (productViewModel.sub3CatSelectNameEng != "") {
                binding.selectSubCategoryLl3.visibility = View.VISIBLE
                binding.txtSubCat3.text = productViewModel.sub3CatSelectNameAr
            }
        } else {
            binding.txtMainCategory.text = productViewModel.mainCatSelectNameEng
            binding.txtMainCategory.text = productViewModel.mainCatSelectNameEng
            if (productViewModel.sub1CatSelectNameEng != "") {
                binding.selectSubCategoryLl.visibility = View.VISIBLE
                binding.txtSubCat1.text = productViewModel.sub1CatSelectNameEng
            }

            if (productViewModel.sub2CatSelectNameEng != "") {
                binding.selectCategoryLl2.visibility = View.VISIBLE
                binding.txtSubCat2.text = productViewModel.sub2CatSelectNameEng
            }

            if (productViewModel.sub3CatSelectNameEng != "") {
                binding.selectSubCategoryLl3.visibility = View.VISIBLE
                binding.txtSubCat3.text = productViewModel.sub3CatSelectNameEng
            }
        }

        binding.modelNoEdit.setText(productViewModel.modelNo)
        binding.barCodeEdit.setText(productViewModel.barCode)

        if (applang == "ar") {
            binding.txtBrand.text = productViewModel.brandNameSelectedAr
        } else {
            binding.txtBrand.text = productViewModel.brandNameSelectedEng
        }

        val copyBarCode = productViewModel.copyBarCode.value
        // The LiveData value may be null. Null, or any value other than 1, leaves the switch
        // unchecked.
        if (copyBarCode == 1) {
            binding.btnCopyBarCode.isChecked = true
        } else {
            binding.btnCopyBarCode.isChecked = false
        }

        val wantImage = productViewModel.wantVariableImage.value
        if (wantImage == 1) {
            binding.btnWantVariableImage.isChecked = true
        } else {
            binding.btnWantVariableImage.isChecked = false
        }

        // The two-argument Html.fromHtml with a mode flag exists only from API 24 (N). Older
        // devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.prodesenEdt.setText(
                Html.fromHtml(
                    productViewModel.largeDescEng,
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
            binding.prodesarEdt.setText(
                Html.fromHtml(
                    productViewModel.largeDescArab,
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
        } else {
            binding.prodesenEdt.setText(Html.fromHtml(productViewModel.largeDescEng))
            binding.prodesarEdt.setText(Html.fromHtml(productViewModel.largeDescArab))
        }

        imageList.clear()
        for (i in productViewModel.prodImgListRes.indices) {
            val colorModel = ColorModel()
            colorModel.image = productViewModel.prodImgListRes[i]
            // The id list is read at the same index as the image list, so prodImgListResId must
            // hold at least as many entries as prodImgListRes. Otherwise this throws
            // IndexOutOfBoundsException.
            colorModel.imageId = productViewModel.prodImgListResId[i]
            // These entries stand for images the product already has, which keeps them apart from
            // images the user picks during this edit.
            colorModel.existingVar = true
            imageList.add(colorModel)
        }

        // The image section is expanded only when at least one image exists. With no images its
        // visibility is left as the layout sets it.
        if (productViewModel.prodImgListRes.size >= 1) {
            isAddProductImageClicked = false
            binding.llProductImage.visibility = View.VISIBLE
            binding.txtProductImage.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_up_blue,
                0
            )
        }

        // This must run after imageList is rebuilt, or the adapter would show the previous list.
        // The stored cover position marks which image is the cover.
        setImageAdapter(productViewModel.prodImgCoverPos)


        //Choose available colour getting

        isChooseAvailableColorClicked = false
        binding.llAvailableColor.visibility = View.GONE
        binding.txtChooseColor.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_up_blue,
            0
        )

        if (productViewModel.show_attr == 1) {
            binding.llAvailableColor.visibility = View.GONE
        } else {
            binding.llAvailableColor.visibility = View.GONE
        }

        binding.txtPrimaryProduct.text = productViewModel.mainColorSelectedName
        binding.txtVariantProduct.text = productViewModel.variantColorSelectedName
        // This starts loading primary colours for the stored category id. The result arrives
        // through the view model, not here.
        productViewModel.getPrimaryProductColor(productViewModel.catIdForGetPrimaryColor)


        // requireView() throws if the fragment's view has not been created yet, so initCode may
        // only be called once the view exists.
        requireView().findViewById<TextInputEditText>(R.id.videolinkOne_edit)
            .setText(productViewModel.videoLink1)
        requireView().findViewById<TextInputEditText>(R.id.videolinkTwo_edit)
            .setText(productViewModel.videoLink2)
        isAddVideoClicked = false
        binding.llVideos.visibility = View.VISIBLE
        binding.txtAddVideos.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_up_blue,
            0
        )
        // The inventory and video sections always start expanded, whatever state they were left in
        // earlier.
        isInventoryClicked = false
        binding.llInventory.visibility = View.VISIBLE
        binding.txtInventory.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_up_blue,
            0
        )

        //price, shipping tax, cost per unit and discount

        binding.prodPriceEdit.setText(productViewModel.productPrice)
        binding.shippingTaxEdit.setText(productViewModel.shippingTax)

        if (isCostPerunitRequireInBasicInfo()) {
            binding.costPerUnitTxfield.visibility = View.VISIBLE
            binding.costPerUnitEdit.setText(productViewModel.costPerUnit)
        } else {
            binding.costPerUnitTxfield.visibility = View.GONE
        }
        binding.DiscountEdit.setText(productViewModel.discount)


        productImageParts.clear()
        productPdfParts.clear()
        applang = AppManager.getAppLang(activity as Context)
        loadProfileDefault()
    }

}
