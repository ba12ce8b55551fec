/*
 * Shows a dialog for choosing the app language and currency, backed by the locale, regional-format
 * and auth repositories of the application. The repositories' flows are collected into Compose
 * state, and remembered states hold the user's picks, progress and errors. Effects seed the
 * language and sync the regional format from the server each time the dialog becomes visible. All
 * of this is handed to SettingsScreen. Helpers format currency labels and match a format to a
 * currency option.
 */
@file:JvmName("RegionalSettingsDialog")

package app.catering.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.scale.ScaleDimens
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.jalvavex.catering.CateringApp
import com.jalvavex.catering.R
import com.jalvavex.catering.data.AppLocaleChoice
import com.jalvavex.catering.data.CurrencyOption
import com.jalvavex.catering.data.RegionalFormat
import com.jalvavex.catering.data.RegionalProfile
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.currentComposer

/**
 * The effects are registered before the visibility check, so they stay in composition while the
 * dialog is hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegionalSettingsDialog(
    visible: Boolean,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val app = context.applicationContext as CateringApp
    val style = ScaleDimens.current
    val scope = rememberCoroutineScope()

    // Until the flow emits, this reads English.
    val currentChoice = app.appLocaleRepository.choice.collectAsState(initial = AppLocaleChoice.English)
    val regionalFormat = app.regionalFormatRepository.formatState.collectAsState()
    val currencyOptions = app.regionalFormatRepository.currencies.collectAsState(
        initial = app.regionalFormatRepository.bundledCurrencies()
    )

    // Seeded once from the collected value, which on first composition is the English initial; the
    // effect below replaces it with the stored choice.
    val selectedLocale = remember { mutableStateOf(currentChoice.value) }
    val selectedCurrency = remember { mutableStateOf<CurrencyOption?>(null) }
    val saving = remember { mutableStateOf(false) }
    val loadingFromServer = remember { mutableStateOf(false) }
    val methodExpanded = remember { mutableStateOf(false) }
    val dialogError = remember { mutableStateOf<String?>(null) }
    val saveError = remember { mutableStateOf<String?>(null) }

    LaunchedEffect(Unit) {
        selectedLocale.value = app.appLocaleRepository.currentChoice()
    }

    // This reruns on each change of visible and does nothing when the dialog is hidden.
    LaunchedEffect(visible) {
        if (!visible) return@LaunchedEffect
        loadingFromServer.value = true
        dialogError.value = null
        val auth = app.authRepository.currentAuth()
        val profileRegional: RegionalProfile? = auth.user?.regional
        // Captured before the sync, so the check below reflects the local state the user already
        // had.
        val hadUsableLocal = regionalFormat.value.currencyCode.isNotBlank()
        val result = app.regionalFormatRepository.syncFromServer(profileRegional)
        result.fold(
            onSuccess = { format ->
                selectedCurrency.value = currencyOptions.value.findOption(format)
            },
            onFailure = {
                selectedCurrency.value = currencyOptions.value.findOption(regionalFormat.value)
                if (!hadUsableLocal && profileRegional == null) {
                    dialogError.value = app.getString(R.string.error_load_failed)
                }
            }
        )
        // This is reached on both outcomes, so the progress flag always clears after the sync.
        loadingFromServer.value = false
    }

    // Fills the selection when the format or currency list arrives after the sync, unless the
    // user picked one.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(
        regionalFormat.value, currencyOptions.value,
        block = CurrencyOptionSyncJob(selectedCurrency, currencyOptions as MutableState<List<CurrencyOption>>, regionalFormat as MutableState<RegionalFormat>, null)
            as suspend CoroutineScope.() -> Unit,
    )

    // The preview follows the picked currency, so the sample amount changes before anything is
    // saved.
    val previewFormat = selectedCurrency.value?.let { RegionalFormat.fromCurrency(it) } ?: regionalFormat.value

    // Returning here still leaves the remembered state in place, so it survives hiding and showing
    // again.
    if (!visible) return
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        // SettingsScreen's mode 1 is the surface around its content (mode 0): the language chips,
        // the currency list with the sync's progress and error, the sample amount, then cancel and
        // apply (InitialLoadAction launches ApplyLocaleChange; its error shows at the foot).
        SettingsScreen(
            style, true, previewFormat, onDismiss, scope, app, context, selectedLocale, loadingFromServer, dialogError,
            methodExpanded, saving, selectedCurrency, currencyOptions, saveError, 1,
        ).invoke(currentComposer, 0)
    }
}

/**
 * Builds a label from the code, name and symbol: code "EUR", name "Euro" and symbol "€" give "EUR
 * — Euro (€)".
 */
fun currencyLabel(option: CurrencyOption): String =
    "${option.code} — ${option.name} (${option.symbol})"

/**
 * Matches a list option by currency code, ignoring case. When there is no match, including on an
 * empty list, it builds an option from the format. The format's code serves as both code and name.
 */
fun List<CurrencyOption>.findOption(format: RegionalFormat): CurrencyOption =
    firstOrNull { it.code.equals(format.currencyCode, ignoreCase = true) }
        ?: CurrencyOption(
            code = format.currencyCode,
            name = format.currencyCode,
            symbol = format.currencySymbol,
            decimals = format.decimalPlaces
        )

/** The value of a flag the settings screens keep in a state holder, such as "saving". */
fun readFlag(state: MutableState<Boolean>): Boolean = state.value
