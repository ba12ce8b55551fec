// Adapters: Java-callable names for compose-ui members whose JVM names Java cannot use
// (value-class-mangled names: Color as plain Long). Each hands on to the real library.
@file:JvmName("ComposeUi")

package adapters

import androidx.compose.ui.graphics.Color

@JvmName("copy") fun copy(color: Color, alpha: Float) = color.copy(alpha = alpha)
