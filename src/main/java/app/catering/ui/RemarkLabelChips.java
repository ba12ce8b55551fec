/*
 * Emits one selectable chip per item inside a FlowRow, and $r8$classId chooses between two modes.
 * With 0, $items holds RemarkLabel objects and $selected holds a list of names, so several chips
 * can be selected at once. Any other value treats $items as strings and $selected as a single
 * string, so only chips equal to it are selected. In both modes the click handler for each item is
 * remembered and rebuilt only when its inputs change, and the chip content is a remembered
 * composable lambda that shows the item's text.
 */
package app.catering.ui;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.jalvavex.catering.data.RemarkLabel;

import java.util.List;

public final class RemarkLabelChips implements Function3 {
    public final int $r8$classId;
    public final List $items;
    public final MutableState $selected;

    public RemarkLabelChips(List labels, MutableState state, int classId) {
        this.$r8$classId = classId;
        this.$items = labels;
        this.$selected = state;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch ($r8$classId) {
            case 0:
                {
                    FlowRowScope $this$FlowRow = (FlowRowScope) scope;
                    Composer $composer = (Composer) composer;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
                    // Both branches use the same skip test: the flags masked with 0x11 must equal
                    // 16 and getSkipping() must be true.
                    if ((intValue & 0x11) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        for (RemarkLabel remarkLabel : (List<RemarkLabel>) $items) {
                            State selected = this.$selected;
                            // Selection compares by name, so two labels with the same name are
                            // selected or cleared together.
                            boolean contains = ((List) selected.getValue()).contains(remarkLabel.getName());
                            // The replace group around the remember logic gives each iteration's
                            // cached handler its own slot.
                            $composer.startReplaceGroup(1611410636);
                            // The non-short-circuit | makes changed() run on all three inputs
                            // every time. The handler is rebuilt when any of them differs or
                            // nothing is cached yet.
                            boolean invalid = $composer.changed(selected) | $composer.changed(contains) | $composer.changed(remarkLabel);
                            Object rememberedValue = $composer.rememberedValue();
                            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                                // The handler captures the list as read in this composition, the
                                // contains result and the label, plus a StateSetter built around
                                // the same state.
                                rememberedValue = new PrintFieldToggleAction(new StateSetter(19, (MutableState) selected), contains, (List) selected.getValue(), remarkLabel);
                                $composer.updateRememberedValue(rememberedValue);
                            }
                            Function0 onClick = (Function0) rememberedValue;
                            $composer.endReplaceGroup();
                            // The chip gets the selection flag, the cached handler and a
                            // remembered lambda that renders the label through RemarkLabelText in
                            // mode 0.
                            widgets.Widgets.SelectableChip(contains, onClick,
                                    ComposableLambdaKt.rememberComposableLambda(-1943957606, true, new RemarkLabelText(remarkLabel, 0), $composer, 54), null, false,
                                    null, $composer, 384, 56);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    FlowRowScope $this$FlowRow = (FlowRowScope) scope;
                    Composer $composer = (Composer) composer;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
                    if ((intValue & 0x11) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        for (String str : (List<String>) $items) {
                            MutableState selected = this.$selected;
                            // Selection is string equality with the single selected value, so only
                            // chips whose text matches it are marked selected.
                            boolean isSelected = Intrinsics.areEqual((String) selected.getValue(), str);
                            $composer.startReplaceGroup(-982701298);
                            // Only the state object and the string are inputs, so the handler
                            // survives recompositions in which only the selected value changes.
                            boolean invalid = $composer.changed(selected) | $composer.changed(str);
                            Object rememberedValue = $composer.rememberedValue();
                            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                                rememberedValue = new UiCallbackAction(str, selected);
                                $composer.updateRememberedValue(rememberedValue);
                            }
                            Function0 onClick = (Function0) rememberedValue;
                            $composer.endReplaceGroup();
                            // The chip text is built by TextLabelLambda with the string and mode
                            // 1.
                            widgets.Widgets.SelectableChip(isSelected, onClick, ComposableLambdaKt.rememberComposableLambda(1696912235, true, new TextLabelLambda(str, 1), $composer, 54), null,
                                    false, null, $composer, 384, 56);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
