/*
 * Binds one row per colour variant of a product being edited: the product SKU, barcode, price and
 * quantity fields, up to five attribute spinners, and a control that appends a new variant row.
 * Edits are not kept in the adapter. Text watchers and spinner listeners write them into shared
 * lists such as addvariantbarEdit_code_list, newVarQuantity, newVarPrices and spinnerValuesList,
 * matched to a row by variant product id or by parent adapter position plus a 1-based varPosition.
 * onBindViewHolder fills the fields from that shared state before it attaches watchers, then
 * hideShowSpinners loads variantOptionList into the spinner slots. Adding a variant grows
 * variantList and each shared list by one and hands the list to the fragment through
 * VariantDelListner.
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
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.models.VarModel
import com.belvonix.shopinisellerapplication.models.VarPricesModel
import com.belvonix.shopinisellerapplication.models.VarQuantityModel
import com.belvonix.shopinisellerapplication.models.VariantModel
import com.belvonix.shopinisellerapplication.models.VariantOptionModel
import com.belvonix.shopinisellerapplication.respose_pojo.ColorModel
import com.belvonix.shopinisellerapplication.respose_pojo.CpuBarCodeVarModel
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.CategoriesAttrSelected
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.Currentproduct
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.VariantDelListner
import com.belvonix.shopinisellerapplication.ui.home.ui.product.OthersInfoEditFragment
import com.belvonix.shopinisellerapplication.util.*

class AddVariantEditAdapter(val mContext: Context, private val variantOptionList: ArrayList<VariantOptionModel?>,
                            private val currentProduct: Currentproduct,
                            val variantList: ArrayList<ColorModel>,
                            private val colorId: Int,
                            private val parentList: List<CategoriesAttrSelected?>,
                            private val mPosition: Int,
                            private val isMainCat: Boolean,
                            private val colorValue: Int,
                            var parentColorAdapterPosition: Int,
                            var othersInfoEditFragment: OthersInfoEditFragment) : RecyclerView.Adapter<AddVariantEditAdapter.UserHolder>() {

    // Maps an attribute pool id to the value id chosen for it. init seeds it with colorId mapped
    // to colorValue, and both stored selections and user choices add one key per spinner id. This
    // map is handed to each VarModel built here.
    var spinnerValHash: HashMap<String, String> = HashMap()
    // Value models for spinner slots one to five. setSpinner1..5 replace them with the lists from
    // variantOptionList, and each model's selected and variantPosition fields record which row
    // picked that value.
    var spinnerList1: ArrayList<VariantModel> = ArrayList()
    var spinnerList2: ArrayList<VariantModel> = ArrayList()
    var spinnerList3: ArrayList<VariantModel> = ArrayList()
    var spinnerList4: ArrayList<VariantModel> = ArrayList()
    var spinnerList5: ArrayList<VariantModel> = ArrayList()

    // Display titles for the same five slots, index-aligned with spinnerList1..5, so spinner index
    // i stands for spinnerListN[i].
    var spinnerListTitle1: ArrayList<String> = ArrayList()
    var spinnerListTitle2: ArrayList<String> = ArrayList()
    var spinnerListTitle3: ArrayList<String> = ArrayList()
    var spinnerListTitle4: ArrayList<String> = ArrayList()
    var spinnerListTitle5: ArrayList<String> = ArrayList()
    // Receives the whole variantList after a row is added; init points it at the fragment passed
    // to the constructor.
    var variantDelListner: VariantDelListner?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        // Every row uses the same layout, and all five spinner slots exist in each row whether or
        // not an option fills them.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.variantreport_row, parent, false)
        return UserHolder(view)
    }

    override fun getItemCount(): Int {
        // The count follows variantList, which the add-variant click grows by one ColorModel.
        Log.e("variantList.size", ">>>" + variantList.size)
        return variantList.size

    }

    // Caches one row's views, looked up once when the holder is created. The three watcher fields
    // keep the TextWatchers attached by the last bind, so the next bind can remove them before it
    // reuses these views for another position.
    open inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var plusRadio: RadioButton
        var minusRadio: RadioButton
        var quantitytUpdateLl: RelativeLayout
        var spinner1Tv: TextView
        var spinner2Tv: TextView
        var spinner3Tv: TextView
        var spinner4Tv: TextView
        var spinner5Tv: TextView

        var sku_edit_layout: TextInputLayout
        var sku_edit: TextInputEditText
        var bar_edit: TextInputEditText
        var quantity_edit: TextInputEditText
        var usd_edit: TextInputEditText
        var quantity_txfield: TextInputLayout
        var spinner1: Spinner
        var spinner2: Spinner
        var spinner3: Spinner
        var spinner4: Spinner
        var spinner5: Spinner
        var tv_var: TextView

        var lytSpinner1: LinearLayout
        var lytSpinner2: LinearLayout
        var lytSpinner3: LinearLayout
        var lytSpinner4: LinearLayout
        var lytSpinner5: LinearLayout
        var barWatcher: TextWatcher? = null
        var usdWatcher: TextWatcher? = null
        var quantityWatcher: TextWatcher? = null


        init {
            plusRadio = itemView.findViewById(R.id.plusRadio)
            minusRadio = itemView.findViewById(R.id.minusradio)
            quantitytUpdateLl = itemView.findViewById(R.id.quantitytUpdateLl)
            spinner1Tv = itemView.findViewById(R.id.spinner1Tv)
            spinner2Tv = itemView.findViewById(R.id.spinner2Tv)
            spinner3Tv = itemView.findViewById(R.id.spinner3Tv)
            spinner4Tv = itemView.findViewById(R.id.spinner4Tv)
            spinner5Tv = itemView.findViewById(R.id.spinner5Tv)

            sku_edit_layout = itemView.findViewById(R.id.sku_txfield)
            sku_edit = itemView.findViewById(R.id.sku_edit)
            bar_edit = itemView.findViewById(R.id.bar_edit)
            quantity_edit = itemView.findViewById(R.id.quantity_edit)
            usd_edit = itemView.findViewById(R.id.usd_edit)
            quantity_txfield = itemView.findViewById(R.id.quantity_txfield)
            spinner1 = itemView.findViewById(R.id.spinner1)
            spinner2 = itemView.findViewById(R.id.spinner2)
            spinner3 = itemView.findViewById(R.id.spinner3)
            spinner4 = itemView.findViewById(R.id.spinner4)
            spinner5 = itemView.findViewById(R.id.spinner5)
            tv_var = itemView.findViewById(R.id.tv_var)

            lytSpinner1 = itemView.findViewById(R.id.lyt_spinner1)
            lytSpinner2 = itemView.findViewById(R.id.lyt_spinner2)
            lytSpinner3 = itemView.findViewById(R.id.lyt_spinner3)
            lytSpinner4 = itemView.findViewById(R.id.lyt_spinner4)
            lytSpinner5 = itemView.findViewById(R.id.lyt_spinner5)
        }
    }

    override fun onBindViewHolder(holder: UserHolder, @SuppressLint("RecyclerView") position: Int) {
        val model = variantList[position]
        // Detach the previous bind's watchers first. Otherwise the setText calls below would fire
        // them and write this row's text into the shared lists under the old row's position, and
        // each bind would stack one more watcher per field.
        holder.barWatcher?.let { holder.bar_edit.removeTextChangedListener(it) }
        holder.usdWatcher?.let { holder.usd_edit.removeTextChangedListener(it) }
        holder.quantityWatcher?.let { holder.quantity_edit.removeTextChangedListener(it) }
        // The SKU is the product's and is the same in every row.
        holder.sku_edit.setText(currentProduct.sku)
        // plus and minus radios are mutually exclusive
        holder.plusRadio.setOnClickListener { holder.minusRadio.isChecked = false }
        holder.minusRadio.setOnClickListener { holder.plusRadio.isChecked = false }
        // This only ever enables the field; no branch here disables it for other resource values.
        if (currentProduct.resource == "In-Stock") {
            holder.quantity_edit.isEnabled = true

        }
        // For an existing in-stock variant, a click warns while neither radio is checked, because
        // the quantity watcher records flag "1" when plus is checked and "2" in every other case.
        holder.quantity_edit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val checkedMinus = holder.minusRadio.isChecked()
                val checkedPlus = holder.plusRadio.isChecked()
                if (currentProduct.resource == "In-Stock") {
                    if (variantList[position].isExistingVar) {
                        if (!checkedMinus && !checkedPlus) {
                            Toast.makeText(mContext, R.string.selectatleastonequantityupdate, Toast.LENGTH_SHORT).show()
                        }

                    }
                }

            }
        })
        // Fill the fields from each shared entry that carries this row's varProductId. This runs
        // before the new watchers are attached, so it writes nothing back. A null expectedPrice is
        // stored back as "" and the price shows as empty. Every match also appends a price record
        // to newVarPrices, so each bind adds another one.
        for (i in addvariantbarEdit_code_list.indices) {
            if (addvariantbarEdit_code_list[i].varProductId.equals(variantList[position].varProductId)) {
                holder.bar_edit.setText(addvariantbarEdit_code_list[i].barCode)
                if (addvariantbarEdit_code_list[i].expectedPrice == null) {
                    addvariantbarEdit_code_list[i].expectedPrice = ""
                }
                holder.usd_edit.setText(addvariantbarEdit_code_list[i].expectedPrice)
                holder.quantity_edit.setText(addvariantbarEdit_code_list[i].quantity.toString())
                newVarPrices.add(VarPricesModel(addvariantbarEdit_code_list[i].varProductId, addvariantbarEdit_code_list[i].expectedPrice.toString()))
                // For an existing in-stock variant, show the plus/minus controls and seed
                // newVarQuantity with flag "0" and the stored quantity, which the quantity watcher
                // later replaces. member1stock and member1stockflag keep the values of the last
                // such row bound.
                if (currentProduct.resource == "In-Stock") {
                    if (variantList[position].isExistingVar) {
                        holder.quantitytUpdateLl.setVisibility(View.VISIBLE)
                        newVarQuantity.add(VarQuantityModel(variantList[position].varProductId, addvariantbarEdit_code_list[i].quantity, "0"))
                        member1stockflag = "0"
                        member1stock = addvariantbarEdit_code_list[i].quantity.toString()
                    }

                }
            }
        }
        // Barcode editing is turned on only when cpyBarcode is 0; nothing here turns it off.
        if (currentProduct.cpyBarcode == 0) holder.bar_edit.setEnabled(true)
        holder.bar_edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            // The barcode is written to this row's entry: an existing variant's is found by its
            // product id, a new one's by parent colour and varPosition position + 1, as in the
            // price watcher.
            override fun afterTextChanged(editable: Editable?) {
                // Every matching entry is updated, not just the first, and an entry whose existing
                // flag differs from the row's is matched by the other rule.
                for (i in addvariantbarEdit_code_list.indices) {
                    val entry = addvariantbarEdit_code_list[i]
                    if (if (entry.isExistingVar) entry.varProductId == model.varProductId
                        else entry.parentAdapterPos == parentColorAdapterPosition && entry.varPosition == position + 1) {
                        addvariantbarEdit_code_list[i].barCode = editable.toString()
                    }
                }
            }
        }.also { holder.barWatcher = it })
        holder.usd_edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                Log.e("beforetxt", charSequence.toString())
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                Log.e("ontxt", charSequence.toString())
            }

            // Stores the text in addvariantcostperunit under the row position. It then builds one
            // replacement entry whose cost, barcode and product id come from
            // addvariantbarEdit_code_list[position], so that index must line up with the row. Each
            // entry with this adapter's parentAdapterPos and a 1-based varPosition of position + 1
            // is replaced and keeps its own varPosition, parent position and quantity. Example:
            // row 2 under parent colour 1 replaces the entry with parentAdapterPos 1 and
            // varPosition 3.
            override fun afterTextChanged(editable: Editable?) {
                addvariantcostperunit[position] = editable.toString()
                val model2 = CpuBarCodeVarModel()
                model2.setExistingVar(variantList[position].isExistingVar)
                model2.setCostPerUnit(addvariantbarEdit_code_list[position].costPerUnit)
                model2.setBarCode(addvariantbarEdit_code_list[position].barCode)
                model2.setExpectedPrice(editable.toString())
                model2.setVarProductId(addvariantbarEdit_code_list[position].varProductId)
                for (i in addvariantbarEdit_code_list.indices) {
                    if (addvariantbarEdit_code_list[i].parentAdapterPos == parentColorAdapterPosition) {
                        if (addvariantbarEdit_code_list[i].varPosition == position + 1) {
                            model2.varPosition = addvariantbarEdit_code_list[i].varPosition
                            model2.parentAdapterPos = addvariantbarEdit_code_list[i].parentAdapterPos
                            model2.quantity = addvariantbarEdit_code_list[i].quantity
                            // If several entries match, all of them are set to this same model2
                            // object.
                            addvariantbarEdit_code_list[i] = model2
                        }
                    }
                }
            }
        }.also { holder.usdWatcher = it })
        holder.quantity_edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                Log.e("beforetxt", charSequence.toString())
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                Log.e("ontxt", charSequence.toString())
            }

            // For an existing in-stock variant, the quantity goes only to newVarQuantity. Empty
            // text counts as 0, and the record whose name equals this row's varProductId is
            // replaced. The early return leaves addvariantbarEdit_code_list and
            // addvariantbar_code_list untouched for such rows.
            override fun afterTextChanged(editable: Editable?) {
                if (currentProduct.resource == "In-Stock") {
                    if (variantList[position].isExistingVar) {
                        var checkedVal = "1"
                        // Flag "1" means plus is checked; "2" covers both minus checked and
                        // nothing checked.
                        if (holder.plusRadio.isChecked()) checkedVal = "1" else checkedVal = "2"
                        var quantity = 0
                        quantity = if (!editable.toString().equals("")) Integer.parseInt(editable.toString()) else 0
                        val varQuantityModel = VarQuantityModel(variantList[position].varProductId, quantity, checkedVal)
                        for (i in newVarQuantity.indices) {
                            if (newVarQuantity[i].name.equals(variantList[position].varProductId)) {
                                newVarQuantity[i] = varQuantityModel
                            }
                        }
                        return
                    }
                }
                // For every other row, the entry at the row's index is rebuilt with every field
                // copied and the new quantity. Its barcode is mirrored into
                // addvariantbar_code_list at the same index, so both lists need at least position
                // + 1 entries.
                val model2 = CpuBarCodeVarModel()
                model2.setCostPerUnit(addvariantbarEdit_code_list[position].costPerUnit)
                model2.setBarCode(addvariantbarEdit_code_list[position].barCode)
                model2.setVarProductId(addvariantbarEdit_code_list[position].varProductId)
                model2.expectedPrice = addvariantbarEdit_code_list[position].expectedPrice
                model2.varPosition = addvariantbarEdit_code_list[position].varPosition
                model2.parentAdapterPos = addvariantbarEdit_code_list[position].parentAdapterPos
                model2.isExistingVar = addvariantbarEdit_code_list[position].isExistingVar
                val quantity = if (!editable.toString().equals("")) Integer.parseInt(editable.toString()) else 0
                model2.setQuantity(quantity)
                addvariantbar_code_list[position] = addvariantbarEdit_code_list[position].barCode
                addvariantbarEdit_code_list[position] = model2
            }
        }.also { holder.quantityWatcher = it })
        // Appends a new variant row modelled on this one and grows every shared list by one entry,
        // so the lists stay aligned with the new row. Setting isNewVarAdded stops setSpinners from
        // appending a VarModel on later binds, because this handler adds the new row's VarModel
        // itself.
        holder.tv_var.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                isNewVarAdded = true
                val variantModel = VariantModel()
                variantModel.title = mContext.getString(R.string.choosespinneritem)
                variantModel.varProductId = "0"
                // Slot 0 of every spinner that has entries becomes the placeholder with
                // varProductId "0", so the new row starts with nothing chosen.
                if (spinnerListTitle1.isNotEmpty()) spinnerListTitle1[0] = variantModel.title
                if (spinnerList1.isNotEmpty()) spinnerList1[0] = variantModel
                if (spinnerListTitle2.isNotEmpty()) spinnerListTitle2[0] = variantModel.title
                if (spinnerList2.isNotEmpty()) spinnerList2[0] = variantModel
                if (spinnerListTitle3.isNotEmpty()) spinnerListTitle3[0] = variantModel.title
                if (spinnerList3.isNotEmpty()) spinnerList3[0] = variantModel
                if (spinnerListTitle4.isNotEmpty()) spinnerListTitle4[0] = variantModel.title
                if (spinnerList4.isNotEmpty()) spinnerList4[0] = variantModel
                if (spinnerListTitle5.isNotEmpty()) spinnerListTitle5[0] = variantModel.title
                if (spinnerList5.isNotEmpty()) spinnerList5[0] = variantModel
                // The new ColorModel copies this row's colour details, barcode, cost, price and
                // stored selections, and takes its size from the product. Its available quantity
                // comes from the first VarModel in spinnerValuesList, which therefore must not be
                // empty.
                val colorModel = ColorModel()
                colorModel.variantColorColorDetails = variantList[position].variantColorColorDetails
                colorModel.variantColorValue = variantList[position].variantColorValue
                colorModel.size = currentProduct.sizeVariant.toString()
                colorModel.colorId = variantList[position].colorId
                colorModel.isAddVariant = true
                colorModel.isExistingVar = variantList[position].isExistingVar
                colorModel.quantityAvb = spinnerValuesList[0].qtyAvb.toString()
                colorModel.barCode = variantList[position].barCode
                colorModel.costPerUnit = variantList[position].costPerUnit
                colorModel.expectedPrice = variantList[position].expectedPrice
                colorModel.isQuantityAvb = variantList[position].isQuantityAvb
                colorModel.isSeperateAdded = false
                colorModel.spinnerSelectionArr = variantList[position].spinnerSelectionArr
                variantList.add(colorModel)
                // The VarModel points at the new last index. Example: with three rows before the
                // click, variantList now has 4 and position is 3. The colour key is written back
                // into spinnerValHash before the map is attached.
                val varModel = VarModel()
                varModel.colorId = colorId
                varModel.position = variantList.size - 1
                spinnerValHash[colorId.toString()] = colorValue.toString()
                varModel.spinnerval = spinnerValHash
                if (spinnerValHash.containsKey("cat_attribute_pool_parent_id")) {
                    spinnerValHash.remove("cat_attribute_pool_parent_id")
                }
                spinnerValuesList.add(varModel)
                // newVarPrices and addvariantbar_code_list get placeholder entries for the new
                // row: product id "0", price "0" and an empty barcode.
                val varPricesModel = VarPricesModel("", "")
                varPricesModel.product_id = "0"
                varPricesModel.price = "0"
                newVarPrices.add(varPricesModel)
                addvariantbar_code_list.add("")
                // The new entry's 1-based varPosition equals the new size, which is the position +
                // 1 the price and barcode watchers look up. With 4 rows, the row at index 3 gets
                // varPosition 4 and varProductId "4". isExistingVar is taken from the placeholder
                // VariantModel's default, not from the copied row.
                val cpuBarCodeVarModel = CpuBarCodeVarModel()
                cpuBarCodeVarModel.expectedPrice = ""
                cpuBarCodeVarModel.varProductId = variantList.size.toString() + ""
                cpuBarCodeVarModel.varPosition = variantList.size
                cpuBarCodeVarModel.parentAdapterPos = parentColorAdapterPosition
                cpuBarCodeVarModel.isExistingVar = variantModel.isExistingVar
                addvariantbarEdit_code_list.add(cpuBarCodeVarModel)
                // The updated list goes to the listener; this handler does not notify the adapter
                // of the inserted row itself.
                variantDelListner?.undoVariantDelete(variantList)
            }
        })
        // The row's existing flag is passed down so that the VarModel recorded for it is marked
        // existing or new. Spinner listeners skip existing ones when they spread a choice.
        var existingVar = variantList[position].isExistingVar
        hideShowSpinners(holder, position, existingVar)
    }

    // Sets up slots one to five in order. Unless a variant has been added, it then appends a
    // VarModel for this row holding colorId, position, spinnerValHash, parent position, existing
    // flag and varProductId, so each bind before an add appends another one. With fewer than five
    // options, the first setSpinnerN past the last option throws while reading
    // spinnerDynamicIdList and the remaining slots are skipped. The catch appends the same
    // VarModel, so both paths record the row.
    private fun setSpinners(holder: UserHolder, position: Int, mValueList: ArrayList<ArrayList<VariantModel>>,
                            mSpinnerTitleList: ArrayList<ArrayList<String>>,
                            spinnerDynamicIdList: ArrayList<String>, isExisting: Boolean) {
        try {
            setSpinner1(holder, position, mValueList, mSpinnerTitleList, spinnerDynamicIdList)
            setSpinner2(holder, position, mValueList, mSpinnerTitleList, spinnerDynamicIdList)
            setSpinner3(holder, position, mValueList, mSpinnerTitleList, spinnerDynamicIdList)
            setSpinner4(holder, position, mValueList, mSpinnerTitleList, spinnerDynamicIdList)
            setSpinner5(holder, position, mValueList, mSpinnerTitleList, spinnerDynamicIdList)
            if (!isNewVarAdded) {
                val varProductId = variantList[position].varProductId
                spinnerValuesList.add(VarModel(colorId, position, spinnerValHash, "", parentColorAdapterPosition, isExisting, varProductId))
            }
            Log.e("spinnerValuesList", spinnerValuesList.toString())
        } catch (e: Exception) {
            if (!isNewVarAdded) {
                val varProductId = variantList[position].varProductId
                spinnerValuesList.add(VarModel(colorId, position, spinnerValHash, "", parentColorAdapterPosition, isExisting, varProductId))
            }
            Log.e("spinnerValuesList", spinnerValuesList.toString())
            Log.e("varCatch", e.toString())
            e.printStackTrace()
        }
    }


    // Points slot one's fields at the first option's lists. It labels the slot with the first
    // value's Arabic name when applang is "ar" and with the English name otherwise, and fills the
    // spinner with the titles. Selection is restored twice: first from any value flagged as
    // selected for this row, then from spinnerSelectionArr, whose later match overrides the first.
    private fun setSpinner1(holder: UserHolder, position: Int, mValueList: ArrayList<ArrayList<VariantModel>>,
                            mSpinnerTitleList: ArrayList<ArrayList<String>>, spinnerDynamicIdList: ArrayList<String>) {
        spinnerListTitle1 = mSpinnerTitleList[0]
        spinnerList1 = mValueList[0]
        val spinnerId = spinnerDynamicIdList[0]
        //setting spinner value to textview
        if (spinnerList1.size > 0) {
            if (applang == "ar") holder.spinner1Tv.text = spinnerList1[0].name_ar else holder.spinner1Tv.text = spinnerList1[0].name_eng
        }
        Log.e("SpinnerId", ">>>$spinnerId")
        val adapter = ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, spinnerListTitle1)
        holder.spinner1.adapter = adapter
        // When several values are flagged for this row, the last index wins.
        for (i in spinnerList1.indices) {
            if (spinnerList1[i].selected == true && spinnerList1[i].variantPosition == holder.adapterPosition) {
                holder.spinner1.setSelection(i)
            }
        }

        //select values already stored on this variant
        if (variantList[holder.adapterPosition].spinnerSelectionArr.size > 1) {
            for (j in 1 until variantList[holder.adapterPosition].spinnerSelectionArr.size) {
                for (k in spinnerList1.indices) {
                    val spinnSelectionAr = variantList[holder.adapterPosition].spinnerSelectionArr
                    if (spinnSelectionAr[j].cat_attribute_pool_value_id == spinnerList1.get(k).id) {
                        holder.spinner1.setSelection(k)
                        spinnerValHash[spinnerId] = spinnerList1.get(k).id.toString()
                        spinnerList1.get(k).selected = true
                        spinnerList1.get(k).variantPosition = holder.adapterPosition
                    }
                }
            }
        }
        // A choice updates spinnerValHash and moves this row's selected flag to the chosen value.
        // It copies the value id into every non-existing VarModel whose map holds colorValue as
        // any value and whose entry for this spinner id is missing, "0" or different. Example:
        // with colorValue 7 and value id 15 chosen, a new VarModel mapping colorId to "7" gains
        // spinnerId mapped to "15"; an existing VarModel with the same map is left as it is.
        holder.spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                spinnerValHash[spinnerId] = spinnerList1[i].id.toString()
                // Clearing flags by variantPosition keeps at most one selected value per row in
                // this slot and leaves other rows' flags alone.
                spinnerList1.forEach { if (it.variantPosition == holder.adapterPosition) it.selected = false }
                spinnerList1[i].selected = true
                spinnerList1[i].variantPosition = holder.adapterPosition
                for (k in spinnerValuesList.indices) {
                    val spinValExistingK = spinnerValuesList.get(k).spinnerval[spinnerId]
                    val afterCondition = !spinnerValuesList.get(k).spinnerval[spinnerId].equals(spinnerList1[i].id.toString())
                    // afterCondition is already true for a null entry, so a write happens whenever
                    // the entry differs from the chosen id, and also when both are "0".
                    val doesntContainValue = spinValExistingK == null || afterCondition || spinValExistingK == "0"
                    if (spinnerValuesList[k].spinnerval.containsValue(colorValue.toString())) {
                        if (!spinnerValuesList.get(k).isExisting && doesntContainValue) {
                            spinnerValuesList.get(k).spinnerval[spinnerId] = spinnerList1[i].id.toString()
                        }
                    }
                }
                Log.e("spinnerValHash", spinnerValHash.toString())
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    // Same steps as setSpinner1 for slot two, reading index 1 of each passed list; it throws when
    // only one option exists.
    private fun setSpinner2(holder: UserHolder, position: Int, mValueList: ArrayList<ArrayList<VariantModel>>,
                            mSpinnerTitleList: ArrayList<ArrayList<String>>, spinnerDynamicIdList: ArrayList<String>) {
        spinnerListTitle2 = mSpinnerTitleList[1]
        spinnerList2 = mValueList[1]
        val spinnerId = spinnerDynamicIdList[1]
        Log.e("SpinnerId", ">>>$spinnerId")
        //setting spinner value to textview
        if (spinnerList2.size > 0) {
            if (applang == "ar") holder.spinner2Tv.text = spinnerList2[0].name_ar else holder.spinner2Tv.text = spinnerList2[0].name_eng
        }
        val adapter = ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, spinnerListTitle2)
        holder.spinner2.adapter = adapter
        for (i in spinnerList2.indices) {
            if (spinnerList2[i].selected == true && spinnerList2[i].variantPosition == holder.adapterPosition) {
                holder.spinner2.setSelection(i)
            }
        }

        //select values already stored on this variant
        if (variantList[holder.adapterPosition].spinnerSelectionArr.size > 1) {
            for (j in 1 until variantList[holder.adapterPosition].spinnerSelectionArr.size) {
                for (k in spinnerList2.indices) {
                    val spinnSelectionAr = variantList[holder.adapterPosition].spinnerSelectionArr
                    if (spinnSelectionAr[j].cat_attribute_pool_value_id == spinnerList2.get(k).id) {
                        holder.spinner2.setSelection(k)
                        spinnerValHash[spinnerId] = spinnerList2.get(k).id.toString()
                        spinnerList2.get(k).selected = true
                        spinnerList2.get(k).variantPosition = holder.adapterPosition
                    }
                }
            }
        }
        // Same propagation as slot one: the choice is copied into every matching non-existing
        // VarModel for this colour.
        holder.spinner2.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                spinnerValHash[spinnerId] = spinnerList2.get(i).id.toString()
                spinnerList2.forEach { if (it.variantPosition == holder.adapterPosition) it.selected = false }
                spinnerList2.get(i).selected = true
                spinnerList2.get(i).variantPosition = holder.adapterPosition
                Log.e("spinnerValHash", spinnerValHash.toString())
                for (k in spinnerValuesList.indices) {
                    val spinVal = spinnerValuesList.get(k).spinnerval[spinnerId]
                    val afterCondition = !spinnerValuesList.get(k).spinnerval[spinnerId].equals(spinnerList2.get(i).id.toString())
                    val doesntContainValue = spinVal == null || afterCondition || spinVal == "0"
                    if (spinnerValuesList.get(k).spinnerval.containsValue(colorValue.toString())) {
                        if (!spinnerValuesList.get(k).isExisting && doesntContainValue) {
                            spinnerValuesList.get(k).spinnerval[spinnerId] = spinnerList2.get(i).id.toString()
                        }
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    // Same steps as setSpinner1 for slot three, reading index 2 of each passed list.
    private fun setSpinner3(holder: UserHolder, position: Int, mValueList: ArrayList<ArrayList<VariantModel>>,
                            mSpinnerTitleList: ArrayList<ArrayList<String>>, spinnerDynamicIdList: ArrayList<String>) {
        spinnerListTitle3 = mSpinnerTitleList[2]
        spinnerList3 = mValueList[2]
        val spinnerId = spinnerDynamicIdList[2]
        //setting spinner value to textview
        if (spinnerList3.size > 0) {
            if (applang == "ar") holder.spinner3Tv.text = spinnerList3[0].name_ar else holder.spinner3Tv.text = spinnerList3[0].name_eng
        }
        val adapter = ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, spinnerListTitle3)
        holder.spinner3.adapter = adapter
        for (i in spinnerList3.indices) {
            if (spinnerList3[i].selected == true && spinnerList3[i].variantPosition == holder.adapterPosition) {
                holder.spinner3.setSelection(i)
            }
        }

        //select values already stored on this variant
        if (variantList[holder.adapterPosition].spinnerSelectionArr.size > 1) {
            for (j in 1 until variantList[holder.adapterPosition].spinnerSelectionArr.size) {
                for (k in spinnerList3.indices) {
                    val spinnSelectionAr = variantList[holder.adapterPosition].spinnerSelectionArr
                    if (spinnSelectionAr[j].cat_attribute_pool_value_id == spinnerList3.get(k).id) {
                        holder.spinner3.setSelection(k)
                        spinnerValHash[spinnerId] = spinnerList3.get(k).id.toString()
                        spinnerList3.get(k).selected = true
                        spinnerList3.get(k).variantPosition = holder.adapterPosition
                    }
                }
            }
        }
        // Same selection bookkeeping and propagation as slot one, keyed by slot three's spinner
        // id.
        holder.spinner3.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                spinnerValHash[spinnerId] = spinnerList3.get(i).id.toString()
                spinnerList3.forEach { if (it.variantPosition == holder.adapterPosition) it.selected = false }
                spinnerList3.get(i).selected = true
                spinnerList3.get(i).variantPosition = holder.adapterPosition
                for (k in spinnerValuesList.indices) {
                    val spinVal = spinnerValuesList.get(k).spinnerval[spinnerId]
                    val afterCondition = !spinnerValuesList.get(k).spinnerval[spinnerId].equals(spinnerList3.get(i).id.toString())
                    val doesntContainValue = spinVal == null || afterCondition || spinVal == "0"
                    if (spinnerValuesList.get(k).spinnerval.containsValue(colorValue.toString())) {
                        if (!spinnerValuesList.get(k).isExisting && doesntContainValue) {
                            spinnerValuesList.get(k).spinnerval[spinnerId] = spinnerList3.get(i).id.toString()
                        }
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    // Same steps as setSpinner1 for slot four, reading index 3 of each passed list.
    private fun setSpinner4(holder: UserHolder, position: Int, mValueList: ArrayList<ArrayList<VariantModel>>,
                            mSpinnerTitleList: ArrayList<ArrayList<String>>, spinnerDynamicIdList: ArrayList<String>) {
        spinnerListTitle4 = mSpinnerTitleList[3]
        spinnerList4 = mValueList[3]
        val spinnerId = spinnerDynamicIdList[3]
        //setting spinner value to textview
        if (spinnerList4.size > 0) {
            if (applang == "ar") holder.spinner4Tv.text = spinnerList4[0].name_ar else holder.spinner4Tv.text = spinnerList4[0].name_eng
        }
        val adapter = ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, spinnerListTitle4)
        holder.spinner4.adapter = adapter
        for (i in spinnerList4.indices) {
            if (spinnerList4[i].selected == true && spinnerList4[i].variantPosition == holder.adapterPosition) {
                holder.spinner4.setSelection(i)
            }
        }

        //select values already stored on this variant
        if (variantList[holder.adapterPosition].spinnerSelectionArr.size > 1) {
            for (j in 1 until variantList[holder.adapterPosition].spinnerSelectionArr.size) {
                for (k in spinnerList4.indices) {
                    val spinnSelectionAr = variantList[holder.adapterPosition].spinnerSelectionArr
                    if (spinnSelectionAr[j].cat_attribute_pool_value_id == spinnerList4.get(k).id) {
                        holder.spinner4.setSelection(k)
                        spinnerValHash[spinnerId] = spinnerList4.get(k).id.toString()
                        spinnerList4.get(k).selected = true
                        spinnerList4.get(k).variantPosition = holder.adapterPosition
                    }
                }
            }
        }
        // Same selection bookkeeping and propagation as slot one, keyed by slot four's spinner id.
        holder.spinner4.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                spinnerValHash[spinnerId] = spinnerList4.get(i).id.toString()
                spinnerList4.forEach { if (it.variantPosition == holder.adapterPosition) it.selected = false }
                spinnerList4.get(i).selected = true
                spinnerList4.get(i).variantPosition = holder.adapterPosition
                for (k in spinnerValuesList.indices) {
                    val spinVal = spinnerValuesList.get(k).spinnerval[spinnerId]
                    val afterCondition = !spinnerValuesList.get(k).spinnerval[spinnerId].equals(spinnerList4.get(i).id.toString())
                    val doesntContainValue = spinVal == null || afterCondition || spinVal == "0"
                    if (spinnerValuesList.get(k).spinnerval.containsValue(colorValue.toString())) {
                        if (!spinnerValuesList.get(k).isExisting && doesntContainValue) {
                            spinnerValuesList.get(k).spinnerval[spinnerId] = spinnerList4.get(i).id.toString()
                        }
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    // Same steps as setSpinner1 for slot five, reading index 4 of each passed list; it is reached
    // only when five options exist.
    private fun setSpinner5(holder: UserHolder, position: Int, mValueList: ArrayList<ArrayList<VariantModel>>,
                            mSpinnerTitleList: ArrayList<ArrayList<String>>, spinnerDynamicIdList: ArrayList<String>) {
        spinnerListTitle5 = mSpinnerTitleList[4]
        spinnerList5 = mValueList[4]
        val spinnerId = spinnerDynamicIdList[4]
        //setting spinner value to textview
        if (spinnerList5.size > 0) {
            if (applang == "ar") holder.spinner5Tv.text = spinnerList5[0].name_ar else holder.spinner5Tv.text = spinnerList5[0].name_eng
        }
        val adapter = ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, spinnerListTitle5)
        holder.spinner5.adapter = adapter
        for (i in spinnerList5.indices) {
            if (spinnerList5[i].selected == true && spinnerList5[i].variantPosition == holder.adapterPosition) {
                holder.spinner5.setSelection(i)
            }
        }

        //select values already stored on this variant
        if (variantList[holder.adapterPosition].spinnerSelectionArr.size > 1) {
            for (j in 1 until variantList[holder.adapterPosition].spinnerSelectionArr.size) {
                for (k in spinnerList5.indices) {
                    val spinnSelectionAr = variantList[holder.adapterPosition].spinnerSelectionArr
                    if (spinnSelectionAr[j].cat_attribute_pool_value_id == spinnerList5.get(k).id) {
                        holder.spinner5.setSelection(k)
                        spinnerValHash[spinnerId] = spinnerList5.get(k).id.toString()
                        spinnerList5.get(k).selected = true
                        spinnerList5.get(k).variantPosition = holder.adapterPosition
                    }
                }
            }
        }
        // Same selection bookkeeping and propagation as slot one, keyed by slot five's spinner id.
        holder.spinner5.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                spinnerValHash[spinnerId] = spinnerList5.get(i).id.toString()
                spinnerList5.forEach { if (it.variantPosition == holder.adapterPosition) it.selected = false }
                spinnerList5.get(i).selected = true
                spinnerList5.get(i).variantPosition = holder.adapterPosition
                for (k in spinnerValuesList.indices) {
                    val spinVal = spinnerValuesList.get(k).spinnerval[spinnerId]
                    val afterCondition = !spinnerValuesList.get(k).spinnerval[spinnerId].equals(spinnerList5.get(i).id.toString())
                    val doesntContainValue = spinVal == null || afterCondition || spinVal == "0"
                    if (spinnerValuesList.get(k).spinnerval.containsValue(colorValue.toString())) {
                        if (!spinnerValuesList.get(k).isExisting && doesntContainValue) {
                            spinnerValuesList.get(k).spinnerval[spinnerId] = spinnerList5.get(i).id.toString()
                        }
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    // Builds five-slot lists seeded with the current spinner fields. Then, for each option in
    // variantOptionList in order, it shows the matching layout and puts that option's values,
    // titles and cat_attribute_pool_id in the slot. Layouts are only ever made visible here. More
    // than five options overrun lytSpinnerList, and a null option throws at the !! outside
    // setSpinners' catch.
    private fun hideShowSpinners(holder: UserHolder, position: Int, ex: Boolean) {
        var j = 0
        // The capacity argument only reserves room; the five add calls below create the slots that
        // the loop overwrites by index.
        val mValueList: ArrayList<ArrayList<VariantModel>> = ArrayList(5)
        val mSpinnerTitleList: ArrayList<ArrayList<String>> = ArrayList<ArrayList<String>>(5)
        val spinnerDynamicIdList: ArrayList<String> = ArrayList(5)
        val lytSpinnerList: MutableList<View> = ArrayList()
        lytSpinnerList.add(holder.lytSpinner1)
        lytSpinnerList.add(holder.lytSpinner2)
        lytSpinnerList.add(holder.lytSpinner3)
        lytSpinnerList.add(holder.lytSpinner4)
        lytSpinnerList.add(holder.lytSpinner5)
        mValueList.add(spinnerList1)
        mValueList.add(spinnerList2)
        mValueList.add(spinnerList3)
        mValueList.add(spinnerList4)
        mValueList.add(spinnerList5)
        mSpinnerTitleList.add(spinnerListTitle1)
        mSpinnerTitleList.add(spinnerListTitle2)
        mSpinnerTitleList.add(spinnerListTitle3)
        mSpinnerTitleList.add(spinnerListTitle4)
        mSpinnerTitleList.add(spinnerListTitle5)
        for (mItemModel in variantOptionList) {
            lytSpinnerList[j].visibility = View.VISIBLE
            //array size must be same as 'mValueList.get(i)' /else increase array size
            mValueList[j] = mItemModel?.valuesList!!
            //array size must be same as 'lytSpinnerList.get(i)' /else increase array size
            mSpinnerTitleList[j] = mItemModel.spinnerTitle
            // spinnerDynamicIdList gets one id per option, so its length is the number of slots
            // setSpinners can finish.
            spinnerDynamicIdList.add(mItemModel.cat_attribute_pool_id.toString())
            Log.e("mValueList", ">>> " + mValueList[j])
            Log.e("mSpinnerTitleList", ">>> " + mSpinnerTitleList[j])
            Log.e("spinnerDynamicIdList", ">>> $spinnerDynamicIdList")
            j += 1
        }
        setSpinners(holder, position, mValueList, mSpinnerTitleList, spinnerDynamicIdList, ex)
    }

    // Runs after the property initializers, so spinnerValHash already exists when the colour key
    // is seeded. The fragment passed in becomes the listener that receives variantList after an
    // add.
    init {
        spinnerValHash[colorId.toString()] = colorValue.toString()
        variantDelListner = othersInfoEditFragment
    }
}
