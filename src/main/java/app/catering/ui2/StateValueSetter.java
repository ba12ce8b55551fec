/*
 * Click callbacks that write into a MutableIntState, picked by kind. Kinds 0 to 3 write 58, 80, 1
 * and 0. Any other kind removes the last decimal digit of the current value.
 */
package app.catering.ui2;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * 状态数值设置动作 - 通过 kind 参数区分写入的取值
 */
public final class StateValueSetter implements Function0 {
    public final int kind;
    public final MutableIntState state;

    public StateValueSetter(MutableIntState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setIntValue(58);
                return Unit.INSTANCE;
            case 1:
                state.setIntValue(80);
                return Unit.INSTANCE;
            case 2:
                state.setIntValue(1);
                return Unit.INSTANCE;
            case 3:
                state.setIntValue(0);
                return Unit.INSTANCE;
            default: { // 将当前数值转为字符串后重新解析为 Int，失败时置 0
                MutableIntState current = state;
                // Example: 58 becomes "5" and then 5. -7 becomes "-", which does not parse, so 0
                // is stored.
                Integer parsed = StringsKt.toIntOrNull(StringsKt.dropLast(String.valueOf(current.getIntValue()), 1));
                current.setIntValue(parsed != null ? parsed.intValue() : 0);
                return Unit.INSTANCE;
            }
        }
    }
}
