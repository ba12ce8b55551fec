// Stands in for nothing: Java-callable names for Compose graphics members whose JVM names are
// mangled (value-class parameters). Each function hands on to the real library member unchanged.
@file:JvmName("ComposeGraphics")

package adapters

import androidx.compose.ui.graphics.Color

@JvmName("colorEquals") fun colorEquals(a: Color, b: Color): Boolean = a == b

@JvmName("colorToString") fun colorToString(color: Color): String = color.toString()

@JvmName("colorAlpha") fun colorAlpha(color: Color): Float = color.alpha

@JvmName("unspecifiedColor") fun unspecifiedColor(): Color = Color.Unspecified
