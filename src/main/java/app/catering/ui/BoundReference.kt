package app.catering.ui

import app.catering.tasks.CheckoutViewModel
import app.catering.tasks.MenuViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound method reference as the Kotlin compiler builds one (arity, receiver, owner, name,
 * signature, flags); [kind] picks the method: 3 CheckoutViewModel.backspaceAuthCode, 4
 * CheckoutViewModel.appendAuthCodeChar, 7 MenuViewModel.setMenuShowImages.
 */
class BoundReference(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?>, Function1<Any?, Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            3 -> (boundReceiver as CheckoutViewModel).backspaceAuthCode()
            else -> throw IllegalStateException("no method without arguments for kind $kind")
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            4 -> (boundReceiver as CheckoutViewModel).appendAuthCodeChar(p1 as Char)
            7 -> (boundReceiver as MenuViewModel).setMenuShowImages(p1 as Boolean)
            else -> throw IllegalStateException("no method with one argument for kind $kind")
        }
    }
}
