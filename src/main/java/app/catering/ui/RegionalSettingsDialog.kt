@file:JvmName("RegionalSettingsDialog")

package app.catering.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.scale.ScaleDimens
import app.scale.StyleDefaults
import widgets.AppButton
import widgets.ButtonLabel
import widgets.SelectableChip
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.jalvavex.catering.CateringApp
import com.jalvavex.catering.R
import com.jalvavex.catering.data.AppLocaleChoice
import com.jalvavex.catering.data.CurrencyOption
import com.jalvavex.catering.data.RegionalFormat
import com.jalvavex.catering.data.RegionalProfile
import kotlinx.coroutines.launch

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

    // Reads English until the repository flow emits its first value.
    val currentChoice = app.appLocaleRepository.choice.collectAsState(initial = AppLocaleChoice.English)
    val regionalFormat = app.regionalFormatRepository.formatState.collectAsState()
    val currencyOptions = app.regionalFormatRepository.currencies.collectAsState(
        initial = app.regionalFormatRepository.bundledCurrencies()
    )

    // Seeded once from the initial collected value. The effect below replaces it with the stored
    // choice each time the dialog enters composition.
    val selectedLocale = remember { mutableStateOf(currentChoice.value) }
    val selectedCurrency = remember { mutableStateOf<CurrencyOption?>(null) }
    val saving = remember { mutableStateOf(false) }
    val loadingFromServer = remember { mutableStateOf(false) }
    val methodExpanded = remember { mutableStateOf(false) }
    val dialogError = remember { mutableStateOf<String?>(null) }

    LaunchedEffect(Unit) {
        selectedLocale.value = app.appLocaleRepository.currentChoice()
    }

    // Keyed on visibility, so the sync repeats each time the dialog opens. Hiding it does nothing.
    LaunchedEffect(visible) {
        if (!visible) return@LaunchedEffect
        loadingFromServer.value = true
        dialogError.value = null
        val auth = app.authRepository.currentAuth()
        val profileRegional: RegionalProfile? = auth.user?.regional
        // Captured before syncing, because the sync may overwrite formatState.
        val hadUsableLocal = regionalFormat.value.currencyCode.isNotBlank()
        // Success selects the server result. Failure falls back to the local format and shows an
        // error only when neither a local currency nor a profile setting exists.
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
        loadingFromServer.value = false
    }

    // Fills the selection when the format or currency list arrives after the sync. The null check
    // keeps a user's pick from being overwritten.
    LaunchedEffect(regionalFormat.value, currencyOptions.value) {
        if (selectedCurrency.value == null &&
            currencyOptions.value.isNotEmpty() &&
            regionalFormat.value.currencyCode.isNotBlank()
        ) {
            selectedCurrency.value = currencyOptions.value.findOption(regionalFormat.value)
        }
    }

    val previewFormat = selectedCurrency.value?.let { RegionalFormat.fromCurrency(it) } ?: regionalFormat.value

    BottomSheetSurface(
        visible = visible,
        onDismiss = onDismiss,
        style = style,
        title = app.getString(R.string.settings_regional_title),
        subtitle = app.getString(R.string.settings_regional_subtitle),
        maxWidth = 560.dp
    ) {
        if (loadingFromServer.value) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(modifier = Modifier.height(18.dp))
                Text(
                    app.getString(R.string.sync_label),
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
        }

        if (dialogError.value != null) {
            Text(
                dialogError.value!!,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.error
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        Text(
            app.getString(R.string.settings_language_title),
            style = MaterialTheme.typography.labelMedium
        )
        LanguageSelector(
            style = style,
            selected = selectedLocale.value,
            onSelect = { selectedLocale.value = it }
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(app.getString(R.string.currency), style = MaterialTheme.typography.labelMedium)
        ExposedDropdownMenuBox(
            expanded = methodExpanded.value,
            onExpandedChange = { methodExpanded.value = it }
        ) {
            TextField(
                value = selectedCurrency.value?.let(::currencyLabel).orEmpty(),
                onValueChange = {},
                readOnly = true,
                label = {},
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = methodExpanded.value)
                },
                colors = style.textFieldColors(),
                modifier = Modifier
                    .menuAnchor()
                    .fillMaxWidth()
            )
            ExposedDropdownMenu(
                expanded = methodExpanded.value,
                onDismissRequest = { methodExpanded.value = false }
            ) {
                currencyOptions.value.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(currencyLabel(option)) },
                        onClick = {
                            selectedCurrency.value = option
                            methodExpanded.value = false
                        }
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        InfoBox(
            style = style,
            modifier = Modifier.padding(top = 0.dp, bottom = 0.dp)
        ) {
            Text(
                app.getString(R.string.settings_regional_note),
                style = MaterialTheme.typography.bodySmall,
                color = style.mutedTextColor()
            )
        }

        // Disabled while saving, so a second tap cannot start a parallel save.
        AdaptiveActionRow(
            style = style,
            primaryLabel = app.getString(R.string.settings_save),
            onPrimary = {
                scope.launch {
                    ApplyLocaleChange(
                        app,
                        onDismiss,
                        context,
                        saving,
                        dialogError,
                        selectedLocale,
                        selectedCurrency.value != null,
                        selectedCurrency
                    ).run()
                }
            },
            primaryEnabled = !saving.value,
            primaryLoading = saving.value,
            secondaryLabel = app.getString(R.string.cancel),
            onSecondary = onDismiss
        )
    }
}

/**
 * For example "EUR — Euro (€)".
 */
fun currencyLabel(option: CurrencyOption): String =
    "${option.code} — ${option.name} (${option.symbol})"

/**
 * Matches the code ignoring case. With no match, an option is built from the format itself, with
 * the code doubling as the name. Because of that, a selection always exists even for codes missing
 * from the list.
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

/** A sheet-like dialog: title and subtitle over the content, at most [maxWidth] wide. */
@Composable
private fun BottomSheetSurface(
    visible: Boolean,
    onDismiss: () -> Unit,
    style: ScaleDimens,
    title: String,
    subtitle: String,
    maxWidth: Dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (!visible) return
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.widthIn(max = maxWidth).padding(style.screenPadding), shape = RoundedCornerShape(style.cornerMedium)) {
            Column(Modifier.padding(style.contentPadding).verticalScroll(rememberScrollState())) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = style.mutedTextColor())
                Spacer(Modifier.height(style.sectionSpacing))
                content()
            }
        }
    }
}

