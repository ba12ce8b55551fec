package app.catering.ui;

import app.catering.ui2.AppHelpers;

public final class QuantityUpdater implements s3.c_2 {
    public final int mode;
    public final R.c0_2 quantityState;

    public QuantityUpdater(R.c0_2 quantityState, int mode) {
        this.mode = mode;
        this.quantityState = quantityState;
    }

    @Override
    public final Object k(Object obj) {
        // Modes 1 and default both store the given Integer as is; only modes 0 and 2 parse text.
        switch (this.mode) {
            case 0:
                String it = (String) obj;
                t3.k_2.f(it, "it");
                Integer parsed = C3.m_2.c0(it);
                // Text that C3.m_2.c0 cannot turn into a number keeps the current quantity; parsed
                // values go through coerceInInt with bounds 1 and 99.
                this.quantityState.g(parsed != null ? AppHelpers.coerceInInt(parsed.intValue(), 1, 99) : this.quantityState.f());
                return f3.q_2.a;
            case 1:
                int selected = ((Integer) obj).intValue();
                this.quantityState.g(selected);
                return f3.q_2.a;
            case 2:
                // Appends the typed digit to the current quantity.
                String digit = (String) obj;
                t3.k_2.f(digit, "d");
                R.c0_2 state = this.quantityState;
                // Builds the number as text, so quantity 3 and digit "5" give "35". No 1 to 99
                // bound is applied here.
                Integer appended = C3.m_2.c0(state.f() + digit);
                state.g(appended != null ? appended.intValue() : state.f());
                return f3.q_2.a;
            default:
                int picked = ((Integer) obj).intValue();
                this.quantityState.g(picked);
                return f3.q_2.a;
        }
    }
}
