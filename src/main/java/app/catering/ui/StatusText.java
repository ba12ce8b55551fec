package app.catering.ui;

import app.scale.ColorPalette;

/**
 * Message text whose color follows $highlighted: primary when true, textMuted otherwise. The flag
 * is fixed when the object is constructed.
 */
public final class StatusText implements s3.e_2 {
    public final boolean $highlighted;
    public final String $message;

    public StatusText(String message, boolean highlighted) {
        this.$highlighted = highlighted;
        this.$message = message;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        R.p_2 $composer = (R.p_2) composer;
        // This is the same skip test as the other content blocks: the low flag bits equal 2 and
        // x() returns true.
        if ((((Number) changed).intValue() & 3) == 2 && $composer.x()) {
            $composer.L();
        } else {
            d0.q_2 m = androidx.compose.foundation.layout.a_2.i(d0.n_2.a, 8, 2);
            K0.J_2 style = ((O.A1_2) $composer.k(O.B1_2.a)).o;
            long textMuted = this.$highlighted ? ColorPalette.primary : ColorPalette.textMuted;
            O.v1_2.b(this.$message, m, textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, $composer, 48, 0, 65528);
        }
        return f3.q_2.a;
    }
}
