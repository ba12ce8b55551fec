/*
 * Stand-in for a third-party app-update library that is not available here (no registry serves it),
 * written from its callers only (app/catering/ui/ActionHandler.java).
 * Stands in for the library's update config (N3.b_2). The caller shows the screen whatever was
 * stored when b, c or e is set; the caller leaves e false, and here e forces the update (the
 * screen then has no cancel button). d, j and m are set by the caller and read by nothing here.
 */
package update;

public final class UpdateConfig {
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    /** Folder the apk is saved in. */
    public String f;
    /** File name the apk is saved under (".apk" is added). */
    public String g;
    public boolean j;
    public boolean m;
    /** Version name of the release offered. */
    public String n;
}
