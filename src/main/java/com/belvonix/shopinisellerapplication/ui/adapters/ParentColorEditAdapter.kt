/*
 * Binds one row per entry of parentList, and each bind builds fresh child adapters for that row.
 * AddVariantEditAdapter runs over newVariantList[position].newVariantArray and ImageEditAdapter
 * over productImageList[position].productImageArray, so both lists must be at least as long as
 * parentList. Every bind also writes the current product's barcode, cost and price into shared
 * util fields. Binding row 0 rebuilds mainProductspinnerValuesList with one VarModel holding
 * mainProductspinnerValHash, the map the spinner listeners fill as values are picked. Add-image
 * and add-variant taps go to the fragment through imageClickListener with the row position and
 * both lists.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.graphics.Color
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.models.NewVariantModel
import com.belvonix.shopinisellerapplication.models.ProductImageModel
import com.belvonix.shopinisellerapplication.models.VarModel
import com.belvonix.shopinisellerapplication.models.VariantOptionModel
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.CategoriesAttrSelected
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.Currentproduct
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.VariantfieldsSorted
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ImageClickListener
import com.belvonix.shopinisellerapplication.ui.home.ui.product.OthersInfoEditFragment
import com.belvonix.shopinisellerapplication.util.currentColorId
import com.belvonix.shopinisellerapplication.util.currentMainProductPrice
import com.belvonix.shopinisellerapplication.util.currentProductBarcode
import com.belvonix.shopinisellerapplication.util.currentProductCostPerUnit
import com.belvonix.shopinisellerapplication.util.mainProductspinnerValuesList
import com.belvonix.shopinisellerapplication.util.WrapContentLinearLayoutManager

/**
 * Edit-page version of ParentColorAdapter: one row per selected main-attribute value (e.g. colour) with
 * its existing and new images (ImageEditAdapter) and its variant rows (AddVariantEditAdapter); the first
 * row also shows the main product's fields and attribute spinners.
 */
