package com.belvonix.shopinisellerapplication.ui.home.ui.product

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belvonix.shopinisellerapplication.models.NewSubCatModel
import com.belvonix.shopinisellerapplication.models.SubCatDetails
import com.belvonix.shopinisellerapplication.models.newproductsystem.MainAttrResponsePojo
import com.belvonix.shopinisellerapplication.ui.auth.AuthListner
import com.belvonix.shopinisellerapplication.util.spinnerValuesList
import java.io.File
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProductViewModel() : ViewModel() {
    private var authListener: AuthListner? = null
    var prodResourcePosition: Int = 0

    var statusPosition: Int = 0

    var oldImageCoverIdFirstPage = 0

    lateinit var sub3CatSelectNameAr: String
    lateinit var sub3CatSelectNameEng: String
    lateinit var sub3CatSelctId: String

    lateinit var sub2CatSelctId: String

    var catIdForGetPrimaryColor: Int = 0
    lateinit var prodImgListRes: ArrayList<String>
    lateinit var prodImgListResId: ArrayList<String>

    var prodImgCoverPos: Int = 0

    // ----------- color ----------
    lateinit var mainColorSelectedName: String
    lateinit var variantColorSelectedName: String
    lateinit var varcolorselectedArr: ArrayList<String>
    lateinit var varcolorselectedIdArr: ArrayList<String>

    // ----------- brand ----------
    lateinit var brandNameSelectedEng: String
    lateinit var brandNameSelectedAr: String

    var show_attr: Int = 0

    // ------------------------
    lateinit var addedit: MutableLiveData<String>
    lateinit var pdfResponse: MutableLiveData<Int>

    // ------------------------
    lateinit var subCategoryIds: MutableLiveData<String>

    lateinit var getMainAttributeLiveData:
            MutableLiveData<MainAttrResponsePojo>

    lateinit var getSubCatListLive: MutableLiveData<ArrayList<SubCatDetails>>
    lateinit var subCatListupdatedLive: MutableLiveData<ArrayList<NewSubCatModel>>

    /**
     * Wraps a single form value as a text/plain part for a multipart request. The value is logged
     * before sending.
     */
    fun getRequestBody(mValue:String): RequestBody {
        Log.e("mValue",">>>"+mValue)
        return mValue.toRequestBody("text/plain".toMediaTypeOrNull())
    }


    private fun prepareFilePart(
        partName: String,
        fileUri: Uri
    ): MultipartBody.Part {
        // Only the Uri's path is used as a file path, so the upload reads from the local file
        // system and the part's filename is that file's last path segment.
        val file = File(fileUri.path)
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }


    lateinit var cat_attribute_pool_id_forFirstPage: MutableLiveData<String>
    lateinit var selected_attribute_forFirstPage: MutableLiveData<String>
    lateinit var cat_attribute_selected_val_forFirstPage: MutableLiveData<String>

    lateinit var pdfPartsLivedata:MutableLiveData<List<MultipartBody.Part>>
    /**
     * The shared spinner values are cleared before step "1" is reported, so the next page starts
     * from an empty list.
     */
    fun testAddProductPageOne(view: View) {

        spinnerValuesList.clear()
       // This throws if no listener has been assigned by the time the view calls it.
       authListener!!.onSuccess("1","","")

    }



    // Returns the deepest subcategory id, counting the levels left unset ("-1").
    private fun pickLastId(subCatID1: String, subCatID2: String, subCatID3: String): String {

        var emptyCount = 0
        var fetchedSubCatId = ""

        val arr = arrayOf(subCatID1, subCatID2, subCatID3)

        // Every one of the three levels is compared to "-1" as an exact string, so "" or "0"
        // counts as a set level.
        for (i in 0..2){
            if(arr[i] == "-1"){
                emptyCount++
            }
        }

        // Only the number of "-1" levels is counted, not where they sit. ("12","40","-1") gives 1
        // and returns "40", and ("-1","40","7") also returns "40". Three "-1" values match no
        // branch, so "" is returned.
        when(emptyCount){
            0-> {
                fetchedSubCatId = subCatID3
            }
            1-> {
                fetchedSubCatId = subCatID2
            }
            2-> {
                fetchedSubCatId = subCatID1
            }
        }

        return fetchedSubCatId

    }


    }
