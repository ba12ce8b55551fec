package app.catering.ui;

public abstract class HeaderLambdas {


    /**
     * Both fields are built once when the class is initialised, each with its own fixed integer
     * key and its own panel content.
     */
    public static final Z.c_2 headerLambda;
    public static final Z.c_2 footerLambda;

	static {
        PanelContent undo = PanelContent.headerContent;
        Z.c_2 header = new Z.c_2(-1118529055, undo, false);
        headerLambda = header;
        PanelContent pos = PanelContent.footerContent;
        Z.c_2 footer = new Z.c_2(1272241340, pos, false);
        footerLambda = footer;
    }

}
