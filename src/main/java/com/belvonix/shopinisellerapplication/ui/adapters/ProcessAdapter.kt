/*
 * Shows one row per order, each with an order-number label and a nested vertical list of that
 * order's products. Binding a row builds a new ProcessProductListAdapter over that order's
 * productlist and passes it the same ProcessingFragment. Creating any holder casts that fragment
 * to ProductClickListener and stores it in orderClickListener.
 */
package com.belvonix.shopinisellerapplication.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvonix.shopinisellerapplication.R
import com.belvonix.shopinisellerapplication.respose_pojo.processSeller.Data
import com.belvonix.shopinisellerapplication.ui.adapters.interfaces.ProductClickListener
import com.belvonix.shopinisellerapplication.ui.home.ui.process.ProcessingFragment

class ProcessAdapter(private val mContext: Context,
                        private val ordertList:List<Data> ,
                     var processFragment: ProcessingFragment
) :
    RecyclerView.Adapter<ProcessAdapter.UserHolder>(){
     var orderClickListener: ProductClickListener? = null

    open inner class UserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var orderNumber: TextView
        var rvProcessList:RecyclerView

        init {
            // ProcessingFragment must implement ProductClickListener, or this cast throws
            // ClassCastException when the first row is created.
            orderClickListener = processFragment as ProductClickListener
            orderNumber = itemView.findViewById(R.id.orderNumber)
            rvProcessList=itemView.findViewById(R.id.rvProcessList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.process_row, parent, false)
        return UserHolder(view)
    }

    /**
     * Holds only the adapter from the most recent bind, since each bind overwrites it; reading it
     * before any bind throws UninitializedPropertyAccessException.
     */
    lateinit var processProductListAdapter: ProcessProductListAdapter

    override fun getItemCount(): Int {
       return ordertList.size
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val data = ordertList[position]
        holder.orderNumber.text =
            mContext.getString(R.string.order_no) + " : " + data.ordNumber.toString()

       // A fresh adapter per bind makes a recycled row show its new position's products instead of
       // the ones it showed before.
       processProductListAdapter= ProcessProductListAdapter(mContext,ordertList.get(position).productlist,processFragment)
        val manager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

        holder.rvProcessList.layoutManager = manager;
        holder.rvProcessList.adapter = processProductListAdapter

        holder.itemView.setOnClickListener {
        }
    }

    }
