package app.catering.ui;

import com.jalvavex.catering.data.RemarkLabel;

import java.util.List;

/**
 * Chip content for a flow row. classId 0 lays out multi-select remark labels, selected by name.
 * Any other value lays out single-select string options.
 */
public final class RemarkLabelChips implements s3.f {
    public final int $r8$classId;
    public final List $items;
    public final R.Y_2 $selected;

    public RemarkLabelChips(List labels, R.Y_2 state, int classId) {
        this.$r8$classId = classId;
        this.$items = labels;
        this.$selected = state;
    }

    @Override
    public final Object i(Object scope, Object composer, Object changed) {
        switch ($r8$classId) {
            case 0:
                {
                    y.J_2 $this$FlowRow = (y.J_2) scope;
                    R.p_2 $composer = (R.p_2) composer;
                    int intValue = ((Number) changed).intValue();
                    t3.k_2.f($this$FlowRow, "$this$FlowRow");
                    // Content that takes a scope argument masks the flags with 0x11 and compares
                    // to 16, instead of the 3 and 2 test used elsewhere.
                    if ((intValue & 0x11) == 16 && $composer.x()) {
                        $composer.L();
                    } else {
                        for (RemarkLabel remarkLabel : (List<RemarkLabel>) $items) {
                            R.Q0_2 selected = this.$selected;
                            // Selection is matched by name, so two labels with the same name are
                            // selected and shown as selected together.
                            boolean contains = ((List) selected.getValue()).contains(remarkLabel.getName());
                            $composer.Q(1611410636);
                            // The toggle captures contains when it is built, so contains is part
                            // of the rebuild check. Without it, a click would act on a stale
                            // selection state.
                            boolean invalid = $composer.f(selected) | $composer.g(contains) | $composer.f(remarkLabel);
                            Object rememberedValue = $composer.G();
                            if (invalid || rememberedValue == R.l_2.a) {
                                rememberedValue = new RemarkLabelToggle(0, remarkLabel, selected, contains);
                                $composer.a0(rememberedValue);
                            }
                            s3.a_2 onClick = (s3.a_2) rememberedValue;
                            $composer.p(false);
                            W3.l_2.d(contains, onClick,
                                    Z.h_2.b(-1943957606, new RemarkLabelText(remarkLabel, 0), $composer), null, false,
                                    null, $composer, 384, 56);
                        }
                    }
                    return f3.q_2.a;
                }
            default:
                {
                    y.J_2 $this$FlowRow = (y.J_2) scope;
                    R.p_2 $composer = (R.p_2) composer;
                    int intValue = ((Number) changed).intValue();
                    t3.k_2.f($this$FlowRow, "$this$FlowRow");
                    if ((intValue & 0x11) == 16 && $composer.x()) {
                        $composer.L();
                    } else {
                        for (String str : (List<String>) $items) {
                            R.Y_2 selected = this.$selected;
                            // Only one option is marked: the one matching the single value held in
                            // selected.
                            boolean isSelected = t3.k_2.a((String) selected.getValue(), str);
                            $composer.Q(-982701298);
                            // SelectOptionAction captures only the option and the state, so a
                            // change of selection does not force a rebuild here.
                            boolean invalid = $composer.f(selected) | $composer.f(str);
                            Object rememberedValue = $composer.G();
                            if (invalid || rememberedValue == R.l_2.a) {
                                rememberedValue = new SelectOptionAction(str, selected);
                                $composer.a0(rememberedValue);
                            }
                            s3.a_2 onClick = (s3.a_2) rememberedValue;
                            $composer.p(false);
                            W3.l_2.d(isSelected, onClick, Z.h_2.b(1696912235, new OptionText(str, 1), $composer), null,
                                    false, null, $composer, 384, 56);
                        }
                    }
                    return f3.q_2.a;
                }
        }
    }
}
