// Adapters: Java-callable names for foundation members whose JVM names Java cannot use
// (value-class-mangled names: Dp as plain Float, Color as plain Long). Each hands on to the real library.
@file:JvmName("ComposeFoundation")

package adapters

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.grid.GridCells

@JvmName("background") fun background(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)
fun RoundedCornerShape(size: Float) = RoundedCornerShape(size.dp)
@JvmName("border") fun border(modifier: Modifier, width: Float, color: Color, shape: Shape) = modifier.border(width.dp, color, shape)
@JvmName("viewportSize") fun viewportSize(layoutInfo: LazyListLayoutInfo) = layoutInfo.viewportSize
fun gridCellsAdaptive(minSize: Float) = GridCells.Adaptive(minSize.dp)
@JvmName("BorderStroke") fun BorderStroke(width: Float, color: Color) = BorderStroke(width.dp, color)
