/*
 * Holds the dp sizes as plain float fields that Java reads directly and ScaleDimens wraps as Dp
 * for Kotlin. The protected constructor is the only place values enter. It stores each argument in
 * the field of the same name, then fills fifteen alias fields by copying some of those arguments.
 * Every field is final and there are no setters, so an instance never changes after construction.
 * The constructor and its subclass share one long positional list of floats, so both must give the
 * values in the same order.
 */
package app.scale;

/**
 * The float side of ScaleDimens: Java reads these dp values as plain fields. The 55 constructor
 * arguments fill the fields in order; the second group of fields repeats a value under the name
 * some screens read it by. Fields named dimenN are read by StyleDefaults alone.
 */
public abstract class ScaleDimensValues {
    /**
     * All fields are public final. Java reads them directly, and each must be assigned exactly
     * once in the constructor or the class does not compile.
     */
    public final float screenPadding;
    public final float tight;
    public final float spacingSmall;
    public final float spacingMedium;
    public final float spacingLarge;
    public final float spacingXLarge;
    public final float contentPadding;
    public final float itemSpacing;
    public final float cornerSmall;
    public final float cornerMedium;
    public final float cornerLarge;
    public final float gridSpacing;
    public final float gridMinCellSize;
    public final float cellSize;
    public final float largeCellSize;
    public final float menuCellSize;
    public final float panelMinWidth;
    public final float dimen18;
    public final float imageSize;
    public final float dimen20;
    public final float wideButtonWidth;
    public final float smallSpacing;
    public final float sectionSpacing;
    public final float itemPadding;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float rowSpacing;
    public final float sectionPadding;
    public final float dimen29;
    public final float padding;
    public final float titleSpacing;
    public final float subtitleSpacing;
    public final float labelTopPadding;
    public final float statePadding;
    public final float buttonHeight;
    public final float dimen36;
    public final float dimen37;
    public final float dimen38;
    public final float dimen39;
    public final float fieldMinHeight;
    public final float buttonMinHeight;
    public final float statusPadding;
    public final float iconSize;
    public final float dimen44;
    public final float dimen45;
    public final float contentTopPadding;
    public final float buttonWidth;
    public final float dimen48;
    public final float itemMinWidth;
    public final float dialogWidth;
    public final float dialogMaxHeight;
    public final float dimen52;
    public final float dimen53;
    public final float dimen54;
    /**
     * This is the last field with a constructor argument of its own.
     */
    public final float progressHeight;
    // The same values again under the names some screens read them by.
    public final float small;
    /**
     * The alias fields from small onward take no parameter; the constructor gives each one the
     * value of an earlier argument.
     */
    public final float medium;
    public final float large;
    public final float spacing;
    public final float gap;
    public final float buttonSpacing;
    public final float listTopPadding;
    public final float smallGap;
    public final float textSpacing;
    public final float sectionGap;
    public final float cornerRadius;
    public final float avatarSize;
    public final float avatarSmall;
    public final float noteSpacing;
    /**
     * This field mirrors dialogWidth and changes whenever that argument does.
     */
    public final float contentMaxWidth;

