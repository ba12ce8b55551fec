/*
 * Builds the login form as a composable around three saved states: the user name, the password and
 * which of the two fields takes input. Every input path writes through those states. A tap on a
 * field records the pick and raises the keyboard flag. The number pad and the letter keyboard each
 * get handler objects built around the same three states, so both type into whichever field is
 * picked. The view model supplies a busy flag, which disables the submit button, and an error
 * text, which is shown under the fields.
 */
package app.main

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.catering.tasks.SettingsViewModel
import app.catering.ui.ActionHandler
import app.catering.ui.ButtonVariant
import app.catering.ui.CredentialFormActions
import app.catering.ui.FormStateSetter
import app.catering.ui.InputAppendHandler
import app.catering.ui.Keyboard
import app.catering.ui.LoginType
import app.catering.ui.PosScreenLambda
import com.jalvavex.catering.R
import widgets.AppButton

/**
 * The login route, the form that holds the user name, the password and the field being typed
 * into. A tap on a field picks it ([FormStateSetter]) and opens the on-screen letter keyboard
 * ([Keyboard.DrawKeyboard]); the number keys below the fields type digits, clear (C) and delete.
 * The submit is [ActionHandler] kind 3; a failed login shows the server's message (or a fallback)
 * under the fields. [onLoggedIn] runs once the login is stored.
 */
@Composable
fun LoginScreen(onLoggedIn: () -> Unit) {
    // viewModel() returns the instance kept by the nearest ViewModelStoreOwner, so recomposition
    // and rotation reuse it along with its busy and error flows.
    val viewModel: SettingsViewModel = viewModel()
    // While this reads true, the submit button below gets enabled = false, so a second tap cannot
    // be sent while a submit is running.
    val busy by viewModel.scanningFlow.collectAsState()
    val error by viewModel.errorFlow.collectAsState()
    // rememberSaveable keeps these values across recreation. Within a composition the same
    // MutableState objects go to every handler below, so a write through any handler shows in the
    // fields on the next recomposition.
    val username = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val activeField = rememberSaveable { mutableStateOf(LoginType.USERNAME) }
    // Saved as well, so a keyboard that was open is drawn again after recreation.
    var keyboardShown by rememberSaveable { mutableStateOf(false) }
    // Built once with no keys. They stay valid because activeField is the same state object on
    // every recomposition.
    val pickUsername = remember { FormStateSetter(14, activeField) }
    val pickPassword = remember { FormStateSetter(15, activeField) }
    Column(
        // Scrolls where the form is taller than the screen.
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
        CredentialField(stringResource(R.string.login_username), username.value, activeField.value == LoginType.USERNAME) {
            pickUsername.invoke()
            keyboardShown = true
        }
        // One bullet per character: a password of 1234 shows as four bullets, so only its length
        // is visible.
        CredentialField(stringResource(R.string.login_password), "•".repeat(password.value.length), activeField.value == LoginType.PASSWORD) {
            pickPassword.invoke()
            keyboardShown = true
        }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The pad gets the same three states as the fields and the letter keyboard, so digits land
        // in the field that is currently picked.
        NumberKeys(activeField, username, password)
        // Keyed on the view model and callback only. The handler receives the text states
        // themselves rather than their strings, so typing does not need a new handler.
        val submit = remember(viewModel, onLoggedIn) { ActionHandler(viewModel, onLoggedIn, username, password) }
        AppButton(submit::invoke, Modifier.width(360.dp), enabled = !busy) {
            Text(stringResource(R.string.login_button), color = Color(0xFFFFFFFF))
        }
    }
    // Composed after the Column, outside its scroll. The dismiss callback clears the flag, which
    // drops the keyboard from the composition.
    if (keyboardShown) {
        val onChar = remember { InputAppendHandler(activeField, username, password, 1) }
        val onBackspace = remember { CredentialFormActions(activeField, username, password, 2) }
        // The composer and a zero flag word are passed by hand as the call's last two arguments.
        Keyboard.DrawKeyboard({ keyboardShown = false }, onChar, onBackspace, currentComposer, 0)
    }
}

/** A field of the form: its [label] and [shown] text, outlined darker while it is typed into. */
@Composable
private fun CredentialField(label: String, shown: String, active: Boolean, onClick: () -> Unit) {
    // Modifier order matters: the border is at the outer edge, clickable covers the whole outlined
    // box and padding sits inside it, so a tap on the padding also picks the field.
    Column(
        Modifier.width(360.dp)
            .border(if (active) 2.dp else 1.dp, Color(if (active) 0xFF1D4ED8 else 0xFF94A3B8), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(label, color = Color(0xFF475569), style = MaterialTheme.typography.labelMedium)
        // The minimum height keeps an empty value, such as a blank user name, from shrinking the
        // box to its label.
        Text(shown, Modifier.heightIn(min = 24.dp), color = Color(0xFF111827), style = MaterialTheme.typography.bodyLarge)
    }
}

/** The number keys: each key goes through [ActionHandler] kind 1, which clears on C, deletes on ⌫ and types the rest. */
@Composable
private fun NumberKeys(activeField: MutableState<LoginType>, username: MutableState<String>, password: MutableState<String>) {
    // One handler of each kind serves the whole pad and is shared by all twelve keys.
    val clear = remember { CredentialFormActions(activeField, username, password, 1) }
    val type = remember { InputAppendHandler(activeField, username, password, 2) }
    val delete = remember { CredentialFormActions(activeField, username, password, 3) }
    Column(Modifier.width(360.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Four strings of three characters give twelve keys; the last row is clear, zero and the
        // erase key.
        listOf("123", "456", "789", "C0\u232b").forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { c ->
                    val key = c.toString()
                    // Keyed on the key text, so each position keeps the handler built for its own
                    // character.
                    val onKey = remember(key) { ActionHandler(key, clear, delete, type, 1) }
                    // weight(1f) splits each row evenly: 360 dp less two 8 dp gaps leaves 344 dp,
                    // about 114.7 dp per key.
                    AppButton(onKey::invoke, Modifier.weight(1f).height(48.dp), variant = ButtonVariant.Secondary) {
                        // Draws the key's text in the keyboard's key style inside this button's
                        // row scope.
                        PosScreenLambda(key, 0, Keyboard.keyTextStyle).invoke(this, currentComposer, 0)
                    }
                }
            }
        }
    }
}
