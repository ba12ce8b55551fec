/*
 * Renders the detail of a completed catering session in Compose and gathers general helpers in
 * SessionUi's companion. SessionDetailScreen asks SessionHistoryViewModel to load a session id. It
 * builds a subtitle from table, zone, guest count and shortened times, and hands the loading flag
 * and content lambdas to DetailScaffold. The summary and payment cards, header chips and label
 * rows take the CompletedSessionDetail, and line rows take its OrderLines; each resolves its own
 * strings and ScaleDimens. The companion runs Room callables on a transaction dispatcher or a
 * cached per-database dispatcher, rebuilds Compose Paths from PathNode lists (appendArcToPath
 * splits arcs into cubic segments), and converts Coil dimensions, hex and unsigned numbers.
 * SelectableSurface and ShapedSelectableSurface both go through lazyList, which picks LazyColumn
 * or LazyRow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.session.ui

import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.contextmenu.ContextMenuPopup
import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.contextmenu.contextMenuGestures
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.catering.ui2.OrderSummaryScreen
import app.scale.PayBrandStyle
import com.jalvavex.catering.R
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Payment
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.TableBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.room.RoomDatabase
import coil.size.Dimension
import coil.size.Scale
import androidx.room.TransactionElement
import androidx.concurrent.futures.AbstractResolvableFuture
import com.jalvavex.catering.data.CompletedSessionDetail
import com.jalvavex.catering.data.OrderLine
import com.jalvavex.catering.data.SessionPaymentInfo
import common.DetailScaffold
import widgets.Panel
import app.catering.tasks.SessionHistoryViewModel
import format.ReferenceFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import message.Messages
import app.catering.ui.CheckoutContentLambda
import app.catering.ui.SessionDetailContent
import app.catering.tasks.load
import app.scale.ColorPalette
import app.scale.ScaleDimens
import app.catering.ui2.isVoided
import app.catering.ui2.isHeldOrServed
import app.catering.ui2.paymentMethodColors
import app.catering.ui2.getPayTypeLabel
import app.catering.tasks.SessionHistoryUiState
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan
import kotlin.collections.builders.ListBuilder
import kotlin.reflect.KClass
import okio.internal.HEX_DIGIT_CHARS

// The futures of androidx.concurrent that the atomic helpers below update.
typealias ResolvableFuture = AbstractResolvableFuture<*>

/**
 * onStateChanged is the only member with a body, a no-op a subclass may override; every other
 * member must be supplied by a concrete subclass, so nothing here fixes how reflection or atomic
 * updates are done.
 */
abstract class SessionUi {
    open fun onStateChanged(enabled: Boolean) = Unit

    abstract fun setEnabled(enabled: Boolean)

    // These four members work from a Class<*>: an accessor for a field, the canonical constructor,
    // the component names and a record check. Their results depend wholly on the subclass.
    abstract fun accessorFor(type: Class<*>, field: Field): Method

    abstract fun canonicalConstructor(type: Class<*>): Constructor<*>

    abstract fun componentNames(type: Class<*>): Array<String>

    abstract fun isRecordType(type: Class<*>): Boolean

    // The Waiter, Listener and future parameters are androidx.concurrent types; each compareAndSet
    // member returns a Boolean that the caller has to check before assuming its update was stored.
    @Suppress("EXPOSED_PARAMETER_TYPE")
    abstract fun linkNext(node: AbstractResolvableFuture.Waiter, next: AbstractResolvableFuture.Waiter)

    @Suppress("EXPOSED_PARAMETER_TYPE")
    abstract fun setThread(node: AbstractResolvableFuture.Waiter, thread: Thread)

    @Suppress("EXPOSED_PARAMETER_TYPE")
    abstract fun compareAndSetListener(future: ResolvableFuture, listener: AbstractResolvableFuture.Listener): Boolean

    abstract fun compareAndSetValue(future: ResolvableFuture, expect: Any?, update: Any?): Boolean

    @Suppress("EXPOSED_PARAMETER_TYPE")
    abstract fun compareAndSetWaiters(future: ResolvableFuture, expect: AbstractResolvableFuture.Waiter, update: AbstractResolvableFuture.Waiter): Boolean

