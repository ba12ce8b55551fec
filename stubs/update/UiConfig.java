/*
 * Stand-in for a third-party app-update library that is not available here (no registry serves it),
 * written from its callers only (app/catering/ui/ActionHandler.java).
 * Stands in for the library's ui config (N3.a_2): a the ui type (one layout here), s the app name
 * (the update screen's title bar).
 */
package update;

public final class UiConfig {
    public String a;
    public String s;
}
