/*
 * Shows one row per selected colour attribute of a product. Each row has its own nested variant
 * list and image list, and product-level figures are pushed into top-level util globals.
 * onBindViewHolder reads the row's entry from parentList and the same index of the parallel
 * newVariantList and productImageList. Only row 0 shows the SKU, barcode, quantity and price
 * fields and up to five attribute spinners built from variantOptionList2. Spinner picks are
 * written into mainProductspinnerValHash, keyed by attribute pool id, and that map is registered
 * in the global mainProductspinnerValuesList. Image and add-variant taps go to OthersInfoFragment
 * through ImageClickListener.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.models.NewVariantModel
import com.belvonix.shopinisellerapplication.models.ProductImageModel
import com.belvonix.shopinisellerapplication.models.VarModel
import com.belvonix.shopinisellerapplication.models.VariantModel
import com.belvonix.shopinisellerapplication.models.VariantOptionModel
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.CategoriesAttrSelected
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.Currentproduct
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.VariantfieldsSorted
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ImageClickListener
import com.belvonix.shopinisellerapplication.ui.home.ui.product.OthersInfoFragment
import com.belvonix.shopinisellerapplication.util.applang as appLanguage
import com.belvonix.shopinisellerapplication.util.currentColorId
import com.belvonix.shopinisellerapplication.util.currentMainProductPrice
import com.belvonix.shopinisellerapplication.util.currentProductBarcode
import com.belvonix.shopinisellerapplication.util.currentProductCostPerUnit
import com.belvonix.shopinisellerapplication.util.mainProductspinnerValuesList
import com.belvonix.shopinisellerapplication.util.WrapContentLinearLayoutManager

/**
 * newVariantList and productImageList are indexed by row position without bounds checks, so each
 * must hold at least parentList.size entries; the item count comes from parentList alone.
 * othersInfoFragment must implement ImageClickListener, because UserHolder casts it on creation.
 * The nested adapters are rebuilt on each bind. The spinner lists, the selection hash and the tile
 * flag are shared by the whole adapter.
 */
