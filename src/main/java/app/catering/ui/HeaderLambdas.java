/*
 * Builds two shared composable lambdas once, when the class is initialized. One wraps
 * PanelContent.headerContent and the other wraps PanelContent.footerContent, and each gets its own
 * fixed key.
 */
package app.catering.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HeaderLambdas {


    public static final ComposableLambda headerLambda;
    public static final ComposableLambda footerLambda;

	static {
        Object undo = PanelContent.headerContent;
        ComposableLambda header = new ComposableLambdaImpl(-1118529055, false, undo);
        headerLambda = header;
        Object pos = PanelContent.footerContent;
        ComposableLambda footer = new ComposableLambdaImpl(1272241340, false, pos);
        footerLambda = footer;
    }

}
