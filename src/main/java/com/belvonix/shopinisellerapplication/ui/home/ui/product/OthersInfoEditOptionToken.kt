/*
 * Gson TypeToken subclass that keeps the generic ArrayList<VarModel> type for Gson
 * deserialization.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import com.google.gson.reflect.TypeToken
import com.belvonix.shopinisellerapplication.models.VarModel

class OthersInfoEditOptionToken : TypeToken<ArrayList<VarModel>>()
