/*
 * Builds the checkout screen in Jetpack Compose and holds the small general helpers it relies on.
 * CheckoutScreen gets the CheckoutViewModel and collects its ui state and the session's draft
 * state. It lays out a header, FeeBreakdown, three side-by-side panels (the bill, the keypad, and
 * the payment methods from PaymentSection) and the bottom button row from PaymentDetailScreen,
 * with the scan-pay and pay-display dialogs on top. Each user action goes through a private
 * extension on the view model that hands on to PaymentKeyHandler, PaymentCalculatorLambda,
 * CheckoutAction or ScanCodeCheckAction. The top-level mutable fields are shared state:
 * updateScanner overwrites the scanner handlers after every successful composition of
 * CheckoutScreen. The remaining helpers cover a permission check, press tracking, coroutine
 * context elements, read-only collection copies, number formatting, AnimatedContent internals,
 * back handling and pointer gesture loops.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalLayoutApi::class, ExperimentalAnimationApi::class)
@file:JvmName("CheckoutScreens")

package app.catering.ui2

import android.app.AppOpsManager
import android.content.Context
import android.content.res.Resources
import android.os.Binder
import android.os.Build
import android.os.Process
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentMeasurePolicy
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import checkout.OrderDraft
import app.catering.tasks.ActiveField
import app.catering.tasks.CheckoutUiState
import app.catering.tasks.CheckoutViewModel
import app.catering.tasks.ScanPayPhase
import com.jalvavex.catering.R
import com.jalvavex.catering.data.PaymentMethod
import widgets.AppButton
import app.catering.ui.ButtonVariant
import widgets.HintText
import widgets.Panel
import widgets.clickableArea
import widgets.PayDisplayDialog
import widgets.ScanPayDialog
import format.ReferenceFormatter
import format.SplitSummary
import widgets.scannerKeys
import widgets.screenPadding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.catering.tasks.CheckoutViewModel.Companion.roundAmount
import kotlinx.coroutines.isActive
import app.scale.ColorPalette
import app.scale.ScaleDimens
import app.catering.ui.MemberCard
import app.catering.ui.OrderContentLambda
import app.catering.ui.KeyExtractor
import app.catering.tasks.copy
import java.lang.reflect.Field
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.addSuppressed as stdlibAddSuppressed
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.pow

/**
 * 检查应用是否有指定权限
 *
 * @param context 上下文
 * @param permission 要检查的权限名称
 * @return 权限状态码：
 *         - 0: 权限已被授予
 *         - -1: 权限未被授予
 *         - -2: 本应授予但出于操作限制被拒绝
 */
fun checkPermissionOp(context: Context, permission: String): Int {
    // 获取当前进程ID和用户ID
    val myPid = Process.myPid()
    // The pid and uid are this process's own, so the permission is checked for the app itself and
    // not for a binder caller.
    val myUid = Process.myUid()
    // 获取应用包名
    var neededPackageName: String? = context.packageName

    // 第一步：检查系统权限
    val permissionInfo = context.checkPermission(permission, myPid, myUid)
    // The result starts as denied and becomes 0 only after the runtime grant passes and, when the
    // permission has an app op, the op mode also passes. A grant check that returns -1 is passed
    // straight through as -1.
    var result = -1
    // Context.checkPermission returns 0 for granted and -1 for denied, so this branch is the
    // granted case.
    if (permissionInfo != -1) {
        // 第二步：检查应用操作权限
        val op = AppOpsManager.permissionToOp(permission)
        // permissionToOp returns null for permissions that have no app op. In that case the grant
        // alone decides and the result becomes 0.
        if (op != null) {
            // 如果未提供包名，尝试从UID查询
            if (neededPackageName == null) {
                // Falls back to the first package that shares this uid. If the uid maps to no
                // package, the function returns -1 even though the permission was granted.
                val packages = context.packageManager.getPackagesForUid(myUid)
                if (packages == null || packages.isEmpty()) {
                    return result
                }
                // Only the first package is taken, so with a shared uid the op is checked against
                // that one package.
                neededPackageName = packages[0]
            }

            // Each branch below assigns mode exactly once. Any value other than 0
            // (AppOpsManager.MODE_ALLOWED) makes the function return -2.
            val mode: Int
            // These repeat myUid and context.packageName. The match below fails only when
            // neededPackageName came from the uid lookup and differs from the context's package.
            val uid = Process.myUid()
            val packageName = context.packageName
            // 检查调用者和目标包是否匹配
            if (uid == myUid && packageName == neededPackageName) {
                // From API 29 the op is only checked, not noted. The first check is for the binder
                // calling uid and the second is for this process under its op package name.
                if (Build.VERSION.SDK_INT >= 29) {
                    val appOpsService = context.getSystemService(AppOpsManager::class.java)

                    // Outside an incoming binder call, getCallingUid returns this process's own
                    // uid, so both checks then concern the app itself.
                    val callingUid = Binder.getCallingUid()
                    // 检查调用者的权限
                    var checked = if (appOpsService == null) 1 else appOpsService.checkOpNoThrow(op, callingUid, neededPackageName)

                    // 如果调用者权限检查通过，进一步检查本进程的权限
                    if (checked == 0) {
                        // The second check runs only when the first returns allowed. Without an
                        // AppOpsManager both checks yield 1, which is then treated as not allowed.
                        val opPackageName = context.opPackageName
                        checked = if (appOpsService != null) appOpsService.checkOpNoThrow(op, myUid, opPackageName) else 1
                    }
                    // For example, with the first check allowed and the second returning
                    // MODE_IGNORED (1), mode is 1 and the function returns -2.
                    mode = checked
                } else {
                    // 旧版本Android的检查方式
                    val appOpsService = context.getSystemService(AppOpsManager::class.java)
                    // Below API 29 the op is noted as a proxy operation for the package instead of
                    // just checked, so it is recorded in the op history.
                    mode = appOpsService.noteProxyOpNoThrow(op, neededPackageName)
                }
            } else {
                // 使用代理权限检查
                val appOpsService = context.getSystemService(AppOpsManager::class.java)
                // When the process and package do not match, the proxy note is used on every API
                // level.
                mode = appOpsService.noteProxyOpNoThrow(op, neededPackageName)
            }
            // This covers a permission that is granted at runtime while the user has set its app
            // op to ignored or errored.
            if (mode != 0) {
                // Returning -2 separates a runtime grant overridden by app ops from a plain denial
                // (-1).
                return -2
            }
        }
        // Reached when the op was allowed, or when the permission has no app op at all.
        result = 0
    }

    return result
}

