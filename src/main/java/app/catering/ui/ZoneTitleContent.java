package app.catering.ui;

import com.jalvavex.catering.data.TableZone;

/**
 * Draws the zone name as text. Variant 0 keeps the call's defaults; any other variant passes a
 * style.
 */
public final class ZoneTitleContent implements s3.e_2 {
    public final int variant;
    public final TableZone $zone;

    public ZoneTitleContent(TableZone tableZone, int i) {
        this.variant = i;
        this.$zone = tableZone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f3.q_2 unit = f3.q_2.a;
        R.p_2 composer = (R.p_2) obj;
        int i = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0: {
                // The body runs unless the low two bits equal 2 and composer.x() is true. For
                // example, i = 2 with x() true skips.
                if ((i & 3) != 2 || !composer.x()) {
                    O.v1_2.b(this.$zone.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return unit;
            }
            default: {
                // Same title, styled from the current theme's typography
                if ((i & 3) != 2 || !composer.x()) {
                    // Here the style argument is filled and the last mask is 65534 instead of
                    // 131070; change the two together.
                    O.v1_2.b(this.$zone.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((O.A1_2) composer.k(O.B1_2.a)).m, composer, 0, 0, 65534);
                } else {
                    composer.L();
                }
                return unit;
            }
        }
    }
}
