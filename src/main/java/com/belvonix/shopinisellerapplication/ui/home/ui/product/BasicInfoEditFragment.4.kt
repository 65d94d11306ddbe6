package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.content.Context
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvonix.shopinisellerapplication.databinding.FragmentBasicInfoEditBinding
import com.belvonix.shopinisellerapplication.models.ChooseColorModel
import com.belvonix.shopinisellerapplication.models.NewSubCatModel
import com.belvonix.shopinisellerapplication.models.SubCatDetails
import com.belvonix.shopinisellerapplication.ui.adapters.AddNewCategoryAdapterEditUpdated
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.CategoryItemClickListener
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductImgDeleteListner
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.categorySpinnerList
import com.belvonix.shopinisellerapplication.util.popUpPrimaryColorList
import com.belvonix.shopinisellerapplication.util.setBrandPopUpFlag
import com.belvonix.shopinisellerapplication.util.setComingFromNewCategory
import org.kodein.di.KodeinAware

class BasicInfoEditFragment : Fragment(), AuthListner, KodeinAware, CategoryItemClickListener, ProductImgDeleteListner, PdfListner {
    private lateinit var binding: FragmentBasicInfoEditBinding

    lateinit var subCatListupdated: ArrayList<NewSubCatModel>
    private lateinit var editewCategoryAdapterUpdated: AddNewCategoryAdapterEditUpdated