/**
 * Returns a State that is true while at least one press from the source has not been released or
 * cancelled. Presses are matched by identity, so overlapping presses are counted separately.
 */
@Composable
fun collectPressedState(interactionSource: InteractionSource): State<Boolean> {
    // The state is remembered across recompositions, so readers keep the same State object while
    // the effect updates its value.
    val isPressed = remember { mutableStateOf(false) }
    LaunchedEffect(interactionSource) {
        // The list is local to the effect, so a new interaction source starts counting from an
        // empty list.
        val presses = mutableListOf<PressInteraction.Press>()
        // collect suspends for as long as the effect lives. It is cancelled when the source
        // changes or the composable leaves the composition.
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> presses.add(interaction)
                is PressInteraction.Release -> presses.remove(interaction.press)
                is PressInteraction.Cancel -> presses.remove(interaction.press)
            }
            // For example, two fingers press and one lifts: one Press is left in the list, so the
            // value stays true until the second Release or a Cancel.
            isPressed.value = presses.isNotEmpty()
        }
    }
    return isPressed
}

/**
 * Joins tags with the ideographic comma and adds the trimmed note last. For example, tags [spicy,
 * no ice] and note "  less salt " give "spicy、no ice、less salt". A blank note adds nothing.
 */
fun joinTagsWithNote(note: String, tags: List<String>): String {
    // The tags are copied so the caller's list is not changed when the note is appended.
    val parts = tags.toMutableList()
    val trimmed = note.trim()
    if (trimmed.isNotEmpty()) parts.add(trimmed)
    return parts.joinToString("、")
}

/**
 * Behaves like CoroutineContext.Element.get: the element answers only for its own key and returns
 * null for any other key.
 */
