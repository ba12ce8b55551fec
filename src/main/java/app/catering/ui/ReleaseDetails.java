package app.catering.ui;

import app.scale.ColorPalette;
import app.scale.ScaleDimens;
import com.jalvavex.catering.data.AppReleaseItem;
import com.jalvavex.catering.data.CateringUtils;

import java.util.Arrays;
import java.util.Locale;

/**
 * Renders one release entry: the version name with its badges, then the version code with the file
 * size, then the changelog. Every invoke builds the same tree from the captured fields.
 */
public final class ReleaseDetails implements s3.e_2 {
    public final ScaleDimens $scale;
    public final AppReleaseItem $release;
    public final boolean $isCurrent;

    public ReleaseDetails(ScaleDimens scale, AppReleaseItem release, boolean isCurrent) {
        this.$scale = scale;
        this.$release = release;
        this.$isCurrent = isCurrent;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        R.p_2 $composer = (R.p_2) composer;
        // Content is emitted unless the low two bits of the flags are exactly 2 and x() returns
        // true. In that case only L() runs.
        if ((((Number) p1).intValue() & 3) == 2 && $composer.x()) {
            $composer.L();
        } else {
            d0.n_2 $this$companion = d0.n_2.a;
            d0.q_2 modifier = androidx.compose.foundation.layout.a_2.h($this$companion, this.$scale.padding);
            y.t_2 columnPolicy = y.s_2.a(y.j.g(4), d0.b_2.r, $composer, 6);
            int i = $composer.P;
            R.j0_2 compositionLocal = $composer.m();
            d0.q_2 materialized = d0.a_2.d($composer, modifier);
            B0.k_2.a.getClass();
            B0.i_2 factory$iv = B0.j.b;
            $composer.U();
            if ($composer.O) {
                $composer.l(factory$iv);
            } else {
                $composer.d0();
            }
            B0.h_2 setMeasurePolicy = B0.j.f;
            R.d_2.T($composer, columnPolicy, setMeasurePolicy);
            B0.h_2 setCompositionLocal = B0.j.e;
            R.d_2.T($composer, compositionLocal, setCompositionLocal);
            B0.h_2 block$iv$iv2 = B0.j.g;
            // The key hash is reapplied only when O is set or the value from G() differs from i.
            // The two nested layouts below repeat the same test.
            if ($composer.O || !t3.k_2.a($composer.G(), i)) {
                CateringUtils.applyCompositeKeyHash(i, $composer, i, block$iv$iv2);
            }
            B0.h_2 setModifier = B0.j.d;
            R.d_2.T($composer, materialized, setModifier);
            // The title row takes the full width, so the badges sit after the version name on the
            // same line.
            d0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e($this$companion, 1.0F);
            y.X_2 rowPolicy = y.W_2.b(y.j.e, d0.b_2.p, $composer, 54);
            int i4 = $composer.P;
            R.j0_2 compositionLocal2 = $composer.m();
            d0.q_2 materialized2 = d0.a_2.d($composer, rowModifier);
            $composer.U();
            if ($composer.O) {
                $composer.l(factory$iv);
            } else {
                $composer.d0();
            }
            R.d_2.T($composer, rowPolicy, setMeasurePolicy);
            R.d_2.T($composer, compositionLocal2, setCompositionLocal);
            if ($composer.O || !t3.k_2.a($composer.G(), i4)) {
                CateringUtils.applyCompositeKeyHash(i4, $composer, i4, block$iv$iv2);
            }
            R.d_2.T($composer, materialized2, setModifier);
            AppReleaseItem release = this.$release;
            String version_name = release.getVersion_name();
            R.R0_2 localTypography = O.B1_2.a;
            K0.J_2 titleStyle = ((O.A1_2) $composer.k(localTypography)).h;
            O.v1_2.b(version_name, null, 0L, 0L, null, P0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, $composer, 196608, 0, 65502);
            y.X_2 badgePolicy = y.W_2.b(y.j.g(6), d0.b_2.o, $composer, 6);
            int i6 = $composer.P;
            R.j0_2 compositionLocal3 = $composer.m();
            d0.q_2 materialized3 = d0.a_2.d($composer, $this$companion);
            $composer.U();
            if ($composer.O) {
                $composer.l(factory$iv);
            } else {
                $composer.d0();
            }
            R.d_2.T($composer, badgePolicy, setMeasurePolicy);
            R.d_2.T($composer, compositionLocal3, setCompositionLocal);
            if ($composer.O || !t3.k_2.a($composer.G(), i6)) {
                CateringUtils.applyCompositeKeyHash(i6, $composer, i6, block$iv$iv2);
            }
            R.d_2.T($composer, materialized3, setModifier);
            // Each Q key is matched by the p(false) after its if. That keeps the calls paired
            // whether or not the badge is emitted.
            $composer.Q(2142999228);
            boolean is_recommended = release.is_recommended();
            boolean isCurrent = this.$isCurrent;
            // At most one badge shows. A current release gets only the current badge, even when it
            // is also recommended.
            if (is_recommended && !isCurrent) {
                Q2.a_2.j(Q2.a_2.O(2131689523, $composer), true, $composer, 48);
            }
            $composer.p(false);
            $composer.Q(2143005091);
            if (isCurrent) {
                Q2.a_2.j(Q2.a_2.O(2131689521, $composer), false, $composer, 48);
            }
            $composer.p(false);
            // These two p(true) calls match the badge row and the title row opened above,
            // innermost first. The outer column is matched at the end.
            $composer.p(true);
            $composer.p(true);
            Integer version_code = release.getVersion_code();
            long file_size = release.getFile_size();
            // Human-readable file size, rounded to one decimal for KB and two for MB
            String text;
            // Zero or negative sizes show a dash rather than "0.0 KB". Anything under 1048576
            // bytes stays in KB, so 1048575 bytes reads as about 1024.0 KB.
            if (file_size <= 0L) {
                text = "—";
            } else if (file_size < 1048576L) {
                Object[] arr$iv = new Object[1];
                // Example: 1536 bytes gives 1536 / 1024 * 10 = 15, then 15 / 10 = 1.5, shown as
                // "1.5 KB".
                float size = v3.a_2.E(file_size / 1024.0F * 10) / 10.0F;
                // The default locale sets the decimal separator, so some locales show "1,5 KB".
                Locale locale = Locale.getDefault();
                arr$iv[0] = size;
                text = String.format(locale, "%.1f KB", Arrays.copyOf(arr$iv, 1));
            } else {
                Object[] arr$iv = new Object[1];
                // Example: 2621440 bytes gives 2621440 / 1048576 * 100 = 250, then 2.5, shown as
                // "2.50 MB".
                float size = v3.a_2.E(file_size / 1.048576E06F * 100) / 100.0F;
                Locale locale = Locale.getDefault();
                arr$iv[0] = size;
                text = String.format(locale, "%.2f MB", Arrays.copyOf(arr$iv, 1));
            }
            // The info string gets the version code and the size text as its two format arguments,
            // in that order.
            String info = Q2.a_2.P(2131689522, new Object[]{version_code, text}, $composer);
            K0.J_2 bodyStyle = ((O.A1_2) $composer.k(localTypography)).l;
            long textColor = ColorPalette.textSecondary;
            O.v1_2.b(info, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    $composer, 384, 0, 65530);
            $composer.Q(-978252832);
            if (!C3.f.n0(release.getChangelog())) {
                O.v1_2.b(release.getChangelog(), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0,
                        null, ((O.A1_2) $composer.k(localTypography)).l, $composer, 384, 3072, 57338);
            }
            $composer.p(false);
            $composer.p(true);
        }
        return f3.q_2.a;
    }
}