    /**
     * The constructor is protected and the class is abstract, so an instance only comes from a
     * subclass call. Every argument is a float matched by position, so two swapped arguments still
     * compile and each lands in the other's field.
     */
    protected ScaleDimensValues(
            float screenPadding, float tight, float spacingSmall, float spacingMedium, float spacingLarge,
            float spacingXLarge, float contentPadding, float itemSpacing, float cornerSmall,
            float cornerMedium, float cornerLarge, float gridSpacing, float gridMinCellSize, float cellSize,
            float largeCellSize, float menuCellSize, float panelMinWidth, float dimen18, float imageSize,
            float dimen20, float wideButtonWidth, float smallSpacing, float sectionSpacing, float itemPadding,
            float horizontalPadding, float verticalPadding, float rowSpacing, float sectionPadding,
            float dimen29, float padding, float titleSpacing, float subtitleSpacing, float labelTopPadding,
            float statePadding, float buttonHeight, float dimen36, float dimen37, float dimen38,
            float dimen39, float fieldMinHeight, float buttonMinHeight, float statusPadding, float iconSize,
            float dimen44, float dimen45, float contentTopPadding, float buttonWidth, float dimen48,
            float itemMinWidth, float dialogWidth, float dialogMaxHeight, float dimen52, float dimen53,
            float dimen54, float progressHeight) {
        // These are plain copies in declaration order. The order has no effect, because each
        // assignment reads a parameter, not another field.
        this.screenPadding = screenPadding;
        this.tight = tight;
        this.spacingSmall = spacingSmall;
        this.spacingMedium = spacingMedium;
        this.spacingLarge = spacingLarge;
        this.spacingXLarge = spacingXLarge;
        this.contentPadding = contentPadding;
        this.itemSpacing = itemSpacing;
        this.cornerSmall = cornerSmall;
        this.cornerMedium = cornerMedium;
        this.cornerLarge = cornerLarge;
        this.gridSpacing = gridSpacing;
        this.gridMinCellSize = gridMinCellSize;
        this.cellSize = cellSize;
        this.largeCellSize = largeCellSize;
        this.menuCellSize = menuCellSize;
        this.panelMinWidth = panelMinWidth;
        this.dimen18 = dimen18;
        this.imageSize = imageSize;
        this.dimen20 = dimen20;
        this.wideButtonWidth = wideButtonWidth;
        this.smallSpacing = smallSpacing;
        this.sectionSpacing = sectionSpacing;
        this.itemPadding = itemPadding;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.rowSpacing = rowSpacing;
        this.sectionPadding = sectionPadding;
        this.dimen29 = dimen29;
        this.padding = padding;
        this.titleSpacing = titleSpacing;
        this.subtitleSpacing = subtitleSpacing;
        this.labelTopPadding = labelTopPadding;
        this.statePadding = statePadding;
        this.buttonHeight = buttonHeight;
        this.dimen36 = dimen36;
        this.dimen37 = dimen37;
        this.dimen38 = dimen38;
        this.dimen39 = dimen39;
        this.fieldMinHeight = fieldMinHeight;
        this.buttonMinHeight = buttonMinHeight;
        this.statusPadding = statusPadding;
        this.iconSize = iconSize;
        this.dimen44 = dimen44;
        this.dimen45 = dimen45;
        this.contentTopPadding = contentTopPadding;
        this.buttonWidth = buttonWidth;
        this.dimen48 = dimen48;
        this.itemMinWidth = itemMinWidth;
        this.dialogWidth = dialogWidth;
        this.dialogMaxHeight = dialogMaxHeight;
        this.dimen52 = dimen52;
        this.dimen53 = dimen53;
        this.dimen54 = dimen54;
        this.progressHeight = progressHeight;
        // The aliases copy parameters rather than fields, so each equals its source exactly: with
        // spacingSmall at 8f, small, avatarSize and spacingSmall all hold 8f.
        this.small = spacingSmall;
        this.medium = spacingMedium;
        this.large = spacingLarge;
        // spacing repeats the spacingMedium value that medium already holds.
        this.spacing = spacingMedium;
        // itemSpacing feeds three aliases: gap, buttonSpacing and listTopPadding.
        this.gap = itemSpacing;
        this.buttonSpacing = itemSpacing;
        this.listTopPadding = itemSpacing;
        // smallSpacing, an argument separate from spacingSmall, feeds smallGap and textSpacing.
        this.smallGap = smallSpacing;
        this.textSpacing = smallSpacing;
        this.sectionGap = sectionSpacing;
        // The corner alias takes cornerSmall.
        this.cornerRadius = cornerSmall;
        this.avatarSize = spacingSmall;
        // avatarSmall takes tight, not spacingSmall as avatarSize does.
        this.avatarSmall = tight;
        this.noteSpacing = subtitleSpacing;
        // contentMaxWidth equals dialogWidth, so both change with that one argument.
        this.contentMaxWidth = dialogWidth;
    }
}
