/*
 * Draws a payment status card for Compose by running this object as the composable body with a
 * composer and its change flags. The constructor stores the display values, and invoke reads them
 * during composition. The layout is a rounded box with a gradient background. Inside it sits a
 * centred column holding a logo, a title and an optional reference line. Below that comes one of
 * three states: a processing message, an error message with a button, or a waiting spinner with
 * text and a button. Every node and group opened during composition must be closed in reverse
 * order before invoke returns.
 */
package app.catering.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.font.FontWeight;
import adapters.ComposeUi;
import adapters.ComposeFoundation;
import adapters.CoilCompose;
import adapters.ComposeLayout;
import androidx.compose.ui.layout.ContentScale;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.jalvavex.catering.data.CateringUtils;
import com.jalvavex.catering.data.PayDisplayPayload;
import app.scale.ColorPalette;
import com.jalvavex.catering.R;

/**
 * Payment status card: logo, title, optional reference and the current payment state.
 */
public final class PaymentStatusScreen implements Function2 {

    /**
     * The reference line is drawn only when this value is not blank.
     */
    public final String reference;
    /**
     * When this value is not blank, it prefixes the reference with one space; otherwise the
     * reference goes through ReferenceFormatter.format instead.
     */
    public final String label;
    /**
     * Takes precedence over showError: while it is true, the error and waiting states are never
     * drawn.
     */
    public final boolean processing;
    /**
     * Read only when processing is false; it chooses between the error state and the waiting
     * state.
     */
    public final boolean showError;
    /**
     * May be null; only its message is read, and only in the error state.
     */
    public final PayDisplayPayload payload;
    /**
     * Passed to the button in both the error and waiting states; the processing state draws no
     * button, so nothing can trigger it there.
     */
    public final Function0 onAction;

