/*
 * Draws a row of two outlined text fields. Each field shows the text of one of two Compose states
 * and writes edits back through a remembered setter. It serves as row content: invoke receives the
 * RowScope, the Composer and an int of change flags, and may skip the whole body when nothing
 * changed. The variant picks between two sets of replace-group keys, setter variants and label
 * lambdas, and everything else in the layout is the same. State order matters, because the first
 * state feeds the wider field and the second the narrower one.
 */
package app.catering.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FieldRowContent implements Function3 {
    public final int variant;
    public final MutableState $firstState;
    public final MutableState $secondState;

    public FieldRowContent(MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.$firstState = mutableState;
        this.$secondState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj2;
        // The third argument carries change flags from the caller. The row scope's own flag is
        // computed below only when the caller left the bits masked by 6 at zero.
        int i = ((Number) obj3).intValue();
        // Both variants draw two text fields in a row; they differ in group keys, setters and labels
        switch (this.variant) {
            case 0: {
                // Trace of the skip test below: with i = 0 and an unchanged scope, i becomes 2 and
                // 2 & 0x13 = 2, not 18, so the body runs. With i = 16 and an unchanged scope, i
                // becomes 18 and 18 & 0x13 = 18, so the body is skipped when getSkipping() is
                // true. A changed scope ORs in 4 instead, which never yields 18.
                RowScope rowScope = (RowScope) obj;
                // Skip only when nothing changed and the composer allows it
                if ((((i & 6) == 0 ? i | (composer.changed(rowScope) ? 4 : 2) : i) & 0x13) != 18 || !composer.getSkipping()) {
                    String value = (String) this.$firstState.getValue();
                    // Weights 1.0 and 0.55 with fill on split the row in the ratio 1 : 0.55. With
                    // 310 dp free, the first field takes 200 dp and the second 110 dp.
                    Modifier modifier = rowScope.weight(Modifier.Companion, 1.0f, true);
                    // The group opens before the remembered-value read, so rememberedValue() and
                    // updateRememberedValue() act on a slot inside this group.
                    composer.startReplaceGroup(-1286777915);
                    // changed() compares the state object with the one seen in the previous
                    // composition. A different object forces a new setter bound to it rather than
                    // reusing one tied to the old state.
                    boolean firstChanged = composer.changed(this.$firstState);
                    MutableState mutableState = this.$firstState;
                    Object setter = composer.rememberedValue();
                    // A new StateSetter is built only when the state changed or rememberedValue() returns the
                    // Composer.Companion.getEmpty() marker; otherwise the stored one is reused. The a0 call must follow
                    // the creation.
                    if (firstChanged || setter == Composer.Companion.getEmpty()) {
                        setter = new StateSetter(12, mutableState);
                        composer.updateRememberedValue(setter);
                    }
                    // Closes the group opened by startReplaceGroup above. Every startReplaceGroup here needs exactly one endReplaceGroup().
                    composer.endReplaceGroup();
                    // The remembered setter, cast to Function1, receives each edited string, and
                    // itemLambdaA is passed as this field's label argument.
                    OutlinedTextFieldKt.OutlinedTextField(value, (Function1) setter, modifier, false, false, null, (Function2) ItemLambdas.itemLambdaA, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257464);
                    String value2 = (String) this.$secondState.getValue();
                    Modifier modifier2 = rowScope.weight(Modifier.Companion, 0.55f, true);
                    composer.startReplaceGroup(-1286765813);
                    boolean secondChanged = composer.changed(this.$secondState);
                    MutableState mutableState2 = this.$secondState;
                    Object setter2 = composer.rememberedValue();
                    // Same remember pattern as the first field, under its own group key and with
                    // setter variant 13.
                    if (secondChanged || setter2 == Composer.Companion.getEmpty()) {
                        setter2 = new StateSetter(13, mutableState2);
                        composer.updateRememberedValue(setter2);
                    }
                    composer.endReplaceGroup();
                    OutlinedTextFieldKt.OutlinedTextField(value2, (Function1) setter2, modifier2, false, false, null, (Function2) ItemLambdas.itemLambdaB, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257464);
                } else {
                    // skipToGroupEnd keeps what this lambda emitted in the previous composition
                    // instead of emitting it again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every variant other than 0 lands here and uses setter variants 14 and 15 with
            // itemLambdaC and itemLambdaD.
            default: {
                RowScope rowScope2 = (RowScope) obj;
                if ((((i & 6) == 0 ? i | (composer.changed(rowScope2) ? 4 : 2) : i) & 0x13) != 18 || !composer.getSkipping()) {
                    String value3 = (String) this.$firstState.getValue();
                    Modifier modifier3 = rowScope2.weight(Modifier.Companion, 1.0f, true);
                    composer.startReplaceGroup(-1286751515);
                    boolean firstChanged2 = composer.changed(this.$firstState);
                    MutableState mutableState3 = this.$firstState;
                    Object setter3 = composer.rememberedValue();
                    if (firstChanged2 || setter3 == Composer.Companion.getEmpty()) {
                        setter3 = new StateSetter(14, mutableState3);
                        composer.updateRememberedValue(setter3);
                    }
                    composer.endReplaceGroup();
                    OutlinedTextFieldKt.OutlinedTextField(value3, (Function1) setter3, modifier3, false, false, null, (Function2) ItemLambdas.itemLambdaC, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257464);
                    String value4 = (String) this.$secondState.getValue();
                    Modifier modifier4 = rowScope2.weight(Modifier.Companion, 0.55f, true);
                    composer.startReplaceGroup(-1286739803);
                    boolean secondChanged2 = composer.changed(this.$secondState);
                    MutableState mutableState4 = this.$secondState;
                    Object setter4 = composer.rememberedValue();
                    if (secondChanged2 || setter4 == Composer.Companion.getEmpty()) {
                        setter4 = new StateSetter(15, mutableState4);
                        composer.updateRememberedValue(setter4);
                    }
                    composer.endReplaceGroup();
                    OutlinedTextFieldKt.OutlinedTextField(value4, (Function1) setter4, modifier4, false, false, null, (Function2) ItemLambdas.itemLambdaD, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257464);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
