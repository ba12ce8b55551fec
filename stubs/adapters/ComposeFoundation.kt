// Stands in for nothing: Java-callable hand-ons to Compose foundation members that Java cannot
// name (Color parameters give value-class-mangled names). Each one calls the real library.
@file:JvmName("ComposeFoundation")

package adapters

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
