/*
 * Saves the regional settings picked in the dialog, then either closes the dialog or restarts the
 * hosting activity. run sets savingState, writes a changed currency, then writes the locale
 * choice. Both writes sit in one runCatching, so a thrown error lands in errorState. A changed
 * locale dismisses the dialog and recreates the activity; an unchanged one clears savingState and
 * dismisses.
 */
package app.catering.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.MutableState
import com.jalvavex.catering.CateringApp
import com.jalvavex.catering.R
import com.jalvavex.catering.data.AppLocaleChoice
import com.jalvavex.catering.data.CurrencyOption
import kotlinx.coroutines.CoroutineScope

class ApplyLocaleChange(
    private val app: CateringApp,
    private val onDismiss: () -> Unit,
    private val context: Context,
    private val savingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val choiceState: MutableState<AppLocaleChoice>,
    private val updateCurrency: Boolean,
    private val currencyState: MutableState<CurrencyOption?>
) : suspend (CoroutineScope) -> Unit {
    /** Launched as a coroutine by the settings screen's save action. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        savingState.value = true
        errorState.value = null
        val previousChoice = choiceState.value
        val newChoice = app.appLocaleRepository.currentChoice()
        // This compares by identity against the stored choice, so an equal value that is a
        // different instance still counts as a change.
        val choiceChanged = previousChoice !== newChoice
        val result = runCatching {
            if (updateCurrency) {
                val currency = currencyState.value
                val current = app.regionalFormatRepository.current()
                // The currency is written only if one is selected and its code differs ignoring
                // case: a selected "eur" against a stored "EUR" writes nothing.
                if (currency != null && !currency.code.equals(current.currencyCode, ignoreCase = true)) {
                    app.regionalFormatRepository.setCurrency(currency)
                }
            }
            if (choiceChanged) {
                app.appLocaleRepository.setChoice(choiceState.value)
            }
        }
        result.fold(
            onSuccess = {
                if (choiceChanged) {
                    // savingState is not reset on this path; the dialog closes and the activity is
                    // recreated instead.
                    onDismiss()
                    // Walk the wrapper chain to reach the hosting activity.
                    var current: Context = context
                    var found: Activity? = null
                    // The walk stops at the first Activity, or at a context that is not a
                    // ContextWrapper; found then stays null and nothing is recreated.
                    while (true) {
                        if (current is Activity) {
                            found = current
                            break
                        }
                        if (current !is ContextWrapper) break
                        current = current.baseContext
                    }
                    found?.let { activity ->
                        activity.intent?.putExtra("skip_splash", true)
                        // Posting queues recreate on the view's message queue to run after this
                        // step, rather than calling it directly here.
                        activity.window?.decorView?.post { activity.recreate() }
                    }
                } else {
                    savingState.value = false
                    onDismiss()
                }
            },
            onFailure = { failure ->
                errorState.value = failure.message ?: app.getString(R.string.settings_save_failed)
                savingState.value = false
            }
        )
    }
}
