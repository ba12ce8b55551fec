// Stands in for nothing: Java-callable names for Compose unit members whose JVM names are mangled
// (value-class parameters). Each function hands on to the real library member unchanged.
@file:JvmName("ComposeUnit")

package adapters

import androidx.compose.ui.unit.TextUnit

@JvmName("textUnitEquals") fun textUnitEquals(a: TextUnit, b: TextUnit): Boolean = a == b

@JvmName("textUnitToString") fun textUnitToString(unit: TextUnit): String = unit.toString()
