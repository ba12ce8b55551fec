package app.catering.ui;

import com.jalvavex.catering.data.RemarkLabel;

/**
 * Text showing a remark label's name. classId chooses the text style.
 */
public final class RemarkLabelText implements s3.e_2 {
    public final int $r8$classId;
    public final RemarkLabel $label;

    public RemarkLabelText(RemarkLabel remarkLabel, int classId) {
        this.$r8$classId = classId;
        this.$label = remarkLabel;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        // classId 0 applies the theme's m style. Any other value passes a null style.
        switch ($r8$classId) {
            case 0:
                {
                    R.p_2 $composer = (R.p_2) composer;
                    if ((((Number) value).intValue() & 3) == 2 && $composer.x()) {
                        $composer.L();
                    } else {
                        O.v1_2.b($label.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((O.A1_2) $composer.k(O.B1_2.a)).m, $composer, 0, 0, 65534);
                    }
                    return f3.q_2.a;
                }
            default:
                {
                    R.p_2 $composer = (R.p_2) composer;
                    if ((((Number) value).intValue() & 3) == 2 && $composer.x()) {
                        $composer.L();
                    } else {
                        O.v1_2.b($label.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, $composer, 0, 0, 131070);
                    }
                    return f3.q_2.a;
                }
        }
    }
}
