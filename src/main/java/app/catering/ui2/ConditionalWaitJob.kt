package app.catering.ui2

import z.u_2

class ConditionalWaitJob(
    private val cartId: String?,
    private val service: u_2,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // With no cart id, nothing is called.
        if (cartId != null) {
            u_2.i(service, 0)
        }
    }
}
