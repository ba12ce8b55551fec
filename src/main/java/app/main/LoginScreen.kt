package app.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.catering.tasks.LoginAction
import app.catering.tasks.SettingsViewModel
import com.jalvavex.catering.R
import kotlinx.coroutines.launch

/**
 * The login route: user name and password, signed in through [LoginAction]. The button is off
 * while a login runs; a failed login shows the server's message (or a fallback) under the fields.
 * [onLoggedIn] runs once the login is stored.
 */
@Composable
fun LoginScreen(onLoggedIn: () -> Unit) {
    val viewModel: SettingsViewModel = viewModel()
    val busy by viewModel.scanningFlow.collectAsState()
    val error by viewModel.errorFlow.collectAsState()
    var username by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
        OutlinedTextField(
            value = username,
            onValueChange = { username = it },
            modifier = Modifier.width(360.dp),
            label = { Text(stringResource(R.string.login_username)) },
            singleLine = true,
        )
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            modifier = Modifier.width(360.dp),
            label = { Text(stringResource(R.string.login_password)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
        )
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(
            // The user name is trimmed, the password taken as typed.
            onClick = { viewModel.viewModelScope.launch { LoginAction(viewModel, username.trim(), password, onLoggedIn).run() } },
            enabled = !busy,
            modifier = Modifier.width(360.dp),
        ) {
            Text(stringResource(R.string.login_button))
        }
    }
}
