/*
 * Binds a list of product variants into editable rows and writes every edit straight back into the
 * shared varList. Rows show barcode, quantity, price, min/max purchase fields and a nested grid of
 * attributes. Which quantity fields are enabled or visible depends on the global addEdit value,
 * the product's resource and each variant's isExisting and isMainProduct flags. Plus/minus toggles
 * set a variant's stockFlag. Deleting an existing variant needs a note and is reported through
 * colorItemsListner.variantCrossClick; deleting a new one goes through newVariantDel, and both
 * paths change the shared existingVarCount or list.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.app.Dialog
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.models.secondpage.VariantDetailsPojo
import com.belvonix.shopinisellerapplication.respose_pojo.ProductAddGetAttributeVariant.Currentproduct
import com.belvonix.shopinisellerapplication.ui.home.ui.product.ColorItemsListner
import com.belvonix.shopinisellerapplication.util.addEdit
import com.belvonix.shopinisellerapplication.util.existingVarCount

/**
 * The adapter keeps the caller's varList rather than a copy, so every removal and field edit here
 * is seen by whoever holds that list; mainColoradapterPosition is only handed back to the listener
 * when a new variant is deleted.
 */
class ColorListVariantAdapter(
    val mContext: FragmentActivity?, var varList: ArrayList<VariantDetailsPojo>,
    var currentproduct: Currentproduct,var mainColoradapterPosition:Int,
    var colorItemsListner: ColorItemsListner):
    RecyclerView.Adapter<ColorListVariantAdapter.UserHolder>()
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder
    {
        val view= LayoutInflater.from(parent.context).inflate(R.layout.colorlistvariant_row,parent,false)
        return UserHolder(view)
    }

    override fun getItemCount(): Int
    {
        return varList!!.size ?: 0
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int)
    {
        // Every bind reloads all fields from the model, so a recycled row shows the values of its
        // new position and not leftovers from the last one.
        holder.bar_edit!!.setText(varList[position].barcode)
        // A quantity of 0 is shown as an empty field rather than "0"; when addEdit is "2" and the
        // variant already exists, a non-zero quantity also gets the "Original Quantity" hint.
        val stringQuantityValue=varList[position].quantity.toString()
        if (addEdit.equals("2") && varList[position].isExisting)
        {
            if (stringQuantityValue.equals("0")){

                holder.quantity_edit!!.setText("")
            }else{

                holder.quantity_txfield!!.hint="Original Quantity"
                holder.quantity_edit!!.setText(stringQuantityValue)
           }
        }else{
            if (stringQuantityValue.equals("0")){

                holder.quantity_edit!!.setText("")
            }else{

                holder.quantity_edit!!.setText(stringQuantityValue)
            }

        }
        holder.usd_edit!!.setText(varList[position].usdPrice)
        holder.minpurchase_edit!!.setText(varList[position].minpurchasedprice)
        holder.maxpurchase_edit!!.setText(varList[position].maxpurchasedprice)

        // Each bind builds a fresh two-column grid and a new VarAttrListAdapter for this variant's
        // attributeList, replacing whatever the recycled row held.
        holder.rvAttrList!!.layoutManager=GridLayoutManager(mContext,2)
        holder.rvAttrList!!.adapter= VarAttrListAdapter(mContext!!,varList[position].attributeList)

        // The main product row cannot be deleted, so its delete text and the divider view are
        // hidden.
        if (varList[position].isMainProduct)
        {
            holder.varDelTv!!.visibility=View.GONE
            holder.view!!.visibility=View.GONE
        }

        // When cpyBarcode is 0 the barcode field is enabled; otherwise its enabled state is left
        // as the layout sets it.
        if (currentproduct.cpyBarcode==0)
        {
            holder.bar_edit!!.isEnabled=true
        }

        // The plus/minus panel appears only for an existing variant of an In-Stock product when
        // addEdit is "2"; in every other case it is hidden and the main quantity field is enabled.
        if (varList[position].isExisting && currentproduct.resource.equals("In-Stock") && addEdit.equals("2")) {

            holder.quantitytUpdateLl!!.visibility=View.VISIBLE

        }else{
            holder.quantitytUpdateLl!!.visibility=View.GONE
            holder.quantity_edit!!.isEnabled=true
        }
        if (addEdit.equals("1")){

            holder.quantitytUpdateLl!!.visibility=View.GONE
        }
          // Existing variants can only change stock after choosing plus or minus while editing an in-stock product
          if ((!varList[position].isPlusQty && !varList[position].isMinusQty || !addEdit.equals("2") || !currentproduct.resource.equals("In-Stock")) && varList[position].isExisting) {
              // Because && binds tighter than ||, this test reads (no toggle set, or addEdit not
              // "2", or not In-Stock) and existing. For example, an existing In-Stock variant with
              // addEdit "2" and isPlusQty true gets an enabled field; the same variant with
              // neither toggle set gets a disabled one. New variants always get an enabled field.
              holder!!.qtyEdt!!.isEnabled=false
          }else{
              holder!!.qtyEdt!!.isEnabled=true
          }
          // With addEdit "1", the main product of an In-Stock product gets an editable quantity
          // and stockFlag "1" on every bind.
          if (currentproduct.resource.equals("In-Stock") && addEdit.equals("1") && varList[position].isMainProduct){
              holder.quantity_edit!!.isEnabled=true
              varList[position].stockFlag="1"
          }
        // This check comes last, so for a product that is not In-Stock it overrides every earlier
        // enable or show of the quantity controls.
        if (!currentproduct.resource.equals("In-Stock")){
            holder.quantity_edit!!.isEnabled=false
            holder.quantitytUpdateLl!!.visibility=View.GONE
        }
        // Tapping plus toggles it: on sets stockFlag "1", tints the icon and enables qtyEdt; off
        // sets stockFlag "0" and disables it. Either way minus is cleared, so at most one toggle
        // is set. Unlike the text watchers, this listener uses the position captured at bind time.
        holder!!.plusIv!!.setOnClickListener{
            if (varList[position].isPlusQty)
            {
                varList[position].isPlusQty=false
                holder.plusIv.setColorFilter(ContextCompat.getColor(mContext!!, R.color.grey), PorterDuff.Mode.MULTIPLY)
                varList[position].stockFlag="0"
                holder!!.qtyEdt!!.isEnabled=false

            }else{

                holder.plusIv.setColorFilter(ContextCompat.getColor(mContext!!, R.color.txtinputhintcolor), PorterDuff.Mode.MULTIPLY)
                varList[position].isPlusQty=true
                varList[position].stockFlag="1"
                holder!!.qtyEdt!!.isEnabled=true


            }
            varList[position].isMinusQty=false
            holder!!.minusIv!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.grey), PorterDuff.Mode.MULTIPLY)

        }
        // Minus mirrors plus but sets stockFlag "2" and a red tint when turned on, and always
        // clears plus.
        holder!!.minusIv!!.setOnClickListener{
            if (varList[position].isMinusQty)
            {
                varList[position].isMinusQty=false
                holder!!.minusIv!!.setColorFilter(ContextCompat.getColor(mContext!!, R.color.grey), PorterDuff.Mode.MULTIPLY)
                varList[position].stockFlag="0"
                holder!!.qtyEdt!!.isEnabled=false
            }else{

                holder.minusIv.setColorFilter(ContextCompat.getColor(mContext!!, R.color.Red), PorterDuff.Mode.MULTIPLY)
                varList[position].isMinusQty=true
                varList[position].stockFlag="2"
                holder!!.qtyEdt!!.isEnabled=true

            }
            varList[position].isPlusQty=false
            holder.plusIv.setColorFilter(ContextCompat.getColor(mContext!!, R.color.grey), PorterDuff.Mode.MULTIPLY)

        }
        holder.usd_edit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {

            }

            // Prices and barcodes are stored as the raw text typed, with no parsing. Each watcher
            // reads the holder's current position, since the watchers of an earlier bind stay on
            // the field and fire too.
            override fun afterTextChanged(usdTxt: Editable?)
            {
                varList[holder.adapterPosition].usdPrice=usdTxt.toString()
            }
        })
        holder.quantity_edit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty field stores 0. Any other text goes through toInt, which throws
            // NumberFormatException for text that is not a valid Int, such as more than ten
            // digits.
            override fun afterTextChanged(quantityTxt: Editable) {

             if (quantityTxt.toString().equals("")){
                 varList[holder.adapterPosition].quantity = 0
             }else{

                 varList[holder.adapterPosition].quantity = quantityTxt.toString().toInt()
             }
            }
        })
        holder.qtyEdt!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // qtyEdt writes the same quantity property as quantity_edit, so whichever field was
            // edited last decides the stored quantity.
            override fun afterTextChanged(quantityTxt: Editable) {

                if (quantityTxt.toString().equals("")){
                    varList[holder.adapterPosition].quantity = 0
                }else{

                    varList[holder.adapterPosition].quantity = quantityTxt.toString().toInt()
                }
            }
        })
        holder.bar_edit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {

            }

            override fun afterTextChanged(barTxt: Editable?)
            {
                varList[holder.adapterPosition].barcode=barTxt.toString()
            }
        })
        holder.minpurchase_edit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {

            }

            override fun afterTextChanged(barTxt: Editable?)
            {
                varList[holder.adapterPosition].minpurchasedprice=barTxt.toString()
            }
        })
        holder.maxpurchase_edit!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {

            }

            override fun afterTextChanged(barTxt: Editable?)
            {
                varList[holder.adapterPosition].maxpurchasedprice=barTxt.toString()
            }
        })
        // Existing variants need a written note before removal; new ones are removed at once
        // without a dialog.
        holder.varDelTv!!.setOnClickListener {
         if (varList[position].isExisting){
             val dialog = Dialog(mContext!!)
             dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
             // The dialog cannot be dismissed by back or outside taps, so it closes only through
             // cancel or a successful remove.
             dialog.setCancelable(false)
             dialog.setContentView(R.layout.variantdeletenote)
             val noteTv: TextView = dialog.findViewById<View>(R.id.etNote) as TextView
             val cancelTv: TextView = dialog.findViewById<View>(R.id.cancel_tv) as TextView
             val removeTv: TextView = dialog.findViewById<View>(R.id.remove_tv) as TextView
             cancelTv.setOnClickListener { dialog.dismiss() }

             removeTv.setOnClickListener {
                 // A blank note leaves the dialog open and puts an error on the note field instead
                 // of removing anything.
                 if (noteTv.text.toString() != "") {

                     // The global existingVarCount drops by one before the listener is told. The
                     // note and the variant's productId go out before removal, since
                     // varList[position] is gone afterwards.
                     existingVarCount = existingVarCount-1
                     colorItemsListner?.variantCrossClick(noteTv.text.toString(),varList[position].productId)
                     varList.removeAt(position)
                     notifyItemRemoved(position)
                     // Rows after the removed one are rebound so that their click listeners
                     // capture their new positions.
                     notifyItemRangeChanged(position,varList.size)
                     dialog.dismiss()
                 } else {
                     noteTv.error = mContext.resources.getString(R.string.pleaseaddnote)
                     noteTv.requestFocus()
                 }

             }
             dialog.show()
         }else{

             // This path only removes the item and passes the parent row's position to
             // newVariantDel; the adapter issues no notify call of its own here.
             varList!!.removeAt(position)
             colorItemsListner.newVariantDel(mainColoradapterPosition)
         }
        }

    }

    /**
     * Each row's views are looked up once when the row is inflated, and every later bind reuses
     * these references.
     */
    inner class UserHolder(itemView: View): RecyclerView.ViewHolder(itemView)
    {
        var bar_edit: TextInputEditText = itemView.findViewById(R.id.bar_edit)
        var quantity_edit: TextInputEditText = itemView.findViewById(R.id.quantity_edit)
        var usd_edit: TextInputEditText = itemView.findViewById(R.id.usd_edit)
        var minpurchase_edit: TextInputEditText = itemView.findViewById(R.id.minpurchasedEdit)
        var maxpurchase_edit: TextInputEditText = itemView.findViewById(R.id.maxpurchasedEdt)
        var rvAttrList: RecyclerView = itemView.findViewById(R.id.rvAttrList)
        var varDelTv: TextView = itemView.findViewById(R.id.varDelTv)
        var view: View = itemView.findViewById(R.id.view)
        var quantitytUpdateLl: RelativeLayout = itemView.findViewById(R.id.quantitytUpdateLl)
        var plusIv: ImageView = itemView.findViewById(R.id.plusIV)
        var minusIv: ImageView = itemView.findViewById(R.id.minusIv)
        var quantity_txfield: TextInputLayout = itemView.findViewById(R.id.quantity_txfield)
        var qtyEdt: EditText = itemView.findViewById(R.id.qtyEdt)
    }


}
