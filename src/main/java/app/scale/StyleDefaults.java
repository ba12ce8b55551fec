/*
 * Supplies a set of UI dimensions through a CompositionLocal, scaled to a window size.
 * defaultStyle holds the base values and is also the fallback when none has been provided.
 * scaledStyle multiplies each base value by windowSize.scale. applyBrandStyle remembers the scaled
 * set and provides it to its content, and currentStyle reads whichever set is in effect at the
 * call site.
 */
package app.scale;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class StyleDefaults {
    /**
     * Readers outside any applyBrandStyle get the defaultStyle values from the factory.
     */
    public static final ProvidableCompositionLocal<ScaleDimens> styles;

    static {
        // With structural equality, providing a ScaleDimens equal to the previous one does not
        // invalidate readers.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        styles = CompositionLocalKt.compositionLocalOf(policy, StyleDefaults::defaultStyle);
    }

    /**
     * i holds two bits per parameter: mask 6 for windowSize and mask 48 for contentFunction. When
     * the caller leaves a pair at zero, it is filled from composer.changed or
     * composer.changedInstance: 4 or 2 for windowSize, 32 or 16 for contentFunction.
     */
    public static final void applyBrandStyle(WindowSize windowSize, Function2 contentFunction, Composer composer, int i) {
        // This restart group is closed after either the body or the skip, and the scope it returns
        // is given the restart lambda below.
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
            // The content receives the remembered dimensions through styles. Its pair (mask 112)
            // is passed on from iconSize, with 8 ORed in.
            CompositionLocalKt.CompositionLocalProvider(styles.provides(scaleDimens), contentFunction, composer, (iconSize & 112) | 8);
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda reruns applyBrandStyle with the same arguments and i | 1 passed
            // through updateChangedFlags. A set bit 0 makes the (x & 19) == 18 skip test fail.
            recomposeScope.updateScope((restartComposer, changed) -> {
                applyBrandStyle(windowSize, contentFunction, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * All 55 dimensions are multiplied by the same factor. With a factor of 1.5, screenPadding goes
     * from 20 to 30 and gridMinCellSize from 192 to 288.
     */
    public static final ScaleDimens scaledStyle(WindowSize windowSize) {
        // A fresh default set is built on each call and left unchanged, and the scaled result is a
        // separate instance. A scale of 1 reproduces the default values.
        ScaleDimens scaleDimensDefaultStyle = defaultStyle();
        float scale = windowSize.scale;
        return new ScaleDimens(
                scaleDimensDefaultStyle.screenPadding * scale, scaleDimensDefaultStyle.tight * scale,
                scaleDimensDefaultStyle.spacingSmall * scale, scaleDimensDefaultStyle.spacingMedium * scale,
                scaleDimensDefaultStyle.spacingLarge * scale, scaleDimensDefaultStyle.spacingXLarge * scale,
                scaleDimensDefaultStyle.contentPadding * scale, scaleDimensDefaultStyle.itemSpacing * scale,
                scaleDimensDefaultStyle.cornerSmall * scale, scaleDimensDefaultStyle.cornerMedium * scale,
                scaleDimensDefaultStyle.cornerLarge * scale, scaleDimensDefaultStyle.gridSpacing * scale,
                scaleDimensDefaultStyle.gridMinCellSize * scale, scaleDimensDefaultStyle.cellSize * scale,
                scaleDimensDefaultStyle.largeCellSize * scale, scaleDimensDefaultStyle.menuCellSize * scale,
                scaleDimensDefaultStyle.panelMinWidth * scale, scaleDimensDefaultStyle.dimen18 * scale,
                scaleDimensDefaultStyle.imageSize * scale, scaleDimensDefaultStyle.dimen20 * scale,
                scaleDimensDefaultStyle.wideButtonWidth * scale, scaleDimensDefaultStyle.smallSpacing * scale,
                scaleDimensDefaultStyle.sectionSpacing * scale, scaleDimensDefaultStyle.itemPadding * scale,
                scaleDimensDefaultStyle.horizontalPadding * scale,
                scaleDimensDefaultStyle.verticalPadding * scale, scaleDimensDefaultStyle.rowSpacing * scale,
                scaleDimensDefaultStyle.sectionPadding * scale, scaleDimensDefaultStyle.dimen29 * scale,
                scaleDimensDefaultStyle.padding * scale, scaleDimensDefaultStyle.titleSpacing * scale,
                scaleDimensDefaultStyle.subtitleSpacing * scale,
                scaleDimensDefaultStyle.labelTopPadding * scale, scaleDimensDefaultStyle.statePadding * scale,
                scaleDimensDefaultStyle.buttonHeight * scale, scaleDimensDefaultStyle.dimen36 * scale,
                scaleDimensDefaultStyle.dimen37 * scale, scaleDimensDefaultStyle.dimen38 * scale,
                scaleDimensDefaultStyle.dimen39 * scale, scaleDimensDefaultStyle.fieldMinHeight * scale,
                scaleDimensDefaultStyle.buttonMinHeight * scale,
                scaleDimensDefaultStyle.statusPadding * scale, scaleDimensDefaultStyle.iconSize * scale,
                scaleDimensDefaultStyle.dimen44 * scale, scaleDimensDefaultStyle.dimen45 * scale,
                scaleDimensDefaultStyle.contentTopPadding * scale,
                scaleDimensDefaultStyle.buttonWidth * scale, scaleDimensDefaultStyle.dimen48 * scale,
                scaleDimensDefaultStyle.itemMinWidth * scale, scaleDimensDefaultStyle.dialogWidth * scale,
                scaleDimensDefaultStyle.dialogMaxHeight * scale, scaleDimensDefaultStyle.dimen52 * scale,
                scaleDimensDefaultStyle.dimen53 * scale, scaleDimensDefaultStyle.dimen54 * scale,
                scaleDimensDefaultStyle.progressHeight * scale);
    }

    /**
     * Returns the value provided by the nearest enclosing applyBrandStyle, or the defaultStyle
     * fallback. It reads through the composer, so it can only be used during composition.
     */
    public static final ScaleDimens currentStyle(Composer composer) {
        return (ScaleDimens) composer.consume(styles);
    }

    /**
     * The arguments fill ScaleDimens' constructor parameters in order. Inserting or moving one value shifts
     * every later dimension.
     */
    public static final ScaleDimens defaultStyle() {
        // Read in scaledStyle's field order, buttonHeight is 48, dialogWidth 520, dialogMaxHeight
        // 420, and the last value, progressHeight, is 12. A new instance is made on every call.
        return new ScaleDimens(20, 6, 10, 16, 20, 28, 14, 12, 10, 14, 18, 10, 192, 136, 200, 180, 172, 268, 112, 72,
                184, 6, 20, 18, 24, 22, 18, 18, 76, 20, 18, 18, 12, 32, 48, 60, 42, 64, 64, 56, 48, 40, 24, 48, 52, 18,
                136, 112, 148, 520, 420, 72, 128, 172, 12);
    }
}