fun elementGet(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    if (element.key != key) null else element

/**
 * Builds a Compose Saver whose save step calls block with the SaverScope as the first argument and
 * the value as the second. Restoring goes straight to callback.
 */
fun createNode(block: (Any?, Any?) -> Any?, callback: (Any?) -> Any?): Saver<Any?, Any> =
    Saver({ block(this, it) }, callback)

/**
 * Removing the element's own key leaves an empty context. Any other key leaves the element
 * unchanged.
 */
fun elementMinusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
    if (element.key == key) EmptyCoroutineContext else element

/**
 * Adds context on top of a single element. If the context is empty, the element is returned as is,
 * without folding.
 */
fun elementPlus(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
    if (context !== EmptyCoroutineContext) {
        // Each item first removes any entry with the same key and is then added, so items from
        // context win over element. For example, element Job A plus a context holding Job B gives
        // a context whose Job is B.
        context.fold(element as CoroutineContext) { acc, item -> acc.minusKey(item.key) + item }
    } else {
        element
    }

/**
 * Passing null removes the view's tooltip.
 */
fun setTooltipText(view: View, tooltipText: CharSequence?) {
    // This was appcompat's TooltipCompat.setTooltipText, whose pre-API-26 tooltip handler is not
    // needed with minSdk 26: from API 26 the view keeps the text itself.
    ViewCompat.setTooltipText(view, tooltipText)
}

/**
 * Returns a read-only list that does not follow later changes to the ArrayList. With two or more
 * items it wraps a fresh copy, not the original.
 */
fun <T> toReadOnlyList(list: ArrayList<T>): List<T> = when (list.size) {
    // An empty source gives the shared empty list instead of allocating a new one.
    0 -> emptyList()
    // One item gives a singleton list holding that same element object.
    1 -> Collections.singletonList(list.first())
    else -> Collections.unmodifiableList(ArrayList(list))
}

/**
 * Returns a read-only map that does not follow later changes to the source. With two or more
 * entries, the LinkedHashMap copy keeps the source's iteration order.
 */
fun <K, V> toReadOnlyMap(map: Map<K, V>): Map<K, V> = when (map.size) {
    // An empty source gives the shared empty map.
    0 -> emptyMap()
    1 -> {
        // With one entry, its key and value are copied into an immutable singleton map.
        val entry = map.entries.first()
        Collections.singletonMap(entry.key, entry.value)
    }
    else -> Collections.unmodifiableMap(LinkedHashMap(map))
}

/** 保留一位小数并四舍五入 */
fun formatOneDecimal(value: Float): String {
    // NaN and infinities are handled first, because toInt below would turn NaN into 0 and
    // infinities into the Int bounds.
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        return if (value < 0f) "-Infinity" else "Infinity"
    }
    // digits is always 1, so factor is 10. For example, 1.25f scales to 12.5, floors to 12, the
    // remainder 0.5 rounds up, and the result is "1.3".
    val digits = maxOf(1, 0)
    // The factor is a Float, so scaling and the division below are done in Float precision.
    val factor = 10.0.pow(digits).toFloat()
    val scaled = value * factor
    // Flooring goes toward negative infinity, so negatives round toward zero on a .5. For example,
    // -1.25f gives -12.5 and floors to -13; the remainder 0.5 rounds up, so the result is "-1.2".
    // toInt clamps scaled values beyond the Int range.
    val floored = kotlin.math.floor(scaled).toInt()
    // The rounded count of tenths is divided back by 10 as a Float. Whole numbers keep their ".0":
    // 3f scales to 30 and prints as "3.0".
    val rounded = (if (scaled - floored >= 0.5f) floored + 1 else floored) / factor
    // digits is 1, so the Float's own toString is always used, which prints very large values in
    // exponent form.
    return if (digits > 0) rounded.toString() else rounded.toInt().toString()
}

/**
 * Pairs an enter and an exit with z-index 0 and a SizeTransform that clips. The size animation
 * uses the SizeTransform's default spec.
 */
fun combineTransitions(enter: EnterTransition, exit: ExitTransition): ContentTransform =
    ContentTransform(enter, exit, 0f, SizeTransform(clip = true))

/**
 * Drives AnimatedContent from a Transition created by updateTransition, so each new targetState
 * animates from the state shown before it.
 */
@Composable
fun <S> AnimatedContentBox(
    targetState: S,
    modifier: Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform,
    contentAlignment: Alignment?,
    label: String,
    contentKey: ((targetState: S) -> Any?)?,
    content: @Composable AnimatedVisibilityScope.(targetState: S) -> Unit
) {
    // The label names the transition in animation tooling. Changing targetState starts a new
    // segment of the same transition.
    val transition = updateTransition(targetState, label)
    // 始终使用默认的对齐方式和内容键
    transition.AnimatedContent(modifier, transitionSpec, Alignment.TopStart, { it }, content)
}

/**
 * Keeps a list of the states composed right now (the outgoing states and the incoming one) and a
 * map from each state to its content. Each content is wrapped in AnimatedVisibility that stays
 * visible only while the transition targets that state. Old states therefore play their exit and
 * are dropped once the transition settles.
 */
@Composable
fun <S> Transition<S>.TransitionContent(
    modifier: Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform,
    contentAlignment: Alignment,
    contentKey: (targetState: S) -> Any?,
    content: @Composable AnimatedVisibilityScope.(targetState: S) -> Unit
) {
    // Reading the local subscribes this composition to layout direction changes; the scope below
    // takes the value.
    val layoutDirection = LocalLayoutDirection.current
    // The scope is remembered per transition, so the contentAlignment passed in reaches it only
    // through the assignment made while the transition is idle.
    val rootScope = remember(this) { AnimatedContentTransitionScopeImpl(this, contentAlignment, layoutDirection) }
    // The list starts with the state shown before any animation.
    val currentlyVisible = remember(this) { mutableStateListOf(currentState) }
    val contentMap = remember(this) { mutableScatterMapOf<S, @Composable () -> Unit>() }

    // If the current state has dropped out of the list, for example after the transition snapped,
    // the list is reset to just that state.
    if (!currentlyVisible.contains(currentState)) {
        currentlyVisible.clear()
        currentlyVisible.add(currentState)
    }
    // While settled, only the current state may stay in the list.
    if (currentState == targetState) {
        if (currentlyVisible.size != 1 || currentlyVisible[0] != currentState) {
            currentlyVisible.clear()
            currentlyVisible.add(currentState)
        }
        // Every map that is not a single entry for some other state is cleared here. The check
        // below then finds the current state missing, so the map is rebuilt on every idle
        // recomposition.
        if (contentMap.size != 1 || contentMap.containsKey(currentState)) {
            contentMap.clear()
        }
        rootScope.contentAlignment = contentAlignment
    }
    // 新的目标状态：按内容键替换旧项，否则追加
    if (currentState != targetState && !currentlyVisible.contains(targetState)) {
        // A new target whose contentKey matches a listed state replaces that slot. For example, if
        // A is leaving, B entering and the target changes to C, where C has the same key as B,
        // then C takes B's slot instead of becoming a third child.
        val index = currentlyVisible.indexOfFirst { contentKey(it) == contentKey(targetState) }
        if (index == -1) {
            currentlyVisible.add(targetState)
        } else {
            currentlyVisible[index] = targetState
        }
    }
    // A rebuild creates one content lambda per listed state. The remember inside each one fixes
    // that child's enter and exit spec at its first composition.
    if (!contentMap.containsKey(targetState) || !contentMap.containsKey(currentState)) {
        contentMap.clear()
        currentlyVisible.fastForEach { stateForContent ->
            contentMap[stateForContent] = {
                val specOnEnter = remember { transitionSpec(rootScope) }
                this@TransitionContent.AnimatedVisibility(
                    visible = { it == stateForContent },
                    enter = specOnEnter.targetContentEnter,
                    exit = specOnEnter.initialContentExit
                ) {
                    // The content receives the state it was created for, not the transition's
                    // current target, so a leaving child keeps drawing its own state.
                    content(stateForContent)
                }
            }
        }
    }

    // The spec is evaluated again only when the segment (the initial and target pair) changes, so
    // one transition keeps one ContentTransform.
    val contentTransform = remember(rootScope, segment) { transitionSpec(rootScope) }
    // The flag turns on when a transition is running with a SizeTransform and turns off once the
    // transition settles, which removes the size modifier.
    val sizeAnimationActive = remember(rootScope) { mutableStateOf(false) }
    val sizeTransform = rememberUpdatedState(contentTransform.sizeTransform)
    if (rootScope.transition.currentState == rootScope.transition.targetState) {
        sizeAnimationActive.value = false
    } else if (sizeTransform.value != null) {
        sizeAnimationActive.value = true
    }
    var sizeModifier: Modifier = Modifier
    if (sizeAnimationActive.value) {
        // The deferred animation gets its target size from SizeModifier during measure, since the
        // size is known only after the children are measured.
        val sizeAnimation = rootScope.transition.createDeferredAnimation(IntSize.VectorConverter)
        sizeModifier = remember(sizeAnimation) {
            val transform = sizeTransform.value
            // Clipping applies when there is no SizeTransform or when it asks to clip, so content
            // larger than the animating size is cut at the bounds.
            val base = if (transform == null || transform.clip) Modifier.clipToBounds() else Modifier
            base.then(rootScope.SizeModifier(sizeAnimation, sizeTransform))
        }
    }

    // The children are composed in list order, each under key(contentKey(state)), so a state keeps
    // its slot, and its remembered values, while others enter or leave.
    Layout(
        modifier = modifier.then(sizeModifier),
        content = {
            currentlyVisible.fastForEach { stateForContent ->
                key(contentKey(stateForContent)) {
                    // A state with no map entry composes nothing for that frame.
                    contentMap[stateForContent]?.invoke()
                }
            }
        },
        measurePolicy = remember { AnimatedContentMeasurePolicy(rootScope) }
    )
}

/**
 * 处理系统返回按钮事件的 Composable。
 *
 * @param enabled 为 `true` 时拦截系统返回按钮事件并触发 [onBack]。
 * @param onBack 启用且返回按钮被按下时要执行的 lambda 函数。
 */
@Composable
fun BackPressHandler(
    enabled: Boolean,
    onBack: () -> Unit
) {
    // 始终使用最新的 onBack 回调
    val currentOnBack by rememberUpdatedState(onBack)
    // The callback is created once. It calls whatever onBack the latest composition passed, so
    // changing the lambda never re-registers the callback.
    val backCallback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack()
            }
        }
    }
    // enabled is copied after every successful composition, so a disabled handler lets back
    // presses fall through to the next callback.
    SideEffect {
        backCallback.isEnabled = enabled
    }

    // Composing this outside an activity or another dispatcher owner throws IllegalStateException.
    val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
        ?: error("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
    val backDispatcher = onBackPressedDispatcherOwner.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current

    // 按生命周期注册回调，离开组合时移除
    DisposableEffect(lifecycleOwner, backDispatcher) {
        // Registering with a lifecycle owner makes the dispatcher use the callback only while that
        // lifecycle is at least STARTED, and drop it when the lifecycle is destroyed.
        backDispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose {
            // The callback is removed when the composable leaves the composition or when the owner
            // or dispatcher changes, so a re-keyed effect never registers it twice.
            backCallback.remove()
        }
    }
}

