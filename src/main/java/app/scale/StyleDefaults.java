package app.scale;

import app.catering.ui2.DefaultValueProvider;
import app.payment.display.ScreenContentLambda;
import app.util.ScaleUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

public abstract class StyleDefaults {
    public static final ProvidableCompositionLocal styles;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(3);
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        styles = CompositionLocalKt.compositionLocalOf(policy, defaultValueProvider);
    }

    /**
     * i holds two bits per parameter: mask 6 for windowSize and mask 48 for contentFunction. When
     * the caller leaves a pair at zero, it is filled from composer.changed or
     * composer.changedInstance: 4 or 2 for windowSize, 32 or 16 for contentFunction.
     */
    public static final void ProvideStyles(WindowSize windowSize, Function2 contentFunction, Composer composer, int i) {
        composer.startRestartGroup(214199109);
        int iconSize;
        if ((i & 6) == 0) {
            iconSize = (composer.changed(windowSize) ? 4 : 2) | i;
        } else {
            iconSize = i;
        }
        if ((i & 48) == 0) {
            iconSize |= composer.changedInstance(contentFunction) ? 32 : 16;
        }
        // 18 means bits 1 and 4 are set and bit 0 is clear. For example, i of 0 with both checks
        // returning false gives 2|16 = 18. Only then, and only if composer.getSkipping() holds, is the body
        // skipped.
        if ((iconSize & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-245167382);
            // The ScaleDimens is recomputed only when windowSize's pair reads 4 or the slot holds
            // Composer.Empty. Otherwise the stored value is reused.
            int i2 = (iconSize & 14) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (i2 != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = scaledStyle(windowSize);
                composer.updateRememberedValue(remembered);
            }
            ScaleDimens scaleDimens = (ScaleDimens) remembered;
            composer.endReplaceGroup();
            // Only contentFunction's bits (mask 112) are passed on, with 8 added.
            CompositionLocalKt.CompositionLocalProvider(styles.provides(scaleDimens), contentFunction, composer, (iconSize & 112) | 8);
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The stored lambda receives the original i, not the widened flags.
            recomposeScope.updateScope(new ScreenContentLambda(i, 13, windowSize, contentFunction));
        }
    }

    /**
     * All 55 dimensions are multiplied by the same factor. With a factor of 1.5, dimen1 goes from
     * 20 to 30 and dimen13 from 192 to 288.
     */
    public static final ScaleDimens scaledStyle(WindowSize windowSize) {
        ScaleDimens scaleDimensDefaultStyle = defaultStyle();
        float scale = ScaleUtils.scaleFactor(windowSize);
        return new ScaleDimens(scaleDimensDefaultStyle.dimen1 * scale, scaleDimensDefaultStyle.dimen2 * scale,
                scaleDimensDefaultStyle.dimen3 * scale, scaleDimensDefaultStyle.dimen4 * scale,
                scaleDimensDefaultStyle.dimen5 * scale, scaleDimensDefaultStyle.dimen6 * scale,
                scaleDimensDefaultStyle.dimen7 * scale, scaleDimensDefaultStyle.dimen8 * scale,
                scaleDimensDefaultStyle.dimen9 * scale, scaleDimensDefaultStyle.dimen10 * scale,
                scaleDimensDefaultStyle.dimen11 * scale, scaleDimensDefaultStyle.dimen12 * scale,
                scaleDimensDefaultStyle.dimen13 * scale, scaleDimensDefaultStyle.dimen14 * scale,
                scaleDimensDefaultStyle.dimen15 * scale, scaleDimensDefaultStyle.dimen16 * scale,
                scaleDimensDefaultStyle.dimen17 * scale, scaleDimensDefaultStyle.dimen18 * scale,
                scaleDimensDefaultStyle.dimen19 * scale, scaleDimensDefaultStyle.dimen20 * scale,
                scaleDimensDefaultStyle.dimen21 * scale, scaleDimensDefaultStyle.dimen22 * scale,
                scaleDimensDefaultStyle.dimen23 * scale, scaleDimensDefaultStyle.dimen24 * scale,
                scaleDimensDefaultStyle.dimen25 * scale, scaleDimensDefaultStyle.dimen26 * scale,
                scaleDimensDefaultStyle.dimen27 * scale, scaleDimensDefaultStyle.dimen28 * scale,
                scaleDimensDefaultStyle.dimen29 * scale, scaleDimensDefaultStyle.dimen30 * scale,
                scaleDimensDefaultStyle.dimen31 * scale, scaleDimensDefaultStyle.dimen32 * scale,
                scaleDimensDefaultStyle.dimen33 * scale, scaleDimensDefaultStyle.dimen34 * scale,
                scaleDimensDefaultStyle.dimen35 * scale, scaleDimensDefaultStyle.dimen36 * scale,
                scaleDimensDefaultStyle.dimen37 * scale, scaleDimensDefaultStyle.dimen38 * scale,
                scaleDimensDefaultStyle.dimen39 * scale, scaleDimensDefaultStyle.dimen40 * scale,
                scaleDimensDefaultStyle.dimen41 * scale, scaleDimensDefaultStyle.dimen42 * scale,
                scaleDimensDefaultStyle.dimen43 * scale, scaleDimensDefaultStyle.dimen44 * scale,
                scaleDimensDefaultStyle.dimen45 * scale, scaleDimensDefaultStyle.dimen46 * scale,
                scaleDimensDefaultStyle.dimen47 * scale, scaleDimensDefaultStyle.dimen48 * scale,
                scaleDimensDefaultStyle.dimen49 * scale, scaleDimensDefaultStyle.dimen50 * scale,
                scaleDimensDefaultStyle.dimen51 * scale, scaleDimensDefaultStyle.dimen52 * scale,
                scaleDimensDefaultStyle.dimen53 * scale, scaleDimensDefaultStyle.dimen54 * scale,
                scaleDimensDefaultStyle.dimen55 * scale);
    }

    public static final ScaleDimens currentStyle(Composer composer) {
        return (ScaleDimens) composer.consume(styles);
    }

    /**
     * The arguments fill dimen1 through dimen55 in order. Inserting or moving one value shifts
     * every later dimension.
     */
    public static final ScaleDimens defaultStyle() {
        return new ScaleDimens(20, 6, 10, 16, 20, 28, 14, 12, 10, 14, 18, 10, 192, 136, 200, 180, 172, 268, 112, 72,
                184, 6, 20, 18, 24, 22, 18, 18, 76, 20, 18, 18, 12, 32, 48, 60, 42, 64, 64, 56, 48, 40, 24, 48, 52, 18,
                136, 112, 148, 520, 420, 72, 128, 172, 12);
    }
}
