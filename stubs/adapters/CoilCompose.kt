// Adapters: Java-callable names for coil-compose composables whose JVM names Java cannot use
// (value-class-mangled names). Each hands on to the real library.
@file:JvmName("CoilCompose")

package adapters

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

@Composable @JvmName("AsyncImage")
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
    coil.compose.AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