/**
 * One receipt line: the label takes the free width and wraps to two lines before an ellipsis,
 * followed by the count and then the value, which is aligned to the end.
 */
@Composable
fun ReceiptLine(label: String, count: Int, value: String) {
    val dp = ScaleDimens.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = dp.spacingSmall / 2),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val labelStyle = MaterialTheme.typography.bodySmall
        // The weight gives the label only the width left after the count and value, so long names
        // wrap instead of pushing the amount off the row.
        Text(
            text = label,
            modifier = Modifier.weight(1f).padding(end = dp.spacingMedium),
            lineHeight = MaterialTheme.typography.bodySmall.fontSize * 1.25f,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = labelStyle
        )
        // For example, a count of 3 is shown as "×3".
        Text(
            text = "×$count",
            modifier = Modifier.padding(horizontal = dp.spacingSmall),
            color = ColorPalette.textSecondary,
            style = MaterialTheme.typography.labelSmall
        )
        Text(
            text = value,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}

@Composable
fun PaymentSubtitle(summary: SplitSummary) {
    val dim = ScaleDimens.current
    // Starts with the headline and the detail, so the text always has at least these two segments.
    val segments = mutableListOf(
        stringResource(R.string.checkout_split_headline, summary.headline),
        stringResource(R.string.checkout_split_detail, summary.detail)
    )
    // Each part adds one formatted "name and count" segment. All the segments are joined with " ·
    // ".
    summary.parts.forEach { (name, count) ->
        segments.add(stringResource(R.string.checkout_split_part, name, count))
    }
    if (segments.isEmpty()) return
    Text(
        text = segments.joinToString(" · "),
        modifier = Modifier.padding(bottom = dim.spacingSmall),
        color = ColorPalette.textSecondary,
        lineHeight = MaterialTheme.typography.labelMedium.fontSize * 1.2f,
        style = MaterialTheme.typography.labelMedium
    )
}

// Named for TextSectionContent, the Java restart lambda that calls it again.
@JvmName("LabeledAmountRow")
@Composable
fun LabeledAmountRow(
    label: String,
    value: String,
    labelStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    valueStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    valueColor: Color = ColorPalette.textPrimary,
    highlighted: Boolean = false
) {
    val dp = ScaleDimens.current
    // A highlighted row gets twice the vertical padding and shows its label in the primary text
    // colour instead of the secondary one.
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(vertical = if (highlighted) dp.spacingSmall else dp.spacingSmall / 2),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = if (highlighted) ColorPalette.textPrimary else ColorPalette.textSecondary,
            style = labelStyle
        )
        Text(text = value, color = valueColor, style = valueStyle)
    }
}

/**
 * Draws onDraw behind an empty Spacer. Its size comes only from the modifier, so without a size it
 * takes the minimum constraints.
 */
@Composable
fun PaintedBox(
    modifier: Modifier,
    onDraw: DrawScope.() -> Unit
) {
    // 仅绘制，不包含子内容
    Spacer(modifier.drawBehind(onDraw))
}

@Composable
fun AmountFieldRow(viewModel: CheckoutViewModel, state: CheckoutUiState) {
    val dp = ScaleDimens.current
    // Shows the received, deposit and tip labels side by side, with the active field in blue.
    // These labels do not respond to taps.
    val fields = listOf(
        ActiveField.RECEIVED to stringResource(R.string.checkout_received),
        ActiveField.DEPOSIT to stringResource(R.string.checkout_deposit),
        ActiveField.TIP to stringResource(R.string.checkout_tip)
    )
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(dp.spacingSmall),
        verticalArrangement = Arrangement.spacedBy(dp.spacingSmall)
    ) {
        fields.forEach { (field, label) ->
            Text(
                text = label,
                color = if (state.activeField == field) Color(0xFF1D4ED8) else ColorPalette.textSecondary
            )
        }
    }
}