class ParentColorAdapter(private val mContext: Context,
                         private val variantOptionList: ArrayList<VariantOptionModel>,
                         private val variantOptionList2: ArrayList<VariantOptionModel>,
                         private val newVariantList: ArrayList<NewVariantModel>,
                         private var productImageList: ArrayList<ProductImageModel>,
                         private val currentProduct: Currentproduct,
                         private val parentList: List<CategoriesAttrSelected>,
                         private val variantFieldSortedList: List<VariantfieldsSorted>,
                         private val applang: String, var othersInfoFragment: OthersInfoFragment)
    : RecyclerView.Adapter<ParentColorAdapter.UserHolder>() {
    /**
     * Holds the last bound position and is handed to AddVariantAdapter; each bind overwrites it,
     * so it matches the row being bound only while onBindViewHolder runs.
     */
    private var mPosition = 0
    /**
     * True only while row 0 is being bound, and passed into that row's AddVariantAdapter; after a
     * bind it reflects whichever row was bound last.
     */
    var isManCat = false
    /**
     * One flag for the whole adapter, not one per row: showHideTitle flips it on any row's tile
     * tap, so the arrow a row shows depends on taps made on other rows too.
     */
    var isTileClicked: Boolean = false
    var imageList: List<ColorModel> = ArrayList()
    /**
     * Reassigned on every bind, so after scrolling this holds the adapter of the most recently
     * bound row, not of a particular colour.
     */
    lateinit var imageAdapter: ImageAdapter

    /**
     * Like imageAdapter, replaced on each bind with the adapter for the row just bound.
     */
    lateinit var addVariantAdapter: AddVariantAdapter

    val REQUEST_IMAGE = 100
    val propicUrl = ""

    val variantList: ArrayList<ColorModel> = ArrayList()

    var childColorAdapter: ChildColorAdapter? = null

    /**
     * Value lists for spinner slots one to five. setSpinnerN replaces each with the valuesList of
     * the matching variantOptionList2 entry, so the selection flags set by the listeners land on
     * those same VariantModel objects.
     */
    var spinnerList1 = ArrayList<VariantModel>()
    var spinnerList2 = ArrayList<VariantModel>()
    var spinnerList3 = ArrayList<VariantModel>()
    var spinnerList4 = ArrayList<VariantModel>()
    var spinnerList5 = ArrayList<VariantModel>()

    /**
     * The listeners index spinnerListN with the item index taken from these titles, so each title
     * list must line up entry for entry with its value list and be no longer than it.
     */
    var spinnerListTitle1 = ArrayList<String>()
    var spinnerListTitle2 = ArrayList<String>()
    var spinnerListTitle3 = ArrayList<String>()
    var spinnerListTitle4 = ArrayList<String>()
    var spinnerListTitle5 = ArrayList<String>()

    /**
     * Maps an attribute pool id, as a string, to the id of the value picked in that attribute's
     * spinner; a later pick for the same attribute overwrites the earlier one.
     */
    val mainProductspinnerValHash = HashMap<String, String>()

    /**
     * Set from othersInfoFragment in UserHolder's init, which runs before any row can be bound or
     * clicked, so the !! calls in the click handlers find it set.
     */
    var imageClickListener: ImageClickListener? = null

    /**
     * Every row inflates the same layout; whether it is row 0 or another row is settled at bind
     * time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.addnew_parentrow, parent, false
        )
        return UserHolder(view)
    }

    override fun getItemCount(): Int {
        return parentList.size
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: UserHolder, position: Int) {

        // This entry supplies the row's name and colour; its variants and images come from the
        // same index of the parallel lists.
        val categoriesAttrSelected = parentList[position]

        isManCat = (position == 0)

        mPosition = position

        // Every row gets the same product-level values, although only row 0 makes them visible;
        // the quantity shown is the stock of the first element of currentProduct.quantity, which
        // therefore must not be empty.
        holder.sku_edit.setText(currentProduct.sku)
        holder.bar_edit.setText(currentProduct.barCode)

        // These top-level globals are rewritten on every bind of any row, each time with the same
        // currentProduct values.
        currentProductBarcode = currentProduct.barCode
        currentProductCostPerUnit = currentProduct.productprice

        holder.quantity_edit.setText(currentProduct.quantity[0].stock.toString())
        holder.usd_edit.setText(currentProduct.productprice)

        currentMainProductPrice = currentProduct.productprice.toString()

        // The explicit GONE matters because a recycled view that last showed row 0 would otherwise
        // keep the fields and spinners visible on another row.
        if (position == 0) {
            holder.lyt_fields_layout.visibility = View.VISIBLE
            holder.lyt_total_spinner.visibility = View.VISIBLE
        } else {
            holder.lyt_fields_layout.visibility = View.GONE
            holder.lyt_total_spinner.visibility = View.GONE
        }

        // The title uses the constructor's applang, while the spinner labels read the util applang
        // global imported as appLanguage; the two are separate values.
        if (applang == "ar") {
            holder.tv_color.text = categoriesAttrSelected.nameAr
        } else {
            holder.tv_color.text = categoriesAttrSelected.nameEng
        }

        // A colour code of exactly "#" leaves the background unchanged. Anything else goes to
        // Color.parseColor, which accepts forms such as "#FF0000" (red) or "#80FF0000" and throws
        // IllegalArgumentException on text it cannot parse.
        if (categoriesAttrSelected.colourCode != "#") {
            holder.rlColor.setBackgroundColor(Color.parseColor(categoriesAttrSelected.colourCode))
        }

        // A fresh AddVariantAdapter per bind receives this row's variant array, colour id and
        // colour value from newVariantList[position], plus the whole parentList, the row index and
        // whether this is row 0.
        addVariantAdapter = AddVariantAdapter(
            mContext,
            variantOptionList,
            currentProduct,
            newVariantList[position].newVariantArray,
            newVariantList[position].colorId,parentList,mPosition,isManCat,newVariantList[position].colorValue,holder.adapterPosition
        )
        holder.rv_Variant.layoutManager = WrapContentLinearLayoutManager(
            mContext,
            LinearLayoutManager.VERTICAL,
            false
        )
        holder.rv_Variant.adapter = addVariantAdapter

        // The cast requires mContext to be a FragmentActivity, or binding throws
        // ClassCastException; the row's images come from
        // productImageList[position].productImageArray.
        imageAdapter  =ImageAdapter(mContext as FragmentActivity,productImageList[position].productImageArray,newVariantList[position].colorValue)
        holder.rv_imageUpload.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        holder.rv_imageUpload.adapter = imageAdapter


        // The row's colour value is stored in the global currentColorId before the callback runs,
        // so it is already set when imageClick is invoked.
        holder.ll_addImage.setOnClickListener {

            currentColorId = newVariantList[position].colorValue.toString()
            imageClickListener!!.imageClick(position,productImageList,newVariantList,"addImage")
        }

        // Uses the same callback as the image button, told apart only by the action string; the
        // full parallel lists are passed along with the row index.
        holder.btn_addNew.setOnClickListener {
            imageClickListener!!.imageClick(position,productImageList,newVariantList,"addNewVariant")
        }

        showHideTitle(holder, position)

        // Emptying the global list before hideShowSpinners adds the main product's VarModel keeps
        // repeated binds of row 0 from stacking entries.
        if (position == 0) {

            if (mainProductspinnerValuesList.size >= 1) {
                mainProductspinnerValuesList.clear()
            }
            hideShowSpinners(holder, position)

        }

    }

    /**
     * Fills spinner slots from variantOptionList2 in order: entry i makes slot i visible and
     * supplies its values, titles and pool id. Slots are pre-filled with the adapter's own
     * spinnerList and spinnerListTitle fields, so a slot with no option keeps those and keeps its
     * layout visibility. With three options, slots 1 to 3 become visible and spinnerDynamicIdList
     * holds three ids.
     */
    private fun hideShowSpinners(holder: UserHolder, position: Int) {

        val lytSpinnerList = ArrayList<LinearLayout>()
        lytSpinnerList.add(holder.lytSpinner1)
        lytSpinnerList.add(holder.lytSpinner2)
        lytSpinnerList.add(holder.lytSpinner3)
        lytSpinnerList.add(holder.lytSpinner4)
        lytSpinnerList.add(holder.lytSpinner5)

        var mValueList = ArrayList<java.util.ArrayList<VariantModel>>(5)
        mValueList.add(spinnerList1)
        mValueList.add(spinnerList2)
        mValueList.add(spinnerList3)
        mValueList.add(spinnerList4)
        mValueList.add(spinnerList5)


        var mSpinnerTitleList = ArrayList<java.util.ArrayList<String>>(5)
        mSpinnerTitleList.add(spinnerListTitle1)
        mSpinnerTitleList.add(spinnerListTitle2)
        mSpinnerTitleList.add(spinnerListTitle3)
        mSpinnerTitleList.add(spinnerListTitle4)
        mSpinnerTitleList.add(spinnerListTitle5)


        var spinnerDynamicIdList = ArrayList<String>(5)

        // variantOptionList2 may hold at most five entries, because a sixth would index past
        // lytSpinnerList and throw outside the try below. A null valuesList or spinnerTitle fails
        // the !! here.
        for((i, variantModel) in variantOptionList2.withIndex()) {

            var mValue = variantModel.valuesList
            var mSpinnerTitle = variantModel.spinnerTitle
            var spinnerDynamicIdCat = variantModel.cat_attribute_pool_id.toString()


            lytSpinnerList[i].visibility = View.VISIBLE
            mValueList[i] = mValue!!
            mSpinnerTitleList[i] = mSpinnerTitle!!
            spinnerDynamicIdList.add(spinnerDynamicIdCat!!)

            Log.e("mValueList", ">>> " + mValueList[i])
            Log.e("mSpinnerTitleList", ">>> " + mSpinnerTitleList[i])
            Log.e("spinnerDynamicIdList", ">>> " + spinnerDynamicIdList)
        }

        // Any exception while wiring the spinners is caught and printed, so the bind completes,
        // but setup stops at the failing step. spinnerDynamicIdList has one id per option, so with
        // three options setSpinner4 throws on index 3 and slots 4 and 5 are left unwired.
        try {

            setSpinners(holder, position, mValueList, mSpinnerTitleList, spinnerDynamicIdList)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Registers the main product's VarModel, built from this row's colour id, the shared selection
     * hash and the product id from variantList, then wires the five spinners in order; nothing
     * after a failing step runs.
     */
    private fun setSpinners(
        holder: UserHolder, position: Int,
        mValueList: ArrayList<java.util.ArrayList<VariantModel>>,
        mSpinnerTitleList: ArrayList<java.util.ArrayList<String>>,
        spinnerDynamicIdList: java.util.ArrayList<String>
    ) {


        Log.e("sumanpiku", variantList[position].varProductId)



        // The map passed here is the same mainProductspinnerValHash instance that the spinner
        // listeners write into.
        mainProductspinnerValuesList.add(VarModel(newVariantList[position].colorId,position,mainProductspinnerValHash,"",holder.adapterPosition,false,variantList[position].varProductId))

        setSpinner1(holder, position, mValueList, mSpinnerTitleList,spinnerDynamicIdList)
        setSpinner2(holder, position, mValueList, mSpinnerTitleList,spinnerDynamicIdList)
        setSpinner3(holder, position, mValueList, mSpinnerTitleList,spinnerDynamicIdList)
        setSpinner4(holder, position, mValueList, mSpinnerTitleList,spinnerDynamicIdList)
        setSpinner5(holder, position, mValueList, mSpinnerTitleList,spinnerDynamicIdList)
    }

    /**
     * Binds slot 1 to the first option: its values become spinnerList1, its titles feed an
     * ArrayAdapter, and the label shows the Arabic or English name of the first value. An item is
     * restored as the selection if it is flagged selected and its variantPosition equals this
     * holder's adapter position. If several match, the last one wins: matches at indexes 1 and 3
     * leave index 3 selected.
     */
    private fun setSpinner1(
        holder: UserHolder,
        position: Int,
        mValueList: ArrayList<java.util.ArrayList<VariantModel>>,
        mSpinnerTitleList: ArrayList<java.util.ArrayList<String>>,
        spinnerDynamicIdList: java.util.ArrayList<String>
    ) {

        spinnerListTitle1 = mSpinnerTitleList[0]!!
        spinnerList1 = mValueList[0]!!
        val spinnerID = spinnerDynamicIdList[0]

        // An empty values list leaves the label text as it was.
        if(spinnerList1.size > 0) {
            if (appLanguage == "ar") {
                holder.spinner1Tv.text = spinnerList1[0].name_ar
            } else {
                holder.spinner1Tv.text = spinnerList1[0].name_eng
            }
        }
        Log.e("SpinnerId", ">>>$spinnerID")





        for ((i, variantModel) in spinnerList1.withIndex()) {

            if (variantModel.selected == true && variantModel.variantPosition == holder.adapterPosition) {
                holder.spinner1.setSelection(i)
            }

        }


        val variantAdapterBreakfast: ArrayAdapter<String> = ArrayAdapter<String>(
            mContext, android.R.layout.simple_spinner_dropdown_item, spinnerListTitle1
        )


        holder.spinner1.adapter = variantAdapterBreakfast
        for ((i, variantModel) in spinnerList1.withIndex()) {

            if (variantModel.selected == true && variantModel.variantPosition == holder.adapterPosition) {
                holder.spinner1.setSelection(i)
            }

        }

        // Here position is the spinner item index and shadows the row position. A pick first
        // clears the flag on every value tied to this holder, so at most one value per row stays
        // marked. It then marks the picked value and records its id: picking index 2 under pool id
        // "7" stores "7" mapped to spinnerList1[2].id.
        holder.spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Reads the spinnerList1 field when the callback runs, not a captured local, so it
                // acts on whatever list the last setSpinner1 call stored.
                spinnerList1.forEach { if (it.variantPosition == holder.adapterPosition) it.selected = false }
                spinnerList1[position].selected = true
                spinnerList1[position].variantPosition = holder.adapterPosition
                mainProductspinnerValHash.put(spinnerID, spinnerList1[position].id.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


    }

    /**
     * Same flow as setSpinner1 for index 1 of the value, title and id lists; the selection is
     * restored once, after the adapter is attached.
     */
    private fun setSpinner2(
        holder: UserHolder,
        position: Int,
        mValueList: ArrayList<java.util.ArrayList<VariantModel>>,
        mSpinnerTitleList: ArrayList<java.util.ArrayList<String>>,
        spinnerDynamicIdList: java.util.ArrayList<String>
    ) {
        spinnerListTitle2 = mSpinnerTitleList[1]!!
        spinnerList2 = mValueList[1]!!
        val spinnerID = spinnerDynamicIdList[1]

        Log.e("SpinnerId", ">>>$spinnerID")

        if(spinnerList2.size > 0) {
            if (appLanguage == "ar") {
                holder.spinner2Tv.text = spinnerList2[0].name_ar
            } else {
                holder.spinner2Tv.text = spinnerList2[0].name_eng
            }
        }

        val variantAdapterLunch: ArrayAdapter<String> = ArrayAdapter<String>(
            mContext, android.R.layout.simple_spinner_dropdown_item, spinnerListTitle2
        )
        holder.spinner2.adapter = variantAdapterLunch
        for ((i, variantModel) in spinnerList2.withIndex()) {

            if (variantModel.selected == true && variantModel.variantPosition== holder.adapterPosition) {
                holder.spinner2.setSelection(i)
            }

        }
        holder.spinner2.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                spinnerList2.forEach { if (it.variantPosition == holder.adapterPosition) it.selected = false }
                spinnerList2[position].selected = true
                spinnerList2[position].variantPosition = holder.adapterPosition
                mainProductspinnerValHash.put(spinnerID, spinnerList2[position].id.toString())
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Third slot, index 2, following the same flow as setSpinner2.
     */
    private fun setSpinner3(
        holder: UserHolder,
        position: Int,
        mValueList: ArrayList<java.util.ArrayList<VariantModel>>,
        mSpinnerTitleList: ArrayList<java.util.ArrayList<String>>,
        spinnerDynamicIdList: java.util.ArrayList<String>
    ) {
        spinnerListTitle3 = mSpinnerTitleList[2]!!
        spinnerList3 = mValueList[2]!!
        val spinnerID = spinnerDynamicIdList[2]

        if(spinnerList3.size > 0) {
            if (appLanguage == "ar") {
                holder.spinner3Tv.text = spinnerList3[0].name_ar
            } else {
                holder.spinner3Tv.text = spinnerList3[0].name_eng
            }
        }

        val variantAdapterLunch: ArrayAdapter<String> = ArrayAdapter<String>(
            mContext, android.R.layout.simple_spinner_dropdown_item, spinnerListTitle3
        )
        holder.spinner3.adapter = variantAdapterLunch


        for ((i, variantModel) in spinnerList3.withIndex()) {

            if (variantModel.selected == true && variantModel.variantPosition == holder.adapterPosition) {
                holder.spinner3.setSelection(i)
            }

        }

        holder.spinner3.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                spinnerList3.forEach { if (it.variantPosition == holder.adapterPosition) it.selected = false }
                spinnerList3[position].selected = true
                spinnerList3[position].variantPosition = holder.adapterPosition
                mainProductspinnerValHash.put(spinnerID, spinnerList3[position].id.toString())
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Fourth slot, index 3. With fewer than four options, the spinnerDynamicIdList lookup here
     * throws and setup ends before the listener is attached.
     */
    private fun setSpinner4(
        holder: UserHolder,
        position: Int,
        mValueList: ArrayList<java.util.ArrayList<VariantModel>>,
        mSpinnerTitleList: ArrayList<java.util.ArrayList<String>>,
        spinnerDynamicIdList: java.util.ArrayList<String>
    ) {
        spinnerListTitle4 = mSpinnerTitleList[3]!!
        spinnerList4 = mValueList[3]!!
        val spinnerID = spinnerDynamicIdList[3]
        if(spinnerList4.size > 0) {
            if (appLanguage == "ar") {
                holder.spinner4Tv.text = spinnerList4[0].name_ar
            } else {
                holder.spinner4Tv.text = spinnerList4[0].name_eng
            }
        }

        val variantAdapterLunch: ArrayAdapter<String> = ArrayAdapter<String>(
            mContext, android.R.layout.simple_spinner_dropdown_item, spinnerListTitle4
        )
        holder.spinner4.adapter = variantAdapterLunch


        for ((i, variantModel) in spinnerList4.withIndex()) {

            if (variantModel.selected == true && variantModel.variantPosition == holder.adapterPosition) {
                holder.spinner4.setSelection(i)
            }

        }
        holder.spinner4.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                spinnerList4.forEach { if (it.variantPosition == holder.adapterPosition) it.selected = false }
                spinnerList4[position].selected = true
                spinnerList4[position].variantPosition = holder.adapterPosition
                mainProductspinnerValHash.put(spinnerID, spinnerList4[position].id.toString())
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Fifth and last slot, index 4; spinner5 gets its listener only when variantOptionList2
     * supplied five pool ids.
     */
    private fun setSpinner5(
        holder: UserHolder,
        position: Int,
        mValueList: ArrayList<java.util.ArrayList<VariantModel>>,
        mSpinnerTitleList: ArrayList<java.util.ArrayList<String>>,
        spinnerDynamicIdList: java.util.ArrayList<String>
    ) {
        spinnerListTitle5 = mSpinnerTitleList[4]!!
        spinnerList5 = mValueList[4]!!
        val spinnerID = spinnerDynamicIdList[4]
        if(spinnerList5.size > 0) {
            if (appLanguage == "ar") {
                holder.spinner5Tv.text = spinnerList5[0].name_ar
            } else {
                holder.spinner5Tv.text = spinnerList5[0].name_eng
            }
        }

        val variantAdapterLunch: ArrayAdapter<String> = ArrayAdapter<String>(
            mContext, android.R.layout.simple_spinner_dropdown_item, spinnerListTitle5
        )
        holder.spinner5.adapter = variantAdapterLunch

        for ((i, variantModel) in spinnerList5.withIndex()) {

            if (variantModel.selected == true && variantModel.variantPosition == holder.adapterPosition) {
                holder.spinner5.setSelection(i)
            }

        }
        holder.spinner5.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                spinnerList5.forEach { if (it.variantPosition == holder.adapterPosition) it.selected = false }
                spinnerList5[position].selected = true
                spinnerList5[position].variantPosition = holder.adapterPosition
                mainProductspinnerValHash.put(spinnerID, spinnerList5[position].id.toString())
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Only swaps the arrow icon on this row's tile, using the adapter-wide flag. Starting from
     * false, a tap on row 0 sets it true and shows the down arrow there. A later tap on row 1 sets
     * it false and shows the up arrow on row 1, while row 0 keeps its down arrow.
     */
    private fun showHideTitle(holder: UserHolder, position: Int) {
        holder.rlColor.setOnClickListener {
            if(isTileClicked == true) {
                isTileClicked = false
                holder.img_tick.setImageResource(R.drawable.ic_arrow_up_white);
            }else{
                isTileClicked = true
                holder.img_tick.setImageResource(R.drawable.ic_arrow_down_white);
            }
        }
    }

    /**
     * Looks up each view of addnew_parentrow once per holder; every row carries the product fields
     * and five spinner slots, which onBindViewHolder hides outside row 0.
     */
    inner class UserHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView){

        var spinner1Tv: TextView = itemView.findViewById(R.id.spinner1Tv)
        var spinner2Tv: TextView = itemView.findViewById(R.id.spinner2Tv)
        var spinner3Tv: TextView = itemView.findViewById(R.id.spinner3Tv)
        var spinner4Tv: TextView = itemView.findViewById(R.id.spinner4Tv)
        var spinner5Tv: TextView = itemView.findViewById(R.id.spinner5Tv)
        var tv_color: TextView = itemView.findViewById(R.id.tv_color)
        var txtColor: TextView = itemView.findViewById(R.id.txtColor)
        var rlColor: RelativeLayout = itemView.findViewById(R.id.rlColor)
        var img_tick: ImageView = itemView.findViewById(R.id.img_tick)
        var ll_addImage: LinearLayout = itemView.findViewById(R.id.ll_addImage)
        var btn_addNew: RelativeLayout = itemView.findViewById(R.id.btn_addNew)
        var rv_imageUpload: RecyclerView = itemView.findViewById(R.id.rv_imageUpload)
        var rv_Variant: RecyclerView = itemView.findViewById(R.id.rv_Variant)
        var lyt_fields_layout: LinearLayout = itemView.findViewById(R.id.lyt_fields_layout)
        var lyt_total_spinner: LinearLayout = itemView.findViewById(R.id.lyt_total_spinner)


        /**
         * Slot k pairs spinnerK with lytSpinnerK and spinnerKTv; hideShowSpinners and setSpinnerK
         * match them by that same index.
         */
        var spinner1: Spinner = itemView.findViewById(R.id.spinner1)
        var spinner2: Spinner = itemView.findViewById(R.id.spinner2)
        var spinner3: Spinner = itemView.findViewById(R.id.spinner3)
        var spinner4: Spinner = itemView.findViewById(R.id.spinner4)
        var spinner5: Spinner = itemView.findViewById(R.id.spinner5)


        var lytSpinner1: LinearLayout = itemView.findViewById(R.id.lyt_spinner1)
        var lytSpinner2: LinearLayout = itemView.findViewById(R.id.lyt_spinner2)
        var lytSpinner3: LinearLayout = itemView.findViewById(R.id.lyt_spinner3)
        var lytSpinner4: LinearLayout = itemView.findViewById(R.id.lyt_spinner4)
        var lytSpinner5: LinearLayout = itemView.findViewById(R.id.lyt_spinner5)

        //total fields
        var sku_edit: TextInputEditText = itemView.findViewById(R.id.sku_edit)
        var bar_edit: TextInputEditText = itemView.findViewById(R.id.bar_edit)
        var quantity_edit: TextInputEditText = itemView.findViewById(R.id.quantity_edit)
        var usd_edit: TextInputEditText = itemView.findViewById(R.id.usd_edit)

        /**
         * Runs when each holder is created, before its first bind, and sets the adapter-wide
         * listener; it throws ClassCastException if othersInfoFragment does not implement
         * ImageClickListener.
         */
        init {
            imageClickListener = othersInfoFragment as ImageClickListener
        }


    }

}
