/*
 * Draws a payment display screen. paymentPhaseScreen classifies the phase as idle, payment or
 * outcome. It paints a full-screen backdrop with radial-gradient circles, then hands that kind to
 * CheckoutScreens.AnimatedContentBox with a content lambda that receives the phase, shop name and
 * banner list. The other composables draw the pieces: a title over a banner or a store
 * placeholder, an amount header and method chip above an order list and QR card, and an outcome
 * panel. Each one opens a restart group, skips when every argument is marked unchanged, builds
 * nodes with matched start and end calls, then registers a replay object. All of them share the
 * static colors.
 */
package app.payment.display;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.BoxScopeInstance;

import app.scale.PayBrandStyle;


import app.main.ComposableWrapper;
import app.main.NavigationAction;



import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.PayDisplayPayload;








import java.util.ArrayList;
import java.util.List;
import java.util.Locale;







import app.payment.display.DisplayPhase;


import adapters.CoilCompose;


import app.catering.ui2.CateringUiUtils;
import app.catering.ui2.CheckoutScreens;








import adapters.ComposeFoundation;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import adapters.ComposeUi;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.StoreKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Triple;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Holds only static composables and shared color constants. It is declared abstract, so it cannot
 * be instantiated directly.
 */
public abstract class PaymentDisplayKt {
    public static final int stable;
    /**
     * Fill of the full-screen box in paymentPhaseScreen, drawn underneath the gradient circles
     * that pulseBackground adds on top.
     */
    public static final long screenBackground;
    /**
     * Primary text color, used for the paymentContent title, each item name in orderItemRows, and
     * the currency-plus-amount line in paymentOutcome.
     */
    public static final long titleColor;
    /**
     * Secondary text color, used for the "Your order" header, the shop name and currency code
     * above the amount, the outcome message and "Ready for payment". The idle hint line uses a
     * copy of it made with 0.65.
     */
    public static final long subtleColor;
    /**
     * Fill of the QR card in qrCodeSection. It is painted inside the card's 28 rounded clip and
     * before its 20 padding, so the padding area is also this color.
     */
    public static final long backgroundColor;

    static {
        stable = 0;
        screenBackground = ColorKt.Color(4278585101L);
        titleColor = ColorKt.Color(4293849848L);
        subtleColor = ColorKt.Color(2582573816L);
        backgroundColor = ColorKt.Color(4160749567L);
    }

