/*
 * Gson TypeToken subclass that keeps the ArrayList<VarModel> element type despite erasure.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import com.google.gson.reflect.TypeToken
import com.belvonix.shopinisellerapplication.models.VarModel

class OthersInfoEditVarModelListToken : TypeToken<ArrayList<VarModel>>()
