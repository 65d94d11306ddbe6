/*
 * Supplies a DashBoardRepository to Kodein by resolving MyApi and the Application from the
 * container, each through its own type reference, and passing both to the repository constructor.
 */
package com.belvonix.shopinisellerapplication

import android.app.Application
import com.belvonix.shopinisellerapplication.data.network.MyApi
import com.belvonix.shopinisellerapplication.data.repositories.DashBoardRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object DashBoardRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> DashBoardRepository {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): DashBoardRepository {
        // Both lookups pass a null tag, so only untagged bindings of MyApi and Application are
        // used.
        val myApi : MyApi = receiver.dkodein.Instance(TT(DashBoardRepositoryApiRef()), null)
        val application : Application = receiver.dkodein.Instance(TT(DashBoardRepositoryApplicationRef()), null)
        return DashBoardRepository(myApi, application)
    }
}
