/*
 * Draws the inside of an exposed dropdown box. invoke receives the box scope, the Composer and the
 * change flags, then emits the anchored text field and then the menu. The field's trailing icon,
 * the menu's shown flag and its dismiss callback are all built over the same expandedState, so
 * they share that one state. The menu content gets the zone and table states so it can write the
 * choice.
 */
package app.catering.ui;

import adapters.ComposeMaterial3;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.payment.display.SceneToggleContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The reservation form's zone box: a read-only field showing the chosen zone's name, and a menu
 * with "all zones" and one entry per zone (ScreenContentLambda variant 1). Picking an entry sets
 * the zone id, clears the table id and closes the menu. The table box beside it is
 * ScreenContentLambda variant 2.
 */
public final class ReservationDropdown implements Function3 {
    public final String text;
    public final MutableState expandedState;
    /**
     * Written by the menu entries, together with tableIdState, when a zone is picked.
     */
    public final MutableState zoneIdState;
    public final MutableState tableIdState;
    public final List zones;

    public ReservationDropdown(String text, MutableState expandedState, MutableState zoneIdState, MutableState tableIdState, List zones) {
        this.text = text;
        this.expandedState = expandedState;
        this.zoneIdState = zoneIdState;
        this.tableIdState = tableIdState;
        this.zones = zones;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The three arguments arrive untyped: the dropdown box scope, the current Composer and the
        // change bitmask.
        ExposedDropdownMenuBoxScope menuBoxScope = (ExposedDropdownMenuBoxScope) p0;
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(menuBoxScope, "$this$ExposedDropdownMenuBox");
        // When the caller has not already said whether the scope changed, this asks the composer
        // and records the answer in the flags: 4 if the scope changed, 2 if it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(menuBoxScope) ? 4 : 2;
        }
        // The body runs unless the flags mark the inputs unchanged and the composer allows
        // skipping. When it is skipped, skipToGroupEnd keeps the previous output.
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            Modifier anchorModifier = SizeKt.fillMaxWidth(menuBoxScope.menuAnchor(Modifier.Companion), 1.0f);
            composer.startReplaceGroup(-1403662262);
            // The value-change callback is created once and remembered inside this replace group,
            // so recomposition reuses the same instance instead of allocating a new one.
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = new KeyExtractor(3);
                composer.updateRememberedValue(cached);
            }
            composer.endReplaceGroup();
            Function1 onValueChange = (Function1) cached;
            ComposableLambda labelContent = ItemLambdas.itemLambdaE;
            MutableState expandedState = this.expandedState;
            // The trailing icon lambda is remembered under its own key and built over
            // expandedState.
            ComposableLambda trailingIcon = ComposableLambdaKt.rememberComposableLambda(-1930318722, true, new SceneToggleContent(3, expandedState), composer, 54);
            OutlinedTextFieldKt.OutlinedTextField(this.text, onValueChange, anchorModifier, false, true, null, (Function2) labelContent, null, null, (Function2) trailingIcon, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008);
            // Reading the state during composition means a change to expandedState recomposes this
            // body and shows or hides the menu.
            boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
            composer.startReplaceGroup(-1403645481);
            // The dismiss callback is remembered the same way, once per group, and is also built
            // over expandedState.
            Object dismissCached = composer.rememberedValue();
            if (dismissCached == Composer.Companion.getEmpty()) {
                dismissCached = new FormStateSetter(9, expandedState);
                composer.updateRememberedValue(dismissCached);
            }
            composer.endReplaceGroup();
            Function0 onDismiss = (Function0) dismissCached;
            // Variant 1 selects the zone entries. rememberComposableLambda keeps one lambda under
            // this key and refreshes the block it wraps.
            ComposableLambda menuContent = ComposableLambdaKt.rememberComposableLambda(-1580712911, true, new ScreenContentLambda(this.zoneIdState, this.tableIdState, this.zones, expandedState, 1), composer, 54);
            // The menu is given the box scope it belongs to, and its change bits are derived from
            // this call's flags.
            ComposeMaterial3.ExposedDropdownMenu(expanded, onDismiss, null, null, false, null, 0L, 0.0f, 0.0f, null, (Function3) menuContent, menuBoxScope, composer, 48, 6 | changed << 3 & 0x70, 1020);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
