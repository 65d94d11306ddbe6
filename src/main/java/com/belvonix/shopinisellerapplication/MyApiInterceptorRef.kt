/*
 * Keeps the NetworkConnectionInterceptor type for the untagged lookup in MyApiBinding.
 */
package com.belvonix.shopinisellerapplication

import com.belvonix.shopinisellerapplication.data.network.NetworkConnectionInterceptor
import org.kodein.di.TypeReference

class MyApiInterceptorRef : TypeReference<NetworkConnectionInterceptor>()