@Composable
fun ActionLabel(
    label: String?,
    highlighted: Boolean,
    onDismiss: () -> Unit
) {
    val dp = ScaleDimens.current
    // The timer restarts whenever label changes. For example, a new message is dismissed 3000 ms
    // after it appears, and a label that becomes null cancels the pending dismissal.
    LaunchedEffect(label) {
        if (label != null) {
            delay(3_000)
            onDismiss()
        }
    }
    // The box fills the screen and puts the message at the bottom centre, above the other content
    // of the parent Box.
    if (label != null) {
        Box(
            modifier = Modifier.fillMaxSize().padding(dp.spacingLarge),
            contentAlignment = Alignment.BottomCenter
        ) {
            // An error label uses the theme's error colours for its background, border and text.
            // Other labels use the panel colours.
            val shape = MaterialTheme.shapes.medium
            Text(
                text = label,
                modifier = Modifier
                    .clip(shape)
                    .background(if (highlighted) MaterialTheme.colorScheme.error else ColorPalette.panelBackground)
                    .border(1.dp, if (highlighted) MaterialTheme.colorScheme.error else ColorPalette.outline, shape)
                    .padding(horizontal = dp.spacingXLarge, vertical = dp.spacingLarge),
                color = if (highlighted) MaterialTheme.colorScheme.onError else ColorPalette.textPrimary,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

@Composable
fun PaymentDetailScreen(
    viewModel: CheckoutViewModel,
    state: CheckoutUiState,
    onBack: () -> Unit,
    onPaid: () -> Unit
) {
    val dp = ScaleDimens.current
    val buttonHeight = dp.buttonHeight
    // The pay button is 12 dp taller than the other buttons in this row.
    val heroHeight = buttonHeight + 12.dp
    // A blank selectedChannel means no channel is chosen, which keeps the pay button disabled and
    // changes its label.
    val noChannel = state.selectedChannel.isBlank()
    val hasChannel = !noChannel

    Row(
        modifier = Modifier.fillMaxWidth().padding(top = dp.spacingMedium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(dp.spacingLarge),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(
                    text = stringResource(R.string.received),
                    color = ColorPalette.textSecondary,
                    style = MaterialTheme.typography.labelLarge
                )
                // A blank received amount is shown as the total, which matches how changeAmount
                // treats it.
                val received = state.receivedMoney
                Text(
                    text = ReferenceFormatter.format(
                        if (received.isBlank()) viewModel.totalAmount().toString() else received
                    ),
                    color = ColorPalette.textPrimary,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
            Column {
                Text(
                    text = stringResource(R.string.checkout_change),
                    color = ColorPalette.textSecondary,
                    style = MaterialTheme.typography.labelLarge
                )
                Text(
                    text = ReferenceFormatter.format(viewModel.changeAmount()),
                    color = ColorPalette.textPrimary,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                val shape = MaterialTheme.shapes.small
                Row(
                    modifier = Modifier
                        .clip(shape)
                        .background(ColorPalette.panelBackground)
                        .border(1.dp, ColorPalette.outline, shape)
                        .padding(horizontal = dp.spacingMedium, vertical = dp.spacingSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The switch shows roundZero. Toggling it goes through
                    // setMemberDiscountEnabled, which hands the new value to
                    // PaymentCalculatorLambda.
                    Switch(
                        checked = state.roundZero,
                        onCheckedChange = { viewModel.setMemberDiscountEnabled(it) },
                        colors = readableSwitchColors()
                    )
                    Text(
                        text = stringResource(R.string.round_member_discount),
                        style = MaterialTheme.typography.labelLarge
                    )
                }
                // The saved amount is shown only while the switch is on and the view model reports
                // a positive marketing discount.
                if (state.roundZero && viewModel.marketingDiscount > 0.0) {
                    Text(
                        text = stringResource(R.string.saved_amount, ReferenceFormatter.format(viewModel.marketingDiscount.toString())),
                        modifier = Modifier.padding(start = dp.spacingMedium),
                        color = ColorPalette.positive,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(dp.spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Prints the open bill at the pre-bill printer (PaymentKeyHandler kind 1).
            AppButton(
                onClick = { PaymentKeyHandler(viewModel, 1).invoke() },
                modifier = Modifier.size(112.dp, buttonHeight),
                variant = ButtonVariant.Primary
            ) {
                Text(stringResource(R.string.checkout_pre_bill))
            }
            // Cancel only calls the caller's onBack. It does not reset anything in the view model.
            AppButton(
                onClick = onBack,
                modifier = Modifier.size(112.dp, buttonHeight),
                variant = ButtonVariant.Primary
            ) {
                Text(stringResource(android.R.string.cancel))
            }
            // Clears every amount typed on the keypad (PaymentKeyHandler kind 6); the keypad's own C
            // clears the active field.
            AppButton(
                onClick = { PaymentKeyHandler(viewModel, 6).invoke() },
                modifier = Modifier.size(96.dp, buttonHeight),
                variant = ButtonVariant.Primary
            ) {
                Text("C")
            }
            // "=" sets the received amount to the exact amount due (see fillExactAmount).
            AppButton(
                onClick = { viewModel.fillExactAmount() },
                modifier = Modifier.size(96.dp, buttonHeight),
                variant = ButtonVariant.Primary
            ) {
                Text("=")
            }
            // 仅在已选渠道且无进行中的支付时可提交
            val canPay = !noChannel && !state.paying && !state.paid &&
                state.scanPayDialog == null && !state.onlinePayModalVisible
            // The pay button submits through CheckoutAction with onPaid, and is enabled only under
            // canPay.
            AppButton(
                onClick = { viewModel.submitPayment(onPaid) },
                modifier = Modifier.size(240.dp, heroHeight),
                enabled = canPay,
                variant = ButtonVariant.Primary
            ) {
                // "Submitting" while paying, else "Pay" and the amount due now (CountButtonLabel).
                CountButtonLabel(state, hasChannel, viewModel).invoke(this, currentComposer, 0)
            }
        }
    }
}

@Composable
fun CheckoutScreen(
    onBack: () -> Unit,
    onPaid: () -> Unit
) {
    // The view model comes from the nearest ViewModelStoreOwner, so it outlives recompositions and
    // is shared with anything else that asks for CheckoutViewModel there.
    val viewModel = viewModel<CheckoutViewModel>()
    // Collecting both flows makes the screen recompose on every ui-state or draft change.
    val uiState = viewModel.uiState.collectAsState()
    val cartState = viewModel.checkoutSession.draftState.collectAsState()
    val dp = ScaleDimens.current

    // Payment methods load once each time the screen enters the composition.
    LaunchedEffect(Unit) {
        viewModel.loadPaymentMethods()
    }
    // The typed auth code is cleared when the screen leaves the composition.
    DisposableEffect(Unit) {
        onDispose { viewModel.clearAuthCode() }
    }

    // This is read directly from the flow. It is recomputed on each recomposition, which the
    // collected uiState triggers.
    val current = viewModel.uiState.value
    // 可录入付款码：未展示支付码、未完成、可提交且没有非等待扫码的扫码支付
    val canEnterAuthCode = if (!current.onlinePayModalVisible && !current.paid && viewModel.canSubmit()) {
        val scan = current.scanPayDialog
        scan == null || scan.phase == ScanPayPhase.AWAITING_SCAN
    } else {
        false
    }
    // One submit lambda serves the scanner fields, the scannerKeys modifier and the scan dialog.
    // All three submit with the same onPaid.
    val submit = { viewModel.submitPayment(onPaid) }
    // The scanner fields are written only after a composition succeeds, so they never hold values
    // from an abandoned composition.
    SideEffect {
        viewModel.updateScanner(canEnterAuthCode, uiState.value, submit)
    }
    // Leaving the screen drops the scanner's handlers (KeyExtractor kind 7, StateResetCallback).
    DisposableEffect(Unit) {
        KeyExtractor(7).invoke(this) as DisposableEffectResult
    }

    val authCode = uiState.value.authCode
    val scanStatus = uiState.value.scanPayDialog?.phase
    val channel = uiState.value.selectedChannel
    // The check restarts whenever the auth code, scan phase or channel changes, which cancels the
    // check started for the previous values.
    LaunchedEffect(authCode, scanStatus, channel) {
        viewModel.onScanInputChanged(onPaid)
    }

    // scannerKeys turns key events on the whole screen into auth-code edits and submits while
    // canEnterAuthCode is true.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.background)
            .screenPadding()
            .scannerKeys(
                canEnterAuthCode,
                uiState.value.authCode,
                viewModel::appendAuthCodeChar,
                viewModel::backspaceAuthCode,
                submit
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(Modifier.fillMaxSize().padding(horizontal = dp.spacingLarge)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(dp.spacingMedium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.checkout_table_title, cartState.value.tableName),
                        style = MaterialTheme.typography.titleLarge
                    )
                    // The member from the preview takes precedence over the one on the cart. The card
                    // takes the tight padding, which leaves the keypad its height.
                    val member = uiState.value.preview?.member ?: cartState.value.member
                    // The member card is shown only when the preview or the cart has a member.
                    if (member != null) {
                        MemberCard.renderMember(member, false, currentComposer, 0)
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(dp.spacingMedium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The received amount stands beside the change in the header, so that the keypad
                    // below gets the height for its keys at 1280x800.
                    TotalSection(viewModel, uiState.value, Modifier)
                    Text(
                        text = stringResource(R.string.checkout_change_due, ReferenceFormatter.format(viewModel.changeAmount())),
                        color = ColorPalette.textSecondary,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
            FeeBreakdown(viewModel, uiState.value, Modifier.padding(top = dp.spacingMedium))
            // weight(1f) gives the panels all the height left between the header rows and the
            // bottom button row.
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth().padding(top = dp.spacingMedium),
                contentAlignment = Alignment.TopStart
            ) {
                // While paying, the panels are drawn at half opacity, and a spinner is centred
                // over them below.
                Row(
                    modifier = Modifier.fillMaxSize().withAlpha(if (uiState.value.paying) 0.5f else 1f),
                    horizontalArrangement = Arrangement.spacedBy(dp.spacingLarge),
                    verticalAlignment = Alignment.Top
                ) {
                    // The bill (ScreenContentLambda variant 5: its lines, Subtotal, the discount
                    // taken, the charges and the total) comes first, beside the keypad.
                    Panel(Modifier.weight(0.75f).fillMaxHeight()) {
                        app.catering.ui.ScreenContentLambda(dp, mutableStateOf(cartState.value), mutableStateOf(uiState.value), viewModel, 5).invoke(this, currentComposer, 0)
                    }
                    // The keypad panel (amount fields, amount, keys) is OrderContentLambda kind 4 and
                    // takes the column's whole height; the discount chips (kind 5) go under the
                    // payment methods.
                    Panel(Modifier.weight(0.9f).fillMaxHeight()) {
                        OrderContentLambda(mutableStateOf(uiState.value), viewModel, dp, 4).invoke(this, currentComposer, 0)
                    }
                    Panel(Modifier.weight(0.85f).fillMaxHeight()) {
                        PaymentSection(viewModel, uiState.value)
                        FlowRow(Modifier.padding(top = dp.spacingMedium)) {
                            OrderContentLambda(viewModel, dp, uiState.value, 5).invoke(this, currentComposer, 0)
                        }
                    }
                }
                // The spinner sits in the same Box as the panels, so it is drawn over them.
                if (uiState.value.paying) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
            }
            // The bottom row comes last in the column, so it stays under the panels.
            PaymentDetailScreen(viewModel, uiState.value, onBack, onPaid)
        }
        // The notice and the error each dismiss themselves after three seconds. Only the error
        // uses the highlighted colours.
        ActionLabel(uiState.value.toastMessage, false) { viewModel.dismissNotice() }
        ActionLabel(uiState.value.error, true) { viewModel.dismissError() }
    }

    // The scan dialog exists only while the state holds a scan. Its dismiss action depends on
    // whether that scan failed.
    val scan = uiState.value.scanPayDialog
    if (scan != null) {
        ScanPayDialog(
            scan,
            uiState.value.selectedChannel,
            ReferenceFormatter.format(viewModel.totalAmount().toString()),
            uiState.value.authCode,
            canEnterAuthCode,
            viewModel::appendAuthCodeChar,
            viewModel::backspaceAuthCode,
            submit,
            // A failed scan hands its message to the screen's error line (PaymentKeyHandler kind 5).
            { if (scan.phase == ScanPayPhase.FAILED) PaymentKeyHandler(viewModel, 5).invoke() else viewModel.cancelScan() }
        )
    }
    // The pay display is always composed. Whether it shows is decided by the visibility flag
    // passed in.
    PayDisplayDialog(
        uiState.value.onlinePayModalVisible,
        uiState.value.onlinePayDisplay,
        uiState.value.payDisplayLoading,
        { viewModel.closePayDisplay() }
    )
}

@Composable
fun TotalSection(
    viewModel: CheckoutViewModel,
    state: CheckoutUiState,
    modifier: Modifier
) {
    // Shows the label and the formatted received amount on one line. The FlowRow keeps at least
    // itemMinWidth for the amount.
    val dim = ScaleDimens.current
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.checkout_amount_received),
            modifier = Modifier.padding(end = dim.spacingMedium),
            color = ColorPalette.textSecondary,
            style = MaterialTheme.typography.labelLarge
        )
        FlowRow(
            modifier = Modifier.widthIn(min = dim.itemMinWidth),
            horizontalArrangement = Arrangement.spacedBy(dim.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(dim.spacingSmall)
        ) {
            Text(ReferenceFormatter.format(state.receivedMoney))
        }
    }
}

/**
 * Puts i in the high 32 bits and 0 in the low 32 bits. For example, 5 gives 5 shl 32 =
 * 21474836480, and a negative i keeps its sign in the high half.
 */
fun toPackedSize(i: Int): Long {
    var high = i.toLong()
    var low = 0
    return (high shl 32) or (low.toLong() and 0xffffffffL)
}

/**
 * A tappable amount cell. A selected cell gets a 2 dp blue border, and a highlighted cell gets a
 * green-tinted border, a highlight background and a green amount. When enabled is false,
 * clickableArea receives false.
 */
@Composable
fun AmountCell(
    label: String,
    amount: String,
    selected: Boolean,
    modifier: Modifier,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    onClick: () -> Unit = {}
) {
    val dim = ScaleDimens.current
    val shape = MaterialTheme.shapes.small
    // clip comes before border and background so both follow the rounded shape. The padding comes
    // after clickableArea, so taps on the padding also count.
    val cellModifier = modifier
        .clip(shape)
        .border(
            if (selected) 2.dp else 1.dp,
            if (selected) Color(0xFF1D4ED8)
            else if (highlighted) ColorPalette.positive.copy(alpha = 0.35f)
            else ColorPalette.outline,
            shape
        )
        .background(if (highlighted) ColorPalette.surfaceHighlight else ColorPalette.panelBackground)
        .clickableArea(enabled, onClick)
        .padding(horizontal = dim.spacingMedium, vertical = dim.spacingSmall)

    Column(
        modifier = cellModifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            color = ColorPalette.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall
        )
        Text(
            text = amount,
            modifier = Modifier.padding(top = dim.spacingSmall / 2),
            color = if (highlighted) ColorPalette.positive else ColorPalette.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@Composable
fun FeeBreakdown(
    viewModel: CheckoutViewModel,
    state: CheckoutUiState,
    modifier: Modifier
) {
    // Six equal-width cells in one row. Only deposit and tip can be tapped, and each is marked
    // while it is the active keypad field.
    val dim = ScaleDimens.current
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dim.spacingMedium),
        verticalAlignment = Alignment.Top
    ) {
        AmountCell(
            label = stringResource(R.string.checkout_service_charge),
            amount = ReferenceFormatter.format(state.serviceCharge),
            selected = false,
            modifier = Modifier.weight(1f),
            enabled = false
        )
        AmountCell(
            label = stringResource(R.string.checkout_tax),
            amount = ReferenceFormatter.format(state.taxAmount),
            selected = false,
            modifier = Modifier.weight(1f),
            enabled = false
        )
        val activeField = state.activeField
        // A tap on deposit or tip goes through PaymentKeyHandler with the view model.
        AmountCell(
            label = stringResource(R.string.checkout_deposit),
            amount = ReferenceFormatter.format(state.deposit),
            selected = activeField == ActiveField.DEPOSIT,
            modifier = Modifier.weight(1f),
            onClick = { PaymentKeyHandler(viewModel, 7).invoke() }
        )
        AmountCell(
            label = stringResource(R.string.checkout_tip),
            amount = ReferenceFormatter.format(state.tip),
            selected = activeField == ActiveField.TIP,
            modifier = Modifier.weight(1f),
            onClick = { PaymentKeyHandler(viewModel, 0).invoke() }
        )
        // Same change value as the header, received minus total.
        AmountCell(
            label = stringResource(R.string.checkout_change_label),
            amount = ReferenceFormatter.format(viewModel.changeAmount()),
            selected = false,
            modifier = Modifier.weight(1f),
            enabled = false
        )
        // The total is the only highlighted cell, so the amount due stands out.
        AmountCell(
            label = stringResource(R.string.checkout_total),
            amount = ReferenceFormatter.format(viewModel.totalAmount().toString()),
            selected = false,
            modifier = Modifier.weight(1f),
            enabled = false,
            highlighted = true
        )
    }
}

@Composable
fun PaymentChannelTile(
    name: String,
    code: String,
    state: CheckoutUiState,
    type: String,
    onClick: () -> Unit
) {
    // A payment channel tile. It is selected when the channel code equals the state's selected
    // channel, and selection switches it from the idle colours to the accent colours.
    val dp = ScaleDimens.current
    val selected = state.selectedChannel == code
    val colors = channelColors(code, type)
    val shape = MaterialTheme.shapes.medium
    // The tile is at least 4 dp wider than itemMinWidth and at least 64 dp tall, so short names
    // still give a large tap target.
    Box(
        modifier = Modifier
            .widthIn(min = dp.itemMinWidth + 4.dp)
            .heightIn(min = 64.dp)
            .clip(shape)
            .background(if (selected) colors.accent else colors.background)
            .border(
                if (selected) 2.dp else 1.dp,
                if (!selected) colors.border.copy(alpha = 0.35f) else colors.border,
                shape
            )
            .clickableArea(true, onClick)
            .padding(horizontal = dp.spacingLarge, vertical = dp.spacingMedium),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A small colour swatch. It shows the accent colour while idle, and a faded onAccent
            // colour while selected, so it stays visible on the accent background.
            Box(
                Modifier
                    .size(12.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(if (selected) colors.onAccent.copy(alpha = 0.85f) else colors.accent)
            )
            Text(
                text = name,
                color = if (selected) colors.onAccent else colors.content,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

@Composable
fun PaymentMethodRows(
    methods: List<PaymentMethod>,
    state: CheckoutUiState,
    resources: Resources,
    onSelect: (PaymentMethod) -> Unit
) {
    // Lays out one tile per method in wrapping rows. The channel code serves as the name, the code
    // and the colour type of each tile.
    val dp = ScaleDimens.current
    FlowRow(
        modifier = Modifier.padding(top = dp.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(dp.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(dp.spacingMedium)
    ) {
        methods.forEach { method ->
            val code = method.channelCode.orEmpty()
            // Selecting a tile hands the whole PaymentMethod to onSelect, not only its code.
            PaymentChannelTile(
                name = code,
                code = code,
                state = state,
                type = code,
                onClick = { onSelect(method) }
            )
        }
    }
}

@Composable
fun PaymentSection(
    viewModel: CheckoutViewModel,
    state: CheckoutUiState
) {
    // Reads the methods from the view model's current state, but the loading flag and the selected
    // channel from the state passed in.
    val dp = ScaleDimens.current
    val resources = LocalContext.current.resources
    @Suppress("UNCHECKED_CAST")
    var methods = viewModel.uiState.value.paymentMethods as List<PaymentMethod>
    // 会员余额不足时隐藏会员支付渠道
    if (viewModel.memberBalance() <= 0.0) {
        // For example, with a member balance of 0.0, methods whose channel code is "member" are
        // dropped before the tiles are built.
        methods = methods.filter { it.channelCode != "member" }
    }
    Text(
        text = stringResource(R.string.payment_method),
        color = ColorPalette.textSecondary,
        style = MaterialTheme.typography.titleSmall
    )
    // While loading, only the title and a spinner are shown. The method tiles and the hints are
    // skipped.
    if (state.loading) {
        CircularProgressIndicator(
            modifier = Modifier.padding(top = dp.spacingLarge),
            color = Color(0xFF1D4ED8)
        )
        return
    }
    // With no methods left after filtering, a hint replaces the tiles.
    if (methods.isEmpty()) {
        HintText(stringResource(R.string.checkout_no_payment_methods), Modifier.padding(top = dp.spacingMedium))
        return
    }
    PaymentMethodRows(methods, state, resources) { viewModel.selectPaymentMethod(it) }
    // The member balance is shown only while the member channel is selected.
    if (state.selectedChannel == "member") {
        HintText(
            stringResource(R.string.member_balance, ReferenceFormatter.format(viewModel.memberBalance().toString())),
            Modifier.padding(top = dp.spacingMedium)
        )
    }
}

fun addSuppressedSafely(target: Throwable, exception: Throwable) {
    // An exception is never added as suppressed to itself, since Throwable.addSuppressed throws
    // IllegalArgumentException for self-suppression.
    if (target !== exception) {
        // Throwable.addSuppressed exists from API 19. The stdlib's addSuppressed calls it there
        // and, below that, reflectively, dropping the exception when it cannot.
        target.stdlibAddSuppressed(exception)
    }
}

/**
 * Full opacity returns the modifier unchanged, so no graphics layer is added. Any other alpha adds
 * a clipped layer.
 */
fun Modifier.withAlpha(alpha: Float): Modifier =
    if (alpha != 1.0f) graphicsLayer(alpha = alpha, clip = true) else this

/** 等待所有指针抬起 */
suspend fun AwaitPointerEventScope.waitForAllPointersUp() {
    // Starts from the event already received, so the function returns at once when no pointer is
    // pressed.
    var changes = currentEvent.changes
    while (changes.fastAny { it.pressed }) {
        // Events are awaited in the Final pass, after the other handlers have seen them.
        changes = awaitPointerEvent(PointerEventPass.Final).changes
    }
}

/**
 * Runs block for one gesture after another until the coroutine is cancelled. After each gesture it
 * waits until every pointer is up, so the next gesture starts from a fresh press.
 */
suspend fun PointerInputScope.forEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    val context = coroutineContext
    awaitPointerEventScope {
        while (context.isActive) {
            try {
                block()
                waitForAllPointersUp()
            } catch (e: CancellationException) {
                // A cancellation raised inside a gesture while the scope is still active only ends
                // that gesture. Cancelling the scope itself rethrows.
                if (context.isActive) waitForAllPointersUp() else throw e
            }
        }
    }
}

/**
 * For example, a value of 14 and a scale of 1.2 give 16.8 sp.
 */
fun scaledSp(value: Float, scale: Float): TextUnit = TextUnit(scale * value, TextUnitType.Sp)

/**
 * These fields are shared by everything in the process. updateScanner rewrites the first five
 * after each successful composition of CheckoutScreen.
 */
@JvmField var permissionGranted: Boolean = false
/**
 * Returns the auth code of the state passed to the last updateScanner call, not the live one.
 */
@JvmField var pendingHandler: PendingHandler? = null
/**
 * Typing and backspace go to the view model's auth-code methods. onSubmit is the submit lambda of
 * the latest composition.
 */
@JvmField var appendCharHandler: ((Char) -> Unit)? = null
@JvmField var backspaceHandler: (() -> Unit)? = null
@JvmField var onSubmit: (() -> Unit)? = null
@JvmField var onDetach: (() -> Unit)? = null
@JvmField var stateField: Field? = null
@JvmField var fieldLookupDone: Boolean = false
@JvmField var cachedClass: Class<*>? = null
@JvmField var methodLookupDone: Boolean = false
@JvmField var cachedFieldRef: Field? = null
@JvmField var sdkCheckDone: Boolean = false
@JvmField var cachedLockField: Field? = null
@JvmField var lockFieldChecked: Boolean = false

/** What the hardware scanner's key handler reads: the auth code typed so far. */
typealias PendingHandler = () -> String

// The checkout view model's actions under the names this screen calls them by; each hands on to
// the handler class that holds the work.
private fun CheckoutViewModel.setMemberDiscountEnabled(enabled: Boolean) {
    // The new switch value goes to PaymentCalculatorLambda together with the view model.
    PaymentCalculatorLambda(this, 1).invoke(enabled)
}

private fun CheckoutViewModel.selectPaymentMethod(method: PaymentMethod) {
    // The chosen method goes to PaymentCalculatorLambda together with the view model.
    PaymentCalculatorLambda(this, 2).invoke(method)
}

private fun CheckoutViewModel.dismissNotice() {
    PaymentKeyHandler(this, 3).invoke()
}

private fun CheckoutViewModel.dismissError() {
    PaymentKeyHandler(this, 4).invoke()
}

private fun CheckoutViewModel.submitPayment(onPaid: () -> Unit) {
    // Submitting carries onPaid, so CheckoutAction receives the callback for a completed payment.
    CheckoutAction(this, onPaid, 0).invoke()
}

// Change is received minus total, as the server records it: 100 received on a total of 88 gives 12.00.
// A blank received amount stands for the total, as the bottom row shows it, so the change is 0.00
// until cash is typed.
private fun CheckoutViewModel.changeAmount(): String =
    roundAmount(uiState.value.receivedMoney.let { if (it.isBlank()) totalAmount() else CheckoutViewModel.parseAmount(it) } - totalAmount())

// "=": the received amount becomes the exact amount due.
private fun CheckoutViewModel.fillExactAmount() {
    // update applies the copy to the latest state, so other fields changed at the same moment are
    // kept.
    uiState.update { it.copy(receivedMoney = roundAmount(exactAmount())) }
}

// The scanner's key handler (see the fields above) types into this screen's auth code while
// [enabled]; Enter submits.
private fun CheckoutViewModel.updateScanner(enabled: Boolean, state: CheckoutUiState, submit: () -> Unit) {
    // Each call replaces all five handlers together, so they always come from the same
    // composition.
    permissionGranted = enabled
    // The lambda captures this call's state, so the auth code it returns is the one from that
    // composition.
    pendingHandler = { state.authCode }
    appendCharHandler = ::appendAuthCodeChar
    backspaceHandler = ::backspaceAuthCode
    onSubmit = submit
}

// A scanned code that matches the selected wallet is submitted (ScanCodeCheckAction).
private suspend fun CheckoutViewModel.onScanInputChanged(onPaid: () -> Unit) = coroutineScope {
    // The check runs inside coroutineScope, which returns only after it and its children finish,
    // and is cancelled with the calling LaunchedEffect.
    @Suppress("UNCHECKED_CAST")
    val check = ScanCodeCheckAction(this@onScanInputChanged, onPaid, mutableStateOf(uiState.value), null)
        as suspend CoroutineScope.() -> Unit
    // The check gets this scope as its receiver, so any work it launches belongs to the effect's
    // lifetime.
    check(this)
}

// The online payment finished as paid on the pay display.
private val CheckoutUiState.paid: Boolean
    get() = onlinePayDisplay?.paid == true

// The pay display is open but its payload has not arrived yet.
private val CheckoutUiState.payDisplayLoading: Boolean
    get() = onlinePayModalVisible && onlinePayDisplay == null

// A payment tile's colours: the brand colour when selected, the neutral look otherwise.
private class ChannelColors(val accent: Color, val onAccent: Color, val background: Color, val content: Color, val border: Color)

/**
 * Converts each style value to ULong and uses it as Compose's packed colour value. The text on the
 * accent colour is always white.
 */
private fun channelColors(code: String, type: String): ChannelColors {
    /**
     * The arguments go to resolvePaymentColors in the order (type, code), which is the reverse of
     * this function's parameters.
     */
    val style = resolvePaymentColors(type, code)
    return ChannelColors(
        Color(style.onContainer.toULong()),
        Color.White,
        Color(style.idleContainer.toULong()),
        Color(style.idleContent.toULong()),
        Color(style.border.toULong()),
    )
}
