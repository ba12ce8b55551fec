// Stands in for nothing: Java-callable hand-ons to Compose runtime members that Java cannot name
// (value-class-mangled or inline). Each one calls the real library.
@file:JvmName("ComposeRuntime")

package adapters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** `Updater.set-impl`: sets a node property after createNode/useNode, as ComposeNode does. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
