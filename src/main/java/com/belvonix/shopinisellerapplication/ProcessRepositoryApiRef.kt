/*
 * Keeps the MyApi type for the untagged lookup in ProcessRepositoryBinding.
 */
package com.belvonix.shopinisellerapplication

import com.belvonix.shopinisellerapplication.data.network.MyApi
import org.kodein.di.TypeReference

class ProcessRepositoryApiRef : TypeReference<MyApi>()