class ParentColorEditAdapter(private val mContext: Context,
                             private val variantOptionList: ArrayList<VariantOptionModel>,
                             private val variantOptionList2: ArrayList<VariantOptionModel>,
                             private val newVariantList: ArrayList<NewVariantModel>,
                             private var productImageList: ArrayList<ProductImageModel>,
                             private val currentProduct: Currentproduct,
                             private val parentList: List<CategoriesAttrSelected>,
                             private val variantFieldSortedList: List<VariantfieldsSorted>,
                             private val applang: String,
                             var othersInfoEditFragment: OthersInfoEditFragment,
                             private val parentVariantList: ArrayList<NewVariantModel>)
    : RecyclerView.Adapter<ParentColorEditAdapter.UserHolder>() {
    /**
     * Set from the row being bound and passed to its AddVariantEditAdapter; afterwards it keeps
     * the value of whichever row was bound last.
     */
    var isManCat = false
    /**
     * A single flag for the whole adapter rather than per row; each tile tap flips it and picks
     * the arrow from the new value.
     */
    var isTileClicked: Boolean = false
    /**
     * Both hold the child adapters of the row bound most recently and are replaced on every bind.
     */
    lateinit var imageAdapter: ImageEditAdapter
    lateinit var addVariantEditAdapter: AddVariantEditAdapter

    // The main product's spinner choices, keyed by attribute pool id.
    val mainProductspinnerValHash = HashMap<String, String>()

    /**
     * Assigned in each holder's init, so it is set before any row can be tapped; the click
     * handlers read it with !!.
     */
    var imageClickListener: ImageClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        // Passes parent for layout params but does not attach, as RecyclerView adds the view
        // itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.addnew_parentrow, parent, false
        )
        return UserHolder(view)
    }

    override fun getItemCount(): Int {
        // Only parentList sets the count; the other lists are read at the same positions.
        return parentList.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val categoriesAttrSelected = parentList[position]
        // Only the first row is the main product.
        isManCat = (position == 0)

        // Every row receives the product fields, though only row 0 makes lyt_fields_layout
        // visible.
        holder.sku_edit.setText(currentProduct.sku)
        holder.bar_edit.setText(currentProduct.barCode)
        currentProductBarcode = currentProduct.barCode
        currentProductCostPerUnit = currentProduct.productprice
        // Only the first quantity entry's stock is shown; with none, the field keeps whatever the
        // recycled view held.
        if (currentProduct.quantity.isNotEmpty()) {
            holder.quantity_edit.setText(currentProduct.quantity[0].stock.toString())
        }
        holder.usd_edit.setText(currentProduct.productprice)
        currentMainProductPrice = currentProduct.productprice.toString()

        if (position == 0) {
            holder.lyt_fields_layout.visibility = View.VISIBLE
            holder.lyt_total_spinner.visibility = View.VISIBLE
        } else {
            holder.lyt_fields_layout.visibility = View.GONE
            holder.lyt_total_spinner.visibility = View.GONE
        }

        // Any language code other than ar falls back to the English name.
        holder.tv_color.text = if (applang == "ar") categoriesAttrSelected.nameAr else categoriesAttrSelected.nameEng
        // "#" marks a value without a colour.
        if (categoriesAttrSelected.colourCode != "#") {
            // Color.parseColor throws IllegalArgumentException on text it cannot parse, so any
            // code other than # must be a valid colour string. A row with # keeps whatever
            // background the recycled view last had.
            holder.rlColor.setBackgroundColor(Color.parseColor(categoriesAttrSelected.colourCode))
        }

        // The cast only widens the element type to nullable, so the child adapter gets the same
        // list object, not a new one.
        @Suppress("UNCHECKED_CAST")
        addVariantEditAdapter = AddVariantEditAdapter(
            mContext,
            variantOptionList as ArrayList<VariantOptionModel?>,
            currentProduct,
            newVariantList[position].newVariantArray,
            newVariantList[position].colorId, parentList, position, isManCat,
            newVariantList[position].colorValue, holder.adapterPosition, othersInfoEditFragment
        )
        holder.rv_Variant.layoutManager = WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        holder.rv_Variant.adapter = addVariantEditAdapter

        // The image adapter gets the row's colorValue, the same value the add-image tap below
        // stores in currentColorId.
        imageAdapter = ImageEditAdapter(mContext, productImageList[position].productImageArray,
            newVariantList[position].colorValue, othersInfoEditFragment)
        holder.rv_imageUpload.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        holder.rv_imageUpload.adapter = imageAdapter

        // position is the value captured when this row was bound.
        holder.ll_addImage.setOnClickListener {
            // The picked image is matched to this row through the global colour id.
            currentColorId = newVariantList[position].colorValue.toString()
            // The last argument tells the fragment which tap it was: addImage here, addNewVariant
            // for the button below.
            imageClickListener!!.imageClick(position, productImageList, newVariantList, "addImage")
        }
        holder.btn_addNew.setOnClickListener {
            imageClickListener!!.imageClick(position, productImageList, newVariantList, "addNewVariant")
        }
        holder.rlColor.setOnClickListener {
            isTileClicked = !isTileClicked
            holder.img_tick.setImageResource(if (isTileClicked) R.drawable.ic_arrow_down_white else R.drawable.ic_arrow_up_white)
        }

        if (position == 0) {
            // Rebinding the main row replaces its entry instead of adding another.
            mainProductspinnerValuesList.clear()
            setSpinners(holder)
        }
    }

    /** Fills the main product's attribute spinners (one per variant option, at most five). */
    private fun setSpinners(holder: UserHolder) {
        // The main product's own variant id, collected by the fragment from the saved variants.
        val varProductId = parentVariantList.firstOrNull()?.newVariantArray?.firstOrNull()?.varProductId ?: ""
        // mainProductspinnerValHash is passed here and the listeners below keep writing into that
        // same map object; varProductId falls back to an empty string when no saved variant
        // exists.
        mainProductspinnerValuesList.add(VarModel(newVariantList[0].colorId, 0, mainProductspinnerValHash, "",
            holder.adapterPosition, false, varProductId))
        // Spinner slot i shows option i; slots past the option count keep the visibility they
        // already had.
        for ((i, option) in variantOptionList2.withIndex()) {
            if (i >= holder.spinners.size) break
            holder.lytSpinners[i].visibility = View.VISIBLE
            val values = option.valuesList
            // The pool id is the map key, so options sharing an id would share one entry.
            val spinnerID = option.cat_attribute_pool_id.toString()
            if (values.size > 0) {
                // The caption shows the first value's name whatever is selected.
                holder.spinnerTvs[i].text = if (applang == "ar") values[0].name_ar else values[0].name_eng
            }
            val spinner = holder.spinners[i]
            // Entries come from spinnerTitle while picks index valuesList, so the two lists must
            // be in the same order.
            spinner.adapter = ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, option.spinnerTitle)
            for ((k, variantModel) in values.withIndex()) {
                // Restores a saved pick: a value counts only if it is selected and tied to this
                // row; if several match, the last wins.
                if (variantModel.selected == true && variantModel.variantPosition == holder.adapterPosition) spinner.setSelection(k)
            }
            // Android also calls onItemSelected once after layout for the shown item, so the
            // current choice reaches the map even without a user tap.
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    // Guards against spinnerTitle holding more entries than valuesList.
                    if (pos >= values.size) return
                    // Clears this row's earlier pick so one value per option stays selected; for
                    // example, choosing index 2 after 0 unsets values[0] and marks values[2].
                    values.forEach { if (it.variantPosition == holder.adapterPosition) it.selected = false }
                    values[pos].selected = true
                    values[pos].variantPosition = holder.adapterPosition
                    // Stored as a string under the option's pool id, replacing any earlier pick
                    // for that option.
                    mainProductspinnerValHash[spinnerID] = values[pos].id.toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * The three lists are index-aligned: spinners[i], spinnerTvs[i] and lytSpinners[i] form slot
     * i, which is how setSpinners addresses them.
     */
    inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_color: TextView = itemView.findViewById(R.id.tv_color)
        var rlColor: RelativeLayout = itemView.findViewById(R.id.rlColor)
        var img_tick: ImageView = itemView.findViewById(R.id.img_tick)
        var ll_addImage: LinearLayout = itemView.findViewById(R.id.ll_addImage)
        var btn_addNew: RelativeLayout = itemView.findViewById(R.id.btn_addNew)
        var rv_imageUpload: RecyclerView = itemView.findViewById(R.id.rv_imageUpload)
        var rv_Variant: RecyclerView = itemView.findViewById(R.id.rv_Variant)
        var lyt_fields_layout: LinearLayout = itemView.findViewById(R.id.lyt_fields_layout)
        var lyt_total_spinner: LinearLayout = itemView.findViewById(R.id.lyt_total_spinner)
        val spinners: List<Spinner> = listOf(R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.spinner4, R.id.spinner5)
            .map { itemView.findViewById<Spinner>(it) }
        val spinnerTvs: List<TextView> = listOf(R.id.spinner1Tv, R.id.spinner2Tv, R.id.spinner3Tv, R.id.spinner4Tv, R.id.spinner5Tv)
            .map { itemView.findViewById<TextView>(it) }
        val lytSpinners: List<LinearLayout> = listOf(R.id.lyt_spinner1, R.id.lyt_spinner2, R.id.lyt_spinner3, R.id.lyt_spinner4, R.id.lyt_spinner5)
            .map { itemView.findViewById<LinearLayout>(it) }
        var sku_edit: TextInputEditText = itemView.findViewById(R.id.sku_edit)
        var bar_edit: TextInputEditText = itemView.findViewById(R.id.bar_edit)
        var quantity_edit: TextInputEditText = itemView.findViewById(R.id.quantity_edit)
        var usd_edit: TextInputEditText = itemView.findViewById(R.id.usd_edit)

        /**
         * The cast throws ClassCastException if the fragment does not implement
         * ImageClickListener.
         */
        init {
            // The fragment receives the add-image and add-variant taps.
            imageClickListener = othersInfoEditFragment as ImageClickListener
        }
    }
}
