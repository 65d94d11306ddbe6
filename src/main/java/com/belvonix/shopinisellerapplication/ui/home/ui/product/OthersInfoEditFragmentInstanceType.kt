/*
 * Kodein TypeReference subclass that captures the ProductViewModelFactory type for instance
 * lookup.
 */
package com.belvonix.shopinisellerapplication.ui.home.ui.product

import org.kodein.di.TypeReference

class OthersInfoEditFragmentInstanceType : TypeReference<ProductViewModelFactory>()
