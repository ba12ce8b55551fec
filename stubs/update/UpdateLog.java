/*
 * Stand-in for a third-party app-update library that is not available here (no registry serves it),
 * written from its callers only (app/catering/ui/ActionHandler.java).
 * Stands in for the library's logger: log(message) writes to android.util.Log.
 */
package update;

import android.util.Log;

public final class UpdateLog {
    private UpdateLog() {
    }

    public static void log(String message) {
        Log.d("UpdateApp", message);
    }
}
