/*
 * Stand-in for a third-party app-update library that is not available here (no registry serves it),
 * written from its callers only (app/catering/ui/ActionHandler.java).
 * Stands in for the library's singleton that holds the update info (e4.f): a() gives the one
 * UpdateInfo, and reading a (its delegated-properties array) loads the class.
 */
package update;

import kotlin.reflect.KProperty;

public final class UpdateApp {
    public static final KProperty[] a = new KProperty[0];
    private static final UpdateInfo info = new UpdateInfo();

    private UpdateApp() {
    }

    public static UpdateInfo a() {
        return info;
    }
}