    companion object {
        /**
         * The digit hexString strips from the front of its eight-digit output.
         */
        private const val CHAR_WEIGHT_LEFT_TOP = '0'

        @JvmStatic
        fun equalInts(l: Int,r:Int): Boolean {
            return l==r
        }

        // Runs the query on the transaction dispatcher if there is one, else on the database's query dispatcher,
        // cancelling the signal together with the coroutine.
        @OptIn(DelicateCoroutinesApi::class)
        @JvmStatic
        suspend fun <R> executeQuery(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R {
            // inTransaction reports a transaction held by the calling thread, so a query issued
            // inside one runs inline on that thread, within the open transaction, instead of being
            // dispatched away from it.
            if (db.isOpenInternal && db.inTransaction()) {
                return callable.call()
            }
            // A TransactionElement in the coroutine context means the caller is inside a Room
            // transaction block; using its dispatcher keeps the query on the thread that owns that
            // transaction.
            val transaction = coroutineContext[TransactionElement]
            val context: CoroutineContext = if (transaction != null) {
                transaction.transactionDispatcher
            } else {
                // Otherwise one dispatcher per database is built on first use from queryExecutor
                // and stored in backingFieldMap under "QueryDispatcher", so later calls reuse it
                // instead of wrapping the executor again.
                val backingFieldMap = db.backingFieldMap
                var dispatcher = backingFieldMap["QueryDispatcher"]
                if (dispatcher == null) {
                    dispatcher = db.queryExecutor.asCoroutineDispatcher()
                    backingFieldMap["QueryDispatcher"] = dispatcher
                }
                dispatcher as CoroutineDispatcher
            }
            // The work is launched in GlobalScope on the chosen dispatcher, and its result or any
            // thrown Throwable is handed back through the continuation. This lets the suspended
            // caller be cancelled while the callable is still running.
            return suspendCancellableCoroutine { continuation ->
                val job = GlobalScope.launch(context) {
                    try {
                        continuation.resume(callable.call())
                    } catch (e: Throwable) {
                        continuation.resumeWithException(e)
                    }
                }
                // On cancellation the CancellationSignal, if one was given, is cancelled so the
                // running query can be aborted, and the launched job is cancelled; with a null
                // signal only the job is cancelled.
                continuation.invokeOnCancellation {
                    signal?.cancel()
                    job.cancel()
                }
            }
        }

        @JvmStatic
        suspend fun <R> executeInTransaction(db: RoomDatabase, callable: Callable<R>): R {
            // The inline rule is the same as in executeQuery: a transaction already open on this
            // thread runs the callable directly.
            if (db.isOpenInternal && db.inTransaction()) {
                return callable.call()
            }
            val transaction = coroutineContext[TransactionElement]
            val context: CoroutineContext = if (transaction != null) {
                transaction.transactionDispatcher
            } else {
                // The transaction dispatcher is cached under its own "TransactionDispatcher" key
                // and built from transactionExecutor, so transaction work and plain queries run on
                // different executors.
                val backingFieldMap = db.backingFieldMap
                var dispatcher = backingFieldMap["TransactionDispatcher"]
                if (dispatcher == null) {
                    dispatcher = db.transactionExecutor.asCoroutineDispatcher()
                    backingFieldMap["TransactionDispatcher"] = dispatcher
                }
                dispatcher as CoroutineDispatcher
            }
            // withContext suspends until the callable returns. There is no CancellationSignal
            // here, so a blocking callable runs to its end even if the caller is cancelled.
            return withContext(context) { callable.call() }
        }

        // Returns up to five characters after the first space, e.g. the time part of a date-time text.
        @JvmStatic
        fun TimeOrDefault(text: String, default: String): String {
            // A blank text gives the default. Only the first space counts: for "d 12:30:45" the
            // index is 1, the substring is "12:30:45" and take(5) returns "12:30".
            if (text.isBlank()) return default
            var index = text.indexOf(' ')
            // A space as the last character leaves nothing after it, so the text falls through to
            // trim: "abc " gives "abc". Text without any space is also returned trimmed.
            if (index >= 0 && index < text.lastIndex) {
                index++
                return text.substring(index).take(5)
            }
            return text.trim()
        }

        /**
         * Returns the Java class exactly as the KClass holds it, so Int::class gives the primitive
         * int class; toJavaObjectClass is the variant that boxes it.
         */
        @JvmStatic
        fun <T : Any> toJavaClass(value: KClass<T>): Class<T> {
            @Suppress("UNCHECKED_CAST")
            return (value as ClassBasedDeclarationContainer).jClass as Class<T>
        }

        /**
         * Maps each of the nine primitive classes, void included, to its wrapper by the
         * primitive's name; for example, Int::class becomes java.lang.Integer. Reference classes
         * pass through unchanged.
         */
        @JvmStatic
        fun <T : Any> toJavaObjectClass(value: KClass<T>): Class<T> {
            // A KClass not backed by ClassBasedDeclarationContainer makes this cast throw
            // ClassCastException.
            val raw = (value as ClassBasedDeclarationContainer).jClass
            val boxed: Class<*> = if (!raw.isPrimitive) {
                raw
            } else {
                when (raw.name) {
                    "double" -> java.lang.Double::class.java
                    "int" -> java.lang.Integer::class.java
                    "byte" -> java.lang.Byte::class.java
                    "char" -> java.lang.Character::class.java
                    "long" -> java.lang.Long::class.java
                    "void" -> java.lang.Void::class.java
                    "boolean" -> java.lang.Boolean::class.java
                    "float" -> java.lang.Float::class.java
                    "short" -> java.lang.Short::class.java
                    else -> raw
                }
            }
            @Suppress("UNCHECKED_CAST")
            return boxed as Class<T>
        }

        // True when all four corners share the same radius on both axes.
        @JvmStatic
        fun isPointInsideBox(rect: RoundRect): Boolean {
            // Every radius is compared exactly, as a float, with the top-left x radius. An
            // elliptic corner, or corners that differ only by rounding, give false; a plain
            // rectangle with all radii 0 gives true.
            val topLeft = rect.topLeftCornerRadius
            val radius = topLeft.x
            return radius == topLeft.y &&
                radius == rect.topRightCornerRadius.x && radius == rect.topRightCornerRadius.y &&
                radius == rect.bottomRightCornerRadius.x && radius == rect.bottomRightCornerRadius.y &&
                radius == rect.bottomLeftCornerRadius.x && radius == rect.bottomLeftCornerRadius.y
        }

        @JvmStatic
        fun singletonListOf(item: Any?): List<Any?> {
            // The list has a fixed size of one and its element may be null; add, remove and set
            // throw UnsupportedOperationException.
            return Collections.singletonList(item)
        }

        @Composable
        @JvmStatic
        fun rememberStateHolder(): ScrollState {
            // ScrollState.Saver lets rememberSaveable restore the scroll position after the
            // activity is recreated, for example on a configuration change; a first composition
            // starts at offset 0.
            return rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }
        }

        @JvmStatic
        fun hexString(value: Int): String {
            // Zero is returned at once, because stripping leading zeros below would otherwise
            // leave an empty string.
            if (value == 0) return "0"
            val digits = HEX_DIGIT_CHARS
            // Each nibble is masked with 0xF after the shift, so a negative value yields its
            // two's-complement digits rather than a sign. Example: 0x120 gives the digits
            // 00000120.
            val out = charArrayOf(
                digits[(value shr 28) and 0xF],
                digits[(value shr 24) and 0xF],
                digits[(value shr 20) and 0xF],
                digits[(value shr 16) and 0xF],
                digits[(value shr 12) and 0xF],
                digits[(value shr 8) and 0xF],
                digits[(value shr 4) and 0xF],
                digits[value and 0xF],
            )
            var first = 0
            // Leading zeros are skipped and the rest is returned, so 00000120 becomes "120". A
            // negative value keeps all eight digits because its top nibble is never zero.
            while (first < 8 && out[first] == CHAR_WEIGHT_LEFT_TOP) first++
            return out.concatToString(first, 8)
        }

        @JvmStatic
        fun drawPathNodes(nodes: List<PathNode>, target: Path) {
            // Rewinding clears the path's contents; the fill type is saved first and put back, so
            // the caller's setting survives the rebuild.
            val fillType = target.fillType
            target.rewind()
            target.fillType = fillType
            // previousNode decides whether a reflective command mirrors the last control point.
            // With no nodes, a Close stands in and the loop never runs, leaving the path empty.
            var previousNode: PathNode = if (nodes.isEmpty()) PathNode.Close else nodes[0]
            val size = nodes.size
            // currentX/Y hold the pen position, ctrlX/Y the last control point used for
            // reflection, and segmentX/Y the start of the current subpath, which Close returns to.
            // All of them begin at the origin.
            var currentX = 0f
            var currentY = 0f
            var ctrlX = 0f
            var ctrlY = 0f
            var segmentX = 0f
            var segmentY = 0f
            for (index in 0 until size) {
                val node = nodes[index]
                when (node) {
                    is PathNode.Close -> {
                        // Close ends the subpath, so the pen goes back to the last move point and
                        // the control point collapses onto it.
                        target.close()
                        currentX = segmentX
                        ctrlX = currentX
                        currentY = segmentY
                        ctrlY = currentY
                    }
                    is PathNode.RelativeMoveTo -> {
                        currentX += node.dx
                        currentY += node.dy
                        target.relativeMoveTo(node.dx, node.dy)
                        // A move starts a new subpath; the position it sets is where a later Close
                        // jumps back to.
                        segmentX = currentX
                        segmentY = currentY
                    }
                    is PathNode.MoveTo -> {
                        currentX = node.x
                        currentY = node.y
                        target.moveTo(node.x, node.y)
                        segmentY = currentY
                        segmentX = currentX
                    }
                    is PathNode.RelativeLineTo -> {
                        target.relativeLineTo(node.dx, node.dy)
                        currentX += node.dx
                        currentY += node.dy
                    }
                    is PathNode.LineTo -> {
                        target.lineTo(node.x, node.y)
                        currentY = node.y
                        currentX = node.x
                    }
                    is PathNode.RelativeHorizontalTo -> {
                        target.relativeLineTo(node.dx, 0f)
                        currentX += node.dx
                    }
                    is PathNode.HorizontalTo -> {
                        target.lineTo(node.x, currentY)
                        currentX = node.x
                    }
                    is PathNode.RelativeVerticalTo -> {
                        target.relativeLineTo(0f, node.dy)
                        currentY += node.dy
                    }
                    is PathNode.VerticalTo -> {
                        target.lineTo(currentX, node.y)
                        currentY = node.y
                    }
                    is PathNode.RelativeCurveTo -> {
                        target.relativeCubicTo(node.dx1, node.dy1, node.dx2, node.dy2, node.dx3, node.dy3)
                        // Only the second control point is kept, converted to absolute
                        // coordinates, because a following reflective curve mirrors that point.
                        ctrlX = node.dx2 + currentX
                        ctrlY = node.dy2 + currentY
                        currentX += node.dx3
                        currentY += node.dy3
                    }
                    is PathNode.CurveTo -> {
                        target.cubicTo(node.x1, node.y1, node.x2, node.y2, node.x3, node.y3)
                        ctrlX = node.x2
                        ctrlY = node.y2
                        currentX = node.x3
                        currentY = node.y3
                    }
                    is PathNode.RelativeReflectiveCurveTo -> {
                        val reflectX: Float
                        val reflectY: Float
                        // Reflection applies only right after a curve node; otherwise the first
                        // control point is the current point itself (offset 0,0). Example: current
                        // (10,10) and last control (8,6) give offset (2,4), so the control point
                        // is (12,14).
                        if (previousNode.isCurve) {
                            reflectX = currentX - ctrlX
                            reflectY = currentY - ctrlY
                        } else {
                            reflectX = 0f
                            reflectY = 0f
                        }
                        target.relativeCubicTo(reflectX, reflectY, node.dx1, node.dy1, node.dx2, node.dy2)
                        ctrlX = node.dx1 + currentX
                        ctrlY = node.dy1 + currentY
                        currentX += node.dx2
                        currentY += node.dy2
                    }
                    is PathNode.ReflectiveCurveTo -> {
                        if (previousNode.isCurve) {
                            // Here the pen position is overwritten with the mirrored control
                            // point, 2·current − control, and used as the cubic's first control
                            // point. It is reset to the end point right after the call.
                            currentX = 2 * currentX - ctrlX
                            currentY = 2 * currentY - ctrlY
                        }
                        target.cubicTo(currentX, currentY, node.x1, node.y1, node.x2, node.y2)
                        ctrlX = node.x1
                        ctrlY = node.y1
                        currentX = node.x2
                        currentY = node.y2
                    }
                    is PathNode.RelativeQuadTo -> {
                        target.relativeQuadraticTo(node.dx1, node.dy1, node.dx2, node.dy2)
                        ctrlX = node.dx1 + currentX
                        ctrlY = node.dy1 + currentY
                        currentX += node.dx2
                        currentY += node.dy2
                    }
                    is PathNode.QuadTo -> {
                        target.quadraticTo(node.x1, node.y1, node.x2, node.y2)
                        ctrlY = node.y1
                        ctrlX = node.x1
                        currentX = node.x2
                        currentY = node.y2
                    }
                    is PathNode.RelativeReflectiveQuadTo -> {
                        val reflectX: Float
                        val reflectY: Float
                        // Quad reflection tests isQuad, so a cubic before a smooth quad does not
                        // count and the control point falls back to the current point.
                        if (previousNode.isQuad) {
                            reflectX = currentX - ctrlX
                            reflectY = currentY - ctrlY
                        } else {
                            reflectX = 0f
                            reflectY = 0f
                        }
                        target.relativeQuadraticTo(reflectX, reflectY, node.dx, node.dy)
                        // The reflected control point itself becomes the stored control point, so
                        // a chain of smooth quads keeps mirroring the previous one.
                        ctrlX = reflectX + currentX
                        ctrlY = reflectY + currentY
                        currentX += node.dx
                        currentY += node.dy
                    }
                    is PathNode.ReflectiveQuadTo -> {
                        if (previousNode.isQuad) {
                            currentX = 2 * currentX - ctrlX
                            currentY = 2 * currentY - ctrlY
                        }
                        target.quadraticTo(currentX, currentY, node.x, node.y)
                        // ctrlX/Y take the mirrored point, still held in currentX/Y, before the
                        // pen moves to the end point.
                        ctrlX = currentX
                        ctrlY = currentY
                        currentX = node.x
                        currentY = node.y
                    }
                    is PathNode.RelativeArcTo -> {
                        // arcStartDx/arcStartDy are offsets from the current point. Adding them to
                        // it gives the arc's absolute end, which is the form appendArcToPath
                        // takes.
                        val arcEndX = node.arcStartDx + currentX
                        val arcEndY = node.arcStartDy + currentY
                        appendArcToPath(
                            target,
                            currentX.toDouble(),
                            currentY.toDouble(),
                            arcEndX.toDouble(),
                            arcEndY.toDouble(),
                            node.horizontalEllipseRadius.toDouble(),
                            node.verticalEllipseRadius.toDouble(),
                            node.theta.toDouble(),
                            node.isMoreThanHalf,
                            node.isPositiveArc,
                        )
                        // After an arc the control point equals the end point, so no reflected
                        // offset carries past it.
                        currentX = arcEndX
                        ctrlX = currentX
                        currentY = arcEndY
                        ctrlY = currentY
                    }
                    is PathNode.ArcTo -> {
                        appendArcToPath(
                            target,
                            currentX.toDouble(),
                            currentY.toDouble(),
                            node.arcStartX.toDouble(),
                            node.arcStartY.toDouble(),
                            node.horizontalEllipseRadius.toDouble(),
                            node.verticalEllipseRadius.toDouble(),
                            node.theta.toDouble(),
                            node.isMoreThanHalf,
                            node.isPositiveArc,
                        )
                        currentX = node.arcStartX
                        ctrlX = currentX
                        currentY = node.arcStartY
                        ctrlY = currentY
                    }
                    else -> Unit
                }
                // Every node, including kinds with no branch above, becomes the previous node, so
                // such a node between two curves stops reflection.
                previousNode = node
            }
        }

        @JvmStatic
        fun toPx(dimension: Dimension, scale: Scale): Float {
            // A pixel dimension converts directly, whatever the scale.
            if (dimension is Dimension.Pixels) {
                return dimension.px.toFloat()
            }
            // Any other dimension maps by the Scale's ordinal: 0 gives Float.MIN_VALUE, which is
            // the smallest positive float and not a negative one, and 1 gives Float.MAX_VALUE. Any
            // further ordinal throws NoWhenBranchMatchedException.
            return when (scale.ordinal) {
                0 -> Float.MIN_VALUE
                1 -> Float.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Reads the long as an unsigned value.
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            // An unsigned shift right by 11 leaves at most 53 bits, which a double holds exactly;
            // multiplying back by 2048 and adding the low 11 bits rebuilds the value. Example: -1L
            // gives (2^53 − 1)·2048 + 2047, about 1.8446744073709552E19.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @JvmStatic
        fun withScroll(originalModifier: Modifier, scrollState: ScrollState): Modifier {
            return originalModifier.verticalScroll(scrollState)
        }

        @JvmStatic
        fun arrayRangeEquals(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
            // No bounds check comes first: an offset plus byteCount beyond either array throws
            // ArrayIndexOutOfBoundsException from the indexing. A byteCount of 0 returns true.
            for (index in 0 until byteCount) {
                if (a[index + aOffset] != b[index + bOffset]) {
                    return false
                }
            }
            return true
        }

        /**
         * Returns the list produced by build(), typed as a plain read-only List.
         */
        @JvmStatic
        internal fun freezeBuilder(builder: ListBuilder<*>): List<*> = builder.build()

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // offset or byteCount is negative when either one has its sign bit set, so one test
            // catches both. The test size − offset < byteCount avoids the overflow that offset +
            // byteCount could cause. Example: size 10, offset 4, byteCount 7 gives 6 < 7 and
            // throws.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int {
            // Identity is checked first, so two nulls compare equal; otherwise null sorts before
            // any value.
            if (a === b) return 0
            if (a == null) return -1
            if (b == null) return 1
            // Both values must be comparable with each other. The unchecked cast leaves any type
            // mismatch to compareTo, which then throws ClassCastException.
            @Suppress("UNCHECKED_CAST")
            return (a as Comparable<Any>).compareTo(b)
        }

        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            // From API 28, the public createAsync factory builds a Handler whose messages are
            // asynchronous.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler.createAsync(looper)
            }
            try {
                // Older versions reach the Handler(Looper, Callback, boolean) constructor by
                // reflection, passing a null callback and true as the async flag.
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                    .newInstance(looper, null, true)
            } catch (e: InvocationTargetException) {
                // InvocationTargetException wraps whatever the constructor itself threw. Runtime
                // exceptions and errors are rethrown unchanged, and anything else is wrapped in
                // RuntimeException. This catch must precede the ReflectiveOperationException one,
                // which it extends.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            } catch (e: ReflectiveOperationException) {
                // If the constructor cannot be found or accessed, a warning is logged and a plain
                // Handler on the same looper is returned, so its messages are not asynchronous.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            }
        }

        @JvmStatic
        fun deleteFile(path: String?) {
            try {
                // A null path becomes an empty File, which is not a file, so nothing is deleted or
                // shown.
                val file = File(path ?: "")
                if (file.isFile) {
                    // The message is shown only when delete returns true, and a failed delete
                    // shows nothing. Any Throwable thrown on the way, such as a SecurityException,
                    // shows its own message instead.
                    if (file.delete()) {
                        Messages.show("删除成功")
                    }
                }
            } catch (e: Throwable) {
                Messages.show(e.message)
            }
        }

        // Approximates an elliptical arc from (startX, startY) to (endX, endY) with cubic segments.
        @JvmStatic
        fun appendArcToPath(
            path: Path,
            startX: Double,
            startY: Double,
            endX: Double,
            endY: Double,
            radiusX: Double,
            radiusY: Double,
            rotationDegrees: Double,
            largeArc: Boolean,
            sweep: Boolean,
        ) {
            // Start and end are rotated by minus the rotation and divided by the radii. This turns
            // the ellipse into a unit circle, where the centre can be found with plain circle
            // geometry.
            val rotRadians = rotationDegrees / 180 * Math.PI
            val cosPhi = cos(rotRadians)
            val sinPhi = sin(rotRadians)
            val x1 = (startY * sinPhi + startX * cosPhi) / radiusX
            val y1 = (startY * cosPhi + -startX * sinPhi) / radiusY
            val x2 = (endY * sinPhi + endX * cosPhi) / radiusX
            val y2 = (endY * cosPhi + -endX * sinPhi) / radiusY
            val dx = x1 - x2
            val dy = y1 - y2
            val half = 2.0
            val midX = (x1 + x2) / half
            val midY = (y1 + y2) / half
            val dSq = dy * dy + dx * dx
            if (dSq == 0.0) return // points are coincident
            // In unit-circle space the centre lies sqrt(1 − d²/4) from the chord midpoint.
            // scaleFactor is that distance divided by the chord length d, so multiplying the chord
            // vector by it gives the offset. A negative value means d > 2: the chord is longer
            // than the diameter.
            val scaleFactorSq = 1.0 / dSq - 0.25
            if (scaleFactorSq < 0.0) {
                // The radii are too small to reach the end point; scale them up and retry.
                val scale = (sqrt(dSq) / 1.99999).toFloat().toDouble()
                // Example: unit radii with end points 4 apart give dSq 16 and a scale of about
                // 2.00001. After scaling, the chord is just under 2 units, so the retry finds a
                // small positive scaleFactorSq and does not recurse again.
                appendArcToPath(path, startX, startY, endX, endY, radiusX * scale, radiusY * scale, rotationDegrees, largeArc, sweep)
                return
            }
            val scaleFactor = sqrt(scaleFactorSq)
            val scaledDx = dx * scaleFactor
            val scaledDy = scaleFactor * dy
            val centerX: Double
            val centerY: Double
            // Two centres fit the chord, and the flags pick one: when largeArc equals sweep the
            // offset goes to one side of the midpoint, otherwise to the other side.
            if (largeArc == sweep) {
                centerX = midX - scaledDy
                centerY = midY + scaledDx
            } else {
                centerX = midX + scaledDy
                centerY = midY - scaledDx
            }
            var startAngle = atan2(y1 - centerY, x1 - centerX)
            var sweepAngle = atan2(y2 - centerY, x2 - centerX) - startAngle
            // The sweep is shifted by 2π so that its sign matches the sweep flag, positive when
            // sweep is true. Example: a raw sweep of −π/2 with sweep true becomes 3π/2.
            if (sweep != (sweepAngle >= 0.0)) {
                if (sweepAngle > 0.0) {
                    sweepAngle -= 6.283185307179586
                } else {
                    sweepAngle += 6.283185307179586
                }
            }
            // The centre is scaled back by the radii and rotated by the rotation angle into path
            // coordinates.
            val scaledCenterX = centerX * radiusX
            val scaledCenterY = centerY * radiusY
            val arcCenterX = scaledCenterX * cosPhi - scaledCenterY * sinPhi
            val arcCenterY = scaledCenterY * cosPhi + scaledCenterX * sinPhi
            val four = 4.0
            // Each cubic covers at most π/4 of the sweep, which keeps the approximation close: a
            // sweep of 3π/2 gives 6 segments of π/4 each.
            val segments = ceil(abs(sweepAngle * four / Math.PI)).toInt()
            val cosTheta = cos(rotRadians)
            val sinTheta = sin(rotRadians)
            val cosStart = cos(startAngle)
            val sinStart = sin(startAngle)
            val negRadiusX = -radiusX
            val negRadiusXCos = negRadiusX * cosTheta
            val radiusYSin = radiusY * sinTheta
            val negRadiusXSin = negRadiusX * sinTheta
            val radiusYCos = radiusY * cosTheta
            val step = sweepAngle / segments
            // derivX/Y is the ellipse's tangent, its derivative with respect to the angle, at the
            // segment start; the first control point lies along it.
            var derivX = negRadiusXCos * sinStart - radiusYSin * cosStart
            var derivY = cosStart * radiusYCos + sinStart * negRadiusXSin
            var pointX = startX
            var pointY = startY
            var index = 0
            // The path's current point must already be at (startX, startY), since no moveTo is
            // issued. Each cubic starts there or at the previous segment's end.
            while (index < segments) {
                val toAngle = startAngle + step
                val sinTo = sin(toAngle)
                val cosTo = cos(toAngle)
                val endPointX = radiusX * cosTheta * cosTo + arcCenterX - radiusYSin * sinTo
                val endPointY = radiusYCos * sinTo + (radiusX * sinTheta * cosTo + arcCenterY)
                val endDerivX = negRadiusXCos * sinTo - radiusYSin * cosTo
                val endDerivY = cosTo * radiusYCos + sinTo * negRadiusXSin
                val delta = toAngle - startAngle
                val tanHalf = tan(delta / half)
                // alpha turns the tangents into control-point distances for a segment of angle
                // delta. Control 1 is start + alpha·start tangent, and control 2 is end −
                // alpha·end tangent.
                val alpha = (sqrt(3.0 * tanHalf * tanHalf + four) - 1) * sin(delta) / 3
                path.cubicTo(
                    (derivX * alpha + pointX).toFloat(),
                    (derivY * alpha + pointY).toFloat(),
                    (endPointX - alpha * endDerivX).toFloat(),
                    (endPointY - alpha * endDerivY).toFloat(),
                    endPointX.toFloat(),
                    endPointY.toFloat(),
                )
                // The end point, tangent and angle carry over as the next segment's start.
                index++
                pointX = endPointX
                pointY = endPointY
                startAngle = toAngle
                derivY = endDerivY
                derivX = endDerivX
            }
        }
    }
}

