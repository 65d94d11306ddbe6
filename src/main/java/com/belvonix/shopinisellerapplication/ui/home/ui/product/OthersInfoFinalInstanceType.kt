/*
 * Kodein TypeReference subclass that captures the ProductSecondpageViewModelFactory type for
 * instance lookup.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import org.kodein.di.TypeReference

class OthersInfoFinalInstanceType: TypeReference<ProductSecondpageViewModelFactory>()
