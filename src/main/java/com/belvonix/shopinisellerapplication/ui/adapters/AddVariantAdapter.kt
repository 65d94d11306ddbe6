/*
 * Shows one editable row for each entry in variantList, each with up to five attribute spinners, a
 * barcode field, a cost field and a quantity field. Row edits go straight into shared top-level
 * lists from the util package: barcode and cost text are stored in addvariantbar_code_list and
 * addvariantcostperunit at the row's index, and each bind rebuilds a VarModel for the row in
 * spinnerValuesList, keyed by parentColorAdapterPosition and row position. onBindViewHolder resets
 * the text watchers, fills the fields, wires deletion and then calls hideShowSpinners, which
 * builds the option data and hands it to setSpinners, which runs setSpinner1 to setSpinner5 in
 * that order. The two text lists must stay index-aligned with variantList, because deleting a row
 * removes the same index from all three.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.models.VarModel
import com.belvonix.shopinisellerapplication.models.VariantModel
import com.belvonix.shopinisellerapplication.models.VariantOptionModel
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.CategoriesAttrSelected
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.Currentproduct
import com.belvonix.shopinisellerapplication.util.addvariantbar_code_list
import com.belvonix.shopinisellerapplication.util.addvariantcostperunit
import com.belvonix.shopinisellerapplication.util.applang
import com.belvonix.shopinisellerapplication.util.spinnerValuesList

/**
 * colorId and colorValue seed the attribute map every row starts from, and
 * parentColorAdapterPosition tags this adapter's entries in the shared spinnerValuesList so that
 * they can be told apart from entries written by other adapter instances.
 */