@Composable
internal fun OverlayIndicator(state: ContextMenuState, onClick: () -> Unit, modifier: Modifier = Modifier, style: ContextMenuScope.() -> Unit) {
    // Reading status here makes this composable recompose when the menu opens or closes.
    val value = state.status
    if (value !is ContextMenuState.Status.Open) return
    // Keyed on the value, so the indicator state is rebuilt only when the value changes. Nothing
    // is drawn unless the menu is open.
    val indicatorState = remember(value) { ContextMenuPopupPositionProvider(value.offset.round()) }
    // The popup is positioned at the open offset rounded to whole pixels.
    ContextMenuPopup(indicatorState, onClick, modifier, style)
}

@Composable
internal fun OverlayBox(
    state: ContextMenuState,
    onClick: () -> Unit,
    style: ContextMenuScope.() -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    content: @Composable () -> Unit,
) {
    // The gestures that open the menu are attached only when enabled. The indicator is still
    // composed but shows only if the state is already open.
    Box(
        modifier = if (enabled) modifier.contextMenuGestures(state) else modifier,
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
    ) {
        // The indicator comes after the content, so it is drawn above it; propagateMinConstraints
        // passes the Box's minimum size on to the children.
        content()
        OverlayIndicator(state, onClick, style = style)
    }
}

