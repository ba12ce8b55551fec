package app.catering.ui

/**
 * The content type a lazy list or grid gives each item when the screen sets none: null, as
 * Compose's items() does by default, so all items share one type. The lists build it with their
 * kind number and their items.
 */
class ContentTypeLambda(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
