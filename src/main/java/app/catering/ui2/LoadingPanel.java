package app.catering.ui2;

import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import adapters.ComposeMaterial3;
import com.jalvavex.catering.R;

/**
 * Full-size panel body that places one element by Alignment.Companion.getCenter(). kind 0 draws CircularProgressIndicator with default
 * arguments, and any other kind draws a text from a string resource.
 */
public final class LoadingPanel implements Function3 {

    public final int kind;

    public LoadingPanel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope panelScope, Composer composer, int changed) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(panelScope, "$this$PosPanel");
                // The body is skipped, and only composer.skipToGroupEnd() runs, when changed & 17 equals 16 and
                // composer.getSkipping() holds, e.g. changed 16 or 18.
                if (((changed & 17) != 16 || !composer.getSkipping())) {
                    Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillSize);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // The steps run in a fixed order. First startReusableNode(), then createNode(nodeFactory) when
                    // composer.getInserting() is set or useNode() otherwise, then the policy, local map, composite
                    // key and modifier are written, and after the content endNode() closes the node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntime.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key is rebound only when composer.getInserting() is set or the stored value
                    // differs from composer.getCompoundKeyHash().
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKey));
                        composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
                    }
                    ComposeRuntime.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Each branch opens its group with its own key and closes it with endReplaceGroup()
                    // before endNode() closes the node, so the two closing calls must stay in that
                    // order.
                    composer.startReplaceGroup(162145008);
                    ComposeMaterial3.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    composer.endReplaceGroup();
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(panelScope, "$this$PosPanel");
                if (((changed & 17) != 16 || !composer.getSkipping())) {
                    Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillSize);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntime.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKey));
                        composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
                    }
                    ComposeRuntime.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    composer.startReplaceGroup(162225856);
                    widgets.Widgets.HintText(StringResources_androidKt.stringResource(R.string.loading, composer, 0), null, composer, 0, 2);
                    composer.endReplaceGroup();
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
    }
}
