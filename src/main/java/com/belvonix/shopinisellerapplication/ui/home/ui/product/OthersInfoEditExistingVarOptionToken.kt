/*
 * Gson TypeToken subclass that keeps the full ArrayList<VarModel> type for deserializing a JSON
 * array.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import com.google.gson.reflect.TypeToken
import com.belvonix.shopinisellerapplication.models.VarModel

class OthersInfoEditExistingVarOptionToken: TypeToken<ArrayList<VarModel>>()
