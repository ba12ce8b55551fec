/*
 * Forwards the phone number and callback to the checkout view model's submitPhoneSearch.
 */
package app.catering.tasks

class SubmitPhoneSearchAction(
    private val screen: CheckoutViewModel,
    private val phone: String,
    private val onResult: () -> Unit
) {
    suspend fun run() {
        screen.submitPhoneSearch(phone, onResult)
    }
}
