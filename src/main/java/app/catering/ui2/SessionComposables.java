package app.catering.ui2;

/**
 * This class holds only static fields and is never instantiated. Each field is built once at class
 * initialisation and shared by every caller.
 */
public abstract class SessionComposables {
    /**
     * The int keys in this class are all distinct. Keep a new field's key distinct as well.
     */
    public static final Z.c_2 badgeLambda = new Z.c_2(-1436376593, SectionComposable.Badge, false);
    public static final Z.c_2 buttonLambda = new Z.c_2(-711870874, SectionComposable.Button, false);
    public static final Z.c_2 dividerLambda = new Z.c_2(-139424744, LabelComposable.ReceiptItem, false);
    public static final Z.c_2 emptyLambda = new Z.c_2(828536185, LabelComposable.ReceiptTotal, false);
    public static final Z.c_2 footerLambda = new Z.c_2(-1789193584, LabelComposable.ReceiptDate, false);
    public static final Z.c_2 headerLambda = new Z.c_2(281038112, LabelComposable.ReceiptHeader, false);
    public static final Z.c_2 itemDetailLambda = new Z.c_2(-1731805895, LabelComposable.ReceiptFooter, false);
    public static final Z.c_2 itemSubtitleLambda = new Z.c_2(1136330150, SectionComposable.ItemSubtitle, false);
    public static final Z.c_2 itemTitleLambda = new Z.c_2(-1118696771, SectionComposable.ItemTitle, false);
}
