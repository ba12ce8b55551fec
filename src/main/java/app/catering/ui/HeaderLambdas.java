package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HeaderLambdas {


    /**
     * Both fields are built once when the class is initialised, each with its own fixed integer
     * key and its own panel content.
     */
    public static final ComposableLambdaImpl headerLambda;
    public static final ComposableLambdaImpl footerLambda;

	static {
        PanelContent undo = PanelContent.headerContent;
        ComposableLambdaImpl header = new ComposableLambdaImpl(-1118529055, false, undo);
        headerLambda = header;
        PanelContent pos = PanelContent.footerContent;
        ComposableLambdaImpl footer = new ComposableLambdaImpl(1272241340, false, pos);
        footerLambda = footer;
    }

}
