/*
 * Serializable holder for four SubCatDetails lists, one main and three numbered levels, plus an
 * adapter position.
 */
package com.belvonix.shopinisellerapplication.models

import java.io.Serializable

class NewSubCatModel : Serializable{
    /**
     * -1 means no position set.
     */
    var parentAdapterPos : Int = -1
    var mainCatList : ArrayList<SubCatDetails> = ArrayList()
    var subCatList1 : ArrayList<SubCatDetails> = ArrayList()
    var subCatList2 : ArrayList<SubCatDetails> = ArrayList()
    var subCatList3 : ArrayList<SubCatDetails> = ArrayList()
    var lastSelectedCatNumber : String = ""
}