class AddVariantAdapter(
    private val mContext: Context,
    private val variantOptionList: ArrayList<VariantOptionModel>,
    private val currentProduct: Currentproduct,
    private val variantList: ArrayList<ColorModel>,
    private val colorId: Int,
    private val parentList: List<CategoriesAttrSelected>,
    private val mPosition: Int,
    private val isMainCat: Boolean,
    private val colorValue: Int,
    var parentColorAdapterPosition: Int,


    ) :
    RecyclerView.Adapter<AddVariantAdapter.UserHolder>() {
    /**
     * Attribute map shared by all rows, keyed by the attribute pool id as a string; each bind
     * copies it into the holder's rowValHash, so row selections never write back into it.
     */
    val spinnerValHash = HashMap<String, String>()
    /**
     * Reassigned by setSpinner1 to setSpinner5 on every bind, so they hold the option data of the
     * most recently bound row; the selection listeners read these fields when they fire rather
     * than a copy taken at bind time.
     */
    var spinnerList1: ArrayList<VariantModel> = ArrayList()
    var spinnerList2: ArrayList<VariantModel> = ArrayList()
    var spinnerList3: ArrayList<VariantModel> = ArrayList()
    var spinnerList4: ArrayList<VariantModel> = ArrayList()
    var spinnerList5: ArrayList<VariantModel> = ArrayList()
    /**
     * Title lists feed the spinner ArrayAdapters; index i in a title list must describe the same
     * option as index i in the matching spinnerList.
     */
    var spinnerListTitle1: ArrayList<String> = ArrayList()
    var spinnerListTitle2: ArrayList<String> = ArrayList()
    var spinnerListTitle3: ArrayList<String> = ArrayList()
    var spinnerListTitle4: ArrayList<String> = ArrayList()
    var spinnerListTitle5: ArrayList<String> = ArrayList()

    /**
     * For example, colorId 7 and colorValue 12 give the entry "7" -> "12", which then appears in
     * every row's map.
     */
    init {
        spinnerValHash[colorId.toString()] = colorValue.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        return UserHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.variantreport_row, parent, false)
        )
    }

    /**
     * Row count follows variantList only, so the two shared text lists need at least this many
     * entries or binding a row fails on the index lookup.
     */
    override fun getItemCount(): Int {
        Log.e("variantList.size", ">>>" + variantList.size)
        return variantList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val model = variantList[position]
        // A recycled holder still carries the watchers of the row it showed before; detaching them
        // first stops the setText calls below from firing them and writing this row's text into
        // the old row's slot.
        holder.barWatcher?.let { holder.bar_edit.removeTextChangedListener(it) }
        holder.usdWatcher?.let { holder.usd_edit.removeTextChangedListener(it) }
        // Restores the row's text from the shared lists, so values typed earlier survive scrolling
        // and rebinding.
        holder.bar_edit.setText(addvariantbar_code_list[position])
        holder.usd_edit.setText(addvariantcostperunit[position])

        // Quantity comes from the product, not the row, so every row shows the same value; a null
        // quantity shows an empty field.
        if (currentProduct.quantity == null) {
            holder.quantity_edit.text =
                Editable.Factory.getInstance()
                    .newEditable("")
        } else {
            holder.quantity_edit.text =
                Editable.Factory.getInstance()
                    .newEditable("${currentProduct.quantity}")
        }

        // No branch disables these fields, so for any other cpyBarcode value they keep whatever
        // enabled state the layout or an earlier bind left on this holder.
        if (currentProduct.cpyBarcode == 0) {
            holder.bar_edit.isEnabled = true
            holder.usd_edit.isEnabled = true
        }

        // Only afterTextChanged stores anything; the other two callbacks just log.
        val barWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Log.e("beforetxt", p0.toString())
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Log.e("ontxt", p0.toString())
            }

            // Stores the whole current text at the position captured at bind time; after a
            // removal, the range rebind below attaches a new watcher carrying the shifted index.
            override fun afterTextChanged(p0: Editable?) {
                addvariantbar_code_list[position] = p0.toString()
            }
        }
        // Kept on the holder so the next bind of this holder can detach it.
        holder.barWatcher = barWatcher
        holder.bar_edit.addTextChangedListener(barWatcher)

        val usdWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Log.e("beforetxt", p0.toString())

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Log.e("ontxt", p0.toString())

            }

            // Same write-through as the barcode watcher, into the cost list at the bound position.
            override fun afterTextChanged(p0: Editable?) {
                addvariantcostperunit[position] = p0.toString()
            }
        }
        holder.usdWatcher = usdWatcher
        holder.usd_edit.addTextChangedListener(usdWatcher)

        // Removes this row's stored spinner values, barcode and price, and then the row itself
        holder.tv_var.setOnClickListener {
            // Reads the position at click time rather than the bind-time position, because earlier
            // removals may have shifted this row; NO_POSITION means the row is already leaving the
            // list.
            val adapterPosition = holder.adapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // Works on a copy: only the first entry matching both this adapter and this row is
            // removed, and the loop breaks at once, so the index i stays valid in the copy.
            val list = ArrayList<VarModel>()
            list.addAll(spinnerValuesList)

            for (i in 0 until spinnerValuesList.size) {
                if (spinnerValuesList[i].parentColorAdapterPosition == parentColorAdapterPosition && adapterPosition == spinnerValuesList[i].position) {
                    list.removeAt(i)
                    break
                }
            }
            // Refills the same shared list object in place, so other code holding a reference to
            // it sees the change.
            spinnerValuesList.clear()
            spinnerValuesList.addAll(list)

            // All three lists lose the same index to stay aligned; for example, with four rows,
            // deleting index 1 leaves three and rebinds from index 1 for a count of 3, giving
            // later rows fresh watchers and indices.
            variantList.removeAt(adapterPosition)
            addvariantbar_code_list.removeAt(adapterPosition)
            addvariantcostperunit.removeAt(adapterPosition)
            notifyItemRemoved(adapterPosition)
            notifyItemRangeChanged(adapterPosition, variantList.size)
        }

        // Runs last, after the text fields and handlers are in place, and rebuilds this row's
        // spinner entry.
        hideShowSpinners(holder, position)
    }


    /**
     * Removes this row's earlier VarModel first so a rebind never adds a duplicate, then gives the
     * holder a fresh copy of spinnerValHash so one row's choices stay out of other rows. The
     * setSpinner calls stop at the first index that has no attribute id: with three options,
     * setSpinner4 reads spinnerDynamicIdList[3] and throws, so spinners 1 to 3 are set up and the
     * catch block still stores the row's VarModel. The stored VarModel is given holder.rowValHash,
     * the same map the spinner listeners later write into.
     */
    private fun setSpinners(
        holder: UserHolder, position: Int, mValueList: java.util.ArrayList<ArrayList<VariantModel>>,
        mSpinnerTitleList: java.util.ArrayList<ArrayList<String>>,
        spinnerDynamicIdList: ArrayList<String>,
    ) {
        spinnerValuesList.removeAll { it.parentColorAdapterPosition == parentColorAdapterPosition && it.position == position }
        holder.rowValHash = HashMap(spinnerValHash)
        try {
            setSpinner1(holder, position, mValueList, mSpinnerTitleList, spinnerDynamicIdList)
            setSpinner2(holder, position, mValueList, mSpinnerTitleList, spinnerDynamicIdList)
            setSpinner3(holder, position, mValueList, mSpinnerTitleList, spinnerDynamicIdList)
            setSpinner4(holder, position, mValueList, mSpinnerTitleList, spinnerDynamicIdList)
            setSpinner5(holder, position, mValueList, mSpinnerTitleList, spinnerDynamicIdList)

            Log.e("janedoe", variantList[position].varProductId)

            spinnerValuesList.add(
                VarModel(
                    colorId, position, holder.rowValHash, "",
                    parentColorAdapterPosition, false, variantList[position].varProductId
                )
            )
            Log.e("spinnerValuesList", spinnerValuesList.toString())
        } catch (e: Exception) {

            Log.e("janedoe", variantList[0].varProductId)
            spinnerValuesList.add(
                VarModel(
                    colorId, position, holder.rowValHash, "",
                    parentColorAdapterPosition, false, variantList[position].varProductId
                )
            )
            Log.e("spinnerValuesList", spinnerValuesList.toString())

            e.printStackTrace()
        }


    }

    /**
     * Sets up the first spinner from index 0 of the prepared lists. The label takes the first
     * value's name_ar when applang is "ar" and name_eng otherwise, and an empty value list leaves
     * the label as it was on this holder. A value counts as chosen for this row when it is marked
     * selected and its variantPosition equals the holder's position; if several match, the last
     * one wins because setSelection runs for each.
     */
    private fun setSpinner1(
        holder: UserHolder,
        position: Int,
        mValueList: ArrayList<ArrayList<VariantModel>>,
        mSpinnerTitleList: ArrayList<ArrayList<String>>,
        spinnerDynamicIdList: ArrayList<String>,
    ) {
        spinnerListTitle1 = mSpinnerTitleList[0]
        spinnerList1 = mValueList[0]
        val spinnerID = spinnerDynamicIdList[0]

        if (spinnerList1.size > 0) {
            if (applang == "ar")
                holder.spinner1Tv.text = spinnerList1[0].name_ar
            else
                holder.spinner1Tv.text = spinnerList1[0].name_eng
        }
        Log.e("SpinnerId", ">>>$spinnerID")
        val adapter = ArrayAdapter(
            mContext, android.R.layout.simple_spinner_dropdown_item,
            spinnerListTitle1
        )
        holder.spinner1.adapter = adapter

        for (i in 0 until spinnerList1.size) {
            if (spinnerList1[i].selected && spinnerList1[i].variantPosition == holder.adapterPosition)
                holder.spinner1.setSelection(i)
        }

        // On a choice, stores the value id under the attribute id in this row's map, clears the
        // selected flag of values tagged with this row and tags the chosen one. The VariantModel
        // objects are shared by every row, and each stores a single variantPosition, so if two
        // rows choose the same value, the later choice takes the tag.
        holder.spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                view: View?,
                i: Int,
                p3: Long,
            ) {
                holder.rowValHash[spinnerID] = spinnerList1[i].id.toString()


                spinnerList1.forEach { if (it.variantPosition == holder.adapterPosition) it.selected = false }
                spinnerList1[i].selected = true
                spinnerList1[i].variantPosition = holder.adapterPosition
                Log.e("spinnerValHash", spinnerValHash.toString())

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    /**
     * Same steps as setSpinner1 for the second attribute, using index 1 of each prepared list, and
     * it needs at least two attribute ids.
     */
    private fun setSpinner2(
        holder: UserHolder,
        position: Int,
        mValueList: ArrayList<ArrayList<VariantModel>>,
        mSpinnerTitleList: ArrayList<ArrayList<String>>,
        spinnerDynamicIdList: ArrayList<String>,
    ) {
        spinnerListTitle2 = mSpinnerTitleList[1]
        spinnerList2 = mValueList[1]
        val spinnerID = spinnerDynamicIdList[1]
        Log.e("SpinnerId", ">>>$spinnerID")

        if (spinnerList2.size > 0) {
            if (applang == "ar")
                holder.spinner2Tv.text = spinnerList2[0].name_ar
            else
                holder.spinner2Tv.text = spinnerList2[0].name_eng
        }
        val adapter = ArrayAdapter(
            mContext, android.R.layout.simple_spinner_dropdown_item,
            spinnerListTitle2
        )
        holder.spinner2.adapter = adapter

        for (i in 0 until spinnerList2.size) {
            if (spinnerList2[i].selected && spinnerList2[i].variantPosition == holder.adapterPosition)
                holder.spinner2.setSelection(i)
        }
        holder.spinner2.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                view: View?,
                i: Int,
                p3: Long,
            ) {
                holder.rowValHash[spinnerID] = spinnerList2[i].id.toString()


                spinnerList2.forEach { if (it.variantPosition == holder.adapterPosition) it.selected = false }
                spinnerList2[i].selected = true
                spinnerList2[i].variantPosition = holder.adapterPosition
                Log.e("spinnerValHash", spinnerValHash.toString())

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    /**
     * Same steps for the third attribute at index 2; this and the later spinners skip the logging
     * that the first two do.
     */
    private fun setSpinner3(
        holder: UserHolder,
        position: Int,
        mValueList: ArrayList<ArrayList<VariantModel>>,
        mSpinnerTitleList: ArrayList<ArrayList<String>>,
        spinnerDynamicIdList: ArrayList<String>,
    ) {
        spinnerListTitle3 = mSpinnerTitleList[2]
        spinnerList3 = mValueList[2]
        val spinnerID = spinnerDynamicIdList[2]

        if (spinnerList3.size > 0) {
            if (applang == "ar")
                holder.spinner3Tv.text = spinnerList3[0].name_ar
            else
                holder.spinner3Tv.text = spinnerList3[0].name_eng
        }

        val adapter = ArrayAdapter(
            mContext, android.R.layout.simple_spinner_dropdown_item,
            spinnerListTitle3
        )
        holder.spinner3.adapter = adapter

        for (i in 0 until spinnerList3.size) {
            if (spinnerList3[i].selected && spinnerList3[i].variantPosition == holder.adapterPosition)
                holder.spinner3.setSelection(i)
        }

        holder.spinner3.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                view: View?,
                i: Int,
                p3: Long,
            ) {
                holder.rowValHash[spinnerID] = spinnerList3[i].id.toString()


                spinnerList3.forEach { if (it.variantPosition == holder.adapterPosition) it.selected = false }
                spinnerList3[i].selected = true
                spinnerList3[i].variantPosition = holder.adapterPosition

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    /**
     * Same steps for the fourth attribute at index 3; with fewer than four options it throws on
     * the id lookup, which setSpinners catches.
     */
    private fun setSpinner4(
        holder: UserHolder,
        position: Int,
        mValueList: ArrayList<ArrayList<VariantModel>>,
        mSpinnerTitleList: ArrayList<ArrayList<String>>,
        spinnerDynamicIdList: ArrayList<String>,
    ) {
        spinnerListTitle4 = mSpinnerTitleList[3]
        spinnerList4 = mValueList[3]
        val spinnerID = spinnerDynamicIdList[3]

        if (spinnerList4.size > 0) {
            if (applang == "ar")
                holder.spinner4Tv.text = spinnerList4[0].name_ar
            else
                holder.spinner4Tv.text = spinnerList4[0].name_eng

        }
        val adapter = ArrayAdapter(
            mContext, android.R.layout.simple_spinner_dropdown_item,
            spinnerListTitle4
        )
        holder.spinner4.adapter = adapter

        for (i in 0 until spinnerList4.size) {
            if (spinnerList4[i].selected && spinnerList4[i].variantPosition == holder.adapterPosition)
                holder.spinner4.setSelection(i)
        }

        holder.spinner4.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                view: View?,
                i: Int,
                p3: Long,
            ) {
                holder.rowValHash[spinnerID] = spinnerList4[i].id.toString()


                spinnerList4.forEach { if (it.variantPosition == holder.adapterPosition) it.selected = false }
                spinnerList4[i].selected = true
                spinnerList4[i].variantPosition = holder.adapterPosition
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    /**
     * Same steps for the fifth attribute at index 4, the highest index this adapter supports.
     */
    private fun setSpinner5(
        holder: UserHolder,
        position: Int,
        mValueList: ArrayList<ArrayList<VariantModel>>,
        mSpinnerTitleList: ArrayList<ArrayList<String>>,
        spinnerDynamicIdList: ArrayList<String>,
    ) {
        spinnerListTitle5 = mSpinnerTitleList[4]
        spinnerList5 = mValueList[4]
        val spinnerID = spinnerDynamicIdList[4]

        if (spinnerList5.size > 0) {
            if (applang == "ar")
                holder.spinner5Tv.text = spinnerList5[0].name_ar
            else
                holder.spinner5Tv.text = spinnerList5[0].name_eng

        }
        val adapter = ArrayAdapter(
            mContext, android.R.layout.simple_spinner_dropdown_item,
            spinnerListTitle5
        )
        holder.spinner5.adapter = adapter
        for (i in 0 until spinnerList5.size) {
            if (spinnerList5[i].selected && spinnerList5[i].variantPosition == holder.adapterPosition)
                holder.spinner5.setSelection(i)
        }
        holder.spinner5.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                view: View?,
                i: Int,
                p3: Long,
            ) {
                holder.rowValHash[spinnerID] = spinnerList5[i].id.toString()


                spinnerList5.forEach { if (it.variantPosition == holder.adapterPosition) it.selected = false }
                spinnerList5[i].selected = true
                spinnerList5[i].variantPosition = holder.adapterPosition
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    /**
     * Builds three index-aligned lists for setSpinners. The value and title lists start with five
     * entries taken from the current fields, and for each entry in variantOptionList the matching
     * slot is overwritten and its layout made visible. variantOptionList may hold at most five
     * entries, because index 5 has no layout. Layouts without an option are not hidden here, so
     * their visibility comes from the layout file or an earlier bind.
     */
    private fun hideShowSpinners(holder: UserHolder, position: Int) {
        val spinnerLytsList = java.util.ArrayList<View>()
        spinnerLytsList.add(holder.lytSpinner1)
        spinnerLytsList.add(holder.lytSpinner2)
        spinnerLytsList.add(holder.lytSpinner3)
        spinnerLytsList.add(holder.lytSpinner4)
        spinnerLytsList.add(holder.lytSpinner5)

        val mValueList = java.util.ArrayList<java.util.ArrayList<VariantModel>>(5)
        mValueList.add(spinnerList1)
        mValueList.add(spinnerList2)
        mValueList.add(spinnerList3)
        mValueList.add(spinnerList4)
        mValueList.add(spinnerList5)

        val mSpinnerTitleList = java.util.ArrayList<java.util.ArrayList<String>>(5)
        mSpinnerTitleList.add(spinnerListTitle1)
        mSpinnerTitleList.add(spinnerListTitle2)
        mSpinnerTitleList.add(spinnerListTitle3)
        mSpinnerTitleList.add(spinnerListTitle4)
        mSpinnerTitleList.add(spinnerListTitle5)

        // Unlike the other two lists, this one only grows to the number of options, which is what
        // makes setSpinners stop at the first missing attribute.
        val spinnerDynamicIdList = java.util.ArrayList<String>(5)
        variantOptionList.forEachIndexed { i, model ->
            spinnerLytsList[i].visibility = View.VISIBLE
            mValueList[i] = model.valuesList
            mSpinnerTitleList[i] = model.spinnerTitle
            spinnerDynamicIdList.add(model.cat_attribute_pool_id.toString())


            Log.e("mValueList", ">>> " + mValueList[i])
            Log.e("mSpinnerTitleList", ">>> " + mSpinnerTitleList[i])
            Log.e("spinnerDynamicIdList", ">>> " + spinnerDynamicIdList)
        }

        setSpinners(holder, position, mValueList, mSpinnerTitleList, spinnerDynamicIdList)
    }

    /**
     * Caches the row's views once per holder. It also keeps the attached text watchers so they can
     * be detached on rebind, and the row's attribute map, which setSpinners replaces on every
     * bind.
     */
    inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var spinner1Tv: TextView = itemView.findViewById(R.id.spinner1Tv)
        var spinner2Tv: TextView = itemView.findViewById(R.id.spinner2Tv)
        var spinner3Tv: TextView = itemView.findViewById(R.id.spinner3Tv)
        var spinner4Tv: TextView = itemView.findViewById(R.id.spinner4Tv)
        var spinner5Tv: TextView = itemView.findViewById(R.id.spinner5Tv)
        var sku_edit_layout = itemView.findViewById<TextInputLayout>(R.id.sku_txfield)
        var sku_edit = itemView.findViewById<TextInputEditText>(R.id.sku_edit)
        var bar_edit = itemView.findViewById<TextInputEditText>(R.id.bar_edit)
        var quantity_edit = itemView.findViewById<TextInputEditText>(R.id.quantity_edit)
        var usd_edit = itemView.findViewById<TextInputEditText>(R.id.usd_edit)
        var spinner1 = itemView.findViewById<Spinner>(R.id.spinner1)
        var spinner2 = itemView.findViewById<Spinner>(R.id.spinner2)
        var spinner3 = itemView.findViewById<Spinner>(R.id.spinner3)
        var spinner4 = itemView.findViewById<Spinner>(R.id.spinner4)
        var spinner5 = itemView.findViewById<Spinner>(R.id.spinner5)
        var tv_var: TextView = itemView.findViewById(R.id.tv_var)
        var barWatcher: TextWatcher? = null
        var usdWatcher: TextWatcher? = null
        /**
         * Maps attribute pool id to the chosen value id for this row; the spinner listeners write
         * into it.
         */
        var rowValHash = HashMap<String, String>()

        var lytSpinner1 = itemView.findViewById<LinearLayout>(R.id.lyt_spinner1)
        var lytSpinner2 = itemView.findViewById<LinearLayout>(R.id.lyt_spinner2)
        var lytSpinner3 = itemView.findViewById<LinearLayout>(R.id.lyt_spinner3)
        var lytSpinner4 = itemView.findViewById<LinearLayout>(R.id.lyt_spinner4)
        var lytSpinner5 = itemView.findViewById<LinearLayout>(R.id.lyt_spinner5)

    }
}
