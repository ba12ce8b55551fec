/*
 * Draws two Compose screens from one Function2 class, and the kind field picks which. Kind 0 draws
 * an on-screen keyboard column. Kind 1 wraps that keyboard in a white rounded Surface by building
 * a kind-0 instance over the same slots. Any other kind, which the six-argument constructor sets
 * to 2, draws a scan-and-pay dialog column whose content follows the phase of a
 * ScanPayDialogState. The six Object fields are shared untyped slots whose meaning depends on
 * kind, and invoke casts them back; each layout node is emitted by hand by starting a reusable
 * node, creating or reusing it, setting its measure policy, locals, key hash and modifier,
 * emitting children, then ending the node.
 */
package app.catering.ui;

import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ErrorKt;
import androidx.compose.material.icons.filled.QrCodeScannerKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.internal.ComposableLambda;
import adapters.ComposeUi;
import adapters.ComposeFoundation;
import adapters.ComposeLayout;
import adapters.ComposeMaterial3;
import adapters.ComposeRuntime;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.catering.tasks.ScanPayDialogState;
import app.scale.ColorPalette;
import app.scale.PayBrandStyle;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.CateringUtils;
import java.util.List;
import com.jalvavex.catering.R;

/**
 * Compose calls this with the Composer as p0 and the changed-flags Integer as p1, and every call
 * returns Unit.
 */
