/*
 * Captures Application as a generic type token for Kodein lookups.
 */
package com.belvonix.shopinisellerapplication

import android.app.Application
import org.kodein.di.TypeReference

class DashBoardRepositoryApplicationRef : TypeReference<Application>()