    /**
     * Shows one banner image chosen by a remembered int index, plus a row of position dots when
     * there is more than one URL. urls must not be empty, because urls.get runs on the current
     * index before any size check; paymentContent only calls this with a non-empty list. A
     * LaunchedEffect keyed on the list runs a BannerRotator that receives the list and the index
     * state, so whatever it writes to the index picks the image and the highlighted dot.
     */
    public static final void bannerPager(List urls, Composer composer, int flags) {
        composer.startRestartGroup(36122355);
        // Bits 1 to 3 of flags belong to urls. When the caller has not settled them (flags & 6 is
        // 0), the composer compares the list and ORs in 4 for changed or 2 for same. The body is
        // skipped only when the low two bits come out as exactly 2 and the composer is skipping.
        // For example, flags 0 with an equal list gives 2 and skips; a different list gives 4 and
        // runs.
        if ((((flags & 6) == 0 ? (composer.changed(urls) ? 4 : 2) | flags : flags) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each remembered value sits in its own replace group with a fixed key, so its slot
            // position stays the same whatever the surrounding branches do.
            composer.startReplaceGroup(887737784);
            // The index state is keyed on the list instance. Passing a new list object, even with
            // equal contents, recreates the state at 0, so an index left over from an older,
            // longer list is never used with a shorter one.
            boolean urlsChanged = composer.changedInstance(urls);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (urlsChanged || rememberedValue == empty) {
                rememberedValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableIntState mutableIntState = (MutableIntState) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(887739951);
            // The rotator is rebuilt when the index state object changes or the list changes by
            // equality. The bitwise | keeps both checks running on every pass so the remembered
            // slots stay in step; a short-circuit || would skip the second check.
            boolean rotatorChanged = composer.changedInstance(mutableIntState) | composer.changed(urls);
            Object rememberedValue2 = composer.rememberedValue();
            if (rotatorChanged || rememberedValue2 == empty) {
                rememberedValue2 = new BannerRotator(urls, mutableIntState);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function2 composableContent = (Function2) rememberedValue2;
            composer.endReplaceGroup();
            // LaunchedEffect restarts its coroutine only when urls changes, cancelling the old
            // one. A rebuilt rotator with the same list does not restart it, because the block is
            // not part of the key.
            EffectsKt.LaunchedEffect(urls, composableContent, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The banner takes 88% of the available width at a 16:9 ratio, clipped to 24 rounded
            // corners. For a 400-wide parent that is 352 by 198.
            Modifier clipped = ClipKt.clip(AspectRatioKt.aspectRatio(
                    SizeKt.fillMaxWidth(modifierCompanion, 0.88F), 16.0F / 9.0F, false), ComposeFoundation.RoundedCornerShape(24));
            // This fill is drawn under the image inside the same clip, so it shows wherever the
            // image does not cover the box.
            long bannerColor = ColorKt.Color(4279310375L);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier background = ComposeFoundation.background(clipped, bannerColor, rectangle);
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            Function0 composeNodeSetter = ComposeUiNode.Companion.getConstructor();
            // This node sequence is used for every layout in this file. It calls
            // startReusableNode, then createNode on first insertion or useNode to reuse the
            // existing node. Next it sets the measure policy, composition locals, key hash and
            // modifier, then emits the children, and finally calls a matching endNode. One missing
            // or extra endNode would put every later node under the wrong parent.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            Function2 composeNodeUpdate = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.set(composer, rememberBoxMeasurePolicy, composeNodeUpdate);
            Function2 composeNodeUpdate2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.set(composer, currentCompositionLocalScope, composeNodeUpdate2);
            Function2 composeNodeUpdate3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key-hash step runs only on insertion or when the remembered value differs from
            // the current compound key hash, so an unchanged node is left as it is.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                CateringUtils.bindStatement(i, composer, i, composeNodeUpdate3);
            }
            Function2 composeNodeUpdate4 = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.set(composer, materialize, composeNodeUpdate4);
            // BoxScopeInstance supplies align, which places the dot row at the bottom center of
            // this box while the image fills it.
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The image fills the whole box with ContentScale.Crop. A banner whose ratio is not
            // 16:9 is scaled to cover the box and its overflow is cut off, rather than
            // letterboxed.
            CoilCompose.AsyncImage(urls.get(mutableIntState.getIntValue()), null,
                    SizeKt.fillMaxSize(modifierCompanion, 1.0F), ContentScale.Companion.getCrop(), composer, 1573296);
            composer.startReplaceGroup(-1475862620);
            // A single banner gets no dots. With three URLs, for example, the loop below draws
            // dots for indexes 0, 1 and 2.
            if (urls.size() > 1) {
                // The dot row is centered 12 above the bottom edge and spaces its dots 6 apart.
                // The same value f = 6 is also the size of each inactive dot.
                Modifier padding = ComposeLayout.padding(
                        boxScopeInstance.align(modifierCompanion, Alignment.Companion.getBottomCenter()), 0.0F, 0.0F, 0.0F, 12);
                float f = 6;
                MeasurePolicy rememberRowMeasurePolicy = RowKt.rowMeasurePolicy(
                        ComposeLayout.spacedBy(f), Alignment.Companion.getCenterVertically(), composer, 6);
                int i2 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
                Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, padding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNodeSetter);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, rememberRowMeasurePolicy, composeNodeUpdate);
                ComposeRuntime.set(composer, currentCompositionLocalScope2, composeNodeUpdate2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                    CateringUtils.bindStatement(i2, composer, i2, composeNodeUpdate3);
                }
                ComposeRuntime.set(composer, materialize2, composeNodeUpdate4);
                composer.startReplaceGroup(-1322878310);
                // One dot per banner; the current one is larger and fully opaque.
                IntIterator it = new IntRange(0, urls.size() - 1).iterator();
                while (it.hasNext()) {
                    int nextInt = it.nextInt();
                    // Each dot compares its position with the index read during composition. A
                    // write to the index state therefore recomposes both the image and the dots
                    // together.
                    BoxKt.Box(ComposeFoundation.background(ClipKt.clip(ComposeLayout.size(
                            modifierCompanion, nextInt == mutableIntState.getIntValue() ? 8 : f), RoundedCornerShapeKt.getCircleShape()),
                            nextInt == mutableIntState.getIntValue() ? ColorKt.Color(4294967295L)
                                    : ComposeUi.copy(ColorKt.Color(4294967295L), 0.45F), rectangle),
                            composer, 0);
                }
                composer.endReplaceGroup();
                // endNode() closes the dot row node and endReplaceGroup() the group around it.
                composer.endNode();
            }
            // Closes the replace group that wraps the optional dot row. The endNode after it
            // closes the banner box opened above.
            composer.endReplaceGroup();
            composer.endNode();
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own. The
        // object given to updateScope is built from the same flags and urls, so the call can be
        // repeated with its original arguments.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableWrapper(flags, 2, urls));
        }
    }

    /**
     * Draws two radial-gradient discs behind the screen content. z is true when paymentPhaseScreen
     * classified the phase as PAYMENT; it raises the alpha passed to withAlpha from 0.55 to 0.72
     * for the large disc and from 0.5 to 0.65 for the smaller one. Although flags comes first and
     * z last in the signature, bits 1 to 3 of flags still describe z.
     */
    public static final void pulseBackground(int flags, Composer composer, boolean z) {
        composer.startRestartGroup(-1142297863);
        if ((((flags & 6) == 0 ? (composer.changed(z) ? 4 : 2) | flags : flags) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            // The same TopStart alignment is the box's content alignment and the explicit
            // alignment of the 420 disc, which sits in the top-start corner. The 360 disc is
            // centered along the top edge instead.
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 composeNodeSetter = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rememberBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntime.set(composer, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeNodeUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                CateringUtils.bindStatement(i, composer, i, composeNodeUpdate);
            }
            ComposeRuntime.set(composer, materialize, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            Modifier withAlpha = CheckoutScreens.withAlpha(boxScopeInstance.align(
                    ComposeLayout.size(modifierCompanion, 420), boxAlignment), z ? 0.72F : 0.55F);
            // Each gradient has two stops. It runs from its start color at the center to Color(0),
            // which is fully transparent, so the disc fades out toward its edge.
            Color[] colorStops = new Color[2];
            long startColor = ColorKt.Color(2358494717L);
            colorStops[0] = ComposeUi.box(startColor);
            long transparent = ColorKt.Color(0);
            colorStops[1] = ComposeUi.box(transparent);
            Brush brush = ComposeUi.radialGradient(ArraysKt.asList(colorStops));
            // getCircleShape makes each gradient background a disc rather than a square, whatever
            // the variable is called.
            RoundedCornerShape rectangle = RoundedCornerShapeKt.getCircleShape();
            BoxKt.Box(BackgroundKt.background(withAlpha, brush, rectangle, 1.0F), composer, 0);
            Modifier withAlpha2 = CheckoutScreens.withAlpha(boxScopeInstance.align(
                    ComposeLayout.size(modifierCompanion, 360), Alignment.Companion.getTopCenter()),
                    z ? 0.65F : 0.5F);
            Color[] colorStops2 = new Color[2];
            long startColor2 = ColorKt.Color(1891939837);
            colorStops2[0] = ComposeUi.box(startColor2);
            colorStops2[1] = ComposeUi.box(transparent);
            BoxKt.Box(BackgroundKt.background(withAlpha2, ComposeUi.radialGradient(ArraysKt.asList(colorStops2)), rectangle, 1.0F),
                    composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // BooleanContentLambda receives flags and z so this call can be replayed with the same
            // arguments.
            endRestartGroup.updateScope(new BooleanContentLambda(flags, z));
        }
    }

    /**
     * Draws a centered column with a title block. When banners are present, it shows the pager
     * followed by a 20 spacer. Otherwise it shows a 168 halo disc with an 88 gradient disc and a
     * 52 store icon stacked over it, a 16 spacer, the title, and two hint lines. A blank title
     * falls back to "Payment display".
     */
    public static final void paymentContent(String title, List urls, Composer composer, int flags) {
        composer.startRestartGroup(-1748047880);
        int r10;
        if ((flags & 6) == 0) {
            r10 = (composer.changedInstance(title) ? 4 : 2) | flags;
        } else {
            r10 = flags;
        }
        // urls owns bits 4 to 6. The list is compared by equality (changed), while the title is
        // compared with changedInstance.
        if ((flags & 48) == 0) {
            r10 |= composer.changed(urls) ? 32 : 16;
        }
        // The mask 19 is 1 + 2 + 16, and the result 18 means both title (2) and urls (16) were
        // marked unchanged with the low bit clear.
        if ((r10 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    centerHorizontally, composer, 48);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            Function0 composeNodeSetter = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            Function2 composeNodeUpdate = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.set(composer, rememberColumnMeasurePolicy, composeNodeUpdate);
            Function2 composeNodeUpdate2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.set(composer, currentCompositionLocalScope, composeNodeUpdate2);
            Function2 composeNodeUpdate3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                CateringUtils.bindStatement(i, composer, i, composeNodeUpdate3);
            }
            Function2 composeNodeUpdate4 = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.set(composer, materialize, composeNodeUpdate4);
            // The two branches use different replace-group keys, so switching between banners and
            // placeholder discards the old branch's slots instead of mismatching them.
            if (!urls.isEmpty()) {
                composer.startReplaceGroup(1022532125);
                // (r10 >> 3) & 14 moves the urls bits from the second slot (16 or 32) to the first
                // slot (2 or 4), where bannerPager reads them. For example, 32 becomes 4, meaning
                // changed.
                bannerPager(urls, composer, (r10 >> 3) & 14);
                SpacerKt.Spacer(ComposeLayout.height(modifierCompanion, 20), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1022653831);
                Alignment center = Alignment.Companion.getCenter();
                MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int i2 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
                // The outer box has no size of its own, so it wraps its largest child, the 168
                // halo. Center alignment stacks the 88 gradient disc over the middle of it.
                Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNodeSetter);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, rememberBoxMeasurePolicy, composeNodeUpdate);
                ComposeRuntime.set(composer, currentCompositionLocalScope2, composeNodeUpdate2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                    CateringUtils.bindStatement(i2, composer, i2, composeNodeUpdate3);
                }
                ComposeRuntime.set(composer, materialize2, composeNodeUpdate4);
                // The halo is a 168 disc passed through withAlpha with 0.35 and filled with a
                // single color. It is drawn first, so the gradient disc appears on top.
                Modifier halo = CheckoutScreens.withAlpha(ComposeLayout.size(modifierCompanion, 168),
                        0.35F);
                long haloColor = ColorKt.Color(865322493);
                RoundedCornerShape rectangle = RoundedCornerShapeKt.getCircleShape();
                BoxKt.Box(ComposeFoundation.background(halo, haloColor, rectangle), composer, 0);
                Modifier size = ComposeLayout.size(modifierCompanion, 88);
                Color[] colorStops = new Color[2];
                long topColor = ColorKt.Color(1446740726);
                colorStops[0] = ComposeUi.box(topColor);
                long bottomColor = ColorKt.Color(940484073);
                colorStops[1] = ComposeUi.box(bottomColor);
                // A vertical gradient runs from the first stop at the top to the second at the
                // bottom, clipped to a circle at full alpha. The icon is centered in it through
                // its own Center measure policy.
                Modifier background = BackgroundKt.background(size, ComposeUi.verticalGradient(ArraysKt.asList(colorStops)),
                        rectangle, 1.0F);
                MeasurePolicy rememberBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int i3 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
                Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, background);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNodeSetter);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, rememberBoxMeasurePolicy2, composeNodeUpdate);
                ComposeRuntime.set(composer, currentCompositionLocalScope3, composeNodeUpdate2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                    CateringUtils.bindStatement(i3, composer, i3, composeNodeUpdate3);
                }
                ComposeRuntime.set(composer, materialize3, composeNodeUpdate4);
                ImageVector storeIcon = StoreKt.getStore(Icons.Filled.INSTANCE);
                long iconColor = ColorKt.Color(4292602622L);
                ComposeMaterial3.Icon(storeIcon, null, ComposeLayout.size(modifierCompanion, 52),
                        iconColor, composer, 3504, 0);
                composer.endNode();
                // The first endNode() closes the gradient icon box and the second closes the halo
                // box around it.
                composer.endNode();
                SpacerKt.Spacer(ComposeLayout.height(modifierCompanion, 16), composer, 0);
                composer.endReplaceGroup();
            }
            // Blank means empty or whitespace only, so a title of "  " also shows "Payment
            // display". The title is set at 28sp, bold and centered, in titleColor.
            String str = StringsKt.isBlank(title) ? "Payment display" : title;
            long sp = TextUnitKt.getSp(28);
            FontWeight bold = FontWeight.Companion.getBold();
            TextAlign textAlignment = ComposeUi.textAlignCenter();
            ComposeMaterial3.Text(str, null, titleColor, sp, null, bold, null, 0L, null, textAlignment, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 0, 130514);
            composer.startReplaceGroup(1972686217);
            // The hint lines appear only in the placeholder case. With banners, the title stands
            // alone below the pager.
            if (urls.isEmpty()) {
                SpacerKt.Spacer(ComposeLayout.height(modifierCompanion, 8), composer, 0);
                long sp2 = TextUnitKt.getSp(18);
                FontWeight medium = FontWeight.Companion.getMedium();
                long subtle = subtleColor;
                ComposeMaterial3.Text("Ready for payment", null, subtle, sp2, null, medium, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200070, 0, 131026);
                SpacerKt.Spacer(ComposeLayout.height(modifierCompanion, 6), composer, 0);
                // The explanation line uses a copy of the subtle color made with 0.65. It is
                // limited to 82% of the width, so long text wraps into a centered block.
                long alpha = ComposeUi.copy(subtle, 0.65F);
                long sp3 = TextUnitKt.getSp(15);
                ComposeMaterial3.Text("The cashier will send the payment QR to this screen.",
                        SizeKt.fillMaxWidth(modifierCompanion, 0.82F), alpha, sp3, null, null, null,
                        0L, null, ComposeUi.textAlignCenter(), 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 130544);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ScreenContentLambda is built from flags, title and urls for replay. orderSummary
            // builds the same type with its own arguments and a different selector.
            endRestartGroup.updateScope(new ScreenContentLambda(flags, 0, title, urls));
        }
    }

    /**
     * Lays out order lines in a column that fills the height given by the caller's modifier, with
     * rows spaced by spacing. Each row shows the item name, which takes all width the quantity
     * leaves, and then a bold quantity with 8 leading padding. fontSize and lineHeight apply to
     * both texts.
     */
    public static final void orderItemRows(List items, long fontSize, long lineHeight, float spacing, Modifier modifier,
            Composer composer, int flags) {
        composer.startRestartGroup(1748886671);
        int r11;
        if ((flags & 6) == 0) {
            r11 = (composer.changed(items) ? 4 : 2) | flags;
        } else {
            r11 = flags;
        }
        if ((flags & 48) == 0) {
            r11 |= composer.changed(fontSize) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            r11 |= composer.changed(lineHeight) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            r11 |= composer.changed(spacing) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            r11 |= composer.changedInstance(modifier) ? 16384 : 8192;
        }
        // There are five arguments, each with a three-bit slot. 9362 is 2 + 16 + 128 + 1024 +
        // 8192, meaning all five were marked unchanged; the mask 9363 adds the low bit. A single
        // changed argument therefore makes the body run.
        if ((r11 & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // fillMaxHeight is added to the caller's modifier, so the column stretches to the full
            // height its parent allows.
            Modifier fillMaxHeight = SizeKt.fillMaxHeight(modifier, 1.0F);
            MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                    ComposeLayout.spacedBy(spacing), Alignment.Companion.getStart(), composer, 0);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, fillMaxHeight);
            ComposeUiNode.Companion.getClass();
            Function0 composeNodeSetter = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rememberColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntime.set(composer, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeNodeUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                CateringUtils.bindStatement(i2, composer, i2, composeNodeUpdate);
            }
            ComposeRuntime.set(composer, materialize, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(533132719);
            // items must hold DisplayOrderItem values, because the raw list is cast per element.
            // No key is given per item, so rows are matched to nodes by position; inserting an
            // item at the top recomposes every row below it.
            for (DisplayOrderItem item : (List<DisplayOrderItem>) items) {
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                Alignment.Vertical rowVerticalAlignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy rememberRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                        rowVerticalAlignment, composer, 48);
                int i3 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
                Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                ComposeUiNode.Companion.getClass();
                Function0 composeNodeSetter2 = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNodeSetter2);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, rememberRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeRuntime.set(composer, currentCompositionLocalScope2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 composeNodeUpdate2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                    CateringUtils.bindStatement(i3, composer, i3, composeNodeUpdate2);
                }
                ComposeRuntime.set(composer, materialize2, ComposeUiNode.Companion.getSetModifier());
                RowScopeInstance columnLayoutHelper = RowScopeInstance.INSTANCE;
                String name = item.name;
                // weight 1 with fill true gives the name all width the quantity text does not
                // take, so the quantity is never pushed off the row.
                Modifier weight = columnLayoutHelper.weight(Modifier.Companion, 1.0F, true);
                // This shift reuses this call's flags for the inner Text calls. Shifting left by 6
                // and masking with 0x1c00 moves the fontSize slot (16 or 32) into the fourth
                // argument slot (1024 or 2048), which is where fontSize is passed. For example, 32
                // << 6 = 2048.
                int r3 = r11 << 6 & 0x1c00;
                // Shifting right by 6 and masking with 0xe moves the lineHeight slot (128 or 256)
                // to 2 or 4. That is the first slot of the second flags word, which covers the
                // lineHeight argument. For example, 256 >> 6 = 4.
                int r4 = r11 >> 6 & 0xe;
                ComposeMaterial3.Text(name, weight, titleColor, fontSize, null, null, null, 0L, null, null, lineHeight, 2,
                        false, 2, 0, null, null, composer, r3 | 0x180, r4 | 0xc30, 119792);
                // The multiplication sign is prefixed to the quantity, so a quantity of 3 shows as
                // "×3".
                String quantity = "×" + item.quantity;
                long quantityColor = ColorKt.Color(4287874557L);
                FontWeight bold = FontWeight.Companion.getBold();
                ComposeMaterial3.Text(quantity, ComposeLayout.padding(modifierCompanion, 8, 0.0F, 0.0F,
                        0.0F), quantityColor, fontSize, null, bold, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                        null, null, composer, r3 | 0x301b0, r4, 130000);
                // Closes this item's row node. The loop must open and close exactly one node per
                // item.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ListContentLambda keeps all five arguments and the flags so the list can be replayed
            // unchanged.
            endRestartGroup.updateScope(new ListContentLambda(items, fontSize, lineHeight, spacing, modifier, flags));
        }
    }

    /**
     * Draws a rounded panel headed "Your order" whose body is a BoxWithConstraints. This function
     * splits the list into columns and picks the text size from the item count; the body lambda
     * does the rest.
     */
    public static final void orderSummary(List items, Modifier modifier, Composer composer, int flags) {
        long sp;
        composer.startRestartGroup(166316680);
        int r7;
        if ((flags & 6) == 0) {
            r7 = flags | (composer.changed(items) ? 4 : 2);
        } else {
            r7 = flags;
        }
        // The body is skipped when items (2) and modifier (16) are both marked unchanged, which
        // gives 18 after masking with 19.
        if ((((flags & 48) == 0 ? r7 | (composer.changedInstance(modifier) ? 32 : 16) : r7) & 19) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Long orders are split into two columns.
            boolean z = items.size() > 7;
            // The first column gets the larger half. With 9 items, size is 5, so take holds items
            // 0 to 4 and drop holds items 5 to 8; 8 items split 4 and 4. With 7 or fewer items,
            // take is the whole list and drop is empty.
            int size = (items.size() + 1) / 2;
            List take = z ? CollectionsKt.take(items, size) : items;
            List drop = z ? CollectionsKt.drop(items, size) : EmptyList.INSTANCE;
            // The font size steps down as the count grows: 23 or more items use 11sp, 17 to 22 use
            // 12sp, 11 to 16 use 13sp, and 10 or fewer use 14sp.
            if (items.size() > 22) {
                sp = TextUnitKt.getSp(11);
            } else if (items.size() > 16) {
                sp = TextUnitKt.getSp(12);
            } else if (items.size() > 10) {
                sp = TextUnitKt.getSp(13);
            } else {
                sp = TextUnitKt.getSp(14);
            }
            // Line height is 1.35 times the font size, still in sp: 14sp gives 18.9sp and 11sp
            // gives 14.85sp.
            long scaleTextUnit = ComposeUi.times(sp, 1.35F);
            // The caller's modifier is clipped to a 24 rounded shape first, then filled, then
            // padded by 16 and 14. This order makes the fill follow the rounded corners and keeps
            // the padding inside it.
            Modifier paddingSymmetric = ComposeLayout.padding(ComposeFoundation.background(
                    ClipKt.clip(modifier, ComposeFoundation.RoundedCornerShape(24)), ColorKt.Color(352321535),
                    RectangleShapeKt.getRectangleShape()), 16, 14);
            MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, paddingSymmetric);
            ComposeUiNode.Companion.getClass();
            Function0 composeNodeSetter = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rememberColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntime.set(composer, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeNodeUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                CateringUtils.bindStatement(i2, composer, i2, composeNodeUpdate);
            }
            ComposeRuntime.set(composer, materialize, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            long sp2 = TextUnitKt.getSp(12);
            FontWeight fontWeights = FontWeight.Companion.getMedium();
            // The letter spacing is 1.5em, relative to the 12sp header size, so it scales with
            // that font.
            long letterSpacing = TextUnitKt.getEm(1.5);
            ComposeMaterial3.Text("Your order", null, subtleColor, sp2, null, fontWeights, null, letterSpacing, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
            Modifier.Companion modifierCompanion2 = Modifier.Companion;
            SpacerKt.Spacer(ComposeLayout.height(modifierCompanion2, 10), composer, 0);
            // The body takes all height left after the header and the 10 spacer (weight 1, fill
            // true) and the full width. Its content lambda receives the full list, both column
            // lists, the font size and the derived line height.
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxWidth(
                    columnScopeInstance.weight(modifierCompanion2, 1.0F, true), 1.0F), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1008774996, true,
                            new BoxWithConstraintsContent(items, take, sp, scaleTextUnit, drop), composer, 54),
                    composer, 3072, 6);
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay object gets items, modifier and flags.
            endRestartGroup.updateScope(new ScreenContentLambda(items, modifier, flags, 1, false));
        }
    }

    /**
     * Draws an outcome panel. It picks a title, a message and an accent color from phase.kind,
     * then draws a 120 disc tinted with a 0.15 copy of the accent that holds a 56 icon. Below come
     * the title, the message, and the amount when one is present.
     */
    public static final void paymentOutcome(PaymentOutcome phase, Composer composer, int flags) {
        composer.startRestartGroup(664034031);
        if ((((flags & 6) == 0 ? (composer.changedInstance(phase) ? 4 : 2) | flags : flags) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Ordinal 0 gives "Thank you!" with "Payment received", 1 gives "Payment cancelled",
            // and 2 gives "Payment failed". Any other ordinal throws NoWhenBranchMatchedException,
            // so each constant OutcomeKind gains needs a branch here.
            OutcomeKind kind = phase.kind;
            int ordinal = kind.ordinal();
            Triple outcomeContent;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    long color = ColorKt.Color(4294472049L);
                    outcomeContent = new Triple("Payment failed", "Please ask the cashier to start again", color);
                } else {
                    long color = ColorKt.Color(4294677052L);
                    outcomeContent = new Triple("Payment cancelled", "You can pay again at the counter", color);
                }
            } else {
                long color = ColorKt.Color(4283096704L);
                outcomeContent = new Triple("Thank you!", "Payment received", color);
            }
            // The Triple is untyped, so its parts are cast back to String, String and Long, and
            // the Long is unboxed to a long.
            String str3 = (String) outcomeContent.getFirst();
            String str4 = (String) outcomeContent.getSecond();
            long accent = (Long) outcomeContent.getThird();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    centerHorizontally, composer, 48);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 composeNodeSetter = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            Function2 composeNodeUpdate = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.set(composer, rememberColumnMeasurePolicy, composeNodeUpdate);
            Function2 composeNodeUpdate2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.set(composer, currentCompositionLocalScope, composeNodeUpdate2);
            Function2 composeNodeUpdate3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                CateringUtils.bindStatement(i2, composer, i2, composeNodeUpdate3);
            }
            Function2 composeNodeUpdate4 = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.set(composer, materialize, composeNodeUpdate4);
            Modifier size = ComposeLayout.size(modifierCompanion, 120);
            long j = accent;
            Modifier background = ComposeFoundation.background(size, ComposeUi.copy(j, 0.15F), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int i3 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, background);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rememberBoxMeasurePolicy, composeNodeUpdate);
            ComposeRuntime.set(composer, currentCompositionLocalScope2, composeNodeUpdate2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                CateringUtils.bindStatement(i3, composer, i3, composeNodeUpdate3);
            }
            ComposeRuntime.set(composer, materialize2, composeNodeUpdate4);
            ImageVector icon;
            // The icon is a check only for OutcomeKind.SUCCESS and a cross for every other kind.
            // This test compares the enum value, while the texts above were chosen by ordinal, so
            // reordering the constants changes the texts but not the icon.
            if (kind == OutcomeKind.SUCCESS) {
                icon = CheckKt.getCheck(Icons.Filled.INSTANCE);
            } else {
                icon = CloseKt.getClose(Icons.Filled.INSTANCE);
            }
            ComposeMaterial3.Icon(icon, null, ComposeLayout.size(modifierCompanion, 56), j, composer,
                    432, 0);
            composer.endNode();
            // The title is 32sp bold in the accent color and the message is 16sp centered in the
            // subtle color, separated by 18 and 8 spacers.
            SpacerKt.Spacer(ComposeLayout.height(modifierCompanion, 18), composer, 0);
            long sp = TextUnitKt.getSp(32);
            FontWeight bold = FontWeight.Companion.getBold();
            ComposeMaterial3.Text(str3, null, j, sp, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            SpacerKt.Spacer(ComposeLayout.height(modifierCompanion, 8), composer, 0);
            long sp2 = TextUnitKt.getSp(16);
            TextAlign textAlignment = ComposeUi.textAlignCenter();
            ComposeMaterial3.Text(str4, null, subtleColor, sp2, null, null, null, 0L, null, textAlignment, 0L, 0, false, 0,
                    0, null, null, composer, 3456, 0, 130546);
            composer.startReplaceGroup(-1612520220);
            String amount = phase.amount;
            // The amount line is left out when phase.amount is blank. Otherwise a 16 spacer is
            // added and the upper-cased currency is joined to the amount with a space: "sgd" and
            // "12.50" show "SGD 12.50" at 36sp bold.
            if (!StringsKt.isBlank(amount)) {
                SpacerKt.Spacer(ComposeLayout.height(modifierCompanion, 16), composer, 0);
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the upper-casing independent of the device language. For
                // example, a lower-case i is not turned into a dotted capital under Turkish rules.
                String upperCase = phase.currency.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                String sb2 = upperCase + " " + amount;
                long sp3 = TextUnitKt.getSp(36);
                ComposeMaterial3.Text(sb2, null, titleColor, sp3, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200064, 0, 131026);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ComposableWrapper is given flags, 1 and phase for replay; bannerPager builds the
            // same type with 2 and its urls.
            endRestartGroup.updateScope(new ComposableWrapper(flags, 1, phase));
        }
    }

    /**
     * Entry screen. It rejects null arguments, turns the phase into a screen kind, and stacks a
     * full-size box filled with screenBackground, the gradient discs, and a 24-padded column that
     * holds the animated scene.
     */
    public static final void paymentPhaseScreen(String shopName, DisplayPhase phase, List bannerUrls, Composer composer,
            int flags) {
        // These checks throw before the composer is touched, so a null argument never leaves a
        // restart group half opened.
        Intrinsics.checkNotNullParameter(shopName, "shopName");
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(bannerUrls, "bannerUrls");
        composer.startRestartGroup(318147121);
        int i;
        if ((flags & 6) == 0) {
            i = (composer.changedInstance(shopName) ? 4 : 2) | flags;
        } else {
            i = flags;
        }
        if ((flags & 48) == 0) {
            i |= composer.changedInstance(phase) ? 32 : 16;
        }
        // The mask 147 covers the low bit and the unchanged bit of all three slots. 146, which is
        // 2 + 16 + 128, means shopName, phase and bannerUrls were all marked unchanged.
        if ((((flags & 384) == 0 ? i | (composer.changed(bannerUrls) ? 256 : 128) : i) & 147) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PaymentScreenKind paymentScreenKind;
            // PaymentIdle is tested by equality first, then PaymentState and PaymentOutcome by
            // type. Any other DisplayPhase throws NoWhenBranchMatchedException.
            if (phase.equals(PaymentIdle.INSTANCE)) {
                paymentScreenKind = PaymentScreenKind.IDLE;
            } else if (phase instanceof PaymentState) {
                paymentScreenKind = PaymentScreenKind.PAYMENT;
            } else {
                if (!(phase instanceof PaymentOutcome)) {
                    throw new NoWhenBranchMatchedException();
                }
                paymentScreenKind = PaymentScreenKind.OUTCOME;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The backdrop color fills the whole screen and is drawn first. The gradient discs and
            // the content column are children of this box, so they paint over it in that order.
            Modifier background = ComposeFoundation.background(fillMaxSize, screenBackground, rectangle);
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int i3 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            Function0 composeNodeSetter = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            Function2 composeNodeUpdate = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.set(composer, rememberBoxMeasurePolicy, composeNodeUpdate);
            Function2 composeNodeUpdate2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.set(composer, currentCompositionLocalScope, composeNodeUpdate2);
            Function2 composeNodeUpdate3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                CateringUtils.bindStatement(i3, composer, i3, composeNodeUpdate3);
            }
            Function2 composeNodeUpdate4 = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.set(composer, materialize, composeNodeUpdate4);
            PaymentScreenKind payment = PaymentScreenKind.PAYMENT;
            // Passing 0 as flags leaves the z slot unsettled, so pulseBackground compares the
            // boolean itself on every pass.
            pulseBackground(0, composer, paymentScreenKind == payment);
            Modifier padding = ComposeLayout.padding(
                    SizeKt.fillMaxSize(modifierCompanion, 1.0F), 24);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // When the kind is PAYMENT, the column stacks its content from the top; idle and
            // outcome content is centered vertically.
            MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                    paymentScreenKind == payment ? Arrangement.INSTANCE.getTop() : Arrangement.INSTANCE.getCenter(), centerHorizontally,
                    composer, 48);
            int i4 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, padding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rememberColumnMeasurePolicy, composeNodeUpdate);
            ComposeRuntime.set(composer, currentCompositionLocalScope2, composeNodeUpdate2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                CateringUtils.bindStatement(i4, composer, i4, composeNodeUpdate3);
            }
            ComposeRuntime.set(composer, materialize2, composeNodeUpdate4);
            Modifier fillMaxSize2 = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            composer.startReplaceGroup(1428107410);
            // The callback is remembered with no keys, so NavigationAction(29) is created once for
            // this position in the composition and reused on every later pass.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new NavigationAction(29);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 stringCallback = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // The target is the kind, not the phase object, so moving between two PaymentState
            // values keeps the same target. The current phase, shop name and banner list still
            // reach the content through AnimatedSceneContent. "displayScene" is the label passed
            // along with it.
            CheckoutScreens.AnimatedContentBox(paymentScreenKind, fillMaxSize2, stringCallback, null, "displayScene", null,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(-1833050064, true,
                            new AnimatedSceneContent(phase, shopName, bannerUrls), composer, 54),
                    composer, 1597872);
            // The first endNode closes the padded column and the second closes the backdrop box.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // DisplayLambda is built from shopName, phase, bannerUrls, flags and 0; paymentDetails
            // builds the same type with its own arguments and 1.
            endRestartGroup.updateScope(new DisplayLambda(shopName, phase, bannerUrls, flags, 0));
        }
    }

    /**
     * Draws the payment screen body: a full-screen column with the shop name, then a
     * bottom-aligned row of currency code and 48sp amount. Below that is a rounded chip naming the
     * payment method in its brand colors, and a row that puts the order summary, when there are
     * items, beside the QR card.
     */
    public static final void paymentDetails(String shopName, PayDisplayPayload state, List orderItems, Composer composer,
            int flags) {
        composer.startRestartGroup(1288595194);
        int r8;
        if ((flags & 6) == 0) {
            r8 = (composer.changedInstance(shopName) ? 4 : 2) | flags;
        } else {
            r8 = flags;
        }
        if ((flags & 48) == 0) {
            r8 |= composer.changedInstance(state) ? 32 : 16;
        }
        // The orderItems slot uses bits 7 to 9 (128 or 256). i3 collects all three slots before
        // the skip test and is later shifted to pass slots on to the child calls.
        int i3 = (flags & 384) == 0 ? r8 | (composer.changed(orderItems) ? 256 : 128) : r8;
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The brand colors are resolved from pay_type and method_code. container fills the
            // chip and onContainer colors its text.
            PayBrandStyle resolvePaymentColors = CateringUiUtils.resolvePaymentColors(state.getPay_type(),
                    state.getMethod_code());
            String amount = state.getAmount();
            String currency = state.getCurrency();
            // A blank currency falls back to "sgd", so the header shows "SGD". Any other value is
            // upper-cased with Locale.ROOT, so "hkd" becomes "HKD".
            String str = StringsKt.isBlank(currency) ? "sgd" : currency;
            Locale locale = Locale.ROOT;
            String upperCase = str.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    centerHorizontally, composer, 48);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 composeNodeSetter = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            Function2 composeNodeUpdate = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.set(composer, rememberColumnMeasurePolicy, composeNodeUpdate);
            Function2 composeNodeUpdate2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.set(composer, currentCompositionLocalScope, composeNodeUpdate2);
            Function2 composeNodeUpdate3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                CateringUtils.bindStatement(i, composer, i, composeNodeUpdate3);
            }
            Function2 composeNodeUpdate4 = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.set(composer, materialize, composeNodeUpdate4);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Shows the shop name, or "Payment display" when the name is blank, at 13sp medium
            // with 2sp letter spacing in the subtle color.
            String title = StringsKt.isBlank(shopName) ? "Payment display" : shopName;
            long sp = TextUnitKt.getSp(13);
            FontWeight fontWeights = FontWeight.Companion.getMedium();
            long letterSpacing = TextUnitKt.getSp(2);
            long subtle = subtleColor;
            ComposeMaterial3.Text(title, null, subtle, sp, null, fontWeights, null, letterSpacing, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 12782976, 0, 130898);
            float gap = 8;
            SpacerKt.Spacer(ComposeLayout.height(modifierCompanion, gap), composer, 0);
            Alignment.Vertical bottom = Alignment.Companion.getBottom();
            // Bottom alignment lines up the bottoms of the 18sp currency code and the 48sp amount,
            // and the row is centered horizontally.
            MeasurePolicy rememberRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                    bottom, composer, 54);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rememberRowMeasurePolicy, composeNodeUpdate);
            ComposeRuntime.set(composer, currentCompositionLocalScope2, composeNodeUpdate2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                CateringUtils.bindStatement(i2, composer, i2, composeNodeUpdate3);
            }
            ComposeRuntime.set(composer, materialize2, composeNodeUpdate4);
            long sp2 = TextUnitKt.getSp(18);
            FontWeight bold = FontWeight.Companion.getBold();
            ComposeMaterial3.Text(upperCase, ComposeLayout.padding(modifierCompanion, 0.0F, 0.0F, 6, gap), subtle, sp2, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0,
                    131024);
            // The amount string is shown exactly as received, at 48sp bold with -1sp letter
            // spacing; no number formatting is applied here.
            ComposeMaterial3.Text(amount, null, ColorKt.Color(4287874557L), TextUnitKt.getSp(48), null, bold, null,
                    TextUnitKt.getSp(-1), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782976, 0, 130898);
            composer.endNode();
            float chipPadding = 10;
            float sectionGap = 16;
            // The outer padding of 10 and 16 is applied before the clip, so it stays outside the
            // chip. A corner size of 999 exceeds half of any plausible chip height, giving fully
            // round ends. The chip is then filled with the container color and padded 14 and 10
            // inside.
            Modifier clip = ClipKt.clip(ComposeLayout.padding(modifierCompanion, 0.0F, chipPadding, 0.0F,
                    sectionGap), ComposeFoundation.RoundedCornerShape(999));
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier paddingSymmetric = ComposeLayout.padding(ComposeFoundation.background(clip,
                    resolvePaymentColors.container, rectangle), 14, chipPadding);
            Alignment.Vertical top = Alignment.Companion.getTop();
            MeasurePolicy rememberRowMeasurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top,
                    composer, 48);
            int i4 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, paddingSymmetric);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rememberRowMeasurePolicy2, composeNodeUpdate);
            ComposeRuntime.set(composer, currentCompositionLocalScope3, composeNodeUpdate2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                CateringUtils.bindStatement(i4, composer, i4, composeNodeUpdate3);
            }
            ComposeRuntime.set(composer, materialize3, composeNodeUpdate4);
            String pay_type = state.getPay_type();
            String method_code = state.getMethod_code();
            // These checks throw if either getter returned null, before the method key is built.
            Intrinsics.checkNotNullParameter(pay_type, "payType");
            Intrinsics.checkNotNullParameter(method_code, "methodCode");
            // The key is method_code unless it is blank, in which case pay_type is used. It is
            // lower-cased with Locale.ROOT, so "NETS_POS" matches "nets_pos".
            String methodKey = (StringsKt.isBlank(method_code) ? pay_type : method_code).toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(methodKey, "toLowerCase(...)");
            // Human-readable label for the payment method.
            String str2;
            // Known keys map to fixed display names, with several aliases sharing one name:
            // "nets", "nets_online" and "nets_pos" all show "NETS".
            switch (methodKey) {
                case "nets":
                case "nets_online":
                case "nets_pos":
                    str2 = "NETS";
                    break;
                case "stripe_in_store_checkout":
                case "stripe":
                    str2 = "Stripe";
                    break;
                case "octopus":
                    str2 = "Octopus";
                    break;
                case "alipay":
                case "alipay_hk":
                    str2 = "Alipay";
                    break;
                case "yeahpay":
                case "yeahpay_online":
                case "yeahpay_pos":
                    str2 = "YeahPay";
                    break;
                case "samsungpay":
                    str2 = "Samsung Pay";
                    break;
                case "member":
                    str2 = "Member";
                    break;
                case "paynow":
                    str2 = "PayNow";
                    break;
                case "promptpay":
                    str2 = "PromptPay";
                    break;
                case "wechat":
                    str2 = "WeChat Pay";
                    break;
                case "fps":
                    str2 = "FPS";
                    break;
                case "tng":
                    str2 = "Touch 'n Go";
                    break;
                case "cash":
                    str2 = "Cash";
                    break;
                case "naps":
                    str2 = "NAPS";
                    break;
                case "payme":
                    str2 = "PayMe";
                    break;
                case "tabby":
                    str2 = "Tabby";
                    break;
                case "grabpay":
                    str2 = "GrabPay";
                    break;
                case "applepay":
                    str2 = "Apple Pay";
                    break;
                case "truemoney":
                    str2 = "TrueMoney";
                    break;
                case "googlepay":
                    str2 = "Google Pay";
                    break;
                case "duitnow":
                    str2 = "DuitNow";
                    break;
                // For keys not listed, underscores become spaces and the text is split on spaces.
                // Each piece is passed through NavigationAction(28), and the results are joined
                // with single spaces, with no length limit. For example, "foo_bar" yields the
                // transformed "foo" and "bar" with a space between them.
                default:
                    String replaced = methodKey.replace('_', ' ');
                    Intrinsics.checkNotNullExpressionValue(replaced, "replace(...)");
                    str2 = CollectionsKt.joinToString(StringsKt.split(replaced, new char[]{' '}, false, 0), " ", "", "",
                            -1, "...", (Function1) new NavigationAction(28));
                    // If the joined text is blank, the upper-cased pay_type is shown instead.
                    if (StringsKt.isBlank(str2)) {
                        str2 = pay_type.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(str2, "toUpperCase(...)");
                    }
                    break;
            }
            long sp3 = TextUnitKt.getSp(15);
            ComposeMaterial3.Text(str2, null, resolvePaymentColors.onContainer, sp3, null, bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.endNode();
            // The bottom row takes all remaining height (weight 1, fill true) at full width. It
            // spaces its children 16 apart, centered horizontally and vertically.
            Modifier fillScope = columnScopeInstance.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, true);
            MeasurePolicy rememberRowMeasurePolicy3 = RowKt.rowMeasurePolicy(
                    ComposeLayout.spacedBy(sectionGap, Alignment.Companion.getCenterHorizontally()), Alignment.Companion.getCenterVertically(), composer, 54);
            int i5 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope4 = composer.getCurrentCompositionLocalMap();
            Modifier materialize4 = ComposedModifierKt.materializeModifier(composer, fillScope);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, rememberRowMeasurePolicy3, composeNodeUpdate);
            ComposeRuntime.set(composer, currentCompositionLocalScope4, composeNodeUpdate2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i5)) {
                CateringUtils.bindStatement(i5, composer, i5, composeNodeUpdate3);
            }
            ComposeRuntime.set(composer, materialize4, composeNodeUpdate4);
            RowScopeInstance columnLayoutHelper = RowScopeInstance.INSTANCE;
            composer.startReplaceGroup(-248704708);
            if (!orderItems.isEmpty()) {
                // (i3 >> 6) & 14 moves the orderItems slot from 128 or 256 to 2 or 4, which is
                // orderSummary's first slot. The summary gets weight 1 within the row, so it takes
                // whatever width the QR card leaves.
                orderSummary(orderItems, SizeKt.fillMaxHeight(columnLayoutHelper.weight(Modifier.Companion, 1.0F, true),
                        1.0F), composer, (i3 >> 6) & 14);
            }
            composer.endReplaceGroup();
            // Without order items, the QR image is 260 and the card spans the full width. With
            // items, the image shrinks to 220 and the card is capped at 280 wide. (i3 >> 3) & 14
            // moves the state slot from 16 or 32 to 2 or 4.
            qrCodeSection(state, orderItems.isEmpty() ? 260 : 220,
                    orderItems.isEmpty() ? SizeKt.fillMaxWidth(modifierCompanion, 1.0F)
                            : ComposeLayout.widthIn(Modifier.Companion, Float.NaN, 280),
                    composer, (i3 >> 3) & 14);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DisplayLambda(shopName, state, orderItems, flags, 1));
        }
    }

    /**
     * Draws the QR card. It builds a key string from the payload fields, keeps a bitmap state and
     * a loading flag tied to that key, and runs PayQrLoader in a LaunchedEffect on the key. Inside
     * a rounded card it draws a spinner, a remote QR image or the bitmap, followed by two fixed
     * captions. f is the side of the square image area.
     */
    public static final void qrCodeSection(PayDisplayPayload state, float f, Modifier qrCode, Composer composer,
            int flags) {
        composer.startRestartGroup(-1892230627);
        int r5;
        if ((flags & 6) == 0) {
            r5 = (composer.changedInstance(state) ? 4 : 2) | flags;
        } else {
            r5 = flags;
        }
        if ((flags & 48) == 0) {
            r5 |= composer.changed(f) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            r5 |= composer.changedInstance(qrCode) ? 256 : 128;
        }
        // The body is skipped when state (2), f (16) and qrCode (128) are all marked unchanged.
        if ((r5 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String out_trade_no = state.getOut_trade_no();
            String qr_code_url = state.getQr_code_url();
            String redirect_url = state.getRedirect_url();
            String checkout_url = state.getCheckout_url();
            String display_mode = state.getDisplay_mode();
            composer.startReplaceGroup(461044327);
            // The bitwise | keeps all five changedInstance calls running on every pass, which the
            // remembered slots rely on. A new reference for any of these fields rebuilds the key
            // string.
            boolean keysChanged = composer.changedInstance(out_trade_no) | composer.changedInstance(qr_code_url)
                    | composer.changedInstance(redirect_url) | composer.changedInstance(checkout_url)
                    | composer.changedInstance(display_mode);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keysChanged || rememberedValue == empty) {
                String out_trade_no2 = state.getOut_trade_no();
                String display_mode2 = state.getDisplay_mode();
                String qr_code_url2 = state.getQr_code_url();
                String redirect_url2 = state.getRedirect_url();
                // The key has the form out_trade_no|display_mode|qr_code_url|target, where target
                // is redirect_url unless it is blank, in which case checkout_url is used. For
                // example: "A1|native_qr|u|r".
                rememberedValue = CollectionsKt.joinToString(ArraysKt.asList(new String[]{out_trade_no2, display_mode2,
                        qr_code_url2, StringsKt.isBlank(redirect_url2) ? state.getCheckout_url() : redirect_url2}),
                        "|", "", "", -1, "...", null);
                composer.updateRememberedValue(rememberedValue);
            }
            String str = (String) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(461055495);
            boolean bitmapKeyChanged = composer.changedInstance(str);
            Object rememberedValue2 = composer.rememberedValue();
            // neverEqualPolicy makes every write notify readers, even when the same bitmap or the
            // same boolean is written again.
            SnapshotMutationPolicy neverEqual = SnapshotStateKt.neverEqualPolicy();
            if (bitmapKeyChanged || rememberedValue2 == empty) {
                // A new key starts over with no bitmap, and the flag below starts at true, so the
                // spinner returns until the loader that receives both states writes them.
                rememberedValue2 = SnapshotStateKt.mutableStateOf(null, neverEqual);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableStateHolder = (MutableState) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(461057694);
            boolean loadingKeyChanged = composer.changedInstance(str);
            Object rememberedValue3 = composer.rememberedValue();
            if (loadingKeyChanged || rememberedValue3 == empty) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.TRUE, neverEqual);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState loadingState = (MutableState) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(461060316);
            // (r5 & 14) == 4 is true when state was marked changed, and the loader is then rebuilt
            // around the new payload. The running effect only restarts when the key string
            // changes, because LaunchedEffect is keyed on str alone.
            boolean loaderChanged = (r5 & 14) == 4
                    | (composer.changedInstance(loadingState) | composer.changedInstance(mutableStateHolder));
            Object rememberedValue4 = composer.rememberedValue();
            if (loaderChanged || rememberedValue4 == empty) {
                rememberedValue4 = new PayQrLoader(loadingState, state, mutableStateHolder);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function2 composableContent = (Function2) rememberedValue4;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(str, composableContent, composer, 0);
            // The caller's modifier is clipped to a 28 rounded shape, filled with backgroundColor,
            // and padded 20, so everything below sits inside the card.
            Modifier clip = ClipKt.clip(qrCode, ComposeFoundation.RoundedCornerShape(28));
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier padding = ComposeLayout.padding(ComposeFoundation.background(clip,
                    backgroundColor, rectangle), 20);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    centerHorizontally, composer, 48);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, padding);
            ComposeUiNode.Companion.getClass();
            Function0 composeNodeSetter = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeSetter);
            } else {
                composer.useNode();
            }
            Function2 composeNodeUpdate = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.set(composer, rememberColumnMeasurePolicy, composeNodeUpdate);
            Function2 composeNodeUpdate2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.set(composer, currentCompositionLocalScope, composeNodeUpdate2);
            Function2 composeNodeUpdate3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                CateringUtils.bindStatement(i2, composer, i2, composeNodeUpdate3);
            }
            Function2 composeNodeUpdate4 = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.set(composer, materialize, composeNodeUpdate4);
            // Reading loadingState during composition subscribes this card to it, so a later write
            // recomposes the card and switches branches.
            boolean loading = (Boolean) loadingState.getValue();
            Alignment center = Alignment.Companion.getCenter();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // While loading, an f-sized box centers a spinner, and "Preparing QR code…" follows 12
            // below it.
            if (loading) {
                composer.startReplaceGroup(-1209612576);
                Modifier size = ComposeLayout.size(modifierCompanion, f);
                MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int i3 = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
                Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, size);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNodeSetter);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, rememberBoxMeasurePolicy, composeNodeUpdate);
                ComposeRuntime.set(composer, currentCompositionLocalScope2, composeNodeUpdate2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                    CateringUtils.bindStatement(i3, composer, i3, composeNodeUpdate3);
                }
                ComposeRuntime.set(composer, materialize2, composeNodeUpdate4);
                ComposeMaterial3.CircularProgressIndicator(null, ColorKt.Color(4287874557L), 0.0F, 0L, 0, composer, 48, 29);
                composer.endNode();
                long preparingColor = ColorKt.Color(4284773515L);
                long sp = TextUnitKt.getSp(14);
                ComposeMaterial3.Text("Preparing QR code\u2026", ComposeLayout.padding(modifierCompanion,
                        0.0F, 12, 0.0F, 0.0F), preparingColor, sp, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3510, 0, 131056);
                composer.endReplaceGroup();
            } else {
                // Once loading is false, the cases are tried in order. If display_mode is
                // "native_qr" and qr_code_url is not blank, that URL is loaded as an image.
                // Otherwise a stored bitmap is drawn if one exists. Otherwise a spinner without a
                // caption fills the f-sized box.
                boolean nativeQr = Intrinsics.areEqual(state.getDisplay_mode(), "native_qr");
                ContentScale fit = ContentScale.Companion.getFit();
                // In native mode with a blank URL, the code falls through to the bitmap check
                // rather than showing nothing.
                if (nativeQr && !StringsKt.isBlank(state.getQr_code_url())) {
                    composer.startReplaceGroup(-1209104827);
                    CoilCompose.AsyncImage(state.getQr_code_url(), null, ComposeLayout.size(
                            modifierCompanion, f), fit, composer, 1572912);
                    composer.endReplaceGroup();
                } else if ((Bitmap) mutableStateHolder.getValue() != null) {
                    composer.startReplaceGroup(-1208811753);
                    Bitmap bitmap = (Bitmap) mutableStateHolder.getValue();
                    Intrinsics.checkNotNull(bitmap);
                    ImageBitmap androidImageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                    Modifier size2 = ComposeLayout.size(modifierCompanion, f);
                    boolean bitmapChanged = composer.changedInstance(androidImageBitmap);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (bitmapChanged || rememberedValue5 == empty) {
                        rememberedValue5 = ComposeUi.bitmapPainter(androidImageBitmap);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    // The painter draws with Fit and Center inside the f-sized square, so a
                    // non-square bitmap keeps its ratio at full alpha.
                    ImageKt.Image((Painter) rememberedValue5, null, size2, center, fit, 1.0F, null, composer, 48,
                            0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1208579439);
                    Modifier size3 = ComposeLayout.size(modifierCompanion, f);
                    MeasurePolicy rememberBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int i4 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, size3);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeSetter);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(composer, rememberBoxMeasurePolicy2, composeNodeUpdate);
                    ComposeRuntime.set(composer, currentCompositionLocalScope3, composeNodeUpdate2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i4)) {
                        CateringUtils.bindStatement(i4, composer, i4, composeNodeUpdate3);
                    }
                    ComposeRuntime.set(composer, materialize3, composeNodeUpdate4);
                    ComposeMaterial3.CircularProgressIndicator(null, ColorKt.Color(4287874557L), 0.0F, 0L, 0, composer, 48, 29);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
            // Both captions appear under every state of the image area: "Scan with your phone to
            // pay" 16 below it, centered, and "Waiting for payment…" 6 below that.
            long scanColor = ColorKt.Color(4283061608L);
            long sp2 = TextUnitKt.getSp(14);
            ComposeMaterial3.Text("Scan with your phone to pay", ComposeLayout.padding(modifierCompanion,
                    0.0F, 16, 0.0F, 0.0F), scanColor, sp2, null, null, null, 0L, null, ComposeUi.textAlignCenter(), 0L, 0,
                    false, 0, 0, null, null, composer, 3510, 0, 130544);
            long waitingColor = ColorKt.Color(4287337896L);
            long sp3 = TextUnitKt.getSp(12);
            ComposeMaterial3.Text("Waiting for payment\u2026", ComposeLayout.padding(modifierCompanion,
                    0.0F, 6, 0.0F, 0.0F), waitingColor, sp3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3510, 0, 131056);
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // PayDisplayContentLambda holds state, f, qrCode and flags, so the card can be
            // replayed with its original arguments.
            endRestartGroup.updateScope(new PayDisplayContentLambda(state, f, qrCode, flags));
        }
    }
}
