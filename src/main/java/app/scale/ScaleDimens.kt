/*
 * Wraps the float dp values held by the Java superclass in typed Dp getters for Kotlin screens.
 * Each getter reads its field through the values view and wraps it in Dp on every read. Nothing is
 * stored twice, so a Kotlin value always equals its Java twin. The alias getters at the end follow
 * the constructor arguments their fields were copied from. The companion gives composables the
 * dimens currently provided to the composition, and gives callers a set built for a window size
 * through StyleDefaults.
 */
package app.scale

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp

/**
 * The theme's dp sizes for one window size: StyleDefaults.defaultStyle holds the base values and
 * StyleDefaults.scaledStyle multiplies them by the window's scale. Kotlin reads each value as a
 * [Dp]; Java reads the same names as float fields of [ScaleDimensValues] (a Dp property cannot be
 * a JVM field, so the floats live in the Java superclass and these getters wrap them).
 */
@Immutable
class ScaleDimens(
    screenPadding: Float, tight: Float, spacingSmall: Float, spacingMedium: Float, spacingLarge: Float,
    spacingXLarge: Float, contentPadding: Float, itemSpacing: Float, cornerSmall: Float, cornerMedium: Float,
    cornerLarge: Float, gridSpacing: Float, gridMinCellSize: Float, cellSize: Float, largeCellSize: Float,
    menuCellSize: Float, panelMinWidth: Float, dimen18: Float, imageSize: Float, dimen20: Float,
    wideButtonWidth: Float, smallSpacing: Float, sectionSpacing: Float, itemPadding: Float,
    horizontalPadding: Float, verticalPadding: Float, rowSpacing: Float, sectionPadding: Float,
    dimen29: Float, padding: Float, titleSpacing: Float, subtitleSpacing: Float, labelTopPadding: Float,
    statePadding: Float, buttonHeight: Float, dimen36: Float, dimen37: Float, dimen38: Float, dimen39: Float,
    fieldMinHeight: Float, buttonMinHeight: Float, statusPadding: Float, iconSize: Float, dimen44: Float,
    dimen45: Float, contentTopPadding: Float, buttonWidth: Float, dimen48: Float, itemMinWidth: Float,
    dialogWidth: Float, dialogMaxHeight: Float, dimen52: Float, dimen53: Float, dimen54: Float,
    progressHeight: Float,
) : ScaleDimensValues(
    screenPadding, tight, spacingSmall, spacingMedium, spacingLarge, spacingXLarge, contentPadding,
    itemSpacing, cornerSmall, cornerMedium, cornerLarge, gridSpacing, gridMinCellSize, cellSize,
    largeCellSize, menuCellSize, panelMinWidth, dimen18, imageSize, dimen20, wideButtonWidth, smallSpacing,
    sectionSpacing, itemPadding, horizontalPadding, verticalPadding, rowSpacing, sectionPadding, dimen29,
    padding, titleSpacing, subtitleSpacing, labelTopPadding, statePadding, buttonHeight, dimen36, dimen37,
    dimen38, dimen39, fieldMinHeight, buttonMinHeight, statusPadding, iconSize, dimen44, dimen45,
    contentTopPadding, buttonWidth, dimen48, itemMinWidth, dialogWidth, dialogMaxHeight, dimen52, dimen53,
    dimen54, progressHeight,
) {
    // Each Kotlin property here hides the inherited Java field of the same name, so inside the
    // class a bare screenPadding names the property itself. Reading through this
    // ScaleDimensValues-typed view reaches the field and keeps a getter from calling itself
    // without end.
    private val values: ScaleDimensValues get() = this

    // Dp is a value class over a float, so the getter only adds the unit: a field holding 16f
    // reads here as 16.dp. There is no backing field; the wrap happens on each read.
    val screenPadding get() = Dp(values.screenPadding)
    val tight get() = Dp(values.tight)
    val spacingSmall get() = Dp(values.spacingSmall)
    val spacingMedium get() = Dp(values.spacingMedium)
    val spacingLarge get() = Dp(values.spacingLarge)
    val spacingXLarge get() = Dp(values.spacingXLarge)
    val contentPadding get() = Dp(values.contentPadding)
    val itemSpacing get() = Dp(values.itemSpacing)
    val cornerSmall get() = Dp(values.cornerSmall)
    val cornerMedium get() = Dp(values.cornerMedium)
    val cornerLarge get() = Dp(values.cornerLarge)
    val gridSpacing get() = Dp(values.gridSpacing)
    val gridMinCellSize get() = Dp(values.gridMinCellSize)
    val cellSize get() = Dp(values.cellSize)
    val largeCellSize get() = Dp(values.largeCellSize)
    val menuCellSize get() = Dp(values.menuCellSize)
    val panelMinWidth get() = Dp(values.panelMinWidth)
    // The dimenN getters are wrapped exactly like the named ones and carry the constructor
    // argument of the same name.
    val dimen18 get() = Dp(values.dimen18)
    val imageSize get() = Dp(values.imageSize)
    val dimen20 get() = Dp(values.dimen20)
    val wideButtonWidth get() = Dp(values.wideButtonWidth)
    val smallSpacing get() = Dp(values.smallSpacing)
    val sectionSpacing get() = Dp(values.sectionSpacing)
    val itemPadding get() = Dp(values.itemPadding)
    val horizontalPadding get() = Dp(values.horizontalPadding)
    val verticalPadding get() = Dp(values.verticalPadding)
    val rowSpacing get() = Dp(values.rowSpacing)
    val sectionPadding get() = Dp(values.sectionPadding)
    val dimen29 get() = Dp(values.dimen29)
    val padding get() = Dp(values.padding)
    val titleSpacing get() = Dp(values.titleSpacing)
    val subtitleSpacing get() = Dp(values.subtitleSpacing)
    val labelTopPadding get() = Dp(values.labelTopPadding)
    val statePadding get() = Dp(values.statePadding)
    val buttonHeight get() = Dp(values.buttonHeight)
    val dimen36 get() = Dp(values.dimen36)
    val dimen37 get() = Dp(values.dimen37)
    val dimen38 get() = Dp(values.dimen38)
    val dimen39 get() = Dp(values.dimen39)
    val fieldMinHeight get() = Dp(values.fieldMinHeight)
    val buttonMinHeight get() = Dp(values.buttonMinHeight)
    val statusPadding get() = Dp(values.statusPadding)
    val iconSize get() = Dp(values.iconSize)
    val dimen44 get() = Dp(values.dimen44)
    val dimen45 get() = Dp(values.dimen45)
    val contentTopPadding get() = Dp(values.contentTopPadding)
    val buttonWidth get() = Dp(values.buttonWidth)
    val dimen48 get() = Dp(values.dimen48)
    val itemMinWidth get() = Dp(values.itemMinWidth)
    // contentMaxWidth below reads this same number, because the superclass constructor copies the
    // dialogWidth argument into both fields.
    val dialogWidth get() = Dp(values.dialogWidth)
    val dialogMaxHeight get() = Dp(values.dialogMaxHeight)
    val dimen52 get() = Dp(values.dimen52)
    val dimen53 get() = Dp(values.dimen53)
    val dimen54 get() = Dp(values.dimen54)
    // This is the last of the 55 constructor-fed values; every getter after it reads an alias
    // field.
    val progressHeight get() = Dp(values.progressHeight)
    // The same values again under the names some screens read them by.
    val small get() = Dp(values.small)
    // medium and spacing both carry the spacingMedium argument, and large carries spacingLarge.
    // Changing that argument moves all of them together.
    val medium get() = Dp(values.medium)
    val large get() = Dp(values.large)
    val spacing get() = Dp(values.spacing)
    // gap, buttonSpacing and listTopPadding all carry the itemSpacing value, so they cannot differ
    // from each other.
    val gap get() = Dp(values.gap)
    val buttonSpacing get() = Dp(values.buttonSpacing)
    val listTopPadding get() = Dp(values.listTopPadding)
    val smallGap get() = Dp(values.smallGap)
    // textSpacing, like smallGap, comes from smallSpacing, a separate argument from spacingSmall.
    val textSpacing get() = Dp(values.textSpacing)
    val sectionGap get() = Dp(values.sectionGap)
    // cornerRadius follows cornerSmall, not cornerMedium or cornerLarge.
    val cornerRadius get() = Dp(values.cornerRadius)
    // avatarSize carries the spacingSmall value and avatarSmall the tight value. Changing either
    // argument changes the matching avatar size too.
    val avatarSize get() = Dp(values.avatarSize)
    val avatarSmall get() = Dp(values.avatarSmall)
    val noteSpacing get() = Dp(values.noteSpacing)
    val contentMaxWidth get() = Dp(values.contentMaxWidth)

    /** Secondary text on the theme's panels. */
    fun mutedTextColor() = ColorPalette.muted

    /** Text field colours of the theme's dropdowns. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun textFieldColors() = ExposedDropdownMenuDefaults.textFieldColors()

    // forWindow is @JvmStatic, so Java calls it as a static method of ScaleDimens without going
    // through Companion. current can only be read from composable code.
    companion object {
        /** What ScaledTheme or StyleDefaults.applyBrandStyle provides; the base values outside them. */
        val current: ScaleDimens
            // @ReadOnlyComposable fits a getter that only reads composition state, so reading it
            // adds no group of its own to the composition.
            @Composable
            @ReadOnlyComposable
            get() = StyleDefaults.styles.current

        /** The base dimens multiplied by [windowSize]'s scale. */
        @JvmStatic
        fun forWindow(windowSize: WindowSize): ScaleDimens = StyleDefaults.scaledStyle(windowSize)
    }
}
