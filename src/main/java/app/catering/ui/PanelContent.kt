package app.catering.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvavex.catering.R

/** The fixed header and footer contents that [HeaderLambdas] wraps: a back arrow and the app's name. */
object PanelContent {
    @JvmField val headerContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back)) }
    @JvmField val footerContent: @Composable () -> Unit = { Text(stringResource(R.string.app_name)) }
}
