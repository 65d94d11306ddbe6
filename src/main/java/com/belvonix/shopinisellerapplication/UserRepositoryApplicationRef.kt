/*
 * Keeps the Application type as a TypeReference for UserRepositoryBinding.
 */
package com.belvonix.shopinisellerapplication

import android.app.Application
import org.kodein.di.TypeReference

class UserRepositoryApplicationRef : TypeReference<Application>()
