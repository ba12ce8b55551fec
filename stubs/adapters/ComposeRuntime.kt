// Adapters: Java-callable names for compose-runtime members whose JVM names Java cannot use
// (value-class-mangled names). Each hands on to the real library.
@file:JvmName("ComposeRuntime")

package adapters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
