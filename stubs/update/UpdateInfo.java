/*
 * Stand-in for a third-party app-update library that is not available here (no registry serves it),
 * written from its callers only (app/catering/ui/ActionHandler.java).
 * Stands in for the update info the library's singleton holds (UpdateApp.a()).
 */
package update;

public final class UpdateInfo {
    /** Title shown on the update screen. */
    public String a;
    /** Changelog shown under the title. */
    public String b;
    /** URL the apk is downloaded from. */
    public String c;
    public UpdateConfig d = new UpdateConfig();
    public UiConfig e = new UiConfig();
}