    /**
     * Stores each argument as given, with no checks.
     */
    public PaymentStatusScreen(
        String reference,
        String label,
        boolean processing,
        boolean showError,
        PayDisplayPayload payload,
        Function0 onAction
    ) {
        this.reference = reference;
        this.label = label;
        this.processing = processing;
        this.showError = showError;
        this.payload = payload;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // Skip recomposition when nothing changed
        if ((((Number) changed).intValue() & 0b11) == 0b10 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // Used for the corner radius and for two spacers, so changing it changes all three.
            float gap16 = 16;
            // The clip is applied before the background, so the gradient is cut to the rounded
            // corners even though it is drawn with a rectangle shape.
            Modifier clipped = ClipKt.clip(modifier, ComposeFoundation.RoundedCornerShape(gap16));
            // Two-colour gradient card background
            Color[] colorStops = new Color[2];
            long firstColor = ColorKt.Color(4293916415L);
            colorStops[0] = ComposeUi.box(firstColor);
            long secondColor = ColorKt.Color(4294507260L);
            colorStops[1] = ComposeUi.box(secondColor);
            Modifier background = BackgroundKt.background(clipped, ComposeUi.verticalGradient(CollectionsKt.listOf(colorStops)), RectangleShapeKt.getRectangleShape(), 1.0F);
            // The box aligns its child at the top start, and false leaves min constraints
            // unpropagated; the column inside fills the width anyway.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            // Resolves composed modifiers against this composer before they are handed to the
            // node.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, background);
            // The same node constructor is reused for the nested column node below.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the box node and must be matched by one of the two endNode() calls at the end. A
            // node is built with constructor only when $composer.getInserting() is set.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy and local map are attached to the node just opened, before its
            // modifier.
            ComposeRuntime.set($composer, boxMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.set($composer, localMap, setLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Rebinds the key hash only when the node is newly inserted or the remembered value
            // differs from the current hash; otherwise this step is skipped.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), currentCompositeKeyHash)) {
                CateringUtils.bindStatement(
                    currentCompositeKeyHash,
                    $composer,
                    currentCompositeKeyHash,
                    setCompositeKeyHash
                );
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.set($composer, materializedModifier, setModifier);
            // The column fills the card width, then takes a padding of 20 from gap20 and 18 from
            // the literal.
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            float gap20 = 20;
            Modifier padding = ComposeLayout.padding(fillWidth, gap20, 18);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Top arrangement stacks children from the top, and centre-horizontal alignment
            // centres each child, including the full-width buttons' content area.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 48);
            int currentCompositeKeyHash2 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier($composer, padding);
            // This second node is nested inside the box node, so it must close before the box
            // does.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.set($composer, columnMeasurePolicy, setMeasurePolicy);
            ComposeRuntime.set($composer, localMap2, setLocalMap);
            // Same rebinding rule as for the box, using the column's own key hash.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), currentCompositeKeyHash2)) {
                CateringUtils.bindStatement(
                    currentCompositeKeyHash2,
                    $composer,
                    currentCompositeKeyHash2,
                    setCompositeKeyHash
                );
            }
            ComposeRuntime.set($composer, materializedModifier2, setModifier);
            // Loads the logo from the app assets with Coil at size 72, scaled to fit, with a null
            // content description.
            CoilCompose.AsyncImage(
                "file:///android_asset/brand/jalvavex-color.svg",
                null,
                ComposeLayout.size(modifier, 72),
                ContentScale.Companion.getFit(),
                $composer,
                1573302
            );
            float gap12 = 12;
            SpacerKt.Spacer(ComposeLayout.height(modifier, gap12), $composer, 0);
            String title = StringResources_androidKt.stringResource(R.string.pay_display_title, $composer, 0);
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            // The title style comes from the theme typography read through the composition local,
            // so a theme change restyles it.
            TextStyle typography = ((Typography) $composer.consume(localTypography)).getTitleMedium();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            ComposeMaterial3.Text(title, null, ColorPalette.titleText, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, typography, $composer, 196992, 0, 65498);
            // This group and endReplaceGroup() bracket the optional reference block, so the group structure
            // stays the same whether or not the reference is drawn.
            $composer.startReplaceGroup(-1582003022);
            String reference = this.reference;
            // isBlank treats an empty or whitespace-only reference as absent; for example, "  "
            // skips the whole block, leaving only the empty group.
            if (!StringsKt.isBlank(reference)) {
                SpacerKt.Spacer(ComposeLayout.height(modifier, 8), $composer, 0);
                String label = this.label;
                // For example, label "Order" with reference "A12" gives "Order A12", while an
                // empty label passes "A12" to ReferenceFormatter.format.
                String ref = !StringsKt.isBlank(label) ? label + " " + reference : format.ReferenceFormatter.format(reference);
                // The reference uses headlineSmall with the same bold weight as the title, so it
                // stands out below it.
                TextStyle typography2 = ((Typography) $composer.consume(localTypography)).getHeadlineSmall();
                ComposeMaterial3.Text(ref, null, ColorPalette.openColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, typography2, $composer, 196992, 0, 65498);
            }
            $composer.endReplaceGroup();
            // This spacer separates the header from the state area and is always drawn.
            SpacerKt.Spacer(ComposeLayout.height(modifier, gap16), $composer, 0);
            // Each state branch opens its own replace group with a distinct key, so switching
            // state replaces the old content instead of reusing it.
            if (processing) {
                $composer.startReplaceGroup(-1796951131);
                // The processing state shows only a centred semibold message in the palette
                // colour.
                ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.pay_display_processing, $composer, 0), null, ColorPalette.openColor, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null,
                    ComposeUi.textAlignCenter(), 0L, 0, false, 0, 0, null, null, $composer, 196992, 0, 130522);
                $composer.endReplaceGroup();
            } else {
                boolean showError = this.showError;
                Function0 onAction = this.onAction;
                if (showError) {
                    $composer.startReplaceGroup(-1796588555);
                    PayDisplayPayload payload = this.payload;
                    // Blank or missing payload messages fall back to the default error text
                    String messageError;
                    // For example, a payload message of "  " becomes null here, so the default
                    // error string is shown.
                    if (payload == null || (messageError = payload.getMessage()) == null || StringsKt.isBlank(messageError)) {
                        messageError = null;
                    }
                    // This inner group wraps the stringResource call, which runs only when no
                    // usable message exists.
                    $composer.startReplaceGroup(-1581973713);
                    String errorText = messageError == null ? StringResources_androidKt.stringResource(R.string.pay_display_error, $composer, 0) : messageError;
                    $composer.endReplaceGroup();
                    // The error text takes the theme's error colour rather than a palette colour,
                    // so it follows the active colour scheme.
                    ComposeMaterial3.Text(errorText, null, ComposeMaterial3.error((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null,
                        ComposeUi.textAlignCenter(), 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 130554);
                    SpacerKt.Spacer(ComposeLayout.height(modifier, gap16), $composer, 0);
                    // A full-width outlined button runs onAction, and fieldLambdaA supplies its
                    // content.
                    widgets.Widgets.AppOutlinedButton(
                        onAction,
                        SizeKt.fillMaxWidth(modifier, 1.0F),
                        false,
                        null,
                        DialogFieldLambdas.fieldLambdaA,
                        $composer,
                        24624,
                        12
                    );
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1795932812);
                    // The spinner uses the same palette colour as the reference and processing
                    // text.
                    ComposeMaterial3.CircularProgressIndicator(null, ColorPalette.openColor, 0.0F, 0L, 0, $composer, 48, 29);
                    SpacerKt.Spacer(ComposeLayout.height(modifier, gap12), $composer, 0);
                    // The waiting message uses bodyMedium in the secondary palette colour, making
                    // it quieter than the error text.
                    ComposeMaterial3.Text(StringResources_androidKt.stringResource(R.string.pay_display_waiting, $composer, 0), null, ColorPalette.secondaryText, 0L, null, null, null, 0L,
                        null, ComposeUi.textAlignCenter(), 0L, 0, false, 0, 0, null, ((Typography) $composer.consume(localTypography)).getBodyMedium(),
                        $composer, 384, 0, 65018);
                    // The gap before the button here is gap20, slightly larger than the gap16 used
                    // in the error state.
                    SpacerKt.Spacer(ComposeLayout.height(modifier, gap20), $composer, 0);
                    // The same button shape as the error state, but its content comes from
                    // fieldLambdaB.
                    widgets.Widgets.AppOutlinedButton(
                        onAction,
                        SizeKt.fillMaxWidth(modifier, 1.0F),
                        false,
                        null,
                        DialogFieldLambdas.fieldLambdaB,
                        $composer,
                        24624,
                        12
                    );
                    $composer.endReplaceGroup();
                }
            }
            // The first endNode() closes the column and the second closes the box, matching the two
            // startReusableNode() openings in reverse order.
            $composer.endNode();
            $composer.endNode();
        }
        // Reached on both the skip path and the compose path.
        return Unit.INSTANCE;
    }

}
