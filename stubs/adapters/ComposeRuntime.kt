// Stands in for nothing: Java-callable names for Compose runtime members whose JVM names are
// mangled (Updater is a value class). Each function hands on to the real library member unchanged.
@file:JvmName("ComposeRuntime")

package adapters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

@JvmName("set") fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
