package app.catering.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import com.jalvavex.catering.R
import widgets.ButtonLabel

/**
 * The fixed labels that the ui2 lambda holders and content classes read, as the callers use them:
 * button captions in the style of [ButtonContent] (a [ButtonLabel] in the button's row), chip and
 * field captions as plain [Text].
 */

/** CachedLambdas: the bills screen's header buttons (reload the bills, back). */
object StaticComposables {
    @JvmField val primaryContent: (RowScope, Composer, Int) -> Unit = rowLabel { ButtonLabel(stringResource(R.string.refresh)) }
    @JvmField val secondaryContent: (RowScope, Composer, Int) -> Unit = rowLabel { ButtonLabel(stringResource(R.string.action_back)) }

    // PreviewLambdas: no caller reads these holders and their bodies were not kept, so they draw nothing.
    @JvmField val firstPreviewContent: @Composable () -> Unit = {}
    @JvmField val secondPreviewContent: @Composable () -> Unit = {}
    @JvmField val thirdPreviewContent: @Composable () -> Unit = {}
}

/**
 * A plain three-argument function drawing [label]: CachedLambdas wraps it in composableLambdaInstance,
 * whose three-argument call rejects another composable lambda (seen as arity 2). (screens)
 */
internal fun rowLabel(label: @Composable RowScope.() -> Unit): (RowScope, Composer, Int) -> Unit =
    { scope, composer, changed -> (label as ComposableLambda).invoke(scope, composer, changed) }

/** PrintSettingsContent2 kind 0: the inventory header (show images, reload page 1, back). */
object StockPanelLabels {
    @JvmField val toggleLabel: @Composable () -> Unit = { Text(stringResource(R.string.menu_show_images)) }
    @JvmField val actionLabel: @Composable RowScope.() -> Unit = { ButtonLabel(stringResource(R.string.refresh)) }
    @JvmField val closeLabel: @Composable RowScope.() -> Unit = { ButtonLabel(stringResource(R.string.action_back)) }
}

/**
 * The printer editor (PrintSettingsContent3, OrderPanelContent): the name field, the save (its
 * PrintSettingsAction runs onSave) and close buttons (the address and port fields take
 * ButtonSpecs.ReceiptNote and ReceiptServer).
 */
object PrintScreenLambdas {
    @JvmField val firstFieldLabel: @Composable () -> Unit = { Text(stringResource(R.string.field_name)) }
    @JvmField val testButtonContent: @Composable RowScope.() -> Unit = { ButtonLabel(stringResource(R.string.save)) }
    @JvmField val closeButtonContent: @Composable RowScope.() -> Unit = { ButtonLabel(stringResource(R.string.action_close)) }
}

/**
 * SessionComposables and ItemComposables: no caller reads these entries and their bodies were not
 * kept, so they draw nothing.
 */
object SectionComposable {
    @JvmField val Badge: @Composable () -> Unit = {}
    @JvmField val Button: @Composable () -> Unit = {}
    @JvmField val ItemSubtitle: @Composable () -> Unit = {}
    @JvmField val ItemTitle: @Composable () -> Unit = {}
    @JvmField val Chip: @Composable () -> Unit = {}
}

/**
 * ComposableLambdas' order screen entries. No caller reads ComposableLambdas and the bodies of
 * these singletons were not kept, so they draw nothing.
 */
class OrderScreenLambdas private constructor() : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}

    companion object {
        @JvmField val contentMinus1806641922 = OrderScreenLambdas()
        @JvmField val contentMinus335272614 = OrderScreenLambdas()
        @JvmField val contentMinus2065568700 = OrderScreenLambdas()
        @JvmField val contentMinus428649619 = OrderScreenLambdas()
        @JvmField val content52419454 = OrderScreenLambdas()
        @JvmField val contentMinus1690112247 = OrderScreenLambdas()
        @JvmField val contentMinus2011994538 = OrderScreenLambdas()
        @JvmField val content1869531711 = OrderScreenLambdas()
        @JvmField val contentMinus890788358 = OrderScreenLambdas()
        @JvmField val content522033505 = OrderScreenLambdas()
        @JvmField val content44070306 = OrderScreenLambdas()
    }
}
