// Adapters: Java-callable names for compose-ui members whose JVM names Java cannot use
// (value-class-mangled names: Color as plain Long). Each hands on to the real library.
@file:JvmName("ComposeUi")

package adapters

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.layout.LayoutCoordinates

@JvmName("copy") fun copy(color: Color, alpha: Float) = color.copy(alpha = alpha)
fun copy(style: TextStyle, fontWeight: FontWeight?) = style.copy(fontWeight = fontWeight)
// TextAlign boxed, as Text's nullable textAlign parameter takes it (new V0.i_2(3) in the decompiled code)
fun textAlignCenter(): TextAlign? = TextAlign.Center
@JvmName("TextStyle") fun TextStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight?) = TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight)
@JvmName("hasBoundedHeight") fun hasBoundedHeight(constraints: Constraints) = constraints.hasBoundedHeight
// Color boxed, as a List<Color> holds it (new Color(long) in the decompiled code)
@JvmName("box") fun box(color: Color): Color? = color
fun verticalGradient(colors: List<Color>) = Brush.verticalGradient(colors)
fun radialGradient(colors: List<Color>) = Brush.radialGradient(colors)
@JvmName("times") fun times(unit: TextUnit, factor: Float) = unit * factor
fun bitmapPainter(image: ImageBitmap) = BitmapPainter(image)
@JvmName("size") fun size(coordinates: LayoutCoordinates) = coordinates.size
@JvmName("unspecified") fun unspecified() = Color.Unspecified
@JvmName("setRole") fun setRole(receiver: SemanticsPropertyReceiver, role: Role) { receiver.role = role }
