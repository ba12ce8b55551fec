/*
 * Base listener that accepts every item unless overridden, leaves b and c empty, and requires
 * subclasses to implement handle.
 */
package app.catering.ui2

abstract class BaseListener : q1.M {
    open fun accepts(item: o2.l0_2): Boolean = true

    override fun b() {}

    override fun c() {}

    abstract fun handle(value: String)
}
