// Adapters: Java-callable names for foundation-layout members whose JVM names Java cannot use
// (value-class-mangled names: Dp parameters are passed as plain Float). Each hands on to the real library.
@file:JvmName("ComposeLayout")

package adapters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Takes plain Float values and turns them into dp, where the library's padding and size modifiers
 * take Dp values.
 */
fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)
fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)
fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)
fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
fun heightIn(modifier: Modifier, min: Float, max: Float) = modifier.heightIn(min.dp, max.dp)
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float) = modifier.defaultMinSize(minWidth.dp, minHeight.dp)
fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)
fun widthIn(modifier: Modifier, min: Float, max: Float) = modifier.widthIn(min.dp, max.dp)
fun offset(modifier: Modifier, x: Float, y: Float) = modifier.offset(x.dp, y.dp)
@JvmName("constraints") fun constraints(scope: BoxWithConstraintsScope) = scope.constraints
/**
 * Gives the bare Float of the Dp, where the library's maxHeight is a Dp.
 */
fun maxHeight(scope: BoxWithConstraintsScope) = scope.maxHeight.value
fun spacedBy(space: Float, alignment: Alignment.Horizontal) = Arrangement.spacedBy(space.dp, alignment)
fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
