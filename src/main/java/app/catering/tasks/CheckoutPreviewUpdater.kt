/*
 * Loads the checkout screen for one session by starting four loaders at once in the caller's
 * scope, each run with the view model as receiver, and then awaiting all of them. The results go
 * to the view model's checkout session (lines and member) and into a single uiState update.
 * recalculate then works out totals from that new state.
 */
package app.catering.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class CheckoutPreviewUpdater(
    private val viewModel: CheckoutViewModel,
    private val sessionId: Long,
    private val items: List<com.jalvavex.catering.data.MenuCategory>?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val methodsDeferred = with(viewModel) { scope.async { PaymentMethodFilter() } }
        val previewDeferred = with(viewModel) { scope.async { CheckoutPreviewLoader(sessionId) } }
        val linesDeferred = with(viewModel) { scope.async { OrderLineListLoader(sessionId) } }
        val categoriesDeferred = with(viewModel) { scope.async { CategoriesLoader(items, viewModel) } }

        // A null preview is replaced by a default-constructed CheckoutPreview, so later reads of
        // its fields need no null checks.
        val preview = previewDeferred.await() ?: com.jalvavex.catering.data.CheckoutPreview()
        val orderLines = linesDeferred.await()
        val methods = methodsDeferred.await()
        val categories = categoriesDeferred.await()

        with(viewModel) {
            checkoutSession.setLines(orderLines)
            preview.member?.let { checkoutSession.updateMember(it) }
        }

        // The marketing suggestion is used when it parses. For example, suggested_discount "abc"
        // falls through to a discount_amount of "5.5", giving 5.5. If neither value parses, the
        // discount is 0.0.
        val discount = preview.marketing?.suggested_discount?.toDoubleOrNull()
            ?: preview.discount_amount.toDoubleOrNull()
            ?: 0.0
        val svcRate = preview.service_charge_rate.toDoubleOrNull() ?: 0.0
        val taxRate = preview.tax_rate.toDoubleOrNull() ?: 0.0

        // Clears the manual discount and the cash input, then recomputes the received amount.
        viewModel.uiState.update {
            it.copy(
                loading = false,
                preview = preview,
                paymentMethods = methods,
                serviceCharge = preview.service_charge,
                taxAmount = preview.tax_amount,
                tip = preview.tip,
                manualDiscount = 0.0,
                marketingDiscount = discount,
                loadingMethods = false,
                receivedMoney = "",
                serviceChargeRate = svcRate,
                taxRate = taxRate,
                categories = categories,
            )
        }
        // This runs after the update, so it reads the rates and amounts that were just stored.
        viewModel.recalculate()
    }
}