/** One chip per app language; the selected one is marked. */
@Composable
private fun LanguageSelector(style: ScaleDimens, selected: AppLocaleChoice, onSelect: (AppLocaleChoice) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(style.itemSpacing)) {
        AppLocaleChoice.entries.forEach { choice ->
            val label = when (choice) {
                AppLocaleChoice.System -> R.string.language_system
                AppLocaleChoice.English -> R.string.language_english
                AppLocaleChoice.ChineseSimplified -> R.string.language_chinese_simplified
            }
            SelectableChip(choice == selected, { onSelect(choice) }, { Text(stringResource(label)) })
        }
    }
}

/** A tinted box for a note under the settings. */
@Composable
private fun InfoBox(style: ScaleDimens, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(style.cornerSmall)).padding(style.itemPadding),
        content = content,
    )
}

/** The dialog's buttons: the secondary one, then the primary one with a spinner while it works. */
@Composable
private fun AdaptiveActionRow(
    style: ScaleDimens,
    primaryLabel: String,
    onPrimary: () -> Unit,
    primaryEnabled: Boolean,
    primaryLoading: Boolean,
    secondaryLabel: String,
    onSecondary: () -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(top = style.sectionSpacing), horizontalArrangement = Arrangement.spacedBy(style.itemSpacing, Alignment.End)) {
        AppButton(onSecondary, variant = ButtonVariant.Secondary) { ButtonLabel(secondaryLabel) }
        AppButton(onPrimary, enabled = primaryEnabled) {
            if (primaryLoading) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp) else ButtonLabel(primaryLabel, bold = true)
        }
    }
}
