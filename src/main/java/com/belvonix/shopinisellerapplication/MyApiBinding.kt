/*
 * Creates a MyApi from the NetworkConnectionInterceptor that is bound in the Kodein container,
 * using the simple no-argument binding context.
 */
package com.belvonix.shopinisellerapplication

internal object MyApiBinding :(org.kodein.di.bindings.NoArgSimpleBindingKodein<Any>)-> com.belvonix.shopinisellerapplication.data.network.MyApi {
    /**
     * Only the interceptor is resolved, by type token and with no tag, before MyApi is built from
     * it.
     */
    override fun invoke(noArgSimpleBindingKodein: org.kodein.di.bindings.NoArgSimpleBindingKodein<Any>): com.belvonix.shopinisellerapplication.data.network.MyApi {
        val networkConnectionInterceptor: com.belvonix.shopinisellerapplication.data.network.NetworkConnectionInterceptor = noArgSimpleBindingKodein.dkodein.Instance(org.kodein.di.TT(com.belvonix.shopinisellerapplication.MyApiInterceptorRef()),null)
        // Resolves to MyApi's companion invoke operator
        return com.belvonix.shopinisellerapplication.data.network.MyApi(networkConnectionInterceptor)
    }
}