@Composable
fun SessionSummaryCard(
    detail: CompletedSessionDetail,
    modifier: Modifier,
) {
    val dimens = ScaleDimens.current
    // Strings are resolved here, in composable scope, and passed down as plain values to the
    // summary content.
    val noneText = stringResource(R.string.value_none)
    val heldSuffix = stringResource(R.string.line_held_prefix)
    val voidedSuffix = stringResource(R.string.voided_prefix)
    // Keyed on the lines list, the pair is recomputed only when that list changes. The first value
    // counts lines, and the second sums the quantities of lines that are not voided. Example:
    // quantities 2, 3 (voided) and 1 give (3, 3).
    val counts = remember(detail.lines) {
        var count=0
        detail.lines.forEach {
            count += if (isVoided(it)) 0 else it.quantity
        }
        Pair(detail.lines.size, count)
    }
    Panel(modifier) {
        SessionSummaryContent(detail, noneText, dimens, counts, heldSuffix, voidedSuffix)
    }
}

@Composable
fun EmptyStateMessage() {
    val dimens = ScaleDimens.current
    // Lays out the heading row of the line table: item, quantity and amount. The item column takes
    // all the width the other two leave.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.headerBackground, RectangleShape)
            .padding(horizontal = dimens.spacing, vertical = dimens.spacing / 2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(R.string.column_item),
            Modifier.weight(1f),
            color = ColorPalette.textSecondary,
            style = MaterialTheme.typography.labelSmall,
        )
        Text(
            stringResource(R.string.column_qty),
            Modifier.padding(horizontal = dimens.spacingSmall),
            color = ColorPalette.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall,
        )
        Text(
            stringResource(R.string.column_amount),
            Modifier.padding(start = dimens.spacing),
            color = ColorPalette.textSecondary,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@Composable
fun OrderLineRow(        line: OrderLine,       heldSuffix: String,        voidedSuffix: String) {
    val dimens = ScaleDimens.current
    val isHeld=(isHeldOrServed(line))
   val isVoided=(isVoided(line))
    // Voided takes precedence over held for the colour, but both prefixes can still appear
    // together, held first.
    val nameColor = if (isVoided) {
        ColorPalette.textSecondary
    } else if (isHeld) {
        ColorPalette.reservedColor
    } else {
        ColorPalette.textPrimary
    }
    val status = buildString {      if (isHeld) append(heldSuffix);      if (isVoided) append(voidedSuffix)    }
    Column(Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = dimens.spacing / 2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The status prefix goes in front of the name, and the text is cut to one ellipsized
            // line.
            Text(
                status + line.cpname,
                Modifier.weight(1f).padding(end = dimens.spacing),
                color = nameColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                "×${line.quantity}",
                Modifier.padding(horizontal = dimens.spacingSmall),
                color = ColorPalette.textSecondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall,
            )
            Text(
                LinePriceFormatter.format(line),
                color = nameColor,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium),
            )
        }
        // The remarks line appears only when remarks are non-blank, and the !! on the next line
        // relies on that check.
        if (!line.remarks.isNullOrBlank()) {
            val remarks = line.remarks!!
            Text(
                remarks,
                Modifier.padding(start = dimens.spacing, bottom = dimens.spacing / 4),
                color = ColorPalette.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

@Composable
fun SessionHeader(    detail: CompletedSessionDetail,    fallback: String) {
    val dimens = ScaleDimens.current
    Row(
        modifier = Modifier.fillMaxWidth().height(40.dp).padding(top = dimens.spacing),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconLabel(
            Icons.Filled.TableBar,
            detail.table_name.ifBlank { fallback },
            Modifier.weight(1f).fillMaxHeight(),
        )
        IconLabel(
            Icons.Filled.Place,
            detail.zone_name.ifBlank { fallback },
            Modifier.weight(1f).fillMaxHeight(),
        )
        IconLabel(
            Icons.Filled.People,
            stringResource(R.string.guest_count, detail.guest_count),
            Modifier.weight(0.9f).fillMaxHeight(),
        )
        val paymentIcon = Icons.Filled.Payment
        val resources = LocalContext.current.resources
        // The label comes from getPayTypeLabel with the app resources; a blank result falls back
        // like the other chips.
        val payTypeName = getPayTypeLabel(resources, detail.payment.pay_type, detail.payment.pay_type_name)
        IconLabel(
            paymentIcon,
            payTypeName.ifBlank { fallback },
            Modifier.weight(1.1f).fillMaxHeight(),
        )
    }
}

@Composable
fun IconLabel(    icon: ImageVector,    text: String,    modifier: Modifier) {
    val dimens = ScaleDimens.current
    val shape = MaterialTheme.shapes.small
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .border(1.dp, ColorPalette.border, shape)
            .background(ColorPalette.fieldBackground, RectangleShape)
            .padding(horizontal = dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative: a null contentDescription leaves it out of accessibility.
        Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = ColorPalette.textSecondary)
        Text(
            text,
            Modifier.weight(1f).padding(start = dimens.spacing),
            color = ColorPalette.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

@Composable
fun PaymentSummary(    detail: CompletedSessionDetail,    modifier: Modifier) {
    val dimens = ScaleDimens.current
    val infoPay= detail.payment
    // The colour set is chosen by pay_type and passed, with the resolved none text, to the payment
    // content.
    val payRule=paymentMethodColors(infoPay.pay_type)
    val noneText = stringResource(R.string.value_none)
    Panel(modifier) {
        PaymentSummaryContent(dimens, infoPay, detail, noneText, payRule)
    }
}

@Composable
fun EmbeddedComposeView(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
) {
    // This was Compose's Dialog inlined: a dialog window hosting the content in a child
    // composition, rebuilt when the view or density changes, kept in step with the properties.
    Dialog(onDismissRequest, properties, content)
}

@Composable
fun SelectableSurface(
    modifier: Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    // Vertical list: only the column's alignment and arrangement are given, and the row parameters
    // stay null.
    lazyList(
        modifier,
        state,
        contentPadding,
        reverseLayout,
        true,
        flingBehavior,
        userScrollEnabled,
        0,
        horizontalAlignment,
        verticalArrangement,
        null,
        null,
        content,
    )
}

@Composable
fun ShapedSelectableSurface(
    modifier: Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    // Horizontal list: horizontalArrangement has no default, so every caller must supply it; the
    // column parameters stay null.
    lazyList(
        modifier,
        state,
        contentPadding,
        reverseLayout,
        false,
        flingBehavior,
        userScrollEnabled,
        0,
        null,
        null,
        verticalAlignment,
        horizontalArrangement,
        content,
    )
}

@Composable
fun LabelValueRow(label: String, value: String) {
    // The label has no line limit, while the value is one ellipsized line pushed to the end by
    // SpaceBetween.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            label,
            color = ColorPalette.textSecondary,
            style = MaterialTheme.typography.labelSmall,
        )
        Text(
            value,
            Modifier.padding(start = ScaleDimens.current.spacingSmall),
            color = ColorPalette.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@Composable
fun SessionDetailScreen(    sessionId: Long,    onBack: () -> Unit) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so it survives
    // recomposition and configuration changes.
    val viewModel: SessionHistoryViewModel = viewModel()
    val uiState = viewModel.state.collectAsState()
    val dimens = ScaleDimens.current
    val contentModifier = Modifier.widthIn(max = dimens.contentMaxWidth)
    // Keyed on sessionId, the load runs on first composition and again whenever the id changes;
    // the previous launch is cancelled.
    LaunchedEffect(sessionId) {
        viewModel.load(sessionId)
    }
    val title = stringResource(R.string.session_title)
    val detail = uiState.value.detail
    // No subtitle is built until the detail has loaded.
    val subtitle = if (detail == null) {
        null
    } else {
        val noneText = stringResource(R.string.value_none)
        // The zone suffix is empty when the zone name is blank.
        val zoneText = if (!detail.zone_name.isBlank()) stringResource(R.string.session_zone_suffix, detail.zone_name) else ""
        val openedTime = SessionUi.TimeOrDefault(detail.opened_at, noneText)
        var timeText = SessionUi.TimeOrDefault(detail.closed_at, noneText)
        // Both times present gives a range, and a missing closing time shows the none text. A
        // missing opening time with a closing time shows the closing time alone. Example: opened
        // "d 18:05:00" and closed "d 20:40:12" give the range of "18:05" and "20:40".
        if (openedTime != noneText && timeText != noneText) {
            timeText = stringResource(R.string.session_time_range, openedTime, timeText)
        } else if (timeText == noneText) {
            timeText = noneText
        }
        val tableName = detail.table_name
        stringResource(
            R.string.session_subtitle,
            if (!tableName.isBlank()) tableName else noneText,
            zoneText,
            detail.guest_count,
            timeText,
        )
    }
    // The loading flag and both slot lambdas read uiState, so the scaffold follows each state
    // update.
    DetailScaffold(
        title,
        null,
        subtitle,
        false,
        uiState.value.loading,
        { SessionDetailBody(onBack, contentModifier) },
        { SessionDetailActions(dimens, uiState) },
    )
}

@JvmName("TitledValueRow")
@Composable
fun TitledValueRow(title: String, value: String, color: Color = ColorPalette.textPrimary) {
    // Title and value sit at opposite ends; only the value is line-limited, and it takes the
    // caller's colour.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = ScaleDimens.current.spacing / 3),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title,
            color = ColorPalette.textSecondary,
            style = MaterialTheme.typography.labelMedium,
        )
        Text(
            value,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium),
        )
    }
}

@Composable
fun SessionInfoSection(
    detail: CompletedSessionDetail,
    info: SessionPaymentInfo,
    fallback: String,
) {
    val dimens = ScaleDimens.current
    Column(Modifier.fillMaxWidth().padding(top = dimens.spacingSmall)) {
        HorizontalDivider(color = ColorPalette.divider)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimens.spacingSmall)
                .clip(MaterialTheme.shapes.small)
                .background(ColorPalette.screenBackground, RectangleShape)
                .padding(horizontal = dimens.spacingSmall, vertical = dimens.spacing),
            verticalArrangement = Arrangement.spacedBy(dimens.spacing / 2),
        ) {
            // Order and session numbers appear only when non-blank. Opened and cleared times
            // always appear, with the fallback for blank values.
            if (info.order_sn.isNotBlank()){
                LabelValueRow(stringResource(R.string.order_number),info.order_sn)
            }
            if (detail.session_sn.isNotBlank()){
                LabelValueRow(stringResource(R.string.session_number),detail.session_sn)
            }
            val seatLabel = stringResource(R.string.opened_at)
            val seatTime=detail.opened_at.ifBlank { fallback }
            LabelValueRow(seatLabel,seatTime)
            val clearLabel = stringResource(R.string.session_cleared_at)
            val clearTime=detail.closed_at.ifBlank { fallback }
            LabelValueRow(clearLabel,clearTime)
        }
    }
}

@Composable
fun ContentBox(    modifier: Modifier,    content: @Composable () -> Unit) {
    // The shared ContentBoxPolicy measures the children. The content gets no Box scope, so
    // children cannot set their own alignment.
    Layout(content = content, modifier = modifier, measurePolicy = ContentBoxPolicy)
}

// The session summary card's body: counts, table, zone and times (SessionDetailContent kind 1).
@Composable
private fun ColumnScope.SessionSummaryContent(
    detail: CompletedSessionDetail,
    noneText: String,
    dimens: ScaleDimens,
    counts: Pair<Int, Int>,
    heldSuffix: String,
    voidedSuffix: String,
) = SessionDetailContent(detail, noneText, dimens, counts, heldSuffix, voidedSuffix).invoke(this, currentComposer, 0)

// The payment card's body: amounts, then the session section (CheckoutContentLambda's default branch).
@Composable
private fun ColumnScope.PaymentSummaryContent(
    dimens: ScaleDimens,
    payment: SessionPaymentInfo,
    detail: CompletedSessionDetail,
    noneText: String,
    colors: PayBrandStyle,
) = CheckoutContentLambda(dimens, payment, detail, noneText, colors, 3).invoke(this, currentComposer, 0)

// The detail screen's action: back.
@Composable
private fun SessionDetailBody(onBack: () -> Unit, modifier: Modifier) {
    // The modifier, capped at the content's maximum width, is applied to the button.
    TextButton(onClick = onBack, modifier = modifier) { Text(stringResource(R.string.action_back)) }
}

// The detail screen's body: progress while loading, then the summary and payment cards.
@Composable
private fun ColumnScope.SessionDetailActions(dimens: ScaleDimens, uiState: State<SessionHistoryUiState>) =
    OrderSummaryScreen(dimens, uiState as MutableState<*>, 0).invoke(this, currentComposer, 0)

// LazyColumn or LazyRow by isVertical, with the arguments in the order of foundation's LazyList.
@Composable
private fun lazyList(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    isVertical: Boolean,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    beyondBoundsItemCount: Int,
    horizontalAlignment: Alignment.Horizontal?,
    verticalArrangement: Arrangement.Vertical?,
    verticalAlignment: Alignment.Vertical?,
    horizontalArrangement: Arrangement.Horizontal?,
    content: LazyListScope.() -> Unit,
) {
    // The arrangement and alignment for the chosen direction must be non-null, or the !! throws
    // NullPointerException; the other direction's pair is ignored.
    if (isVertical) {
        LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement!!, horizontalAlignment!!, flingBehavior, userScrollEnabled, content)
    } else {
        LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement!!, verticalAlignment!!, flingBehavior, userScrollEnabled, content)
    }
}

// ContentBox stacks its children at the top start, sized to the largest.
private val ContentBoxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)

// An ordered line's amount: its paid price when the backend gives one, else price × quantity.
private object LinePriceFormatter {
    // A null or blank pay_price falls back to price × quantity, and a price that does not parse
    // counts as 0.0. Example: price "12.5" with quantity 2 passes "25.0" to ReferenceFormatter.
    fun format(line: OrderLine): String =
        ReferenceFormatter.format(line.pay_price?.takeIf { it.isNotBlank() } ?: ((line.price.toDoubleOrNull() ?: 0.0) * line.quantity).toString())
}
