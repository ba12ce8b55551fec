package app.catering.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.catering.tasks.OrderToastPaneState

/** The order screen's notice line: the last error in the error colour, then the last message. */
@Composable
fun OrderNotice(state: OrderToastPaneState) {
    Column {
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium) }
        state.toastMessage?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
    }
}
