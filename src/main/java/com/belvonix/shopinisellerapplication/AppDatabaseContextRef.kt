/*
 * Captures Context as a generic type token for Kodein lookups.
 */
package com.belvonix.shopinisellerapplication

import android.content.Context
import org.kodein.di.TypeReference

class AppDatabaseContextRef : TypeReference<Context>()
