/*
 * Holds a MyApi client and the Application, and inherits the apiRequest helper, but adds no
 * methods of its own.
 */
package com.belvonix.shopinisellerapplication.data.repositories

import android.app.Application

import com.belvonix.shopinisellerapplication.data.network.MyApi
import com.belvonix.shopinisellerapplication.data.network.SafeApiRequest

class MerchantRepository(
    private val api: MyApi,
    private val application: Application
) : SafeApiRequest()
