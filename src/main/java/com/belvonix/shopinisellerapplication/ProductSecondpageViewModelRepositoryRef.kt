/*
 * Keeps the ProductRepository type for the second page factory's untagged Kodein lookup.
 */
package com.belvonix.shopinisellerapplication

import com.belvonix.shopinisellerapplication.data.repositories.ProductRepository
import org.kodein.di.TypeReference

class ProductSecondpageViewModelRepositoryRef : TypeReference<ProductRepository>()
