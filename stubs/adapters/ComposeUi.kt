// Stands in for nothing: Java-callable names for Compose UI members whose JVM names are mangled
// (value-class parameters). Each function hands on to the real library member unchanged.
@file:JvmName("ComposeUi")

package adapters

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

@JvmName("setRole") fun setRole(receiver: SemanticsPropertyReceiver, role: Role) { receiver.role = role }
