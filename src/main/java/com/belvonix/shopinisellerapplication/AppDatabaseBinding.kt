/*
 * Builds the AppDatabase2 for a Kodein binding by resolving a Context from the container through
 * AppDatabaseContextRef and handing it to AppDatabase2.invoke.
 */
package com.belvonix.shopinisellerapplication

import android.content.Context
import com.belvonix.shopinisellerapplication.data.database.AppDatabase2
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object AppDatabaseBinding : (NoArgSimpleBindingKodein<*>) -> AppDatabase2 {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): AppDatabase2 {
        // The null tag asks Kodein for the untagged Context binding.
        val context: Context = receiver.dkodein.Instance(TT(AppDatabaseContextRef()), null)
        return AppDatabase2.invoke(context)
    }
}
