package app.catering.ui2;

/**
 * 状态数值设置动作 - 通过 kind 参数区分写入的取值
 */
public final class StateValueSetter implements s3.a_2 {
    /**
     * Kinds 0 and 1 write 58 and 80, the values MainScreenContent compares for its two paper
     * options. Kinds 2 and 3 write 1 and 0. Kind 1 is the named-printer mode that
     * ModeSelectorContent compares against.
     */
    public final int kind;
    public final R.c0_2 state;

    public StateValueSetter(R.c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                state.g(58);
                return f3.q_2.a;
            case 1:
                state.g(80);
                return f3.q_2.a;
            case 2:
                state.g(1);
                return f3.q_2.a;
            case 3:
                state.g(0);
                return f3.q_2.a;
            default: { // 将当前数值转为字符串后重新解析为 Int，失败时置 0
                R.c0_2 current = state;
                Integer parsed = C3.m_2.c0(C3.f.g0(String.valueOf(current.f())));
                // When parsing yields null, the state falls back to 0.
                current.g(parsed != null ? parsed.intValue() : 0);
                return f3.q_2.a;
            }
        }
    }
}