public final class ResultScreenContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 gives keyboard content, 1 gives the keyboard inside a Surface,
     * and any other value gives the scan-pay dialog. The six-argument constructor always sets 2;
     * the seven-argument one takes the value from its last argument.
     */
    public final int kind;

    /**
     * Holds the ScaleDimens for the dialog, or the List of key-row strings for kinds 0 and 1.
     */
    public final Object data;
    /**
     * Holds the ScanPayDialogState for the dialog, or the Function0 run by the trailing key of the
     * third keyboard row.
     */
    public final Object footer;
    /**
     * Holds the PayBrandStyle for the dialog, or the RoundedCornerShape given to every keyboard
     * key.
     */
    public final Object shape;
    /**
     * Holds the String formatted into the dialog title, or the MutableState whose Boolean value
     * switches the letter keys to upper case.
     */
    public final Object flag;
    /**
     * Holds the dialog subtitle String, or the Function1 that each letter key's click action is
     * built with.
     */
    public final Object state;
    /**
     * Run by the dialog's secondary and OK buttons, or by the full-width confirm button under the
     * keyboard.
     */
    public final Function0 onClick;

    /**
     * Dialog constructor; it maps its arguments onto the shared slots read by the default branch
     * of invoke.
     */
    public ResultScreenContent(ScaleDimens scaleDimens, ScanPayDialogState scanPayDialogState, PayBrandStyle payBrandStyle, String str, String str2, Function0 callback) {
        this.kind = 2;
        this.data = scaleDimens;
        this.footer = scanPayDialogState;
        this.shape = payBrandStyle;
        this.flag = str;
        this.state = str2;
        this.onClick = callback;
    }

    /**
     * Keyboard constructor. callback becomes onClick for the confirm button, and callback2 goes
     * into footer for the trailing key of the third row. Pass 0 for bare keyboard content or 1 to
     * wrap it in a Surface.
     */
    public ResultScreenContent(List list, Function0 callback, RoundedCornerShape keyShape, Function0 callback2, MutableState mutableStateHolder, Function1 stringCallback, int i) {
        this.kind = i;
        this.data = list;
        this.onClick = callback;
        this.shape = keyShape;
        this.footer = callback2;
        this.flag = mutableStateHolder;
        this.state = stringCallback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit kotlin_Unit = Unit.INSTANCE;
        // Slots are read into locals once; their real types are known only inside the matching
        // switch branch.
        Object s3_StringCallback = this.state;
        Object mutableStateHolder = this.flag;
        Object payBrandStyle = this.shape;
        Object data = this.footer;
        Object obj = this.data;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                // When the low two bits of the changed flags equal 2 and the composer reports that
                // it may skip, the whole group is skipped and the UI from the last composition
                // stays as it is.
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion companion = Modifier.Companion;
                    // The column fills the width with 16 of padding and stacks the title, key
                    // rows, confirm button and hint with 8 of spacing, aligned to the start.
                    Modifier paddedModifier = ComposeLayout.padding(SizeKt.fillMaxWidth(companion, 1.0f), 16);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeLayout.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
                    // Key hash, locals and materialized modifier are captured before the node
                    // starts, so they describe this position in the tree; they are written into
                    // the node just below.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Starts the column node. O means the node is being inserted, so a new node is
                    // made from the factory; otherwise the existing node is reused. The node is
                    // closed by endNode() after the footer text.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Applies the measure policy and the current composition locals to the node,
                    // whether it was created or reused.
                    ComposeRuntime.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntime.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when it differs from the
                    // remembered one, so an unchanged hash costs nothing on recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CateringUtils.bindStatement(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeRuntime.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // Title text from keyboard_title in Keyboard.keyTextStyle, with 4 of bottom
                    // padding separating it from the first key row.
                    String title = StringResources_androidKt.stringResource(R.string.keyboard_title, composer, 0);
                    TextStyle titleStyle = Keyboard.keyTextStyle;
                    ComposeMaterial3.Text(title, ComposeLayout.padding(companion, 0.0f, 0.0f, 0.0f, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 1572864, 65532);
                    // Opens the group around the row loop. It must be closed by the endReplaceGroup() after
                    // the loop, or the composer's group stack goes out of balance.
                    composer.startReplaceGroup(-2126402939);
                    // i counts rows; only the row at index 2, the third one, gets the extra side
                    // keys.
                    int i = 0;
                    for (Object next : (List) obj) {
                        int i2 = i + 1;
                        // i can go negative only after int overflow, and throwIndexOverflow then
                        // throws instead of letting rows be miscounted.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each list entry is one row, and each of its characters becomes one key,
                        // so an empty string gives a row with no letter keys (row 2 still gets its
                        // two side keys).
                        String str = (String) next;
                        Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                        // Keys share the row width through weights, with 6 of spacing between
                        // neighbours and alignment to the top.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeLayout.spacedBy(6), Alignment.Companion.getTop(), composer, 6);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeRuntime.set(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            CateringUtils.bindStatement(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        ComposeRuntime.set(composer, rowMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The leading key, the letter keys and the trailing key each sit in their
                        // own replace group with a fixed key, so adding or dropping the side keys
                        // on row 2 does not shift the remembered slots of the letter keys.
                        composer.startReplaceGroup(-2102098176);
                        // The empty marker is what rememberedValue returns for a slot never
                        // written; comparing against it lets the actions below be built only when
                        // needed.
                        Object emptyMarker = Composer.Companion.getEmpty();
                        RoundedCornerShape keyShape = (RoundedCornerShape) payBrandStyle;
                        MutableState upperCaseState = (MutableState) mutableStateHolder;
                        // The third row starts with an extra key that toggles upper case
                        if (i == 2) {
                            // Weight 1.2 against 1.0 for letters makes the side keys wider. For a
                            // 7-letter row the total weight is 7 + 2 × 1.2 = 9.4, so each side key
                            // gets 1.2/9.4, about 12.8 percent, and each letter about 10.6 percent
                            // of the width left after spacing.
                            Modifier keyModifier = ComposeLayout.heightIn(rowScope.weight(Modifier.Companion, 1.2f, true), Keyboard.keyHeight, Float.NaN);
                            BorderStroke border = ComposeFoundation.BorderStroke(1, Keyboard.keyTextColor);
                            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                            ButtonColors colors = ComposeMaterial3.buttonColors(Keyboard.keyPressedColor, Keyboard.keyColor, 0L, 0L, composer, 0, 12);
                            composer.startReplaceGroup(-2102095766);
                            // The toggle action is remembered without keys: it is built on first
                            // composition, when the slot holds the empty marker, and every later
                            // recomposition reuses it with the state object it was built with.
                            Object cachedToggle = composer.rememberedValue();
                            if (cachedToggle == emptyMarker) {
                                cachedToggle = new FormStateSetter(0, upperCaseState);
                                composer.updateRememberedValue(cachedToggle);
                            }
                            Function0 toggle = (Function0) cachedToggle;
                            composer.endReplaceGroup();
                            // The label lambda is remembered under a fixed key and refreshed on
                            // each pass with a ButtonContent over the same state.
                            ButtonKt.Button(toggle, keyModifier, false, keyShape, colors, null, border, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1350001075, true, new ButtonContent(0, upperCaseState), composer, 54), composer, 806879238, 420);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-2102067078);
                        // Reading upperCaseState during composition subscribes this scope to it,
                        // so a change of case recomposes the letter keys.
                        for (int i3 = 0; i3 < str.length(); i3++) {
                            char character = str.charAt(i3);
                            // Case is applied per character as keys are emitted. For example, row
                            // "qwe" shows Q, W and E while the state is true; the row strings
                            // themselves never change.
                            if ((Boolean) upperCaseState.getValue()) {
                                character = Character.toUpperCase(character);
                            }
                            String key = String.valueOf(character);
                            Modifier keyModifier = ComposeLayout.heightIn(rowScope.weight(Modifier.Companion, 1.0f, true), Keyboard.keyHeight, Float.NaN);
                            BorderStroke border = ComposeFoundation.BorderStroke(1, Keyboard.keyTextColor);
                            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                            ButtonColors colors = ComposeMaterial3.buttonColors(Keyboard.keyPressedColor, Keyboard.keyColor, 0L, 0L, composer, 0, 12);
                            composer.startReplaceGroup(-1338249024);
                            Function1 onKey = (Function1) s3_StringCallback;
                            // The action is rebuilt when either the callback or the shown key
                            // changes. For example, toggling case turns key "a" into "A", changed
                            // becomes true, and the new action carries "A". The non-short-circuit
                            // | makes both changed calls run, so each one records its slot every
                            // time.
                            boolean changed = composer.changed(onKey) | composer.changed(key);
                            Object cachedAction = composer.rememberedValue();
                            if (changed || cachedAction == emptyMarker) {
                                cachedAction = new UiCallbackAction(onKey, 0, key);
                                composer.updateRememberedValue(cachedAction);
                            }
                            Function0 action = (Function0) cachedAction;
                            composer.endReplaceGroup();
                            // Each key's label is its one-character string, shown through a
                            // remembered lambda kept at this key's position.
                            ButtonKt.Button(action, keyModifier, false, keyShape, colors, null, border, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1490213961, true, new TextButtonContent(key, 0), composer, 54), composer, 806879232, 420);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-2102037125);
                        // The trailing key of the third row has the same 1.2 weight and receives
                        // the footer Function0 directly as its click action, with the shared
                        // outlinedButtonContent as its label.
                        if (i == 2) {
                            Modifier keyModifier = ComposeLayout.heightIn(rowScope.weight(Modifier.Companion, 1.2f, true), Keyboard.keyHeight, Float.NaN);
                            BorderStroke border = ComposeFoundation.BorderStroke(1, Keyboard.keyTextColor);
                            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                            ButtonColors colors = ComposeMaterial3.buttonColors(Keyboard.keyPressedColor, Keyboard.keyColor, 0L, 0L, composer, 0, 12);
                            ComposableLambda trailingKeyContent = ButtonComposables.outlinedButtonContent;
                            ButtonKt.Button((Function0) data, keyModifier, false, keyShape, colors, null, border, null, null, (Function3) trailingKeyContent, composer, 806879232, 420);
                        }
                        composer.endReplaceGroup();
                        // Closes the row node opened by startReusableNode() inside this iteration.
                        composer.endNode();
                        // Advances the row index that the overflow check and the i == 2 tests
                        // read.
                        i = i2;
                    }
                    // Closes the group opened before the row loop.
                    composer.endReplaceGroup();
                    // Confirm button fills the width, with 52 passed as its lower height bound, in
                    // the link colour with white content.
                    Modifier buttonModifier = ComposeLayout.heightIn(SizeKt.fillMaxWidth(companion, 1.0f), 52, Float.NaN);
                    ButtonVariant primary = ButtonVariant.Primary;
                    RoundedCornerShape defaultShape = RoundedCornerShapeKt.getCircleShape();
                    // CornerSize(50) is a percentage, so each corner rounds by half the button
                    // height and both ends become semicircles.
                    CornerSize cornerSize = CornerSizeKt.CornerSize(50);
                    RoundedCornerShape pillShape = new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
                    PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    ButtonColors buttonColors = ComposeMaterial3.buttonColors(ColorPalette.link, ColorPalette.white, 0L, 0L, composer, 0, 12);
                    ComposableLambda confirmContent = ButtonComposables.appButtonContent;
                    // onClick runs from this confirm button, which uses the Primary variant and
                    // the shared appButtonContent label.
                    widgets.Widgets.AppButton(this.onClick, buttonModifier, false, primary, pillShape, buttonColors, null, confirmContent, composer, 12586032, 68);
                    // Hint text under the confirm button, at 12 sp in ColorPalette.blue.
                    String footerText = StringResources_androidKt.stringResource(R.string.keyboard_hint, composer, 0);
                    long fontSize = TextUnitKt.getSp(12);
                    long footerColor = ColorPalette.blue;
                    ComposeMaterial3.Text(footerText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeUi.TextStyle(footerColor, fontSize, null), composer, 0, 0, 65534);
                    // Closes the column node after all of its children, so they attach to it.
                    composer.endNode();
                }
                break;
            case 1:
                Composer composer2 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Wraps the keyboard in a white Surface with corners of 20. The content is a
                    // new kind-0 instance over the same slots, passed to rememberComposableLambda,
                    // which keeps one lambda at this position and updates it with the new block on
                    // each pass.
                    RoundedCornerShape surfaceShape = ComposeFoundation.RoundedCornerShape(20);
                    long surfaceColor = ColorPalette.white;
                    RoundedCornerShape keyShape = (RoundedCornerShape) payBrandStyle;
                    List list = (List) obj;
                    MutableState upperCaseState = (MutableState) mutableStateHolder;
                    Function1 onKey = (Function1) s3_StringCallback;
                    ComposeMaterial3.Surface(null, surfaceShape, surfaceColor, 0L, 4, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1422714522, true, new ResultScreenContent(list, this.onClick, keyShape, (Function0) data, upperCaseState, onKey, 0), composer2, 54), composer2, 12607872, 105);
                }
                break;
            default:
                Composer composer3 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier.Companion companion2 = Modifier.Companion;
                    // The dialog column fills the width, is padded by dimens.contentPadding,
                    // centres its children horizontally and stacks them from the top.
                    Modifier fullWidth = SizeKt.fillMaxWidth(companion2, 1.0f);
                    ScaleDimens dimens = (ScaleDimens) obj;
                    Modifier paddedModifier = ComposeLayout.padding(fullWidth, dimens.contentPadding);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer3, 48);
                    int keyHash = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer3, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposeRuntime.set(composer3, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntime.set(composer3, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash)) {
                        CateringUtils.bindStatement(keyHash, composer3, keyHash, setKeyHash);
                    }
                    ComposeRuntime.set(composer3, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // The phase ordinal picks one of five layouts. Each layout sits in its own
                    // replace group with a distinct key, so a change of phase replaces the
                    // previous content instead of reusing its slots.
                    ScanPayDialogState dialogState = (ScanPayDialogState) data;
                    int ordinal = dialogState.phase.ordinal();
                    PayBrandStyle brandStyle = (PayBrandStyle) payBrandStyle;
                    // Slots reused as text: flag is the argument formatted into scan_pay_title,
                    // and state is the subtitle.
                    String titleArgument = (String) mutableStateHolder;
                    String subtitle = (String) s3_StringCallback;
                    Function0 callback = this.onClick;
                    // Phase 0 shows a 56 QR scanner icon tinted with brandStyle.onContainer, the
                    // title, the subtitle in black headline style, the centred message, a hint,
                    // and a full-width secondary button that runs onClick.
                    if (ordinal == 0) {
                        composer3.startReplaceGroup(2117908410);
                        ImageVector qrIcon = QrCodeScannerKt.getQrCodeScanner(Icons.Filled.INSTANCE);
                        ComposeMaterial3.Icon(qrIcon, null, ComposeLayout.size(companion2, 56), brandStyle.onContainer, composer3, 432, 0);
                        String title = StringResources_androidKt.stringResource(R.string.scan_pay_title, new Object[]{titleArgument}, composer3, 0);
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        // Each text style is read from LocalTypography, so the dialog follows the
                        // theme in effect where it is composed.
                        TextStyle titleStyle = ((Typography) composer3.consume(typographyLocal)).getTitleLarge();
                        ComposeMaterial3.Text(title, ComposeLayout.padding(companion2, 0.0f, dimens.titleSpacing, 0.0f, 0.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 0, 0, 65532);
                        TextStyle subtitleStyle = ((Typography) composer3.consume(typographyLocal)).getHeadlineMedium();
                        long subtitleColor = ColorPalette.black;
                        ComposeMaterial3.Text(subtitle, ComposeLayout.padding(companion2, 0.0f, dimens.subtitleSpacing, 0.0f, 0.0f), subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer3, 384, 0, 65528);
                        TextStyle messageStyle = ((Typography) composer3.consume(typographyLocal)).getBodyLarge();
                        long messageColor = ColorPalette.secondaryText;
                        Modifier messageModifier = ComposeLayout.padding(companion2, 0.0f, dimens.sectionSpacing, 0.0f, 0.0f);
                        TextAlign textAlign = ComposeUi.textAlignCenter();
                        ComposeMaterial3.Text(dialogState.message, messageModifier, messageColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, messageStyle, composer3, 384, 0, 65016);
                        widgets.Widgets.HintText(StringResources_androidKt.stringResource(R.string.scan_pay_hint, composer3, 0), ComposeLayout.padding(companion2, 0.0f, dimens.noteSpacing, 0.0f, 0.0f), composer3, 0, 0);
                        ButtonVariant secondary = ButtonVariant.Secondary;
                        // The secondary button sits sectionSpacing below the hint, and clicking it
                        // runs the same callback as the other phases' buttons.
                        widgets.Widgets.AppButton(callback, ComposeLayout.padding(SizeKt.fillMaxWidth(companion2, 1.0f), 0.0f, dimens.sectionSpacing, 0.0f, 0.0f), false, secondary, null, null, null, DialogFieldLambdas.fieldLambdaB, composer3, 12585984, 116);
                        composer3.endReplaceGroup();
                    } else if (ordinal == 1 || ordinal == 2) {
                        // Phases 1 and 2 share one layout: a 48 progress indicator in the brand
                        // colour, the title, a blue subtitle and the message. There is no button,
                        // so the dialog offers no action in these phases.
                        composer3.startReplaceGroup(2122284618);
                        ComposeMaterial3.CircularProgressIndicator(ComposeLayout.size(companion2, 48), brandStyle.onContainer, 3, 0L, 0, composer3, 390, 24);
                        String title = StringResources_androidKt.stringResource(R.string.scan_pay_title, new Object[]{titleArgument}, composer3, 0);
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer3.consume(typographyLocal)).getTitleLarge();
                        ComposeMaterial3.Text(title, ComposeLayout.padding(companion2, 0.0f, dimens.titleSpacing, 0.0f, 0.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 0, 0, 65532);
                        TextStyle subtitleStyle = ((Typography) composer3.consume(typographyLocal)).getTitleMedium();
                        long subtitleColor = ColorPalette.blue;
                        ComposeMaterial3.Text(subtitle, ComposeLayout.padding(companion2, 0.0f, dimens.subtitleSpacing, 0.0f, 0.0f), subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer3, 384, 0, 65528);
                        TextStyle messageStyle = ((Typography) composer3.consume(typographyLocal)).getBodyLarge();
                        long messageColor = ColorPalette.secondaryText;
                        Modifier messageModifier = ComposeLayout.padding(companion2, 0.0f, dimens.sectionSpacing, 0.0f, 0.0f);
                        TextAlign textAlign = ComposeUi.textAlignCenter();
                        ComposeMaterial3.Text(dialogState.message, messageModifier, messageColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, messageStyle, composer3, 384, 0, 65016);
                        composer3.endReplaceGroup();
                    } else if (ordinal == 3) {
                        // Phase 3 shows the success icon and the message in black, then a 28
                        // progress indicator sectionSpacing below them, and no button.
                        composer3.startReplaceGroup(2119840423);
                        ImageVector statusIcon = widgets.Widgets.successIcon();
                        Modifier iconModifier = ComposeLayout.size(companion2, 56);
                        long j = ColorPalette.black;
                        ComposeMaterial3.Icon(statusIcon, null, iconModifier, j, composer3, 3504, 0);
                        TextStyle messageStyle = ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                        Modifier messageModifier = ComposeLayout.padding(companion2, 0.0f, dimens.titleSpacing, 0.0f, 0.0f);
                        ComposeMaterial3.Text(dialogState.message, messageModifier, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer3, 384, 0, 65528);
                        // A width of 2 is passed here, against 3 for the larger indicator in
                        // phases 1 and 2.
                        ComposeMaterial3.CircularProgressIndicator(ComposeLayout.size(ComposeLayout.padding(companion2, 0.0f, dimens.sectionSpacing, 0.0f, 0.0f), 28), 0L, 2, 0L, 0, composer3, 384, 26);
                        composer3.endReplaceGroup();
                    } else if (ordinal == 4) {
                        // Phase 4 shows a red error icon and the fixed scan_pay_error title in
                        // red, then the state's message and a button row.
                        composer3.startReplaceGroup(2120790170);
                        ImageVector errorIcon = ErrorKt.getError(Icons.Filled.INSTANCE);
                        Modifier iconModifier = ComposeLayout.size(companion2, 56);
                        long errorColor = ColorPalette.red;
                        ComposeMaterial3.Icon(errorIcon, null, iconModifier, errorColor, composer3, 3504, 0);
                        String title = StringResources_androidKt.stringResource(R.string.scan_pay_error, composer3, 0);
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer3.consume(typographyLocal)).getTitleLarge();
                        ComposeMaterial3.Text(title, ComposeLayout.padding(companion2, 0.0f, dimens.titleSpacing, 0.0f, 0.0f), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 384, 0, 65528);
                        TextStyle messageStyle = ((Typography) composer3.consume(typographyLocal)).getBodyLarge();
                        long messageColor = ColorPalette.secondaryText;
                        Modifier messageModifier = ComposeLayout.padding(companion2, 0.0f, dimens.titleSpacing, 0.0f, 0.0f);
                        TextAlign textAlign = ComposeUi.textAlignCenter();
                        ComposeMaterial3.Text(dialogState.message, messageModifier, messageColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, messageStyle, composer3, 384, 0, 65016);
                        // Both button slots get the action_ok label and the same callback, so
                        // either button runs onClick.
                        widgets.Widgets.DialogButtonRow(StringResources_androidKt.stringResource(R.string.action_ok, composer3, 0), callback, StringResources_androidKt.stringResource(R.string.action_ok, composer3, 0), callback, SizeKt.fillMaxWidth(companion2, 1.0f), false, false, composer3, 24576, 96);
                        composer3.endReplaceGroup();
                    } else {
                        // An ordinal outside 0 to 4 first opens and closes an empty group, keeping
                        // the group stack balanced, and then throws NoWhenBranchMatchedException.
                        composer3.startReplaceGroup(2146531139);
                        composer3.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    // Closes the dialog column node after whichever phase layout was emitted.
                    composer3.endNode();
                }
                break;
        }
        // Every branch, skipped or drawn, ends here with Unit as the Function2 result.
        return kotlin_Unit;
    }
}