    // Wires up the click listeners for the controls on the basic product information screen.
    private fun onClickListeners() {
        binding.selectCategoryLl.setOnClickListener(View.OnClickListener {
            // The flag tells the shared BrandFragmentPopupEdit which list to show. Setting the
            // coming-from-new-category flag to false marks the choice as belonging to the
            // product's main category path, not to an added category row.
            setBrandPopUpFlag("maincategory")
            setComingFromNewCategory(false)
            val brandPopUp =
                BrandFragmentPopupEdit()
            brandPopUp.isCancelable = true
            // dialog is null until the fragment is shown, so this call has no effect at this
            // point; the safe call only avoids a crash.
            brandPopUp.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            brandPopUp.show(requireActivity().supportFragmentManager, "frgament forget password")
        })
        binding.selectSubCategoryLl.setOnClickListener(View.OnClickListener {
            // The sub-category picker opens only when the previous level returned records; with a
            // total of zero the tap does nothing. The same rule applies to levels 2 and 3 below.
            if (subCat1RecordsTotal != 0) {
                setBrandPopUpFlag("subcategory1")
                setComingFromNewCategory(false)
                val brandPopUp =
                    BrandFragmentPopupEdit()
                brandPopUp.isCancelable = true
                brandPopUp.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                brandPopUp.show(
                    requireActivity().supportFragmentManager,
                    "frgament forget password"
                )
            }
        })
        binding.selectCategoryLl2.setOnClickListener {
            if (subCat2RecordsTotal != 0) {
                setBrandPopUpFlag("subcategory2")
                setComingFromNewCategory(false)
                val brandPopUp =
                    BrandFragmentPopupEdit()
                brandPopUp.isCancelable = true
                brandPopUp.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                brandPopUp.show(
                    requireActivity().supportFragmentManager,
                    "frgament forget password"
                )
            }

        }
        binding.selectSubCategoryLl3.setOnClickListener {
            if (subCat3RecordsTotal != 0) {
                setBrandPopUpFlag("subcategory3")
                setComingFromNewCategory(false)
                val brandPopUp =
                    BrandFragmentPopupEdit()
                brandPopUp.isCancelable = true
                brandPopUp.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                brandPopUp.show(
                    requireActivity().supportFragmentManager,
                    "frgament forget password"
                )
            }
        }

        binding.selectBrandLl.setOnClickListener(View.OnClickListener {
            // Unlike the category pickers, the brand picker leaves the coming-from-new-category
            // flag as it was.
            setBrandPopUpFlag("brand")
            val brandPopUp =
                BrandFragmentPopupEdit()
            brandPopUp.isCancelable = true
            brandPopUp.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            brandPopUp.show(requireActivity().supportFragmentManager, "frgament forget password")
        })
        binding.cbxSealPro.setOnClickListener(View.OnClickListener {
            if (binding.cbxSealPro.isChecked) {
                // The view model stores checkbox state as 1 or 0 rather than a Boolean; the two
                // toggles below follow the same encoding.
                productViewModel.sealOfGuarantee.value = 1
            }
            else {
                productViewModel.sealOfGuarantee.value = 0
            }
        })
        binding.btnWantVariableImage.setOnClickListener(View.OnClickListener {
            if (binding.btnWantVariableImage.isChecked) {
                productViewModel.wantVariableImage.value = 1
            }
            else {
                productViewModel.wantVariableImage.value = 0
            }
        })

        binding.btnCopyBarCode.setOnClickListener(View.OnClickListener {
            if (binding.btnCopyBarCode.isChecked) {
                productViewModel.copyBarCode.value = 1
            }
            else {
                productViewModel.copyBarCode.value = 0
            }
        })
        binding.rytPrimaryProduct.setOnClickListener(View.OnClickListener {
            val popup =
                PrimaryColorEditFragmentPopup()
            popup.isCancelable = true
            popup.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            popup.show(
                requireActivity().supportFragmentManager,
                "frgament forget password"
            )
        })
        binding.rytVariantProduct.setOnClickListener(View.OnClickListener {
            // Before the multi-select popup opens, every entry in popUpPrimaryColorList whose
            // value matches an already chosen variant colour is replaced with a copy marked
            // selected (true), so the popup shows earlier picks as checked. The match is
            // case-sensitive against value.toString(), so each id is lowercased first.
            for (colorData in productViewModel.varcolorselectedIdArr) {
                // The cast assumes varcolorselectedIdArr holds only Strings; any other element
                // type throws ClassCastException here.
                val colorName = (colorData as String).toLowerCase()
                for (i in popUpPrimaryColorList.indices) {
                    if (colorName == popUpPrimaryColorList[i].value.toString()) {
                        val mColorData = ChooseColorModel(
                                popUpPrimaryColorList[i].colorCode,
                                popUpPrimaryColorList[i].value,
                                popUpPrimaryColorList[i].nameEng,
                                popUpPrimaryColorList[i].nameAr,
                                true
                        )
                        // Entries are replaced in place rather than mutated, and only matches are
                        // touched; colours not in the selected list keep whatever flag they
                        // already had.
                        popUpPrimaryColorList[i] = mColorData
                    }
                }
            }
            val popup =
                MultipleSelectEditFragmentPopup()
            popup.isCancelable = true
            popup.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            popup.show(
                requireActivity().supportFragmentManager,
                "frgament forget password"
            )
        })
        binding.cancelBtn.setOnClickListener {

            // Popping inclusively removes this fragment's own back-stack entry as well as anything
            // above it, so cancel returns to the screen that opened the editor.
            requireActivity().supportFragmentManager.popBackStack("basicInfoEditFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // The product list fragment is looked up by the tag "1"; if nothing has that tag the
            // cast below throws, so cancel depends on that fragment still being in the manager.
            val fragment  = requireActivity().supportFragmentManager.findFragmentByTag("1")
            (fragment as ProductFragment).refreshProductList() // Call the method in the target fragment
        }

        binding.llAddImage.setOnClickListener {
            onProfileImageClick()
        }
        // Each tap appends one new category row whose main-category choices are a fresh copy of
        // categorySpinnerList, so rows do not share SubCatDetails instances.
        binding.btnAddNewCat.setOnClickListener {

            val firstArray = NewSubCatModel()

            categorySpinnerList.forEach {
                val mNewCatModel = SubCatDetails()
                mNewCatModel.catNameEng = it.nameEng
                mNewCatModel.catNameAr = it.nameAr
                mNewCatModel.id = it.id
                firstArray.mainCatList.add(mNewCatModel)
            }
            subCatListupdated.add(firstArray)
            // A new layout manager and adapter are built on every tap instead of notifying the
            // existing adapter; the adapter always receives the whole subCatListupdated, including
            // rows added earlier.
            binding.rvCatSubCategory.layoutManager = LinearLayoutManager(requireActivity() as Context, LinearLayoutManager.VERTICAL, false)
            editewCategoryAdapterUpdated = AddNewCategoryAdapterEditUpdated(requireActivity(), subCatListupdated, this@BasicInfoEditFragment )
            binding.rvCatSubCategory.adapter = editewCategoryAdapterUpdated

        }

        binding.videolinkOneEdit.text
        binding.videolinkTwoEdit.text

    }

}
