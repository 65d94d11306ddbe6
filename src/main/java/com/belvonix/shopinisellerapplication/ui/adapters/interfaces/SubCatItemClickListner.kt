/*
 * Declares no members, so it serves only as a type.
 */
package com.belvonix.shopinisellerapplication.ui.adapters.interfaces

interface SubCatItemClickListner
