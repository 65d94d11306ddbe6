/*
 * Keeps the Context type as a TypeReference, so its generic argument survives erasure.
 */
package com.belvonix.shopinisellerapplication

import android.content.Context
import org.kodein.di.TypeReference

class NetworkConnectionInterceptorContextRef : TypeReference<Context>()
