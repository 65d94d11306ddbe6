/*
 * Gson TypeToken subclass that keeps ArrayList<VarModel> as the target type for Gson parsing.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import com.google.gson.reflect.TypeToken
import com.belvonix.shopinisellerapplication.models.VarModel

class OthersInfoFinalExistingVarOptionToken : TypeToken<ArrayList<VarModel>>()
