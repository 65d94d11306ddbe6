/*
 * Shows a dialog with a searchable list of brands or categories and hands the tapped item back to
 * the basic-info edit screen. The shared global brandPopUpFlag picks which shared spinner list
 * backs the adapter. The caller must set that flag, and fill the matching list, before showing the
 * dialog. Typing in the search view filters the adapter in place. A tap calls setBrandValue on the
 * fragment tagged "basicInfoEditFragment" and then closes the dialog, and onResume fixes the
 * dialog's size each time it comes to the front.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.databinding.BrandFragmentPopupFragmentBinding
import com.belvonix.shopinisellerapplication.models.BrandModel
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.BrandItemClickListener
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.BrandListAdapter
import com.belvonix.shopinisellerapplication.util.brandPopUpFlag
import com.belvonix.shopinisellerapplication.util.brandSpinnerList
import com.belvonix.shopinisellerapplication.util.categorySpinnerList
import com.belvonix.shopinisellerapplication.util.isComingFromNewCategory
import com.belvonix.shopinisellerapplication.util.mainCategorySpinnerList
import com.belvonix.shopinisellerapplication.util.subCategorySpinnerList
import com.belvonix.shopinisellerapplication.util.subCategorySpinnerList2
import com.belvonix.shopinisellerapplication.util.subCategorySpinnerList3
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class BrandFragmentPopupEdit : DialogFragment(),KodeinAware,BrandItemClickListener {

    override val kodein: Kodein by kodein()
    private lateinit var bBinding : BrandFragmentPopupFragmentBinding
    private lateinit var viewModel : ProductViewModel
    private  val factory : ProductViewModelFactory by instance()
    private lateinit var adapter: BrandListAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists when onCreateView runs, so the title bar can be removed here,
        // before the inflated view is set as the dialog's content.
        val window: Window = dialog!!.window!!
        window.requestFeature(Window.FEATURE_NO_TITLE)
        bBinding = DataBindingUtil.inflate(inflater, R.layout.brand_fragment_popup_fragment, container, false)
        // The factory comes from Kodein, and passing this as the owner scopes the ProductViewModel
        // to this dialog, not to the activity.
        viewModel = ViewModelProvider(this,factory).get(ProductViewModel::class.java)
        bBinding.brandPopup = viewModel
        bBinding.lifecycleOwner = this

        layoutManager = LinearLayoutManager(requireContext())
        bBinding.rcvCarMakeList.layoutManager = layoutManager

        // adapter is only assigned in these six branches, so brandPopUpFlag must hold one of these
        // exact strings, and the matching global list must be non-null, or the !! or the adapter
        // access below throws.
        when(brandPopUpFlag){

            "maincategory"->{

                adapter = BrandListAdapter(requireActivity(), mainCategorySpinnerList!!, this)
            }
            "category"->{

                adapter = BrandListAdapter(requireActivity(), categorySpinnerList!!, this)
            }
            "brand"->{

                adapter = BrandListAdapter(requireActivity(), brandSpinnerList!!, this)
            }
            "subcategory1"->{
                adapter = BrandListAdapter(requireActivity(), subCategorySpinnerList!!, this)
            }
            "subcategory2"->{
                adapter = BrandListAdapter(requireActivity(), subCategorySpinnerList2!!, this)
            }
            "subcategory3"->{
                adapter = BrandListAdapter(requireActivity(), subCategorySpinnerList3!!, this)
            }

        }
        bBinding.rcvCarMakeList.adapter = adapter

        bBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Filtering runs on every keystroke. A null newText makes the !! throw, and the catch
            // only logs it, so the list stays as it was.
            override fun onQueryTextChange(newText: String?): Boolean {
                try {
                    adapter.filter(newText!!)
                } catch (e: java.lang.Exception) {
                    Log.e("EXCEPTION", ">>> $e")
                }
                return false
            }

        })

        return bBinding.root
    }


    /**
     * The branch is chosen from the global brandPopUpFlag, not from carPopUpFlag. Every branch
     * makes the same call. position indexes carMakeList as the adapter passed it, so a filtered
     * list yields the filtered item. The target fragment must be present under the tag
     * "basicInfoEditFragment" in the activity's supportFragmentManager, or the cast fails.
     */
    override fun onBrandItemClick(position: Int, carMakeList: List<BrandModel>, carPopUpFlag: String) {
            val fragmentManager = requireActivity().supportFragmentManager

            when(brandPopUpFlag){

                "maincategory"->{
                    val basicInfoEditFrag = fragmentManager.findFragmentByTag("basicInfoEditFragment") as BasicInfoEditFragment
                    basicInfoEditFrag.setBrandValue(carMakeList[position],brandPopUpFlag,isComingFromNewCategory)
                }
                "category"->{
                    val basicInfoEditFrag = fragmentManager.findFragmentByTag("basicInfoEditFragment") as BasicInfoEditFragment
                    basicInfoEditFrag.setBrandValue(carMakeList[position],brandPopUpFlag,isComingFromNewCategory)
                }
                "brand"->{
                    val basicInfoEditFrag = fragmentManager.findFragmentByTag("basicInfoEditFragment") as BasicInfoEditFragment
                    basicInfoEditFrag.setBrandValue(carMakeList[position],brandPopUpFlag,isComingFromNewCategory)
                }
                "subcategory1"->{
                    val basicInfoEditFrag = fragmentManager.findFragmentByTag("basicInfoEditFragment") as BasicInfoEditFragment
                    basicInfoEditFrag.setBrandValue(carMakeList[position],brandPopUpFlag,isComingFromNewCategory)
                }
                "subcategory2"->{
                    val basicInfoEditFrag = fragmentManager.findFragmentByTag("basicInfoEditFragment") as BasicInfoEditFragment
                    basicInfoEditFrag.setBrandValue(carMakeList[position],brandPopUpFlag,isComingFromNewCategory)
                }
                "subcategory3"->{
                    val basicInfoEditFrag = fragmentManager.findFragmentByTag("basicInfoEditFragment") as BasicInfoEditFragment
                    basicInfoEditFrag.setBrandValue(carMakeList[position],brandPopUpFlag,isComingFromNewCategory)
                }
            }

        // The dialog closes even when the flag matches no branch and nothing was delivered.
        dismiss()
    }



    /**
     * The size is set here, after the window is shown, so the layout's own size does not override
     * it. Width and height both use _300sdp, which gives a square dialog.
     */
    override fun onResume() {
        super.onResume()
        val width = resources.getDimensionPixelSize(R.dimen._300sdp)
        val height = resources.getDimensionPixelSize(R.dimen._300sdp)
        val window: Window = dialog!!.window!!
        window.setLayout(width, height)
    }


}
