/*
 * Builds a NetworkConnectionInterceptor from whatever Context the Kodein container binds without a
 * tag.
 */
package com.belvonix.shopinisellerapplication

internal object NetworkConnectionInterceptorBinding :(org.kodein.di.bindings.NoArgSimpleBindingKodein<Any>)-> com.belvonix.shopinisellerapplication.data.network.NetworkConnectionInterceptor {
    /**
     * Each call resolves the Context and wraps it in a new interceptor instance.
     */
    override fun invoke(noArgSimpleBindingKodein: org.kodein.di.bindings.NoArgSimpleBindingKodein<Any>): com.belvonix.shopinisellerapplication.data.network.NetworkConnectionInterceptor {
        val context: android.content.Context = noArgSimpleBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.NetworkConnectionInterceptorContextRef()),null)
        return com.belvonix.shopinisellerapplication.data.network.NetworkConnectionInterceptor(context)
    }
}
